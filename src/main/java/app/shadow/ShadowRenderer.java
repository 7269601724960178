/*
 * Keeps the paints, path and gradient stop arrays used to draw shadows; the constructor only
 * configures paints and nothing is drawn here. The three colors share one base color and differ
 * only in the alpha given to withAlpha.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowRenderer {
    /**
     * Color arrays start all zero and have one slot per entry of the matching position array:
     * three for ambient and four for spot.
     */
    public static final int[] ambientColors = new int[3];
    public static final float[] ambientPositions = {0.0f, 0.5f, 1.0f};
    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Paint ambientPaint;
    /**
     * Alphas 68, 20 and 0 give the ambient, spot and transparent variants of the same base color.
     */
    public final int ambientColor = graphics.AudioRoute.withAlpha(-16777216, 68);
    public final int spotColor = graphics.AudioRoute.withAlpha(-16777216, 20);
    public final int transparentColor = graphics.AudioRoute.withAlpha(-16777216, 0);
    public final Paint clearPaint = new Paint();
    public final Path path = new Path();
    public final Paint fillPaint = new Paint(4);
    public final Paint blurPaint;

    public ShadowRenderer() {
        Paint paint = new Paint();
        this.ambientPaint = paint;
        paint.setColor(this.ambientColor);
        this.clearPaint.setColor(0);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // blurPaint is copied from fillPaint after its style is set, so it also starts with FILL;
        // creating it before the setStyle call would not carry that style over.
        this.blurPaint = new Paint(this.fillPaint);
    }
}
