/*
 * Building an AppStartup creates a RemoteConfigManager, which starts the config fetch; that
 * manager is not kept.
 */
package app.remoteconfig;

public final class AppStartup {
    public AppStartup() {
        new RemoteConfigManager();
    }
}
