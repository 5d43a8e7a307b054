/*
 * Stores the application context in a static field as soon as the process starts, then starts
 * billing with that context. The field keeps that context for the rest of the process.
 */
package com.draranor.noise_reducer_v3.utils;

import app.media.MediaHelpers;
import app.billing.BillingHelper;

import android.app.Application;
import android.content.Context;

public final class CustomApplication extends Application {
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        Context applicationContext = this.getApplicationContext();
        appContext = applicationContext;

        int zeroValue = MediaHelpers.ZERO;

        Context appContext = CustomApplication.appContext;

        BillingHelper.INSTANCE.initialize(appContext, true);

    }
}
