/*
 * Plain holder of one product's store data with public mutable fields. The constructor fills every
 * field except iconUrl, selected and id, which keep their starting values: an empty string, false
 * and null.
 */
package com.draranor.billing.model;

/**
 * A row of product_table: one store product with its prices (micros) and the serialized details
 * (payLoad) that the purchase flow decodes again.
 */
public final class ProductItem {
    public String title;
    public String type;
    public String sku;
    public String freeTrialPeriod;
    public String subscriptionPeriod;
    public String price;
    public String originalPRice;
    public String priceCurrencyCode;
    public String introductoryPrice;
    public String introductoryPricePeriod;
    public int introductoryPriceCycle;
    /**
     * Amounts are in micros, millionths of the currency unit: 4990000 micros is 4.99 in
     * priceCurrencyCode.
     */
    public long originalPriceAmountMicros;
    public long introductoryPriceAmountMicros;
    public String originalJson;
    public String iconUrl = "";
    public String description;
    public boolean selected;
    public String payLoad;
    /**
     * Boxed Integer, so it stays null until set after construction.
     */
    public Integer id;

    /**
     * Sixteen arguments, thirteen of them strings in a fixed order that follows the field order;
     * swapping two strings would still compile, so callers must keep the order.
     */
    public ProductItem(String title, String type, String sku, String freeTrialPeriod, String subscriptionPeriod, String price, String originalPRice, String priceCurrencyCode, String introductoryPrice, String introductoryPricePeriod, int introductoryPriceCycle, long originalPriceAmountMicros, long introductoryPriceAmountMicros, String originalJson, String description, String payLoad) {
        this.title = title;
        this.type = type;
        this.sku = sku;
        this.freeTrialPeriod = freeTrialPeriod;
        this.subscriptionPeriod = subscriptionPeriod;
        this.price = price;
        this.originalPRice = originalPRice;
        this.priceCurrencyCode = priceCurrencyCode;
        this.introductoryPrice = introductoryPrice;
        this.introductoryPricePeriod = introductoryPricePeriod;
        this.introductoryPriceCycle = introductoryPriceCycle;
        this.originalPriceAmountMicros = originalPriceAmountMicros;
        this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
        this.originalJson = originalJson;
        this.description = description;
        this.payLoad = payLoad;
    }
}
