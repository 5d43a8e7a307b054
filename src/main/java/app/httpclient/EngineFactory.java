/*
 * Supplies an h_2 engine; HttpClientFactory finds implementations through ServiceLoader.
 */
package app.httpclient;

import lf.h_2;

public interface EngineFactory {
    h_2 createEngine();
}
