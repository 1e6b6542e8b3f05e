/*
 * Canvas draw callback for the shader-based cloud. On each frame it writes the canvas size and a
 * time value into the RuntimeShader's uniforms, then fills the whole canvas with shaderBrush. A
 * MutableState flag, supplied by the caller, makes the diagnostic log line appear only on the
 * first frame drawn while that flag is still false.
 */
package app.cloud;

import android.graphics.RuntimeShader;
import android.util.Log;

import graphics.Brush;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class CloudShaderDraw implements app.func.Func1 {
    public final boolean dark;
    /**
     * Holds a Boolean. Because the state object is passed in, every draw instance built with the
     * same state shares the log-once behaviour.
     */
    public final MutableState firstFrameLogged;
    public final Brush shaderBrush;
    public final RuntimeShader shader;
    /**
     * A fixed value per instance; each new time value needs a new CloudShaderDraw.
     */
    public final float time;

    public CloudShaderDraw(RuntimeShader shader, float time, boolean dark, Brush shaderBrush, MutableState firstFrameLogged) {
        this.shader = shader;
        this.time = time;
        this.dark = dark;
        this.shaderBrush = shaderBrush;
        this.firstFrameLogged = firstFrameLogged;
    }

    @Override
    public final Object call(Object obj) {
        drawscope.DrawScope drawScope = (drawscope.DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The resolution is taken from the current size on every draw, so a resized canvas gets
        // correct uniforms on its next frame.
        platform.ShaderUniforms.setResolution(this.shader, geometry.Size.width(drawScope.getSize()), geometry.Size.height(drawScope.getSize()));
        platform.ShaderUniforms.setTime(this.shader, this.time);
        // The flag is set to true before logging, so later frames see true and skip the log.
        if (!(Boolean) this.firstFrameLogged.getValue()) {
            this.firstFrameLogged.setValue(Boolean.TRUE);
            Log.i("rendarix-cloud", "first frame: canvas=" + geometry.Size.width(drawScope.getSize()) + "x" + geometry.Size.height(drawScope.getSize()) + " t=" + this.time + " dark=" + this.dark);
        }
        // The rectangle starts at offset 0 and uses the full drawScope size, so the brush covers
        // the entire canvas.
        drawscope.DrawScope.drawRect$default(drawScope, this.shaderBrush, 0L, drawScope.getSize(), 0.0f, null, 122);
        return Unit.INSTANCE;
    }
}
