/*
 * Room-based implementation of the billing database over two tables, product_table and
 * purchase_table. createOpenHelper sets up a RoomOpenHelper whose delegate creates or drops both
 * tables. When the database opens, the delegate records it and starts invalidation tracking. It
 * then checks the on-disk schema against the column layout in validateBillingSchema. getBillingDao
 * builds one DAO per database instance on first use, and clearAllTables empties both tables but
 * keeps their structure. The CREATE TABLE statements and the expected columns in
 * validateBillingSchema describe the same layout and must change together.
 */
package com.draranor.billing.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

import impl.BillingDao_Impl;

import app.billingdao.BillingDao;

public final class BillingDb_Impl extends BillingDb {
    public static final int VERSION;
    /**
     * Volatile so the unlocked read in getBillingDao sees a fully constructed DAO that another
     * thread published under the lock.
     */
    public volatile BillingDao_Impl _billingDao;

    static {
        VERSION = 0;
    }

    public final InvalidationTracker createInvalidationTracker() {
        // Tracks changes to the two named tables, so observers of either table are notified; the
        // two empty maps mean no shadow tables and no views are involved.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "product_table", "purchase_table");
    }

    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed to the delegate is the schema version RoomOpenHelper compares against the
        // stored version when opening.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column is NOT NULL except id, which is INTEGER PRIMARY KEY AUTOINCREMENT,
                // so SQLite assigns it when a row is inserted without one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `product_table` (`title` TEXT NOT NULL, `type` TEXT NOT NULL, `sku` TEXT NOT NULL, `freeTrialPeriod` TEXT NOT NULL, `subscriptionPeriod` TEXT NOT NULL, `price` TEXT NOT NULL, `originalPRice` TEXT NOT NULL, `priceCurrencyCode` TEXT NOT NULL, `introductoryPrice` TEXT NOT NULL, `introductoryPricePeriod` TEXT NOT NULL, `introductoryPriceCycle` INTEGER NOT NULL, `originalPriceAmountMicros` INTEGER NOT NULL, `introductoryPriceAmountMicros` INTEGER NOT NULL, `originalJson` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `description` TEXT NOT NULL, `selected` INTEGER NOT NULL, `payLoad` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
                // purchaseToken is the primary key, so a second row with the same token conflicts
                // with the first; originalJson is the only nullable column here.
                db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`orderId` TEXT NOT NULL, `packageName` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchaseTime` INTEGER NOT NULL, `purchaseState` INTEGER NOT NULL, `purchaseToken` TEXT NOT NULL, `autoRenewing` INTEGER NOT NULL, `acknowledged` INTEGER NOT NULL, `originalJson` TEXT, PRIMARY KEY(`purchaseToken`))");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // IF EXISTS lets this run when either table is already absent without raising an
                // SQL error.
                db.execSQL("DROP TABLE IF EXISTS `product_table`");
                db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Stores the open handle on the RoomDatabase base before the tracker is started on
                // that same handle.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return validateBillingSchema(db);
            }
        }, "");
        Context context = config.context;
        // A null context is rejected with IllegalArgumentException; otherwise the configured
        // factory builds the helper with the database name and the RoomOpenHelper above as its
        // callback.
        if (context != null) {
            return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    public final BillingDao getBillingDao() {
        BillingDao billingDao;
        // Fast path: after the first creation, callers return without taking the lock.
        if (this._billingDao != null) {
            return this._billingDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both saw null still end up sharing
            // one BillingDao_Impl.
            if (this._billingDao == null) {
                this._billingDao = new BillingDao_Impl(this);
            }
            billingDao = this._billingDao;
        }
        return billingDao;
    }

    @Override
    public final void clearAllTables() {
        // Deletes rows only; the tables, and the AUTOINCREMENT bookkeeping SQLite keeps for
        // product_table, stay in place.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `product_table`");
        db.execSQL("DELETE FROM `purchase_table`");
    }

    static RoomOpenHelper.ValidationResult validateBillingSchema(SupportSQLiteDatabase database) {
        // Column arguments are name, SQL type, not-null flag, primary key position (0 means not
        // part of the key), default value and a source marker; the 19 entries match the
        // product_table statement above.
        HashMap map = new HashMap(19);
        map.put("title",                       new TableInfo.Column("title",                       "TEXT", true, 0, null, 1));
        map.put("type",                        new TableInfo.Column("type",                        "TEXT", true, 0, null, 1));
        map.put("sku",                         new TableInfo.Column("sku",                         "TEXT", true, 0, null, 1));
        map.put("freeTrialPeriod",             new TableInfo.Column("freeTrialPeriod",             "TEXT", true, 0, null, 1));
        map.put("subscriptionPeriod",          new TableInfo.Column("subscriptionPeriod",          "TEXT", true, 0, null, 1));
        map.put("price",                       new TableInfo.Column("price",                       "TEXT", true, 0, null, 1));
        map.put("originalPRice",               new TableInfo.Column("originalPRice",               "TEXT", true, 0, null, 1));
        map.put("priceCurrencyCode",           new TableInfo.Column("priceCurrencyCode",           "TEXT", true, 0, null, 1));
        map.put("introductoryPrice",           new TableInfo.Column("introductoryPrice",           "TEXT", true, 0, null, 1));
        map.put("introductoryPricePeriod",     new TableInfo.Column("introductoryPricePeriod",     "TEXT", true, 0, null, 1));
        map.put("introductoryPriceCycle",      new TableInfo.Column("introductoryPriceCycle",      "INTEGER", true, 0, null, 1));
        map.put("originalPriceAmountMicros",   new TableInfo.Column("originalPriceAmountMicros",   "INTEGER", true, 0, null, 1));
        map.put("introductoryPriceAmountMicros", new TableInfo.Column("introductoryPriceAmountMicros", "INTEGER", true, 0, null, 1));
        map.put("originalJson",                new TableInfo.Column("originalJson",                "TEXT", true, 0, null, 1));
        map.put("iconUrl",                     new TableInfo.Column("iconUrl",                     "TEXT", true, 0, null, 1));
        map.put("description",                 new TableInfo.Column("description",                 "TEXT", true, 0, null, 1));
        map.put("selected",                    new TableInfo.Column("selected",                    "INTEGER", true, 0, null, 1));
        map.put("payLoad",                     new TableInfo.Column("payLoad",                     "TEXT", true, 0, null, 1));
        // id is the only nullable column and sits at key position 1, matching INTEGER PRIMARY KEY
        // AUTOINCREMENT written without NOT NULL.
        map.put("id",                          new TableInfo.Column("id",                          "INTEGER", false, 1, null, 1));

        // The two empty sets are the expected foreign keys and indices, so a product_table
        // carrying either one fails the comparison.
        HashSet hashSet = new HashSet(0);
        HashSet hashSet2 = new HashSet(0);
        TableInfo expectedProducts = new TableInfo("product_table", map, hashSet, hashSet2);
        // Reads the live schema; equals compares table name, columns, foreign keys and indices, so
        // a changed type, nullability or key position in any column fails.
        TableInfo foundProducts = TableInfo.read(database, "product_table");
        if (!expectedProducts.equals(foundProducts)) {
            // The false result carries both expected and found layouts, and product_table is
            // checked first, so its mismatch is reported even when purchase_table also differs.
            return new RoomOpenHelper.ValidationResult(false,
                    "product_table(com.draranor.billing.model.ProductItem).\n"
                            + " Expected:\n" + expectedProducts
                            + "\n Found:\n" + foundProducts);
        }

        HashMap map2 = new HashMap(9);
        map2.put("orderId",          new TableInfo.Column("orderId",          "TEXT", true, 0, null, 1));
        map2.put("packageName",      new TableInfo.Column("packageName",      "TEXT", true, 0, null, 1));
        map2.put("productId",        new TableInfo.Column("productId",        "TEXT", true, 0, null, 1));
        map2.put("purchaseTime",     new TableInfo.Column("purchaseTime",     "INTEGER", true, 0, null, 1));
        map2.put("purchaseState",    new TableInfo.Column("purchaseState",    "INTEGER", true, 0, null, 1));
        // purchaseToken alone is at key position 1, matching PRIMARY KEY(`purchaseToken`) in the
        // create statement.
        map2.put("purchaseToken",    new TableInfo.Column("purchaseToken",    "TEXT", true, 1, null, 1));
        map2.put("autoRenewing",     new TableInfo.Column("autoRenewing",     "INTEGER", true, 0, null, 1));
        map2.put("acknowledged",     new TableInfo.Column("acknowledged",     "INTEGER", true, 0, null, 1));
        // The only column expected as nullable, matching the create statement, which omits NOT
        // NULL for originalJson.
        map2.put("originalJson",     new TableInfo.Column("originalJson",     "TEXT", false, 0, null, 1));

        HashSet hashSet3 = new HashSet(0);
        HashSet hashSet4 = new HashSet(0);
        TableInfo expectedPurchases = new TableInfo("purchase_table", map2, hashSet3, hashSet4);
        TableInfo foundPurchases = TableInfo.read(database, "purchase_table");
        if (!expectedPurchases.equals(foundPurchases)) {
            return new RoomOpenHelper.ValidationResult(false,
                    "purchase_table(com.draranor.billing.model.PurchasedItem).\n"
                            + " Expected:\n" + expectedPurchases
                            + "\n Found:\n" + foundPurchases);
        }

        // Reached only when both tables match exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
