/*
 * Maps each ProductType ordinal to a switch case number: 1 for IN_APP and 2 for SUBSCRIPTION, with
 * any other constant left at 0; a missing constant is skipped by its catch.
 */
package app.billing2;

import com.draranor.billing.model.ProductType;

public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$com$draranor$billing$model$ProductType;

    static {
        int[] mapping = new int[ProductType.values().length];
        try {
            mapping[ProductType.IN_APP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProductType.SUBSCRIPTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$draranor$billing$model$ProductType = mapping;
    }
}
