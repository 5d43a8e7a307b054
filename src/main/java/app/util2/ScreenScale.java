package app.util2;

import android.content.res.Resources;

// Screen size in dp relative to an 812 x 375 dp reference layout.
public abstract class ScreenScale {
    public static final double heightRatio;
    public static final double widthRatio;

    static {
        // Computed once at class load, so later rotation or display changes are not reflected.
        Resources system = Resources.getSystem();
        int heightPixels = system.getDisplayMetrics().heightPixels;
        Resources system2 = Resources.getSystem();
        int widthPixels = system2.getDisplayMetrics().widthPixels;
        Resources system3 = Resources.getSystem();
        // Pixels over density, truncated. For example, 1080x2340 px at density 2.75 gives 392x850
        // dp, so widthRatio is about 1.045 and heightRatio about 1.047.
        int height = (int) (heightPixels / system3.getDisplayMetrics().density);
        Resources system4 = Resources.getSystem();
        int width = (int) (widthPixels / system4.getDisplayMetrics().density);

        heightRatio = (double) height / 812;
        widthRatio = (double) width / 375;
    }

    // The same ratios as the paywall reads them.
    public static final double widthFactor = widthRatio;
    public static final double heightFactor = heightRatio;
}
