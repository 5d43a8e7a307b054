package com.draranor.billing.db;

import android.content.Context;

import database.DatabaseConfig;
import database.TableTracker;

import java.util.HashMap;

import impl.BillingDao_Impl;
import impl.OpenHelper;

import sqlite.DbHelper;
import sqlite.HelperConfiguration;

import dao.BillingDao;

import lazy.DataBuffer;

public final class BillingDb_Impl extends BillingDb {
    public static final int VERSION;
    public volatile BillingDao_Impl _billingDao;

    static {
        VERSION = 0;
    }

    public final TableTracker createTracker() {
        // Tracks changes to product_table and purchase_table, and both extra maps start empty.
        return new TableTracker(this, new HashMap(0), new HashMap(0), "product_table", "purchase_table");
    }

    public final DbHelper createHelper(DatabaseConfig config) {
        OpenHelper openHelper = new OpenHelper(config, new DataBuffer(this));
        Context context = config.context;
        // A null context is rejected with IllegalArgumentException, but only after the open helper
        // has been built.
        if (context != null) {
            return config.factory.create(new HelperConfiguration(context, config.name, openHelper));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    public final BillingDao getBillingDao() {
        BillingDao billingDao;
        // Double-checked locking on the volatile field allows at most one BillingDao_Impl per
        // database, because the locked recheck stops two threads from each creating one.
        if (this._billingDao != null) {
            return this._billingDao;
        }
        synchronized (this) {
            if (this._billingDao == null) {
                this._billingDao = new BillingDao_Impl(this);
            }
            billingDao = this._billingDao;
        }
        return billingDao;
    }
}
