/*
 * Computes, once when the class loads, the screen's width over 375 and height over 812; e.g. a
 * width of 750 gives widthScale 2.0.
 */
package app.scale;

import app.screen.ScreenMetrics;

import app.picker.model.ScreenDimension;

public abstract class ScaleFactors {
    public static final double widthScale;
    public static final double heightScale;

    static {
        ScreenDimension dimensions = ScreenMetrics.dimension();
        widthScale = dimensions.width / 375.0;
        heightScale = dimensions.height / 812.0;
    }
}
