/*
 * Shrinks a decoded image, keeping its aspect ratio, so its longer side is at most 1400 pixels.
 */
package app.media;

import android.graphics.ImageDecoder;

import app.internal.NullChecks;

public final class DownscaleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        NullChecks.requireParameter(imageDecoder, "decoder");
        NullChecks.requireParameter(imageInfo, "info");
        NullChecks.requireParameter(source, "<unused var>");
        int max = Math.max(imageInfo.getSize().getWidth(), imageInfo.getSize().getHeight());
        float scale = 1400.0f / ((float) (max >= 1 ? max : 1));
        // For 2800x2100 the scale is 0.5, giving 1400x1050. Images whose longer side is 1400 or
        // less keep their size. Clamping max to 1 avoids dividing by zero.
        if (scale < 1.0f) {
            imageDecoder.setTargetSize((int) (((float) imageInfo.getSize().getWidth()) * scale), (int) (((float) imageInfo.getSize().getHeight()) * scale));
        }
    }
}
