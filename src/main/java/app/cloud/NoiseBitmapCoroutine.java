/*
 * Coroutine that builds a 256 by 256 ARGB cloud texture on the CPU and returns it wrapped as an
 * AndroidImageBitmap. For each pixel, four layered fbmNoise samples (two of them warped by the
 * first two) give a density. That density picks a colour from a four-stop palette, where the dark
 * flag chooses the palette set, and an alpha scaled by densityAlpha. All the work happens in one
 * invokeSuspend call with no suspension, so the caller's dispatcher decides which thread carries
 * this 65,536-pixel loop.
 */
package app.cloud;

import android.graphics.Bitmap;
import android.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class NoiseBitmapCoroutine extends suspend.SuspendLambda implements app.func.Func2 {
    public final boolean dark;

    public NoiseBitmapCoroutine(boolean dark, Continuation continuation) {
        super(2, continuation);
        this.dark = dark;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new NoiseBitmapCoroutine(this.dark, continuation);
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return ((NoiseBitmapCoroutine) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int w = 256;
        int h = 256;
        // A row-major buffer of w*h = 65,536 ints, laid out in the order that Bitmap.createBitmap
        // reads.
        int[] pixels = new int[w * h];
        // Four palette stops per theme. color0 is the base, and the later stops are blended in as
        // density rises.
        long color0 = graphics.ShapeSpec.colorOf(this.dark ? 0xFF211E1AL : 0xFFDCECFDL);
        long color1 = graphics.ShapeSpec.colorOf(this.dark ? 0xFF322D26L : 0xFFA9CCF1L);
        long color2 = graphics.ShapeSpec.colorOf(this.dark ? 0xFF463F34L : 0xFF84B3E8L);
        long color3 = graphics.ShapeSpec.colorOf(this.dark ? 0xFF5A5041L : 0xFFFEFEFFL);
        // Caps the overall opacity: the dark theme's pixels are drawn at roughly half the alpha of
        // the light theme's.
        float densityAlpha = this.dark ? 0.45f : 0.85f;
        // v0 is a constant bias added to the density sum. scale0, scale1, scale2 and sc set,
        // respectively, the base noise frequency, the warp strength, the weight of n0 and n1 in
        // the last sample, and the frequency of the detail layer.
        float v0 = -0.28f, scale0 = 1.7f, scale1 = 0.9f, scale2 = 0.35f, sc = 3.1f;

        for (int iy = 0; iy < h; iy++) {
            for (int ix = 0; ix < w; ix++) {
                // nx and ny run from 0 up to but not including 1, here 255/256, so u and vCoord
                // stay below 2π.
                float nx = (float) ix / (float) w;
                float ny = (float) iy / (float) h;

                // pixel position as an angle, so the texture tiles seamlessly
                float u = nx * 2 * 3.1415927f;
                float vCoord = ny * 2 * 3.1415927f;

                // The fixed offsets place each noise layer in a different region of the noise
                // field, so n0 and n1 are not copies of each other.
                float cx0 = u * scale0 + 11.3f;
                float cy0 = vCoord * scale0 + 4.1f;
                float n0 = app.ui.util.CloudUiUtils.fbmNoise(cx0, cy0, 4);

                float cx1 = u * 1.9f + 3.7f;
                float cy1 = vCoord * 1.9f + 9.2f;
                float n1 = app.ui.util.CloudUiUtils.fbmNoise(cx1, cy1, 4);

                // Domain warp: n0 and n1 shift the coordinates of the detailed five-octave sample,
                // which bends its shapes.
                float cx2 = u * sc + n0 * scale1 + 2.5f;
                float cy2 = vCoord * sc + n1 * scale1 + 6.7f;
                float n2 = app.ui.util.CloudUiUtils.fbmNoise(cx2, cy2, 5);

                // The fourth sample mixes mostly the warp values with a low-frequency term, and
                // gives a broader density field.
                float cx3 = n0 * scale2 + u * 0.9f;
                float cy3 = n1 * scale2 + vCoord * 0.9f;
                float n3 = app.ui.util.CloudUiUtils.fbmNoise(cx3, cy3, 3);

                // Maps the two samples by v*0.5+0.5. This moves a value of 0 to 0.5.
                float val = n2 * 0.5f + 0.5f;
                float dd = n3 * 0.5f + 0.5f;

                // Weighted mix with a negative bias, clamped to 0 to 1. For example, n2 = n3 = 0
                // gives 0.5*0.58 + 0.5*0.62 - 0.28 = 0.32.
                float dPrime = ranges.RangeUtils.coerceIn(val * 0.58f + dd * 0.62f + v0, 0f, 1f);
                // A cubic ease (d²·(3−2d)) that keeps 0 and 1 fixed and flattens the ends. For
                // example, d = 0.32 becomes 0.1024 * 2.36 ≈ 0.242.
                float shaped = dPrime * dPrime * (3f - 2f * dPrime);

                long cur = color0;
                // The three blends run in order, each one starting from the previous result. Their
                // rising thresholds (0.05–0.45, 0.45–0.8, 0.85–1) let the denser parts move toward
                // color3.
                cur = app.ui.util.CloudUiUtils.lerpColor(cur, color1, app.ui.util.CloudUiUtils.smoothStep(0.05f, 0.45f, shaped));
                cur = app.ui.util.CloudUiUtils.lerpColor(cur, color2, app.ui.util.CloudUiUtils.smoothStep(0.45f, 0.8f, shaped));
                cur = app.ui.util.CloudUiUtils.lerpColor(cur, color3, app.ui.util.CloudUiUtils.smoothStep(0.85f, 1f, shaped));

                // Alpha rises linearly with shaped from 0.28 to 0.88 and is then scaled. For
                // example, with shaped ≈ 0.242 it gives 0.425, which becomes about 0.19 for dark
                // and about 0.36 for light.
                float finalAlpha = ranges.RangeUtils.coerceIn((shaped * 0.6f + 0.28f) * densityAlpha, 0f, 1f);

                long computedColor = graphics.ColorDefaults.withAlpha(cur, finalAlpha);

                // The 0–1 channels are scaled to 0–255 with truncation (0.999*255 becomes 254) and
                // clamped, so any float rounding cannot step outside a byte.
                int aInt = ranges.RangeUtils.coerceIn((int) (graphics.ColorDefaults.alpha(computedColor) * 255f), 0, 255);
                int rInt = ranges.RangeUtils.coerceIn((int) (graphics.ColorDefaults.red(computedColor) * 255f), 0, 255);
                int gInt = ranges.RangeUtils.coerceIn((int) (graphics.ColorDefaults.green(computedColor) * 255f), 0, 255);
                int bInt = ranges.RangeUtils.coerceIn((int) (graphics.ColorDefaults.blue(computedColor) * 255f), 0, 255);

                pixels[iy * w + ix] = Color.argb(aInt, rInt, gInt, bInt);
            }
        }
        // With this overload the bitmap uses its own copy of the pixel colours in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
        return new graphics.AndroidImageBitmap(bitmap);
    }
}
