// Stand-in for Compose's ShaderBrush (name used by the app's code: graphics.ShaderBrush).
package graphics;

public abstract class ShaderBrush extends Brush {
    public abstract android.graphics.Shader createShader();

    @Override
    public void applyTo(android.graphics.Paint paint, float alpha) {
        paint.setColor(0xFF000000);
        paint.setShader(createShader());
        paint.setAlpha(Math.round(255 * alpha));
    }
}
