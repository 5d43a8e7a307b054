/*
 * Abstract Room database for billing data: subclasses supply the DAO, and a volatile static
 * instance slot is shared across threads.
 */
package com.draranor.billing.db;

import androidx.room.RoomDatabase;

import app.billingdao.BillingDao;

public abstract class BillingDb extends RoomDatabase {
    public static volatile BillingDb instance;
    public static final Object migration = new Object();

    public abstract BillingDao getBillingDao();
}
