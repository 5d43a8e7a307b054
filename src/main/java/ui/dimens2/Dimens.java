/*
 * Spacing constants, each a fixed multiple of the smaller of the two BaseUnits values, computed
 * once when the class is initialized.
 */
package ui.dimens2;

import units.BaseUnits;

public abstract class Dimens {

    public static final float space0;
    public static final float space6;
    public static final float space8;
    public static final float space10;
    public static final float space12;
    public static final float space16;
    public static final float space20;
    public static final float space24;
    public static final float space32;
    public static final float space48;

    static {
        // Read once here, so later changes to BaseUnits do not reach the constants. For example,
        // with 2.0 and 3.0 the minimum is 2.0, giving space6 = 12 and space48 = 96.
        double d = BaseUnits.first;
        double d2 = BaseUnits.second;
        // The minimum is narrowed to float before the integer multiply, so each product is
        // computed in float; space0 is 0 for any finite unit.
        space0 = (float) Math.min(d, d2) * 0;
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        space6 = (float) Math.min(d, d2) * 6;
        space8 = (float) Math.min(d, d2) * 8;
        space10 = (float) Math.min(d, d2) * 10;
        space12 = (float) Math.min(d, d2) * 12;
        space16 = (float) Math.min(d, d2) * 16;
        space20 = (float) Math.min(d, d2) * 20;
        space24 = (float) Math.min(d, d2) * 24;
        space32 = (float) Math.min(d, d2) * 32;
        Math.min(d, d2);
        space48 = (float) Math.min(d, d2) * 48;
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
        Math.min(d, d2);
    }
}
