package com.draranor.billing.db;

import database.Database;

import migrations.SchemaMigration;

import dao.BillingDao;

public abstract class BillingDb extends Database {
    /**
     * Volatile, so a stored instance is seen by every thread that reads it.
     */
    public static volatile BillingDb instance;
    public static final SchemaMigration migration = new SchemaMigration(7, 0);

    public abstract BillingDao getBillingDao();
}
