/*
 * Keeps a reusable Path and Paints for drawing a shadow and derives ambient, spot and penumbra
 * colors from one base color. The constructor applies black, makes clearPaint transparent and sets
 * up a dithered fill paint plus a copy of it.
 */
package ui.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPainter {

    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint blurPaint;
    public final Paint blurCopyPaint;

    public int ambientColor;          //ambient shadow color
    public int spotColor;
    public int penumbraColor;
    public final Paint shadowPaint = new Paint();

    public static final int[] SHADOW_COLORS = new int[3];

    /**
     * Gradient stop offsets spread evenly from 0 to 1.
     */
    public static final float[] SHADOW_STOPS = {0.0f, 0.5f, 1.0f};

    public static final int[] RING_COLORS = new int[4];

    /**
     * The first two stops are both 0, so the first two colors meet at the start with no blend
     * between them.
     */
    public static final float[] RING_STOPS = {0f, 0f, 0.5f, 1f};


    public ShadowPainter() {
        applyShadowColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);
        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        // Built from blurPaint after its style is set, so the copy is also dithered with fill
        // style; changes made later to either paint do not reach the other.
        blurCopyPaint = new Paint(blurPaint);
    }

    public final void applyShadowColor(int base) {
        // the same base color at decreasing alpha
        ambientColor = y2.a_2.c(base, 68);
        spotColor = y2.a_2.c(base, 20);
        penumbraColor = y2.a_2.c(base, 0);

        // Only ambientColor goes into shadowPaint; spotColor and penumbraColor are just kept in
        // fields.
        shadowPaint.setColor(ambientColor);
    }


}
