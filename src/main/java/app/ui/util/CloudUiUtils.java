/*
 * Static helpers for a Compose UI, the largest being a cloud background: CloudLayer draws it with
 * an AGSL RuntimeShader through AnimatedCloud on API 33 and above, and with tiled noise bitmaps
 * through TileCloud below that or when the shader cannot be built. Both cloud paths remember a
 * start time and a frame-time state that a launched frame loop writes, turn them into seconds, and
 * hand them to a draw block on a canvas. Alongside sit value-noise functions, text ranges packed
 * into a long (start in the high, end in the low 32 bits), two walks over a layout node's modifier
 * chain that look for semantics nodes, and vector icons built once and cached in static fields.
 * The rest are byte/hex and JSON helpers, colour and easing math, and font and ellipsis
 * calculations for Android text.
 */
package app.ui.util;

import semantics.LayoutOwner;
import semantics.SemanticsNodeWrapper;

import text.TextRange;

import textlayout.AlignmentMappings;

import font.FontStyle;
import font.FontSynthesis;
import font.FontSpec;
import font.FontWeight;
import font.Font;
import font.TypefaceHelperMethodsApi28;

import compose.RecomposeScope;
import compose.EmptyValueHolder;
import compose.PathBuilder;
import compose.ComposeHelper;
import compose.EmptyComposerMarker;
import compose.Composer;
import compose.ComposerImpl;

import app.chat2.Usage;

import app.cloud.CloudLayerRestart;
import app.cloud.CloudRestart;
import app.cloud.TileCloudDraw;
import app.cloud.CloudShaderDraw;
import app.cloud.LogComposingCoroutine;
import app.cloud.LogShaderPathCoroutine;
import app.cloud.TileCloudFrameLoop;
import app.cloud.NoiseBitmapLoader;
import app.cloud.ShaderCloudFrameLoop;

import shader.AgslShaders;

import theme.AgentColors;
import theme.AgentColorsKt;

import app.func.Func1;
import app.func.Func2;

import modifier.ModifierNode;
import modifier.Modifier;

import android.content.Context;
import android.graphics.BitmapShader;
import android.graphics.Paint;
import android.graphics.RuntimeShader;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.text.Layout;
import android.util.Log;

import geometry.Bounds;

import graphics.ColorDefaults;
import graphics.ImageBitmapSource;
import graphics.ShapeSpec;
import graphics.ShaderBrush;
import graphics.ColorBrush;
import graphics.ShaderBrushImpl;


import vector.ImageVector;
import vector.RelativeLineTo;
import vector.LineTo;
import vector.MoveTo;
import vector.RelativeMoveTo;
import vector.Close;

import vector.ImageVectorBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

import node.LayoutNode;
import node.SemanticsModifierNode;
import node.DelegatingModifierNode;
import node.NodeStackUtils;

import platform.PlatformLocals;

import support.MutableNodeVector;


import ranges.RangeUtils;

import drawing.CanvasComposable;

import colorspace.ColorSpaces;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import androidx.compose.runtime.MutableState;

/**
 * Every member is static and the class holds no instance state; the icon fields below are its only
 * mutable shared state.
 */
public abstract class CloudUiUtils {

    /**
     * Caches for the icon getters: a getter returns the stored vector when it is non-null, and
     * otherwise builds the vector and stores it, so each icon is built once and then shared. The
     * getters shown fill deleteIcon, keyboardArrowUpIcon, terminalIcon and volumeUpIcon.
     */
    public static ImageVector alphaIcon;
    public static ImageVector betaIcon;
    public static ImageVector gammaIcon;
    public static ImageVector deltaIcon;
    public static ImageVector epsilonIcon;
    public static ImageVector deleteIcon;
    public static ImageVector zetaIcon;
    public static ImageVector etaIcon;
    public static ImageVector keyboardArrowUpIcon;
    public static ImageVector thetaIcon;
    public static ImageVector iotaIcon;
    public static ImageVector kappaIcon;
    public static ImageVector lambdaIcon;
    public static ImageVector muIcon;
    public static ImageVector terminalIcon;
    public static ImageVector volumeUpIcon;

    // Adjusts range a after the characters of range b have been removed.
    public static final long overlapRange(long a, long b) {
        // The branches below cover, in order: no overlap, a covered by b, b inside a, b
        // overlapping a's start, and b overlapping a's end; each result goes through packRange,
        // which throws on a negative bound.
        int aStart = TextRange.getStart(a);
        int aEnd = TextRange.getEnd(a);
        if (TextRange.getStart(b) >= TextRange.getEnd(a) || TextRange.getStart(a) >= TextRange.getEnd(b)) {
            // No overlap: a range ending at or before b's start is untouched, and one starting at
            // or after b's end slides left by b's length. Example: a = (5, 8), b = (1, 3) gives
            // (3, 6).
            if (aEnd <= TextRange.getStart(b)) {
                return packRange(aStart, aEnd);
            }
            return packRange(aStart - TextRange.getLength(b), aEnd - TextRange.getLength(b));
        }
        // a lies wholly inside the removed text, so it collapses to an empty range at b's start.
        // Example: a = (4, 6), b = (2, 8) gives (2, 2).
        if (TextRange.getStart(b) <= TextRange.getStart(a) && TextRange.getEnd(a) <= TextRange.getEnd(b)) {
            aEnd = TextRange.getStart(b);
            aStart = aEnd;
            return packRange(aStart, aEnd);
        }
        // b lies inside a, so only a's end moves back. Example: a = (2, 10), b = (4, 6) gives (2,
        // 8), and an empty b inside a leaves a unchanged.
        if (TextRange.getStart(a) <= TextRange.getStart(b) && TextRange.getEnd(b) <= TextRange.getEnd(a)) {
            return packRange(aStart, aEnd - TextRange.getLength(b));
        }
        int bStart = TextRange.getStart(b);
        // b starts at or before a and ends inside it, so the surviving tail of a moves to b's
        // start. Example: a = (4, 10), b = (2, 6) gives (2, 6).
        if (aStart < TextRange.getEnd(b) && bStart <= aStart) {
            aEnd = aEnd - TextRange.getLength(b);
            aStart = TextRange.getStart(b);
            return packRange(aStart, aEnd);
        }
        // Remaining case: b starts inside a and runs past its end, so a is cut at b's start.
        // Example: a = (2, 6), b = (4, 10) gives (2, 4).
        return packRange(aStart, TextRange.getStart(b));
    }

