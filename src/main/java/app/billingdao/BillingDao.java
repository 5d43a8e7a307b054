/*
 * Declares the reads and writes BillingRepository uses: paired delete-all and bulk-insert calls
 * for products and purchases, and LiveData to observe each table.
 */
package app.billingdao;

import androidx.lifecycle.LiveData;

import com.draranor.billing.model.ProductItem;
import com.draranor.billing.model.PurchasedItem;

import java.util.List;

/**
 * Access to product_table and purchase_table of BillingDb.
 */
public interface BillingDao {
    void deleteAllItems();

    void insertAllItems(List<ProductItem> items);

    LiveData<List<ProductItem>> getItems();

    void deleteAllPurchases();

    void insertPurchases(List<PurchasedItem> purchases);

    LiveData<List<PurchasedItem>> getPurchases();
}
