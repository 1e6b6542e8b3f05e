package app.cloud;

import graphics.Brush;

/**
 * Draws a solid background first, then two translucent noise layers. Phase scrolls the two layers
 * at different speeds and in different directions.
 */
public final class TileCloudDraw implements app.func.Func1 {
    public final Brush layerA;
    public final Brush layerB;
    public final float phase;
    public final graphics.NoiseSource shader;
    public final long color;

    public TileCloudDraw(graphics.NoiseSource shaderSource, long backgroundColor, float currentPhase, Brush brushA, Brush brushB) {
        this.shader = shaderSource;
        this.color = backgroundColor;
        this.phase = currentPhase;
        this.layerA = brushA;
        this.layerB = brushB;
    }

    @Override
    public final Object call(Object drawScope) {
        drawscope.DrawScope drawScope2 = (drawscope.DrawScope) drawScope;
        intrinsics.Intrinsics.checkNotNullParameter(drawScope2, "$this$Canvas");
        float widthScaled = geometry.Size.width(drawScope2.getSize());
        float heightScaled = geometry.Size.height(drawScope2.getSize());
        // The shader source must be a NoiseBitmap; any other NoiseSource fails this cast.
        float texWidth = (float) ((graphics.NoiseBitmap) this.shader).bitmap.getWidth();
        // The layer rect is two texture widths larger than the canvas on each axis. For example, a
        // 1080x1920 canvas with a 256-wide texture gives 1592x2432.
        float padding = 2 * texWidth;
        long scrollSize = support.Logger.Size(widthScaled + padding, heightScaled + padding);
        drawscope.DrawScope.drawRect(drawScope2, this.color, 0L, 126);
        // Offsets wrap at one texture width, and Java % keeps the sign. With phase 30 and width
        // 256, 420 % 256 = 164 and -210 % 256 = -210.
        float fb = (this.phase * 14.0f) % texWidth;
        float fb2 = (7.0f * (-this.phase)) % texWidth;
        ((platform.DrawTransform) drawScope2.getDrawContext().transform).translate(fb, fb2);
        // The finally block undoes the translation even if drawing throws, so layer B starts from
        // the untranslated origin.
        try {
            drawscope.DrawScope.drawRect$default(drawScope2, this.layerA, 0L, scrollSize, 0.85f, null, 114);
        } finally {
            ((platform.DrawTransform) drawScope2.getDrawContext().transform).translate(-fb, -fb2);
        }
        float fa = ((-this.phase) * 9.0f) % texWidth;
        float fa2 = (this.phase * 5.0f) % texWidth;
        ((platform.DrawTransform) drawScope2.getDrawContext().transform).translate(fa, fa2);
        try {
            drawscope.DrawScope.drawRect$default(drawScope2, this.layerB, 0L, scrollSize, 0.55f, null, 114);
        } finally {
            ((platform.DrawTransform) drawScope2.getDrawContext().transform).translate(-fa, -fa2);
        }
        return core.Unit.INSTANCE;
    }
}