    // Fractal value noise summed over the given number of octaves.
    public static final float fbmNoise(float x, float y, int octaves) {
        // Amplitudes start at 0.5 and halve each octave, so the sum stays inside (-1, 1); three
        // octaves bound it by 0.5 + 0.25 + 0.125 = 0.875. With zero or fewer octaves the loop is
        // skipped and 0 is returned.
        float amplitude = 0.5f;
        float frequency = 1.0f;
        float sum = 0.0f;
        for (int octave = 0; octave < octaves; octave++) {
            float octaveOffset = octave;
            // Octave 0 samples the scaled point as is; octave 2, for instance, adds (34.6, 18.2)
            // after scaling by that octave's frequency.
            float sampleX = (x * frequency) + (octaveOffset * 17.3f);
            float sampleY = (y * frequency) + (octaveOffset * 9.1f);
            // Math.floor keeps negative coordinates in the right cell: -0.3 gives cell -1 and
            // fraction 0.7, so fractions always stay in [0, 1).
            int cellX = (int) Math.floor(sampleX);
            int cellY = (int) Math.floor(sampleY);
            float fracX = sampleX - cellX;
            float fracY = sampleY - cellY;
            // fadeX, and the matching inline term for y, is the curve 3t² − 2t³, which has zero
            // slope at t = 0 and t = 1, so neighbouring cells join without a crease.
            float fadeX = fracX * fracX * (3.0f - (2.0f * fracX));
            float u1 = hashNoise(cellX, cellY);
            float u2 = hashNoise(cellX + 1, cellY);
            float u3 = hashNoise(cellX, cellY + 1);
            float u4 = hashNoise(cellX + 1, cellY + 1);
            // Bilinear blend of the four corner hashes, each in [0, 1]; the blend is mapped to
            // [-1, 1] by ×2 − 1 and then scaled by the octave's amplitude.
            float bottom = ((u2 - u1) * fadeX) + u1;
            sum += ((((((u4 - u3) * fadeX) + u3) - bottom) * ((fracY * fracY) * (3.0f - (2.0f * fracY))) + bottom) * 2.0f - 1.0f) * amplitude;
            // After n octaves the frequency is 2.03^n and the next amplitude is 0.5^(n+1).
            frequency *= 2.03f;
            amplitude *= 0.5f;
        }
        return sum;
    }

