/*
 * Builds the cloud background shader from CLOUD_SOURCE: prepare guards the API level, create gives
 * a shader with default uniforms, and the setters here and in ShaderUniforms update it per frame.
 */
package shader;

import android.graphics.RuntimeShader;

/**
 * The animated cloud background as an AGSL runtime shader: a few octaves of value noise drifting
 * with time, tinted for a light or a dark theme. Uniforms: resolution (px), time (s), darkness
 * (0 light, 1 dark).
 */
public final class AgslShaders {
    /**
     * Coordinates are divided by the height, so clouds keep their size across widths, and max(…,
     * 1.0) avoids a divide by zero. fbm sums five octaves, each at half the weight and twice the
     * frequency, so its value stays below 0.96875 (0.5+0.25+…+0.03125). An inner fbm warps the
     * outer one's input. Coverage between 0.35 and 0.85 blends sky into cloud.
     */
    public static final String CLOUD_SOURCE =
            "uniform float2 resolution;\n"
            + "uniform float time;\n"
            + "uniform float darkness;\n"
            + "float hash(float2 p) { return fract(sin(dot(p, float2(127.1, 311.7))) * 43758.5453); }\n"
            + "float noise(float2 p) {\n"
            + "  float2 i = floor(p); float2 f = fract(p);\n"
            + "  float2 u = f * f * (3.0 - 2.0 * f);\n"
            + "  return mix(mix(hash(i), hash(i + float2(1.0, 0.0)), u.x),\n"
            + "             mix(hash(i + float2(0.0, 1.0)), hash(i + float2(1.0, 1.0)), u.x), u.y);\n"
            + "}\n"
            + "float fbm(float2 p) {\n"
            + "  float v = 0.0; float a = 0.5;\n"
            + "  for (int k = 0; k < 5; k++) { v += a * noise(p); p = p * 2.0 + float2(1.7, 9.2); a *= 0.5; }\n"
            + "  return v;\n"
            + "}\n"
            + "half4 main(float2 fragCoord) {\n"
            + "  float2 uv = fragCoord / max(resolution.y, 1.0);\n"
            + "  float2 drift = float2(time * 0.02, time * 0.007);\n"
            + "  float c = fbm(uv * 2.2 + drift + fbm(uv * 1.3 - drift));\n"
            + "  half3 lightSky = half3(0.93, 0.95, 0.98); half3 lightCloud = half3(1.0, 1.0, 1.0);\n"
            + "  half3 darkSky = half3(0.06, 0.07, 0.09); half3 darkCloud = half3(0.16, 0.18, 0.23);\n"
            + "  half3 sky = mix(lightSky, darkSky, half(darkness));\n"
            + "  half3 cloud = mix(lightCloud, darkCloud, half(darkness));\n"
            + "  return half4(mix(sky, cloud, half(smoothstep(0.35, 0.85, c))), 1.0);\n"
            + "}\n";

    private static volatile boolean prepared;

    private AgslShaders() {
    }

    /** Checks once that this device can run AGSL (Android 13 and later); throws otherwise. */
    public static void prepare() {
        // Only success is remembered; on an older device every call throws again.
        if (prepared) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT < 33) {
            throw new UnsupportedOperationException("AGSL needs API 33, have " + android.os.Build.VERSION.SDK_INT);
        }
        prepared = true;
    }

    public static RuntimeShader create() {
        RuntimeShader shader = new RuntimeShader(CLOUD_SOURCE);
        // Defaults make the shader drawable before the first frame sets real values; the 1×1
        // resolution pairs with the max guard in main.
        shader.setFloatUniform("resolution", 1.0f, 1.0f);
        shader.setFloatUniform("time", 0.0f);
        shader.setFloatUniform("darkness", 0.0f);
        return shader;
    }

    public static void setDarkness(RuntimeShader shader, float darkness) {
        shader.setFloatUniform("darkness", darkness);
    }
}
