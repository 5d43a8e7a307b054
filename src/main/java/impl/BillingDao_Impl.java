/*
 * Implements BillingDao on a RoomDatabase. Two insertion adapters write product and purchase rows,
 * two shared statements clear each table, and two LiveData queries read every row back. Every
 * write goes through the private run or insert helper, and each helper wraps the call in a
 * transaction. Each read is registered with the invalidation tracker for one table, so a committed
 * write to that table makes an observed LiveData run its query again.
 */
package impl;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.billingdao.BillingDao;

import com.draranor.billing.model.ProductItem;
import com.draranor.billing.model.PurchasedItem;

import java.util.ArrayList;
import java.util.List;

/**
 * BillingDao over BillingDb: writes run in a transaction so observers of the tables are told.
 */
public final class BillingDao_Impl implements BillingDao {
    /**
     * One database is shared by the adapters, the transactions and the queries, so the writes and
     * the invalidation reach the same tracker.
     */
    private final RoomDatabase db;
    private final EntityInsertionAdapter<ProductItem> insertItem;
    private final EntityInsertionAdapter<PurchasedItem> insertPurchase;
    private final SharedSQLiteStatement deleteItems;
    private final SharedSQLiteStatement deletePurchases;

    public BillingDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertItem = new EntityInsertionAdapter<ProductItem>(db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE replaces an existing row that clashes on a key or unique
                // constraint instead of failing. The order of the 19 columns must match the bind
                // indexes 1 to 19 below.
                return "INSERT OR REPLACE INTO `product_table` (`title`,`type`,`sku`,`freeTrialPeriod`,`subscriptionPeriod`,`price`,`originalPRice`,`priceCurrencyCode`,`introductoryPrice`,`introductoryPricePeriod`,`introductoryPriceCycle`,`originalPriceAmountMicros`,`introductoryPriceAmountMicros`,`originalJson`,`iconUrl`,`description`,`selected`,`payLoad`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement st, ProductItem item) {
                String[] texts = {item.title, item.type, item.sku, item.freeTrialPeriod, item.subscriptionPeriod, item.price, item.originalPRice, item.priceCurrencyCode, item.introductoryPrice, item.introductoryPricePeriod};
                // SQLite parameters are 1-based, so texts[0] (title) binds to ?1 and texts[9]
                // (introductoryPricePeriod) binds to ?10. Index 11 onward continues by hand.
                for (int i = 0; i < texts.length; i++) {
                    st.bindString(i + 1, texts[i]);
                }
                st.bindLong(11, item.introductoryPriceCycle);
                st.bindLong(12, item.originalPriceAmountMicros);
                st.bindLong(13, item.introductoryPriceAmountMicros);
                st.bindString(14, item.originalJson);
                st.bindString(15, item.iconUrl);
                st.bindString(16, item.description);
                // The boolean is stored as 1 or 0, and getItems turns it back with != 0.
                st.bindLong(17, item.selected ? 1 : 0);
                st.bindString(18, item.payLoad);
                // id is the only product column that is bound as NULL when it has no value.
                if (item.id == null) {
                    st.bindNull(19);
                } else {
                    st.bindLong(19, item.id);
                }
            }
        };
        this.insertPurchase = new EntityInsertionAdapter<PurchasedItem>(db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `purchase_table` (`orderId`,`packageName`,`productId`,`purchaseTime`,`purchaseState`,`purchaseToken`,`autoRenewing`,`acknowledged`,`originalJson`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement st, PurchasedItem item) {
                st.bindString(1, item.orderId);
                st.bindString(2, item.packageName);
                st.bindString(3, item.productId);
                st.bindLong(4, item.purchaseTime);
                st.bindLong(5, item.purchaseState);
                st.bindString(6, item.purchaseToken);
                // autoRenewing and acknowledged are stored as 1 or 0, and getPurchases reads them
                // back with != 0.
                st.bindLong(7, item.autoRenewing ? 1 : 0);
                st.bindLong(8, item.acknowledged ? 1 : 0);
                if (item.originalJson == null) {
                    st.bindNull(9);
                } else {
                    st.bindString(9, item.originalJson);
                }
            }
        };
        // A shared statement is compiled once and then reused through acquire and release, rather
        // than being rebuilt on each call.
        this.deleteItems = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM product_table";
            }
        };
        this.deletePurchases = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM purchase_table";
            }
        };
    }

    /**
     * The statement is acquired before the transaction begins. If executeUpdateDelete throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the change back. The finally
     * block still returns the statement for reuse.
     */
    private void run(SharedSQLiteStatement statement) {
        SupportSQLiteStatement st = statement.acquire();
        db.beginTransaction();
        try {
            st.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            statement.release(st);
        }
    }

    /**
     * The whole list goes into one transaction, so either every row is written or none is. An
     * empty list commits a transaction that wrote nothing.
     */
    private <T> void insert(EntityInsertionAdapter<T> adapter, List<T> rows) {
        db.beginTransaction();
        try {
            adapter.insert(rows);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAllItems() {
        run(deleteItems);
    }

    @Override
    public void insertAllItems(List<ProductItem> items) {
        insert(insertItem, items);
    }

    @Override
    public void deleteAllPurchases() {
        run(deletePurchases);
    }

    @Override
    public void insertPurchases(List<PurchasedItem> purchases) {
        insert(insertPurchase, purchases);
    }

    @Override
    public LiveData<List<ProductItem>> getItems() {
        // The false argument means the query does not run inside a transaction. The callable
        // builds a fresh list each time the table is invalidated while the LiveData is observed.
        return db.getInvalidationTracker().createLiveData(new String[]{"product_table"}, false, () -> {
            List<ProductItem> items = new ArrayList<>();
            // try-with-resources closes the cursor even when a column lookup throws, and
            // getColumnIndexOrThrow throws if a named column is absent.
            try (Cursor c = db.query("SELECT * FROM product_table", null)) {
                while (c.moveToNext()) {
                    // The constructor takes 16 values, so iconUrl, selected and id are set on the
                    // item afterwards.
                    ProductItem item = new ProductItem(text(c, "title"), text(c, "type"), text(c, "sku"), text(c, "freeTrialPeriod"), text(c, "subscriptionPeriod"), text(c, "price"), text(c, "originalPRice"), text(c, "priceCurrencyCode"), text(c, "introductoryPrice"), text(c, "introductoryPricePeriod"), c.getInt(c.getColumnIndexOrThrow("introductoryPriceCycle")), c.getLong(c.getColumnIndexOrThrow("originalPriceAmountMicros")), c.getLong(c.getColumnIndexOrThrow("introductoryPriceAmountMicros")), text(c, "originalJson"), text(c, "description"), text(c, "payLoad"));
                    item.iconUrl = text(c, "iconUrl");
                    item.selected = c.getInt(c.getColumnIndexOrThrow("selected")) != 0;
                    item.id = c.getInt(c.getColumnIndexOrThrow("id"));
                    items.add(item);
                }
            }
            // An empty table yields an empty list, never null.
            return items;
        });
    }

    @Override
    public LiveData<List<PurchasedItem>> getPurchases() {
        // Only writes to purchase_table trigger this query again; product writes do not.
        return db.getInvalidationTracker().createLiveData(new String[]{"purchase_table"}, false, () -> {
            List<PurchasedItem> purchases = new ArrayList<>();
            try (Cursor c = db.query("SELECT * FROM purchase_table", null)) {
                while (c.moveToNext()) {
                    purchases.add(new PurchasedItem(text(c, "orderId"), text(c, "packageName"), text(c, "productId"), c.getLong(c.getColumnIndexOrThrow("purchaseTime")), c.getInt(c.getColumnIndexOrThrow("purchaseState")), text(c, "purchaseToken"), c.getInt(c.getColumnIndexOrThrow("autoRenewing")) != 0, c.getInt(c.getColumnIndexOrThrow("acknowledged")) != 0, text(c, "originalJson")));
                }
            }
            return purchases;
        });
    }

    /**
     * This helper looks up the column index by name on every call, once per column per row.
     */
    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }
}