    /**
     * Entry composable for the cloud background: it reads the dark flag from LocalAgentColors,
     * logs through a LaunchedEffect keyed on that flag, and renders AnimatedCloud or TileCloud by
     * API level. Every exit path ends the restart group and attaches a restart block, so Compose
     * can recompose this call alone.
     */
    public static final void CloudLayer(Modifier modifier, boolean animate, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1019104964);
        // ORing 0x36 sets bits 1, 2, 4 and 5, so in the skip test below (dirty & 0x13) equals 18
        // exactly when bit 0 of changed is clear.
        int dirty = changed | 0x36;
        if ((dirty & 0x13) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            boolean dark = ((AgentColors) composerImpl.consume(AgentColorsKt.LocalAgentColors)).dark;
            Boolean darkKey = dark;
            composerImpl.startReplaceGroup(1490225768);
            // The log coroutine is rebuilt when dark changes and the effect is keyed on dark as
            // well, so each theme flip starts a fresh run.
            boolean darkChanged = composerImpl.changed(dark);
            Object logEffect = composerImpl.rememberedValue();
            if (darkChanged || logEffect == EmptyComposerMarker.empty) {
                logEffect = new LogComposingCoroutine(dark, null);
                composerImpl.updateRememberedValue(logEffect);
            }
            Func2 logBlock = (Func2) logEffect;
            // Each startReplaceGroup is closed by end(false) before the next group opens;
            // unbalanced groups would misalign the remembered slots.
            composerImpl.end(false);
            ComposeHelper.launchedEffect(composerImpl, logBlock, darkKey);
            // The AGSL shader needs API 33; older devices draw the bitmap tiles.
            if (Build.VERSION.SDK_INT >= 33) {
                composerImpl.startReplaceGroup(-1047377388);
                // The callee's flags take this call's modifier slot (0xe) shifted left by 6 into
                // its modifier slot 0x380, and keep the animate slot 0x70; the callee's dark slot
                // stays 0, so AnimatedCloud compares dark itself.
                AnimatedCloud(dark, true, modifier, composerImpl, dirty << 6 & 0x380 | dirty & 0x70);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1047319914);
                TileCloud(dark, true, modifier, composerImpl, dirty << 6 & 0x380 | dirty & 0x70);
                composerImpl.end(false);
            }
            animate = true;
        }
        // A null scope means this group never needs to restart alone; otherwise the scope receives
        // a CloudLayerRestart built from this call's modifier, animate and changed values.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CloudLayerRestart(modifier, animate, changed);
        }
    }

    /**
     * Returns a wrapper for the first SemanticsModifierNode among nodes with kind bit 8, searching each
     * node's delegates depth-first. It fails the non-null check when no such node is found or when
     * collapsedSemantics() is null.
     */
    public static final SemanticsNodeWrapper findDelegatedNode(LayoutNode promptBuilder, boolean mergingEnabled) {
        // The walk follows child links from the chain's head; bit 8 of kindSet marks a node of the
        // wanted kind, and aggregateChildKindSet lets the walk stop once no node further down
        // carries that bit.
        ModifierNode node = promptBuilder.nodes.head;
        ModifierNode wrapperCoordinator = null;
        if ((node.aggregateChildKindSet & 8) != 0) {
            search:
            for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode delegate = node;
                    MutableNodeVector stack = null;
                    // Depth-first walk through delegates: when a DelegatingModifierNode has
                    // exactly one delegate with bit 8, the walk steps straight into it without the
                    // stack; with two or more, all of them go onto the stack and are popped one at
                    // a time.
                    while (delegate != null) {
                        if (delegate instanceof SemanticsModifierNode) {
                            wrapperCoordinator = delegate;
                            break search;
                        }
                        if ((delegate.kindSet & 8) != 0 && (delegate instanceof DelegatingModifierNode)) {
                            ModifierNode element = ((DelegatingModifierNode) delegate).delegate;
                            int count = 0;
                            while (element != null) {
                                if ((element.kindSet & 8) != 0) {
                                    count++;
                                    if (count == 1) {
                                        delegate = element;
                                    } else {
                                        if (stack == null) {
                                            // The stack is created only at the first branching
                                            // point, with room for 16 nodes, so a chain of single
                                            // delegates allocates nothing.
                                            stack = new MutableNodeVector(new ModifierNode[16]);
                                        }
                                        // On the second match, the first match, still held in
                                        // delegate, is moved onto the stack, so clearing delegate
                                        // loses no match.
                                        if (delegate != null) {
                                            stack.add(delegate);
                                            delegate = null;
                                        }
                                        stack.add(element);
                                    }
                                }
                                element = element.child;
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Reached with zero or several matches, or for a node that is not
                        // delegating; the next pending node comes from the stack.
                        delegate = NodeStackUtils.pop(stack);
                    }
                }
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        Intrinsics.checkNotNull(wrapperCoordinator);
        ModifierNode delegate2 = wrapperCoordinator.node;
        LayoutOwner configuration = promptBuilder.collapsedSemantics();
        Intrinsics.checkNotNull(configuration);
        return new SemanticsNodeWrapper(delegate2, mergingEnabled, promptBuilder, configuration);
    }

    /**
     * Draws the cloud with an AGSL RuntimeShader. It remembers the shader (rebuilt when dark
     * changes), a brush over it, a start time, the system animation-off flag and a frame-time
     * state, and runs a frame loop unless animations are off. It then turns the elapsed time into
     * seconds and hands everything to a CloudShaderDraw on a canvas. If the shader cannot be
     * created, it renders TileCloud instead.
     */
    public static final void AnimatedCloud(boolean dark, boolean animate, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-294808573);
        int dirty;
        // For each parameter whose slot the caller left 0, the value is compared with the last
        // composition: dark gives 4 when changed and 2 when not, animate 32 or 16, and modifier
        // 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(dark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(animate) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composerImpl.changed(modifier) ? 256 : 128) : dirty;
        // 0x93 keeps bit 0 and the low bit of each slot. 146 means bit 0 is clear and each slot
        // holds its unchanged value (2, 16, 128) or a static one, so nothing changed and the
        // previous drawing is reused.
        if ((dirty2 & 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1495914946);
            // darkBits is 4 exactly when dark is marked changed; the remembered shader, log effect
            // and draw block are rebuilt on that value.
            int darkBits = dirty2 & 0xe;
            Object rememberedShader = composerImpl.rememberedValue();
            EmptyValueHolder empty = EmptyComposerMarker.empty;
            if (darkBits == 4 || rememberedShader == empty) {
                // Any Exception from preparing, creating or configuring the shader is logged and
                // null is remembered. Later compositions then fall back to TileCloud without
                // retrying until dark changes.
                try {
                    AgslShaders.prepare();
                    RuntimeShader created = AgslShaders.create();
                    AgslShaders.setDarkness(created, dark ? 1.0f : 0.0f);
                    rememberedShader = created;
                } catch (Exception e) {
                    Log.e("example-cloud", "AGSL shader unavailable, using tile cloud: " + e.getMessage(), e);
                    rememberedShader = null;
                }
                composerImpl.updateRememberedValue(rememberedShader);
            }
            RuntimeShader shader = (RuntimeShader) rememberedShader;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(1495930908);
            // The fallback closes the open replace group and the restart group itself before
            // returning; dirty2 & 0x3fe passes all three parameter slots on but drops bit 0.
            if (shader == null) {
                TileCloud(dark, animate, modifier, composerImpl, dirty2 & 0x3fe);
                composerImpl.end(false);
                RecomposeScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new CloudRestart(dark, animate, modifier, changed, 2);
                }
                return;
            }
            composerImpl.end(false);
            composerImpl.startReplaceGroup(1495934159);
            // The brush is rebuilt only when the remembered shader instance changes, which happens
            // only on the first composition or a dark change.
            boolean shaderChanged = composerImpl.changed(shader);
            Object brush = composerImpl.rememberedValue();
            if (shaderChanged || brush == empty) {
                brush = new ShaderBrushImpl(shader);
                composerImpl.updateRememberedValue(brush);
            }
            ShaderBrush shaderBrush = (ShaderBrush) brush;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(1495938732);
            Object logEffect = composerImpl.rememberedValue();
            // The log effect is keyed on the shader, so it runs again each time a new shader is
            // built.
            if (darkBits == 4 || logEffect == empty) {
                logEffect = new LogShaderPathCoroutine(dark, null);
                composerImpl.updateRememberedValue(logEffect);
            }
            Func2 logBlock = (Func2) logEffect;
            composerImpl.end(false);
            ComposeHelper.launchedEffect(composerImpl, logBlock, shader);
            composerImpl.startReplaceGroup(1495942437);
            Object start = composerImpl.rememberedValue();
            // The start time is remembered once and survives dark changes, so the animation clock
            // does not restart when the theme flips.
            if (start == empty) {
                start = System.nanoTime();
                composerImpl.updateRememberedValue(start);
            }
            long startNanos = ((Number) start).longValue();
            composerImpl.end(false);
            Context context = (Context) composerImpl.consume(PlatformLocals.localContext);
            composerImpl.startReplaceGroup(1495945263);
            Object disabled = composerImpl.rememberedValue();
            // The system animation-scale setting is read once and remembered, so a change made
            // while this group stays composed is not seen here; TileCloud, by contrast, reads it
            // on every composition.
            if (disabled == empty) {
                disabled = isAnimationDisabled(context);
                composerImpl.updateRememberedValue(disabled);
            }
            boolean animationDisabled = (Boolean) disabled;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(1495963046);
            Object frame = composerImpl.rememberedValue();
            EmptyValueHolder policy = EmptyValueHolder.structuralPolicy;
            if (frame == empty) {
                // frameNanos starts at 0, meaning no frame seen yet; the frame loop writes frame
                // times into it, and reading it below subscribes this composition to each write.
                frame = ComposeHelper.mutableStateOf(0L, policy);
                composerImpl.updateRememberedValue(frame);
            }
            MutableState frameNanos = (MutableState) frame;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(1495964500);
            // The frame loop runs only when animations are on. Its effect is keyed on dark, so a
            // theme flip restarts it, while the coroutine object itself is created once.
            if (!animationDisabled) {
                Boolean darkKey = dark;
                composerImpl.startReplaceGroup(1495965889);
                Object tick = composerImpl.rememberedValue();
                if (tick == empty) {
                    tick = new ShaderCloudFrameLoop(frameNanos, null);
                    composerImpl.updateRememberedValue(tick);
                }
                Func2 tickBlock = (Func2) tick;
                composerImpl.end(false);
                ComposeHelper.launchedEffect(composerImpl, tickBlock, darkKey);
            }
            composerImpl.end(false);
            // Seconds since first composition; a fixed time when the cloud stands still.
            float time;
            if (!animationDisabled && animate) {
                long frameValue = ((Number) frameNanos.getValue()).longValue();
                Long frameTime = frameValue;
                // A frame value of 0 or less falls back to the current nanoTime. Example: a start
                // of 1,000,000,000 ns and a frame at 3,500,000,000 ns give time = 2.5 s.
                if (frameValue <= 0L) {
                    frameTime = null;
                }
                time = ((frameTime != null ? frameTime.longValue() : System.nanoTime()) - startNanos) / 1E09F;
            } else {
                time = 12000.0f;
            }
            composerImpl.startReplaceGroup(1495979657);
            Object drawFlag = composerImpl.rememberedValue();
            if (drawFlag == empty) {
                drawFlag = ComposeHelper.mutableStateOf(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(drawFlag);
            }
            MutableState drawState = (MutableState) drawFlag;
            composerImpl.end(false);
            Modifier fill = modifier.then(androidx.compose.foundation.layout.c_2.b);
            composerImpl.startReplaceGroup(1495982380);
            // The non-short-circuit | runs every changed() call on each composition, so each
            // comparison keeps its slot. Because time differs on each animated frame, a new
            // CloudShaderDraw is built per frame.
            boolean drawInvalid = composerImpl.changedInstance(shader) | composerImpl.changed(time) | darkBits == 4 | composerImpl.changed(shaderBrush);
            Object draw = composerImpl.rememberedValue();
            if (drawInvalid || draw == empty) {
                CloudShaderDraw onDraw = new CloudShaderDraw(shader, time, dark, shaderBrush, drawState);
                composerImpl.updateRememberedValue(onDraw);
                draw = onDraw;
            }
            Func1 drawBlock = (Func1) draw;
            composerImpl.end(false);
            CanvasComposable.canvas(fill, drawBlock, composerImpl, 0);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CloudRestart(dark, animate, modifier, changed, 3);
        }
    }

    // Packs start into the high and end into the low 32 bits.
    public static final long packRange(int start, int end) {
        // Negative bounds throw before packing. Example: packRange(2, 5) gives 0x0000000200000005,
        // and (int) (packed >> 32) and (int) (packed & 0xFFFFFFFF) recover 2 and 5.
        if (start < 0) {
            throw new IllegalArgumentException("start cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        if (end < 0) {
            throw new IllegalArgumentException("end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return (end & 4294967295L) | ((long) start << 32);
    }

    /**
     * Fallback cloud drawn from a noise bitmap. NoiseBitmapLoader fills bitmapState in a
     * LaunchedEffect, and nothing is drawn while that state is null. Once it is set, two repeating
     * BitmapShader brushes over the bitmap, a dark-dependent tint and the elapsed seconds go to a
     * TileCloudDraw on a canvas.
     */
    public static final void TileCloud(boolean dark, boolean animate, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1347046196);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(dark) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Only dark and modifier are compared, and animate is read only for the restart blocks.
        // 0x83 keeps bit 0 and the low bits of the dark and modifier slots, and 130 = 2 + 128
        // means both are unchanged.
        if ((dirty & 0x83) == 130 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceGroup(1858160697);
            int darkBits = dirty & 0xe;
            Object bitmap = composerImpl.rememberedValue();
            EmptyValueHolder empty = EmptyComposerMarker.empty;
            EmptyValueHolder policy = EmptyValueHolder.structuralPolicy;
            Long frameTime = null;
            // A dark change replaces the bitmap state with a fresh null state, so the old bitmap
            // stops drawing until the loader for the new theme fills the new state.
            if (darkBits == 4 || bitmap == empty) {
                bitmap = ComposeHelper.mutableStateOf(null, policy);
                composerImpl.updateRememberedValue(bitmap);
            }
            MutableState bitmapState = (MutableState) bitmap;
            composerImpl.end(false);
            Boolean darkKey = dark;
            Integer sizeKey = 256;
            composerImpl.startReplaceGroup(1858163635);
            // The loader is rebuilt when dark or the state object changes; its effect is keyed on
            // dark and the constant 256, so it reruns on a theme flip.
            boolean loadInvalid = darkBits == 4 | composerImpl.changed(bitmapState);
            Object load = composerImpl.rememberedValue();
            if (loadInvalid || load == empty) {
                load = new NoiseBitmapLoader(dark, bitmapState, null);
                composerImpl.updateRememberedValue(load);
            }
            Func2 loadBlock = (Func2) load;
            composerImpl.end(false);
            ComposeHelper.launchedEffectWithKeys(darkKey, sizeKey, loadBlock, composerImpl);
            // Reading bitmapState here subscribes this composition, so the loader's write triggers
            // the recomposition that gets past the null check.
            ImageBitmapSource value = (ImageBitmapSource) bitmapState.getValue();
            // The early return comes after every replace group has been ended, so only the restart
            // group still needs closing.
            if (value == null) {
                RecomposeScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new CloudRestart(dark, animate, modifier, changed, 0);
                }
                return;
            }
            composerImpl.startReplaceGroup(1858167900);
            Object start = composerImpl.rememberedValue();
            // Remembered once, so elapsed time keeps counting across recompositions and theme
            // flips.
            if (start == empty) {
                start = System.nanoTime();
                composerImpl.updateRememberedValue(start);
            }
            long startNanos = ((Number) start).longValue();
            composerImpl.end(false);
            Context context = (Context) composerImpl.consume(PlatformLocals.localContext);
            composerImpl.startReplaceGroup(1858170685);
            Object frame = composerImpl.rememberedValue();
            if (frame == empty) {
                frame = ComposeHelper.mutableStateOf(0L, policy);
                composerImpl.updateRememberedValue(frame);
            }
            MutableState frameNanos = (MutableState) frame;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(1858172324);
            // Unlike AnimatedCloud, the setting is read on every composition. When animations are
            // off, no loop runs, frameNanos stays 0, and time below is measured at each
            // composition instead.
            if (!isAnimationDisabled(context)) {
                Boolean tickKey = dark;
                composerImpl.startReplaceGroup(1858179448);
                Object tick = composerImpl.rememberedValue();
                if (tick == empty) {
                    tick = new TileCloudFrameLoop(frameNanos, null);
                    composerImpl.updateRememberedValue(tick);
                }
                Func2 tickBlock = (Func2) tick;
                composerImpl.end(false);
                ComposeHelper.launchedEffect(composerImpl, tickBlock, tickKey);
            }
            composerImpl.end(false);
            long frameValue = ((Number) frameNanos.getValue()).longValue();
            Long boxedFrame = frameValue;
            if (frameValue > 0L) {
                frameTime = boxedFrame;
            }
            float time = ((frameTime != null ? frameTime.longValue() : System.nanoTime()) - startNanos) / 1E09F;
            composerImpl.startReplaceGroup(1858191845);
            // Two separate remembered brushes with identical settings; each is rebuilt only when
            // the bitmap object changes.
            boolean firstChanged = composerImpl.changed(value);
            Object first = composerImpl.rememberedValue();
            if (firstChanged || first == empty) {
                BitmapShader bitmapShader = new BitmapShader(ShapeSpec.asBitmap(value), ShapeSpec.tileMode(1), ShapeSpec.tileMode(1));
                first = new ShaderBrushImpl(bitmapShader);
                composerImpl.updateRememberedValue(first);
            }
            ShaderBrush firstBrush = (ShaderBrush) first;
            composerImpl.end(false);
            composerImpl.startReplaceGroup(1858195717);
            boolean secondChanged = composerImpl.changed(value);
            Object second = composerImpl.rememberedValue();
            if (secondChanged || second == empty) {
                BitmapShader bitmapShader = new BitmapShader(ShapeSpec.asBitmap(value), ShapeSpec.tileMode(1), ShapeSpec.tileMode(1));
                second = new ShaderBrushImpl(bitmapShader);
                composerImpl.updateRememberedValue(second);
            }
            ShaderBrush secondBrush = (ShaderBrush) second;
            composerImpl.end(false);
            // The tint depends only on dark.
            long tint = ShapeSpec.color(dark ? 4280360217L : 4294966256L);
            Modifier fill = modifier.then(androidx.compose.foundation.layout.c_2.b);
            composerImpl.startReplaceGroup(1858203070);
            // As in AnimatedCloud, | evaluates every comparison; time changes on each frame, so a
            // new TileCloudDraw is built per frame.
            boolean drawInvalid = composerImpl.changedInstance(value) | composerImpl.changed(tint) | composerImpl.changed(time) | composerImpl.changed(firstBrush) | composerImpl.changed(secondBrush);
            Object draw = composerImpl.rememberedValue();
            if (drawInvalid || draw == empty) {
                draw = new TileCloudDraw(value, tint, time, firstBrush, secondBrush);
                composerImpl.updateRememberedValue(draw);
            }
            Func1 drawBlock = (Func1) draw;
            composerImpl.end(false);
            CanvasComposable.canvas(fill, drawBlock, composerImpl, 0);
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CloudRestart(dark, animate, modifier, changed, 1);
        }
    }

    /**
     * Returns true only when the global animator duration scale is exactly 0; an unset value reads
     * as 1.0 and gives false, as does 0.5. Any Throwable, such as one from a null context, becomes
     * a Result failure that is replaced by false.
     */
    public static final boolean isAnimationDisabled(Context context) {
        Object result;
        try {
            result = Boolean.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f);
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        Boolean fallback = Boolean.FALSE;
        if (result instanceof Result.Failure) {
            result = fallback;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * Clamps start (high 32 bits) and end (low 32 bits) independently into [0, max] and returns the
     * input unchanged when neither moves. Example: start 5, end 12 with max = 10 gives (5, 10).
     */
    public static final long clampRange(long range, int max) {
        // Start is the arithmetic high half and end the masked low half; for ranges built by
        // packRange, both are non-negative.
        int start = (int) (range >> 32);
        int clampedStart = RangeUtils.clamp(start, 0, max);
        int end = (int) (range & 4294967295L);
        int clampedEnd = RangeUtils.clamp(end, 0, max);
        // Returning the original long when nothing moved avoids repacking; packRange is reached
        // only with clamped values.
        return (clampedStart == start && clampedEnd == end) ? range : packRange(clampedStart, clampedEnd);
    }

    public static final boolean rectContains(Bounds rect, float x, float y) {
        // Bounds are inclusive on every edge: with left 0, top 0, right 10 and bottom 10, the
        // point (10, 5) is inside and (10.01, 5) is not.
        return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y;
    }

    // Doubles a 16-byte block: shift left by one bit, folding the carry back with 0x87.
    public static byte[] doubleBlock(byte[] block) {
        // Only 16-byte blocks are accepted; the result is a new array and the input is left
        // unchanged.
        if (block.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        byte[] doubled = new byte[16];
        for (int i = 0; i < 16; i++) {
            // & 254 keeps only the shifted byte's bits 1 to 7; its low bit is filled from the next
            // byte.
            byte shifted = (byte) ((block[i] << 1) & 254);
            doubled[i] = shifted;
            // Bytes 0 to 14 take the top bit of the following byte as their new low bit; byte 15
            // has no follower and keeps 0 there.
            if (i < 15) {
                doubled[i] = (byte) (((byte) ((block[i + 1] >> 7) & 1)) | shifted);
            }
        }
        byte last = doubled[15];
        // block[0] >> 7 is -1 for a set top bit and 0 otherwise, so & 135 yields 135 or 0 and the
        // XOR applies only when a bit was shifted out. Example: block[0] = 0x80 gives 135, which
        // is XORed into the last byte.
        doubled[15] = (byte) (last ^ ((byte) ((block[0] >> 7) & 135)));
        return doubled;
    }

    public static byte[] hexToBytes(String hex) {
        // Odd lengths are rejected before parsing, and an empty string gives an empty array.
        // Character.digit accepts upper and lower case, so "0aFf" gives the bytes 10 and -1
        // (0xff).
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Expected a string of even length");
        }
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int index = 0; index < length; index++) {
            int charIndex = index * 2;
            int high = Character.digit(hex.charAt(charIndex), 16);
            int low = Character.digit(hex.charAt(charIndex + 1), 16);
            if (high == -1 || low == -1) {
                throw new IllegalArgumentException("input is not hexadecimal");
            }
            // The byte is high * 16 + low; values above 127 wrap to negative bytes on the cast.
            bytes[index] = (byte) ((low * 1) + (high * 16));
        }
        return bytes;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte value : bytes) {
            // & 255 turns a negative byte into 0 to 255, so -1 gives "ff" and 10 gives "0a". The
            // output is lower case, two characters per byte, and round-trips through hexToBytes.
            int unsigned = value & 255;
            sb.append("0123456789abcdef".charAt(unsigned / 16));
            sb.append("0123456789abcdef".charAt(unsigned % 16));
        }
        return sb.toString();
    }

    public static Usage parseUsage(JSONObject json) {
        // Each numeric field is null when the key is absent or holds JSON null. A present value
        // that cannot be read as a number comes back as 0 from the opt getter, and steps goes
        // through optInt, so 3.7 becomes 3.
        Long promptTokens = json.has("promptTokens") && !json.isNull("promptTokens") ? Long.valueOf(json.optLong("promptTokens")) : null;
        Long completionTokens = json.has("completionTokens") && !json.isNull("completionTokens") ? Long.valueOf(json.optLong("completionTokens")) : null;
        Double costUsd = json.has("costUsd") && !json.isNull("costUsd") ? Double.valueOf(json.optDouble("costUsd")) : null;
        Integer steps = json.has("steps") && !json.isNull("steps") ? Integer.valueOf(json.optInt("steps")) : null;
        // optString returns a non-string value, such as a number, in its string form.
        String servedBy = json.isNull("servedBy") ? "" : json.optString("servedBy");
        Intrinsics.checkNotNull(servedBy);
        // An empty servedBy, including an absent key or JSON null, is stored as null.
        if (servedBy.length() <= 0) {
            servedBy = null;
        }
        return new Usage(promptTokens, completionTokens, costUsd, steps, servedBy);
    }

    /**
     * Returns a Typeface style value: 3 when the weight is at least bold and style matches 1, 1 for
     * the weight alone, 2 for the match alone, and 0 otherwise.
     */
    public static final int resolveFontStyle(int style, FontWeight fontStyleKind) {
        boolean bold = fontStyleKind.compareTo(FontWeight.bold) >= 0;
        boolean italic = FontStyle.matches(style, 1);
        if (italic && bold) {
            return 3;
        }
        if (bold) {
            return 1;
        }
        return italic ? 2 : 0;
    }

    /**
     * Built on first call and cached in deleteIcon; later calls return the same instance.
     */
    public static final ImageVector getDeleteIcon() {
        ImageVector imageVector = deleteIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Delete");
        long color = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(color);
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(16.0f, 9.0f);
        pathBuilder.verticalLineToRelative(10.0f);
        pathBuilder.horizontalLineTo(8.0f);
        pathBuilder.verticalLineTo(9.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        ArrayList nodes = pathBuilder.nodes;
        // The RelativeMoveTo goes straight into the node list, moving the pen from (16, 9), where
        // the first subpath ends, to (14.5, 3). The second subpath then runs through (9.5, 3),
        // (8.5, 4), (5, 4), (5, 6), (19, 6), (19, 4) and (15.5, 4), and closes back at (14.5, 3).
        nodes.add(new RelativeMoveTo(-1.5f, -6.0f));
        pathBuilder.horizontalLineToRelative(-5.0f);
        pathBuilder.lineToRelative(-1.0f, 1.0f);
        pathBuilder.horizontalLineTo(5.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineToRelative(-3.5f);
        pathBuilder.lineToRelative(-1.0f, -1.0f);
        pathBuilder.close();
        // Third subpath: from (18, 7) across to (6, 7), down to (6, 19), a curve to (8, 21),
        // across to (16, 21), a curve to (18, 19) and back up to (18, 7).
        pathBuilder.moveTo(18.0f, 7.0f);
        pathBuilder.horizontalLineTo(6.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(7.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, nodes, colorBrush);
        ImageVector built = builder.build();
        deleteIcon = built;
        return built;
    }

    public static final float ellipsisStartOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        // Applies only to an ellipsized left-to-right line (direction 1) whose left edge sits at a
        // negative x; every other line gives 0.
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
            // ellipsisWidth spans from the line's left edge to where the ellipsis starts, plus the
            // width of the ellipsis character.
            float ellipsisWidth = (layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line)) - lineLeft) + paint.measureText("\u2026");
            Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
            // Case 1 of AlignmentMappings splits the spare width in half. Example: width 100,
            // lineLeft -20 and ellipsisWidth 80 give (100 - 80) / 2 + 20 = 30 for case 1 and 100 -
            // 80 + 20 = 40 otherwise.
            return (paragraphAlignment == null ? -1 : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1 ? ((layout.getWidth() - ellipsisWidth) / 2.0f) + Math.abs(lineLeft) : (layout.getWidth() - ellipsisWidth) + Math.abs(lineLeft);
        }
        return 0.0f;
    }

    public static final float ellipsisEndOffset(Layout layout, int line, Paint paint) {
        // Mirror of ellipsisStartOffset for a right-to-left line (direction -1) whose right edge
        // passes the layout width; every other line gives 0.
        if (layout.getEllipsisCount(line) <= 0 || layout.getParagraphDirection(line) != -1 || !(layout.getWidth() < layout.getLineRight(line))) {
            return 0.0f;
        }
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getLineStart(line) + layout.getEllipsisStart(line));
        float lineRight = layout.getLineRight(line) - primaryHorizontal;
        float ellipsisWidth = lineRight + paint.measureText("\u2026");
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(line);
        // Example: width 100, lineRight 120 and ellipsisWidth 80 give -20 - 10 = -30 for case 1
        // and -20 - 20 = -40 otherwise, both shifts to the left.
        return (paragraphAlignment == null ? -1 : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1 ? (layout.getWidth() + (-layout.getLineRight(line))) - ((layout.getWidth() - ellipsisWidth) / 2.0f) : (layout.getWidth() + (-layout.getLineRight(line))) - (layout.getWidth() - ellipsisWidth);
    }

    public static final ImageVector getKeyboardArrowUpIcon() {
        ImageVector imageVector = keyboardArrowUpIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.KeyboardArrowUp");
        long color = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(color);
        // Nodes are added directly, mixing absolute and relative steps: (7.41, 15.41), (12,
        // 10.83), (16.59, 15.41), (18, 14), (12, 8), (6, 14), and back to (7.41, 15.41) before
        // Close.
        ArrayList nodes = new ArrayList(32);
        nodes.add(new MoveTo(7.41f, 15.41f));
        nodes.add(new LineTo(12.0f, 10.83f));
        nodes.add(new RelativeLineTo(4.59f, 4.58f));
        nodes.add(new LineTo(18.0f, 14.0f));
        nodes.add(new RelativeLineTo(-6.0f, -6.0f));
        nodes.add(new RelativeLineTo(-6.0f, 6.0f));
        nodes.add(new RelativeLineTo(1.41f, 1.41f));
        nodes.add(Close.instance);
        ImageVectorBuilder.addPath(builder, nodes, colorBrush);
        ImageVector built = builder.build();
        keyboardArrowUpIcon = built;
        return built;
    }

    /**
     * This is the same walk as findDelegatedNode, but only a SemanticsModifierNode whose mergesDescendants()
     * is true ends it, and a non-merging one is not searched into. Returns null when nothing
     * matches.
     */
    public static final SemanticsModifierNode findSemanticsNode(LayoutNode promptBuilder) {
        ModifierNode node = promptBuilder.nodes.head;
        ModifierNode wrapperCoordinator = null;
        if ((node.aggregateChildKindSet & 8) != 0) {
            search:
            for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    ModifierNode delegate = node;
                    MutableNodeVector stack = null;
                    while (delegate != null) {
                        if (delegate instanceof SemanticsModifierNode) {
                            if (((SemanticsModifierNode) delegate).mergesDescendants()) {
                                wrapperCoordinator = delegate;
                                break search;
                            }
                        } else if ((delegate.kindSet & 8) != 0 && (delegate instanceof DelegatingModifierNode)) {
                            ModifierNode element = ((DelegatingModifierNode) delegate).delegate;
                            int count = 0;
                            while (element != null) {
                                if ((element.kindSet & 8) != 0) {
                                    count++;
                                    if (count == 1) {
                                        delegate = element;
                                    } else {
                                        if (stack == null) {
                                            stack = new MutableNodeVector(new ModifierNode[16]);
                                        }
                                        if (delegate != null) {
                                            stack.add(delegate);
                                            delegate = null;
                                        }
                                        stack.add(element);
                                    }
                                }
                                element = element.child;
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        delegate = NodeStackUtils.pop(stack);
                    }
                }
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        return (SemanticsModifierNode) wrapperCoordinator;
    }

    public static final ImageVector getTerminalIcon() {
        ImageVector imageVector = terminalIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Terminal");
        long color = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(color);
        PathBuilder pathBuilder = new PathBuilder(1);
        // Four subpaths: a rounded outline spanning (2, 4) to (22, 20), an inner rectangle from
        // (4, 8) to (20, 18), a bar from (12, 15) to (18, 17), and a chevron through (7.5, 17),
        // (6.09, 15.59), (8.67, 13), (6.08, 10.41), (7.5, 9) and (11.5, 13).
        pathBuilder.moveTo(20.0f, 4.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.curveTo(2.89f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
        pathBuilder.verticalLineToRelative(12.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.verticalLineTo(6.0f);
        pathBuilder.curveTo(22.0f, 4.9f, 21.11f, 4.0f, 20.0f, 4.0f);
        pathBuilder.close();
        pathBuilder.moveTo(20.0f, 18.0f);
        pathBuilder.horizontalLineTo(4.0f);
        pathBuilder.verticalLineTo(8.0f);
        pathBuilder.horizontalLineToRelative(16.0f);
        pathBuilder.verticalLineTo(18.0f);
        pathBuilder.close();
        pathBuilder.moveTo(18.0f, 17.0f);
        pathBuilder.horizontalLineToRelative(-6.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(6.0f);
        pathBuilder.verticalLineTo(17.0f);
        pathBuilder.close();
        pathBuilder.moveTo(7.5f, 17.0f);
        pathBuilder.lineToRelative(-1.41f, -1.41f);
        pathBuilder.lineTo(8.67f, 13.0f);
        pathBuilder.lineToRelative(-2.59f, -2.59f);
        pathBuilder.lineTo(7.5f, 9.0f);
        pathBuilder.lineToRelative(4.0f, 4.0f);
        pathBuilder.lineTo(7.5f, 17.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, colorBrush);
        ImageVector built = builder.build();
        terminalIcon = built;
        return built;
    }

    public static final ImageVector getVolumeUpIcon() {
        ImageVector imageVector = volumeUpIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.VolumeUp");
        long color = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(color);
        PathBuilder pathBuilder = new PathBuilder(1);
        // The first subpath traces (3, 9), (3, 15), (7, 15), (12, 20), (12, 4), (7, 9) and back to
        // (3, 9); the later subpaths start at (10, 8.83), (16.5, 12) and (14, 3.23).
        pathBuilder.moveTo(3.0f, 9.0f);
        pathBuilder.verticalLineToRelative(6.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.lineToRelative(5.0f, 5.0f);
        pathBuilder.lineTo(12.0f, 4.0f);
        pathBuilder.lineTo(7.0f, 9.0f);
        pathBuilder.lineTo(3.0f, 9.0f);
        pathBuilder.close();
        pathBuilder.moveTo(10.0f, 8.83f);
        pathBuilder.verticalLineToRelative(6.34f);
        pathBuilder.lineTo(7.83f, 13.0f);
        pathBuilder.lineTo(5.0f, 13.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(2.83f);
        pathBuilder.lineTo(10.0f, 8.83f);
        pathBuilder.close();
        pathBuilder.moveTo(16.5f, 12.0f);
        pathBuilder.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
        pathBuilder.verticalLineToRelative(8.05f);
        pathBuilder.curveToRelative(1.48f, -0.73f, 2.5f, -2.25f, 2.5f, -4.02f);
        pathBuilder.close();
        pathBuilder.moveTo(14.0f, 3.23f);
        pathBuilder.verticalLineToRelative(2.06f);
        pathBuilder.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
        // reflectiveCurveToRelative mirrors the previous curve's second control point, so the arc
        // continues smoothly from (19, 12) to (14, 18.71).
        pathBuilder.reflectiveCurveToRelative(-2.11f, 5.85f, -5.0f, 6.71f);
        pathBuilder.verticalLineToRelative(2.06f);
        pathBuilder.curveToRelative(4.01f, -0.91f, 7.0f, -4.49f, 7.0f, -8.77f);
        pathBuilder.curveToRelative(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, colorBrush);
        ImageVector built = builder.build();
        volumeUpIcon = built;
        return built;
    }

    // Integer hash of a lattice point, clamped to [0, 1].
    public static final float hashNoise(int x, int y) {
        // int products wrap modulo 2^32 as Java defines, and the shift and XOR steps mix high bits
        // into low ones.
        int seed = (y * 668265263) + (x * 374761393);
        int mixed = ((seed >> 13) ^ seed) * 1274126177;
        // Clearing the sign bit leaves 0 to 2147483647. Dividing by 1.0737418E9 gives about 0 to
        // 2, and subtracting 0.5 gives about -0.5 to 1.5, so the clamp pins both ends of that
        // spread to 0 and 1. Example: a masked value of 0 gives -0.5, returned as 0.
        return RangeUtils.clamp((((mixed ^ (mixed >> 16)) & Integer.MAX_VALUE) / 1.0737418E9f) - 0.5f, 0.0f, 1.0f);
    }

    public static String quoteJson(String s) {
        // A null input is rejected by checkNotNullParameter. JSONObject.quote adds the surrounding
        // double quotes and escapes the content, so the text a"b becomes "a\"b".
        Intrinsics.checkNotNullParameter(s, "s");
        String strQuote = JSONObject.quote(s);
        Intrinsics.checkNotNullExpressionValue(strQuote, "quote(...)");
        return strQuote;
    }

    public static final long lerpColor(long from, long to, float fraction) {
        // Red, green and blue each move from their from value toward their to value by fraction.
        // Alpha is always 1 whatever the inputs hold, and fraction is used unclamped. Example: red
        // 0.2 to 0.8 at fraction 0.5 gives 0.5.
        float fromRed = ColorDefaults.red(from);
        return ShapeSpec.color(fromRed + ((ColorDefaults.red(to) - ColorDefaults.red(from)) * fraction), ColorDefaults.green(from) + ((ColorDefaults.green(to) - ColorDefaults.green(from)) * fraction), ColorDefaults.blue(from) + ((ColorDefaults.blue(to) - ColorDefaults.blue(from)) * fraction), 1.0f, ColorSpaces.defaultSpace);
    }

    public static int roundToInt(float value) {
        // NaN is rejected. Math.round(float) rounds halves up, so 2.5 gives 3 and -2.5 gives -2,
        // and values beyond int range saturate to Integer.MIN_VALUE or MAX_VALUE.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * The edges edge0 and edge1 must differ, or the division is by zero. Example: smoothStep(0, 10, 2.5)
     * has t = 0.25 and returns 0.15625.
     */
    public static final float smoothStep(float edge0, float edge1, float value) {
        float t = RangeUtils.clamp((value - edge0) / (edge1 - edge0), 0.0f, 1.0f);
        // This is 3t² − 2t³ written as (3 − 2t)·t²: it is 0 at t = 0 and 1 at t = 1 with zero
        // slope at both, and values outside the edges are clamped to those ends.
        return (3.0f - (t * 2.0f)) * t * t;
    }

    public static final Object resolveTypeface(int synthesis, Object typeface, Font fontKey, FontWeight fontStyleKind, int style) {
        // Anything that is not an Android Typeface, including null, is returned as given.
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        // Weight is synthesized only when synthesis allows it (1 or 2), the requested weight is at
        // least bold and the font's own weight is below bold.
        boolean weightAllowed = FontSynthesis.matches(synthesis, 1) || FontSynthesis.matches(synthesis, 2);
        boolean synthesizeWeight = false;
        // A font whose weight already equals the requested one never triggers weight synthesis.
        if (weightAllowed && !Intrinsics.areEqual(((FontSpec) fontKey).kind, fontStyleKind)) {
            FontWeight bold = FontWeight.bold;
            // Example: a font below bold asked for at bold or heavier synthesizes weight, while a
            // font at or above bold never does, whatever is requested.
            if (fontStyleKind.compareTo(bold) >= 0 && Intrinsics.compare(((FontSpec) fontKey).kind.value, bold.value) < 0) {
                synthesizeWeight = true;
            }
        }
        // Style is synthesized when synthesis allows it (1 or 3) and the requested style does not
        // match the font's style.
        boolean synthesizeStyle = (FontSynthesis.matches(synthesis, 1) || FontSynthesis.matches(synthesis, 3)) && !FontStyle.matches(style, ((FontSpec) fontKey).style);
        if (!synthesizeStyle && !synthesizeWeight) {
            return typeface;
        }
        // From API 28 the helper takes an exact weight and a slant flag; each comes from the
        // request when synthesized and from the font otherwise.
        if (Build.VERSION.SDK_INT >= 28) {
            int weight = synthesizeWeight ? fontStyleKind.value : ((FontSpec) fontKey).kind.value;
            boolean italic;
            if (synthesizeStyle) {
                italic = FontStyle.matches(style, 1);
            } else {
                int fontStyle = ((FontSpec) fontKey).style;
                italic = FontStyle.matches(fontStyle, 1);
            }
            typeface = TypefaceHelperMethodsApi28.instance.create((Typeface) typeface, weight, italic);
        } else {
            boolean syntheticItalic = synthesizeStyle && FontStyle.matches(style, 1);
            // Older APIs accept only the four Typeface styles: 3 (BOLD_ITALIC) when both apply, 1
            // (BOLD) for weight alone, 2 (ITALIC) for the synthesized slant alone, and 0 (NORMAL)
            // otherwise, including style synthesis that asks for no slant.
            typeface = Typeface.create((Typeface) typeface, (!syntheticItalic || !synthesizeWeight) ? synthesizeWeight ? 1 : syntheticItalic ? 2 : 0 : 3);
        }
        return typeface;
    }
}
