/*
 * Four sizes, 32, 24, 20 and 16, each multiplied by the smaller of ScaleFactors.widthScale and
 * heightScale and fixed when the class loads.
 */
package ui.dimens;

import app.scale.ScaleFactors;

public abstract class SizeConstants {
    /**
     * Example: scales of 1.5 and 1.2 give 1.2 × 32 = 38.4.
     */
    public static final float sizeXl = (float) Math.min(ScaleFactors.widthScale, ScaleFactors.heightScale) * 32;
    public static final float sizeLg = (float) Math.min(ScaleFactors.widthScale, ScaleFactors.heightScale) * 24;
    public static final float sizeMd = (float) Math.min(ScaleFactors.widthScale, ScaleFactors.heightScale) * 20;
    public static final float sizeSm = (float) Math.min(ScaleFactors.widthScale, ScaleFactors.heightScale) * 16;
}
