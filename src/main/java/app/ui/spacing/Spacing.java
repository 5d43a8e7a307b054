package app.ui.spacing;

import app.util2.ScreenScale;

public abstract class Spacing {
    public static final float space0;
    public static final float space1;
    public static final float space10;
    public static final float space12;
    public static final float space128;
    public static final float space16;
    public static final float space2;
    public static final float space20;
    public static final float space24;
    public static final float space32;
    public static final float space36;
    public static final float space4;
    public static final float space40;
    public static final float space44;
    public static final float space48;
    public static final float space6;
    public static final float space64;
    public static final float space8;
    public static final float space80;
    public static final float space96;
    public static final float space9999;

    static {
        // The ratios are read only once, when this class loads. Later changes to ScreenScale never
        // reach these constants, so ScreenScale must hold its final values before Spacing is first
        // touched.
        double heightRatio = ScreenScale.heightRatio;
        double widthRatio = ScreenScale.widthRatio;
        // Every step scales by the smaller ratio, so spacing follows the tighter axis. The cast
        // applies to the ratio before the float multiply: height 1.5 and width 1.2 give space16 =
        // 1.2f * 16 = 19.2. space0 is 0 for any finite ratio.
        space0 = (float) Math.min(heightRatio, widthRatio) * 0;
        space1 = (float) Math.min(heightRatio, widthRatio) * 1;
        space2 = (float) Math.min(heightRatio, widthRatio) * 2;
        space4 = (float) Math.min(heightRatio, widthRatio) * 4;
        space6 = (float) Math.min(heightRatio, widthRatio) * 6;
        space8 = (float) Math.min(heightRatio, widthRatio) * 8;
        space10 = (float) Math.min(heightRatio, widthRatio) * 10;
        space12 = (float) Math.min(heightRatio, widthRatio) * 12;
        space16 = (float) Math.min(heightRatio, widthRatio) * 16;
        space20 = (float) Math.min(heightRatio, widthRatio) * 20;
        space24 = (float) Math.min(heightRatio, widthRatio) * 24;
        space32 = (float) Math.min(heightRatio, widthRatio) * 32;
        space40 = (float) Math.min(heightRatio, widthRatio) * 40;
        space44 = (float) Math.min(heightRatio, widthRatio) * 44;
        space36 = (float) Math.min(heightRatio, widthRatio) * 36;
        space48 = (float) Math.min(heightRatio, widthRatio) * 48;
        space64 = (float) Math.min(heightRatio, widthRatio) * 64;
        space80 = (float) Math.min(heightRatio, widthRatio) * 80;
        space96 = (float) Math.min(heightRatio, widthRatio) * 96;
        space128 = (float) Math.min(heightRatio, widthRatio) * 128;
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        Math.min(heightRatio, widthRatio);
        space9999 = (float) Math.min(heightRatio, widthRatio) * 9999;
    }
}
