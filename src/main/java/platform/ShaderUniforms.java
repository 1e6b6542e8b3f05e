package platform;

import android.graphics.RuntimeShader;

/** Writes the per-frame uniforms of the cloud shader (see shader.AgslShaders). */
public final class ShaderUniforms {
    private ShaderUniforms() {
    }

    public static void setResolution(RuntimeShader shader, float width, float height) {
        shader.setFloatUniform("resolution", width, height);
    }

    public static void setTime(RuntimeShader shader, float seconds) {
        shader.setFloatUniform("time", seconds);
    }
}
