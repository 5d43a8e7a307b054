/*
 * Finds engine factories once, when the class loads, and builds d_2 clients from a ClientConfig
 * filled in by the caller. Factories are registered through ServiceLoader under the EngineFactory
 * interface's class loader, and a default engine must come out of them or the class cannot
 * initialize. Each createClient call makes its own engine configuration, engine object and client.
 */
package app.httpclient;

import app.httpclient.d_2;

import java.util.List;
import java.util.ServiceLoader;

import lf.h_2;

import lh.b1_2;

import ng.n_2;

import og.r_2;

import app.action.SwitchAction;
import app.network.FeatureConfigLambda;

public abstract class HttpClientFactory {
    public static final h_2 defaultEngine;
    public static final List engines;

    static {
        ServiceLoader serviceLoaderLoad = ServiceLoader.load(EngineFactory.class, EngineFactory.class.getClassLoader());
        n_2.G(serviceLoaderLoad, "load(it, it.classLoader)");
        engines = r_2.h1(serviceLoaderLoad);

        EngineFactory engineFactory = (EngineFactory) r_2.S0(engines);
        h_2 engineObj = engineFactory != null ? engineFactory.createEngine() : null;
        // Reached when engineFactory is null or createEngine returned null; thrown from the static
        // initializer, it surfaces as ExceptionInInitializerError on first use of the class.
        if (engineObj == null) {
            throw new IllegalStateException("Failed to find HTTP client engine implementation in the classpath: consider adding client engine dependency. See https://ktor.io/docs/http-client-engines.html".toString());
        }
        defaultEngine = engineObj;
    }

    public static final d_2 createClient(zg.c_2 configure) {
        n_2.H(defaultEngine, "engineFactory");
        ClientConfig configObj = new ClientConfig();
        configure.invoke(configObj);

        FeatureConfigLambda engineBlock = configObj.engineBlock;
        n_2.H(engineBlock, "block");

        mf.f_2 engineConfig = new mf.f_2();
        engineBlock.invoke(engineConfig);
        mf.b_2 engine = new mf.b_2(engineConfig);

        d_2 clientObj = new d_2(engine, configObj);
        ke.a_2 contextKey = ke.a_2.u;
        // The context element stored under ke.a_2.u is cast to b1_2, so an element of any other
        // type throws ClassCastException here; the engine is then registered on it through a
        // SwitchAction.
        rg.f_2 contextNode = clientObj.u.s(contextKey);
        n_2.D(contextNode);
        ((b1_2) contextNode).D(new SwitchAction(engine, 27));
        return clientObj;
    }
}
