/*
 * Canvas draw callback for the tiled cloud. It fills the canvas with a solid colour, then draws
 * two textured brush layers, each shifted by an offset derived from phase with its own speed and
 * direction, at alpha 0.85 and 0.55. Both layers are sized from the texture's width so that the
 * shifted rectangles extend beyond the canvas.
 */
package app.cloud;

import graphics.Brush;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TileCloudDraw implements app.func.Func1 {
    public final Brush layerA;
    public final Brush layerB;
    /**
     * Scroll position. Each layer multiplies it by its own per-axis speeds, so the layers drift
     * apart as it grows.
     */
    public final float phase;
    public final graphics.NoiseSource texture;
    public final long color;

    public TileCloudDraw(graphics.NoiseSource texture, long backgroundColor, float currentPhase, Brush brushA, Brush brushB) {
        this.texture = texture;
        this.color = backgroundColor;
        this.phase = currentPhase;
        this.layerA = brushA;
        this.layerB = brushB;
    }

    @Override
    public final Object call(Object obj) {
        drawscope.DrawScope drawScope = (drawscope.DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = geometry.Size.width(drawScope.getSize());
        float height = geometry.Size.height(drawScope.getSize());
        // The texture must be a NoiseBitmap; any other NoiseSource fails this cast.
        float texWidth = (float) ((graphics.AndroidImageBitmap) this.texture).bitmap.getWidth();
        // Two texture widths of extra size on each axis. The scrolling offsets are always smaller
        // in magnitude than one texture width.
        float padding = 2 * texWidth;
        long scrollSize = geometry.Size.Size(width + padding, height + padding);
        // The background is drawn first, so both translucent layers blend over it rather than over
        // whatever was there before.
        drawscope.DrawScope.drawRect(drawScope, this.color, 0L, 126);
        // Java's % keeps the sign of the dividend, so the offsets stay within ±texWidth. For
        // example, with texWidth 256 and phase 20: X = 280 % 256 = 24, and Y = -140 % 256 = -140.
        float offsetAX = (this.phase * 14.0f) % texWidth;
        float offsetAY = (7.0f * (-this.phase)) % texWidth;
        ((platform.DrawTransform) drawScope.getDrawContext().transform).translate(offsetAX, offsetAY);
        // The shift is undone in finally, so layer B and any later drawing start from the
        // untranslated origin even if drawRect throws.
        try {
            drawscope.DrawScope.drawRect$default(drawScope, this.layerA, 0L, scrollSize, 0.85f, null, 114);
        } finally {
            ((platform.DrawTransform) drawScope.getDrawContext().transform).translate(-offsetAX, -offsetAY);
        }
        // Layer B scrolls the opposite way on both axes from layer A, at 9 and 5 instead of 14 and
        // 7.
        float offsetBX = ((-this.phase) * 9.0f) % texWidth;
        float offsetBY = (this.phase * 5.0f) % texWidth;
        ((platform.DrawTransform) drawScope.getDrawContext().transform).translate(offsetBX, offsetBY);
        try {
            drawscope.DrawScope.drawRect$default(drawScope, this.layerB, 0L, scrollSize, 0.55f, null, 114);
        } finally {
            ((platform.DrawTransform) drawScope.getDrawContext().transform).translate(-offsetBX, -offsetBY);
        }
        return Unit.INSTANCE;
    }
}
