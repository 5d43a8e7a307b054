/*
 * Two kinds of billing product, each holding a short string code that getTitle returns.
 */
package com.draranor.billing.model;

public enum ProductType {
    IN_APP("inapp"),
    SUBSCRIPTION("subs");
    
    private final String title;

    private ProductType(String str) {
        this.title = str;
    }

    public final String getTitle() {
        return this.title;
    }
}
