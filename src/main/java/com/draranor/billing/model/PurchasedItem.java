/*
 * A plain mutable holder for one stored purchase. The constructor copies each of its nine
 * arguments into the public field of the same name. BillingDao_Impl binds these fields to
 * purchase_table's columns in this order and rebuilds instances from query rows.
 */
package com.draranor.billing.model;

/**
 * A row of purchase_table: one purchase as the store reported it, keyed by its token.
 */
public final class PurchasedItem {
    public String orderId;
    public String packageName;
    public String productId;
    public long purchaseTime;
    public int purchaseState;
    public String purchaseToken;
    public boolean autoRenewing;
    public boolean acknowledged;
    /**
     * originalJson is the only field the DAO's insert checks for null; when it is null, the insert
     * binds SQL NULL instead of a string.
     */
    public String originalJson;

    public PurchasedItem(String orderId, String packageName, String productId, long purchaseTime, int purchaseState, String purchaseToken, boolean autoRenewing, boolean acknowledged, String originalJson) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseTime = purchaseTime;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
        this.autoRenewing = autoRenewing;
        this.acknowledged = acknowledged;
        this.originalJson = originalJson;
    }
}
