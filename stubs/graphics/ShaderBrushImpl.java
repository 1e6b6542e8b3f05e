// Stand-in for Compose's ShaderBrush(shader) factory result (name used by the app's code: graphics.ShaderBrushImpl).
package graphics;

public final class ShaderBrushImpl extends ShaderBrush {
    public final android.graphics.Shader shader;

    public ShaderBrushImpl(android.graphics.Shader shader) {
        this.shader = shader;
    }

    @Override
    public android.graphics.Shader createShader() {
        return shader;
    }
}
