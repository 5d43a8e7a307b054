/*
 * Collects a client's setup before the client is built: per-key configure blocks, per-key install
 * entries, three flags and an engine block. HttpClientFactory.createClient creates one, runs the
 * caller's configure callback on it, then passes it to the d_2 client together with the engine.
 */
package app.httpclient;

import ag.j_2;

import app.action.SwitchAction;
import app.network.FeatureConfigLambda;

import java.util.LinkedHashMap;
import java.util.Map;

import ng.n_2;

import of.u_2;

import v0.a_2;

public final class ClientConfig {
    public final LinkedHashMap hooks;
    public final boolean developmentMode;
    public final FeatureConfigLambda engineBlock;
    public final LinkedHashMap installed;
    public final LinkedHashMap configurations;
    public boolean validateResponse;
    public boolean followRedirects;
    public boolean useDefaultTransform;

    public ClientConfig() {
        this.installed = new LinkedHashMap();
        this.configurations = new LinkedHashMap();
        this.hooks = new LinkedHashMap();
        this.engineBlock = FeatureConfigLambda.timeoutSettings;
        this.followRedirects = true;
        this.useDefaultTransform = true;
        this.developmentMode = j_2.c;
    }

    /**
     * Each call replaces the stored block under the feature's key with a new a_2 built from the
     * previous block (null on the first call) and configure, while installed gets its SwitchAction
     * only on the first call for a key and later calls leave it unchanged.
     */
    public final void install(u_2 feature, zg.c_2 configure) {
        n_2.H(configure, "configure");
        LinkedHashMap existingConfig = this.configurations;
        zg.c_2 prevAction = (zg.c_2) existingConfig.get(feature.getKey());
        existingConfig.put(feature.getKey(), new a_2(prevAction, configure, 4));

        Map targetMap = this.installed;
        if (!targetMap.containsKey(feature.getKey())) {
            targetMap.put(feature.getKey(), new SwitchAction(feature, 26));
        }
    }
}
