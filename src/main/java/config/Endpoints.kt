package config

/**
 * The backend's address. A setting (system property `api.baseUrl`) points it at the backend; by
 * default that is the stand-in server in stubs/ on this machine.
 */
class Endpoints {
    val baseUrl: String = System.getProperty("api.baseUrl", "http://127.0.0.1:8765")
}
