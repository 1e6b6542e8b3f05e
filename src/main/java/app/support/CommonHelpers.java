/*
 * Collects static helpers for a text and chat UI, plus a small abstract boundary navigator whose
 * public methods delegate to two abstract finders. Six getters build vector icons from path
 * commands on first use and keep them in public static fields, so later calls reuse the stored
 * vector. Text helpers read parts of a TextFieldValue around its selection, hit-test and measure
 * ranges against a TextLayoutResult, and classify code points; selectionRange merges two
 * measureRangeSize results. Byte helpers concatenate and XOR arrays and buffers, checking sizes
 * before anything is allocated or written. Chat messages are kept as one JSON array per session
 * id: loadSessionMessages reads through parseMessages, falls back to a legacy file and moves it
 * over with saveSessionMessages.
 */
package app.support;

import semantics.SemanticsConfiguration;
import semantics.SemanticsPropertyKey;

import composer.ComposerHelpers;

import text.AnnotatedRange;
import text.AnnotatedString;
import text.LinkAnnotation;
import text.RangeUtils;
import text.StyledText;
import text.TextLayout;
import text.TextLayoutResult;
import text.TextParagraph;
import text.TextRange;
import text.TextStyleDefaults;

import navigation.TextNavigator;

import font.FontDefaults;
import font.FontFamilyResolver;
import font.FontWeight;
import font.FontLoadingStrategy;
import font.FontVariationSettings;
import font.ResourceFont;

import editing.TextFieldValue;

import graphics.PathBuilder;

import app.chat2.ChatMessage;
import app.chat2.ChatRole;
import app.chat2.TimelineEntry;
import app.chat2.Usage;

import paragraph.AndroidParagraphIntrinsics;

import unit.Density;

import kotlin.collections.EmptyList;

import resources.FontLoader;


import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;

import geometry.FloatRect;
import geometry.TextOffset;

import paint.ColorBrush;
import paint.ColorDefaults;
import paint.FillStyle;
import paint.StrokeStyle;


import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.PathEnd;
import vector.PathLineTo;
import vector.PathMoveTo;
import vector.PathRelativeLineTo;
import vector.VectorDefaults;

import java.io.File;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;


import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import layout.LayoutCoordinates;

import input.HitTestConfig;

import textfield.TextLayoutInput;
import textfield.TextLayoutState;

import app.ui.util.CloudUiUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

/**
 * Subclasses supply findNextBoundary and findPreviousBoundary. Every other member is static and
 * needs no instance.
 */
public abstract class CommonHelpers implements TextNavigator {
    // Lazily built icon caches; only some of them are built in this class.
    public static ImageVector iconBeforeCheck;
    /**
     * Cache for getCheckIcon. It stays null until the first call, then holds the vector that later
     * calls return.
     */
    public static ImageVector checkIcon;
    public static ImageVector firstIconAfterCheck;
    public static ImageVector secondIconAfterCheck;
    public static ImageVector thirdIconAfterCheck;
    /**
     * Cache for getContentCopyIcon, filled on its first call.
     */
    public static ImageVector contentCopyIcon;
    public static ImageVector iconAfterContentCopy;
    /**
     * Cache for getFolderOpenIcon, filled on its first call.
     */
    public static ImageVector folderOpenIcon;
    /**
     * Cache for getInfoIcon, filled on its first call.
     */
    public static ImageVector infoIcon;
    public static ImageVector firstIconAfterInfo;
    public static ImageVector secondIconAfterInfo;
    public static ImageVector thirdIconAfterInfo;
    /**
     * Cache for getPsychologyIcon, filled on its first call.
     */
    public static ImageVector psychologyIcon;
    public static ImageVector iconAfterPsychology;
    /**
     * Cache for getSupervisorAccountIcon, filled on its first call.
     */
    public static ImageVector supervisorAccountIcon;
    public static ImageVector iconAfterSupervisorAccount;

    /**
     * Returns the stored vector when checkIcon is set. Otherwise it builds one filled path with a
     * default-color brush, stores it and returns it, so later calls get that instance while the
     * field stays set.
     */
    public static final ImageVector getCheckIcon() {
        ImageVector cached = checkIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Check");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        // The nodes go straight into a list rather than through a PathBuilder. The capacity of 32
        // is only a sizing hint for the seven nodes added.
        ArrayList pathNodes = new ArrayList(32);
        // Traced: start at (9, 16.17), line to (4.83, 12), relative (-1.42, 1.41) to (3.41,
        // 13.41), then to (9, 19), to (21, 7), and relative (-1.41, -1.41) to (19.59, 5.59). Close
        // returns to (9, 16.17).
        pathNodes.add(new PathMoveTo(9.0f, 16.17f));
        pathNodes.add(new PathLineTo(4.83f, 12.0f));
        pathNodes.add(new PathRelativeLineTo(-1.42f, 1.41f));
        pathNodes.add(new PathLineTo(9.0f, 19.0f));
        pathNodes.add(new PathLineTo(21.0f, 7.0f));
        pathNodes.add(new PathRelativeLineTo(-1.41f, -1.41f));
        pathNodes.add(PathEnd.Close);
        // All seven nodes become a single path painted with colorBrush.
        ImageVectorBuilder.addPath(builder, pathNodes, colorBrush);
        ImageVector icon = builder.build();
        // The field is written before returning, which is what makes the next call take the early
        // return.
        checkIcon = icon;
        return icon;
    }

    /**
     * Same caching pattern as getCheckIcon, with three closed subpaths collected by one
     * PathBuilder and added as one path.
     */
    public static final ImageVector getContentCopyIcon() {
        ImageVector cached = contentCopyIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ContentCopy");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        // pathBuilder.nodes gathers the commands below in call order, and addPath reads them at
        // the end.
        PathBuilder pathBuilder = new PathBuilder(1);
        // First subpath, traced: (16, 1) to (4, 1), a curve to (2, 3), down 14 to (2, 17), right 2
        // to (4, 17), up to (4, 3), right 12 to (16, 3), back to (16, 1).
        pathBuilder.moveTo(16.0f, 1.0f);
        pathBuilder.lineTo(4.0f, 1.0f);
        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.relativeVerticalLineTo(14.0f);
        pathBuilder.relativeHorizontalLineTo(2.0f);
        pathBuilder.lineTo(4.0f, 3.0f);
        pathBuilder.relativeHorizontalLineTo(12.0f);
        pathBuilder.lineTo(16.0f, 1.0f);
        pathBuilder.close();
        // Second subpath: a rectangle from (6, 5) to (21, 23) whose corners are curves of 2 units,
        // starting at (19, 5).
        pathBuilder.moveTo(19.0f, 5.0f);
        pathBuilder.lineTo(8.0f, 5.0f);
        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.relativeVerticalLineTo(14.0f);
        pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.relativeHorizontalLineTo(11.0f);
        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(21.0f, 7.0f);
        pathBuilder.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // Third subpath: the corners (19, 21), (8, 21), (8, 7) and (19, 7), which lie inside the
        // second subpath.
        pathBuilder.moveTo(19.0f, 21.0f);
        pathBuilder.lineTo(8.0f, 21.0f);
        pathBuilder.lineTo(8.0f, 7.0f);
        pathBuilder.relativeHorizontalLineTo(11.0f);
        pathBuilder.relativeVerticalLineTo(14.0f);
        pathBuilder.close();
        // All three subpaths share one brush, because they go in as a single path.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, colorBrush);
        ImageVector icon = builder.build();
        contentCopyIcon = icon;
        return icon;
    }

    /**
     * Same caching pattern, with an outer outline and an inner rectangle in one path.
     */
    public static final ImageVector getFolderOpenIcon() {
        ImageVector cached = folderOpenIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FolderOpen");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        PathBuilder pathBuilder = new PathBuilder(1);
        // Traced: (20, 6) left 8 to (12, 6), relative (-2, -2) to (10, 4), to (4, 4), a curve to
        // (2.01, 6), down to (2, 18), then curves and lines around to (22, 8) and back to (20, 6).
        pathBuilder.moveTo(20.0f, 6.0f);
        pathBuilder.relativeHorizontalLineTo(-8.0f);
        pathBuilder.relativeLineTo(-2.0f, -2.0f);
        pathBuilder.lineTo(4.0f, 4.0f);
        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        pathBuilder.lineTo(2.0f, 18.0f);
        pathBuilder.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.relativeHorizontalLineTo(16.0f);
        pathBuilder.relativeCurveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(22.0f, 8.0f);
        pathBuilder.relativeCurveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.close();
        // Inner rectangle: (20, 18), (4, 18), (4, 8), right 16 to (20, 8), and down 10 back to
        // (20, 18).
        pathBuilder.moveTo(20.0f, 18.0f);
        pathBuilder.lineTo(4.0f, 18.0f);
        pathBuilder.lineTo(4.0f, 8.0f);
        pathBuilder.relativeHorizontalLineTo(16.0f);
        pathBuilder.relativeVerticalLineTo(10.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, colorBrush);
        ImageVector icon = builder.build();
        folderOpenIcon = icon;
        return icon;
    }

    /**
     * Same caching pattern, with four closed subpaths in one path.
     */
    public static final ImageVector getInfoIcon() {
        ImageVector cached = infoIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Info");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        PathBuilder pathBuilder = new PathBuilder(1);
        // A 2 by 2 square spanning x 11 to 13 and y 7 to 9.
        pathBuilder.moveTo(11.0f, 7.0f);
        pathBuilder.relativeHorizontalLineTo(2.0f);
        pathBuilder.relativeVerticalLineTo(2.0f);
        pathBuilder.relativeHorizontalLineTo(-2.0f);
        pathBuilder.close();
        // A 2 by 6 bar spanning x 11 to 13 and y 11 to 17.
        pathBuilder.moveTo(11.0f, 11.0f);
        pathBuilder.relativeHorizontalLineTo(2.0f);
        pathBuilder.relativeVerticalLineTo(6.0f);
        pathBuilder.relativeHorizontalLineTo(-2.0f);
        pathBuilder.close();
        // Outer outline around (12, 12) with radius 10. Each reflective curve mirrors the previous
        // control point, so only one control point per segment is given.
        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.relativeReflectiveCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.relativeReflectiveCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        // Inner outline around (12, 12) with radius 8, built the same way in relative terms.
        pathBuilder.moveTo(12.0f, 20.0f);
        pathBuilder.relativeCurveTo(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.relativeReflectiveCurveTo(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.relativeReflectiveCurveTo(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.relativeReflectiveCurveTo(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, colorBrush);
        ImageVector icon = builder.build();
        infoIcon = icon;
        return icon;
    }

    /**
     * Same caching pattern, except this vector holds two separate paths, each with its own brush.
     */
    public static final ImageVector getPsychologyIcon() {
        ImageVector cached = psychologyIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Psychology");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        PathBuilder pathBuilder = new PathBuilder(1);
        // First path, the outer gear-like outline, alternating short relative lines and curves
        // around a centre near (13, 10).
        pathBuilder.moveTo(15.82f, 7.22f);
        pathBuilder.relativeLineTo(-1.0f, 0.4f);
        pathBuilder.relativeCurveTo(-0.21f, -0.16f, -0.43f, -0.29f, -0.67f, -0.39f);
        pathBuilder.lineTo(14.0f, 6.17f);
        pathBuilder.curveTo(13.98f, 6.07f, 13.9f, 6.0f, 13.8f, 6.0f);
        pathBuilder.relativeHorizontalLineTo(-1.6f);
        pathBuilder.relativeCurveTo(-0.1f, 0.0f, -0.18f, 0.07f, -0.19f, 0.17f);
        pathBuilder.relativeLineTo(-0.15f, 1.06f);
        pathBuilder.relativeCurveTo(-0.24f, 0.1f, -0.47f, 0.23f, -0.67f, 0.39f);
        pathBuilder.relativeLineTo(-1.0f, -0.4f);
        pathBuilder.relativeCurveTo(-0.09f, -0.03f, -0.2f, 0.0f, -0.24f, 0.09f);
        pathBuilder.relativeLineTo(-0.8f, 1.38f);
        pathBuilder.relativeCurveTo(-0.05f, 0.09f, -0.03f, 0.2f, 0.05f, 0.26f);
        pathBuilder.relativeLineTo(0.85f, 0.66f);
        pathBuilder.curveTo(10.02f, 9.73f, 10.0f, 9.87f, 10.0f, 10.0f);
        pathBuilder.relativeCurveTo(0.0f, 0.13f, 0.01f, 0.26f, 0.03f, 0.39f);
        pathBuilder.relativeLineTo(-0.84f, 0.66f);
        pathBuilder.relativeCurveTo(-0.08f, 0.06f, -0.1f, 0.17f, -0.05f, 0.25f);
        pathBuilder.relativeLineTo(0.8f, 1.39f);
        pathBuilder.relativeCurveTo(0.05f, 0.09f, 0.15f, 0.12f, 0.25f, 0.09f);
        pathBuilder.relativeLineTo(0.99f, -0.4f);
        pathBuilder.relativeCurveTo(0.21f, 0.16f, 0.43f, 0.29f, 0.68f, 0.39f);
        pathBuilder.lineTo(12.0f, 13.83f);
        pathBuilder.relativeCurveTo(0.02f, 0.1f, 0.1f, 0.17f, 0.2f, 0.17f);
        pathBuilder.relativeHorizontalLineTo(1.6f);
        pathBuilder.relativeCurveTo(0.1f, 0.0f, 0.18f, -0.07f, 0.2f, -0.17f);
        pathBuilder.relativeLineTo(0.15f, -1.06f);
        pathBuilder.relativeCurveTo(0.24f, -0.1f, 0.47f, -0.23f, 0.67f, -0.39f);
        pathBuilder.relativeLineTo(0.99f, 0.4f);
        pathBuilder.relativeCurveTo(0.09f, 0.04f, 0.2f, 0.0f, 0.24f, -0.09f);
        pathBuilder.relativeLineTo(0.8f, -1.39f);
        pathBuilder.relativeCurveTo(0.05f, -0.09f, 0.03f, -0.19f, -0.05f, -0.25f);
        pathBuilder.relativeLineTo(-0.83f, -0.66f);
        pathBuilder.curveTo(15.99f, 10.26f, 16.0f, 10.13f, 16.0f, 10.0f);
        pathBuilder.relativeCurveTo(0.0f, -0.14f, -0.01f, -0.27f, -0.03f, -0.39f);
        pathBuilder.relativeLineTo(0.85f, -0.66f);
        pathBuilder.relativeCurveTo(0.08f, -0.06f, 0.1f, -0.17f, 0.05f, -0.26f);
        pathBuilder.relativeLineTo(-0.8f, -1.38f);
        pathBuilder.curveTo(16.02f, 7.22f, 15.91f, 7.19f, 15.82f, 7.22f);
        pathBuilder.close();
        // Small closed loop about (13, 10) with radius 1.43, passing (13, 11.43), (11.57, 10),
        // (13, 8.57) and (14.43, 10).
        pathBuilder.moveTo(13.0f, 11.43f);
        pathBuilder.relativeCurveTo(-0.79f, 0.0f, -1.43f, -0.64f, -1.43f, -1.43f);
        pathBuilder.reflectiveCurveTo(12.21f, 8.57f, 13.0f, 8.57f);
        pathBuilder.relativeReflectiveCurveTo(1.43f, 0.64f, 1.43f, 1.43f);
        pathBuilder.reflectiveCurveTo(13.79f, 11.43f, 13.0f, 11.43f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, colorBrush);
        // A second brush of the same defaultColor is made, so the next addPath adds another path
        // rather than extending the first.
        ColorBrush colorBrush2 = new ColorBrush(defaultColor);
        PathBuilder pathBuilder2 = new PathBuilder(1);
        // Second path: outer outline from (19.94, 9.06) round to the same point.
        pathBuilder2.moveTo(19.94f, 9.06f);
        pathBuilder2.relativeCurveTo(-0.43f, -3.27f, -3.23f, -5.86f, -6.53f, -6.05f);
        pathBuilder2.curveTo(13.27f, 3.0f, 13.14f, 3.0f, 13.0f, 3.0f);
        pathBuilder2.curveTo(9.47f, 3.0f, 6.57f, 5.61f, 6.08f, 9.0f);
        pathBuilder2.relativeLineTo(-1.93f, 3.48f);
        pathBuilder2.curveTo(3.74f, 13.14f, 4.22f, 14.0f, 5.0f, 14.0f);
        pathBuilder2.relativeHorizontalLineTo(1.0f);
        pathBuilder2.relativeVerticalLineTo(2.0f);
        pathBuilder2.relativeCurveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder2.relativeHorizontalLineTo(1.0f);
        pathBuilder2.relativeVerticalLineTo(3.0f);
        pathBuilder2.relativeHorizontalLineTo(7.0f);
        pathBuilder2.relativeVerticalLineTo(-4.68f);
        pathBuilder2.curveTo(18.62f, 15.07f, 20.35f, 12.24f, 19.94f, 9.06f);
        pathBuilder2.close();
        // Inner contour of the second path, traced from (14.89, 14.63) down to y 19 and back along
        // the upper curve.
        pathBuilder2.moveTo(14.89f, 14.63f);
        pathBuilder2.lineTo(14.0f, 15.05f);
        pathBuilder2.verticalLineTo(19.0f);
        pathBuilder2.relativeHorizontalLineTo(-3.0f);
        pathBuilder2.relativeVerticalLineTo(-3.0f);
        pathBuilder2.horizontalLineTo(8.0f);
        pathBuilder2.relativeVerticalLineTo(-4.0f);
        pathBuilder2.horizontalLineTo(6.7f);
        pathBuilder2.relativeLineTo(1.33f, -2.33f);
        pathBuilder2.curveTo(8.21f, 7.06f, 10.35f, 5.0f, 13.0f, 5.0f);
        pathBuilder2.relativeCurveTo(2.76f, 0.0f, 5.0f, 2.24f, 5.0f, 5.0f);
        pathBuilder2.curveTo(18.0f, 12.09f, 16.71f, 13.88f, 14.89f, 14.63f);
        pathBuilder2.close();
        // Adds the second path. build is called only after both paths are in the builder.
        ImageVectorBuilder.addPath(builder, pathBuilder2.nodes, colorBrush2);
        ImageVector icon = builder.build();
        psychologyIcon = icon;
        return icon;
    }

    /**
     * Same caching pattern, with five closed subpaths in one path.
     */
    public static final ImageVector getSupervisorAccountIcon() {
        ImageVector cached = supervisorAccountIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.SupervisorAccount");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        PathBuilder pathBuilder = new PathBuilder(1);
        // A closed loop about (9, 8.5) with radius 3.5, through (9, 12), (12.5, 8.5), (9, 5) and
        // (5.5, 8.5).
        pathBuilder.moveTo(9.0f, 12.0f);
        pathBuilder.relativeCurveTo(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
        pathBuilder.reflectiveCurveTo(10.93f, 5.0f, 9.0f, 5.0f);
        pathBuilder.reflectiveCurveTo(5.5f, 6.57f, 5.5f, 8.5f);
        pathBuilder.reflectiveCurveTo(7.07f, 12.0f, 9.0f, 12.0f);
        pathBuilder.close();
        // Inner loop about (9, 8.5) with radius 1.5, through (9, 7), (10.5, 8.5), (9, 10) and
        // (7.5, 8.5).
        pathBuilder.moveTo(9.0f, 7.0f);
        pathBuilder.relativeCurveTo(0.83f, 0.0f, 1.5f, 0.67f, 1.5f, 1.5f);
        pathBuilder.reflectiveCurveTo(9.83f, 10.0f, 9.0f, 10.0f);
        pathBuilder.relativeReflectiveCurveTo(-1.5f, -0.67f, -1.5f, -1.5f);
        pathBuilder.reflectiveCurveTo(8.17f, 7.0f, 9.0f, 7.0f);
        pathBuilder.close();
        pathBuilder.moveTo(9.05f, 17.0f);
        pathBuilder.lineTo(4.77f, 17.0f);
        pathBuilder.relativeCurveTo(0.99f, -0.5f, 2.7f, -1.0f, 4.23f, -1.0f);
        pathBuilder.relativeCurveTo(0.11f, 0.0f, 0.23f, 0.01f, 0.34f, 0.01f);
        pathBuilder.relativeCurveTo(0.34f, -0.73f, 0.93f, -1.33f, 1.64f, -1.81f);
        pathBuilder.relativeCurveTo(-0.73f, -0.13f, -1.42f, -0.2f, -1.98f, -0.2f);
        pathBuilder.relativeCurveTo(-2.34f, 0.0f, -7.0f, 1.17f, -7.0f, 3.5f);
        pathBuilder.lineTo(2.0f, 19.0f);
        pathBuilder.relativeHorizontalLineTo(7.0f);
        pathBuilder.relativeVerticalLineTo(-1.5f);
        pathBuilder.relativeCurveTo(0.0f, -0.17f, 0.02f, -0.34f, 0.05f, -0.5f);
        pathBuilder.close();
        // Closed shape from (16.5, 14.5) down to the band at y 19, spanning x 11 to 22.
        pathBuilder.moveTo(16.5f, 14.5f);
        pathBuilder.relativeCurveTo(-1.84f, 0.0f, -5.5f, 1.01f, -5.5f, 3.0f);
        pathBuilder.lineTo(11.0f, 19.0f);
        pathBuilder.relativeHorizontalLineTo(11.0f);
        pathBuilder.relativeVerticalLineTo(-1.5f);
        pathBuilder.relativeCurveTo(0.0f, -1.99f, -3.66f, -3.0f, -5.5f, -3.0f);
        pathBuilder.close();
        // Closed loop about (16.5, 10.5), starting and ending at (17.71, 12.68).
        pathBuilder.moveTo(17.71f, 12.68f);
        pathBuilder.relativeCurveTo(0.76f, -0.43f, 1.29f, -1.24f, 1.29f, -2.18f);
        pathBuilder.curveTo(19.0f, 9.12f, 17.88f, 8.0f, 16.5f, 8.0f);
        pathBuilder.reflectiveCurveTo(14.0f, 9.12f, 14.0f, 10.5f);
        pathBuilder.relativeCurveTo(0.0f, 0.94f, 0.53f, 1.75f, 1.29f, 2.18f);
        pathBuilder.relativeCurveTo(0.36f, 0.2f, 0.77f, 0.32f, 1.21f, 0.32f);
        pathBuilder.relativeReflectiveCurveTo(0.85f, -0.12f, 1.21f, -0.32f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, colorBrush);
        ImageVector icon = builder.build();
        supervisorAccountIcon = icon;
        return icon;
    }

    /**
     * Returns the index of the line under the point, or -1 when the point falls outside that
     * line's vertical span or outside the layout width, with each bound widened by the tolerance.
     * A null config means a tolerance of 0. Example: line top 0, bottom 20, width 100, tolerance
     * 2; y = 21 passes (21 <= 22), but x = -3 fails (-3 < -2), giving -1.
     */
    public static final int findOffsetAtPosition(TextLayoutResult textLayoutResult, long position, HitTestConfig hitTestConfig) {
        float tolerance = hitTestConfig != null ? hitTestConfig.getTolerance() : 0.0f;
        // getLineForVertical always picks some line, so the checks below decide whether the point
        // really lies on it.
        int lineForVertical = textLayoutResult.getLineForVertical(TextOffset.getY(position));
        if (TextOffset.getY(position) < textLayoutResult.getLineTop(lineForVertical) - tolerance || TextOffset.getY(position) > textLayoutResult.getLineBottom(lineForVertical) + tolerance || TextOffset.getX(position) < (-tolerance) || TextOffset.getX(position) > textLayoutResult.width + tolerance) {
            return -1;
        }
        return lineForVertical;
    }

    public static final AnnotatedString getSelectedText(TextFieldValue textFieldValue) {
        // Dereferencing text makes a null text fail here, before the selection is read.
        textFieldValue.text.getClass();
        long selection = textFieldValue.selection;
        // subSequence covers [start, end), so a collapsed selection gives an empty result.
        return textFieldValue.text.subSequence(TextRange.getStart(selection), TextRange.getEnd(selection));
    }

    /**
     * Returns up to maxChars characters that follow the selection end.
     */
    public static final AnnotatedString getTextAfter(TextFieldValue textFieldValue, int maxChars) {
        long selection = textFieldValue.selection;
        // Clamped to the text length. For example, with the selection ending at 8, length 10 and
        // maxChars = 5, the result is [8, 10).
        return textFieldValue.text.subSequence(TextRange.getEnd(selection), Math.min(TextRange.getEnd(selection) + maxChars, textFieldValue.text.text.length()));
    }

    /**
     * Returns up to maxChars characters that precede the selection start.
     */
    public static final AnnotatedString getTextBefore(TextFieldValue textFieldValue, int maxChars) {
        long selection = textFieldValue.selection;
        // Clamped at 0. For example, with the selection starting at 3 and maxChars = 5, the result is [0,
        // 3).
        return textFieldValue.text.subSequence(Math.max(0, TextRange.getStart(selection) - maxChars), TextRange.getStart(selection));
    }

    /**
     * Scans the annotation list and returns true at the first LinkAnnotation whose range
     * intersects [0, text length). A null list, or one without such an item, returns false.
     */
    public static final boolean hasLinkAnnotation(AnnotatedString annotatedString) {
        int length = annotatedString.text.length();
        List list = annotatedString.annotations;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotatedRange annotatedRange = (AnnotatedRange) list.get(i);
                Object item = annotatedRange.item;
                // Annotations of any other type are skipped whatever their range.
                if ((item instanceof LinkAnnotation) && RangeUtils.rangesIntersect(0, length, annotatedRange.start, annotatedRange.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Measures the text range covered by rect, in the layout's own space, for the given
     * granularity. When the layout state, its layout or the coordinates are missing, it returns
     * TextRange.Unspecified and no measuring happens.
     */
    public static final long measureRangeSize(TextLayoutInput textLayoutInput, FloatRect rect, int granularity) {
        TextLayoutState layoutState = textLayoutInput.getLayoutState();
        // A null layout state is treated the same as a missing layout.
        TextLayoutResult textLayoutResult = layoutState != null ? layoutState.holder.layout : null;
        LayoutCoordinates coordinates = textLayoutInput.getCoordinates();
        if (textLayoutResult == null || coordinates == null) {
            TextRange.Companion.getClass();
            return TextRange.Unspecified;
        }
        TextOffset.Companion.getClass();
        // The rectangle is moved by the offset that coordinates give for position 0 before
        // measureRange reads it.
        return textLayoutResult.measureRange(rect.translate(coordinates.getOffset(0L)), granularity, TextStyleDefaults.measurePolicy);
    }

    // Range from the smaller start to the larger end of the two rectangles' ranges.
    public static final long selectionRange(TextLayoutInput textLayoutInput, FloatRect firstRect, FloatRect secondRect, int granularity) {
        // A miss on the first rectangle returns at once, so the second is measured only when the
        // first succeeds.
        long firstRange = measureRangeSize(textLayoutInput, firstRect, granularity);
        if (TextRange.isUnspecified(firstRange)) {
            TextRange.Companion.getClass();
            return TextRange.Unspecified;
        }
        long secondRange = measureRangeSize(textLayoutInput, secondRect, granularity);
        if (TextRange.isUnspecified(secondRange)) {
            TextRange.Companion.getClass();
            return TextRange.Unspecified;
        }
        // Each packed range holds its start in the high 32 bits and its end in the low 32 bits.
        // Example: ranges (3, 7) and (5, 12) pack to (3, 12).
        int firstStart = (int) (firstRange >> 32);
        int secondStart = (int) (secondRange >> 32);
        int firstEnd = (int) (firstRange & 4294967295L);
        int secondEnd = (int) (secondRange & 4294967295L);
        return CloudUiUtils.packRange(Math.min(firstStart, secondStart), Math.max(firstEnd, secondEnd));
    }

    /**
     * True only for the seven Unicode punctuation categories tested here. For example, '-' (dash
     * punctuation) gives true, while '+' and '$' (symbol categories) give false.
     */
    public static final boolean isPunctuationChar(int codePoint) {
        int type = Character.getType(codePoint);
        return type == Character.CONNECTOR_PUNCTUATION || type == Character.DASH_PUNCTUATION || type == Character.END_PUNCTUATION || type == Character.FINAL_QUOTE_PUNCTUATION || type == Character.INITIAL_QUOTE_PUNCTUATION || type == Character.OTHER_PUNCTUATION || type == Character.START_PUNCTUATION;
    }

    /**
     * At the start or end of its line, the offset is a boundary when its run direction differs
     * from its bidi level. Anywhere else it is a boundary when the bidi level changes between
     * offset - 1 and offset. Example: levels 0 at offset 4 and 1 at offset 5 make offset 5 a
     * boundary.
     */
    public static final boolean isWordBoundary(TextLayout textLayout, int offset) {
        int lineForOffset = textLayout.getLineForOffset(offset);
        if (offset == textLayout.getLineStart(lineForOffset) || offset == textLayout.getLineEnd(lineForOffset, false)) {
            return textLayout.getRunDirection(offset) != textLayout.getBidiLevel(offset);
        }
        // offset - 1 is never negative here, because offset is past its line start and line starts are at
        // least 0.
        return textLayout.getBidiLevel(offset) != textLayout.getBidiLevel(offset - 1);
    }

    /**
     * Passes the offset straight to the subclass finder.
     */
    @Override
    public int nextBoundary(int offset) {
        return findNextBoundary(offset);
    }

    /**
     * Returns the next boundary only when another boundary follows it. With boundaries at 5 and 9,
     * a call from 0 gives 5; if 5 is the last one, it gives -1. This costs two finder calls.
     */
    @Override
    public int nextBoundaryChecked(int offset) {
        int next = findNextBoundary(offset);
        if (next == -1) {
            return -1;
        }
        return findNextBoundary(next) == -1 ? -1 : next;
    }

    @Override
    public int previousBoundary(int offset) {
        return findPreviousBoundary(offset);
    }

    /**
     * The mirror of nextBoundaryChecked: a previous boundary counts only when one more exists
     * before it.
     */
    @Override
    public int previousBoundaryChecked(int offset) {
        int previous = findPreviousBoundary(offset);
        if (previous == -1) {
            return -1;
        }
        return findPreviousBoundary(previous) == -1 ? -1 : previous;
    }

    /**
     * Must return -1 when no boundary exists, since the checked variants test for exactly that
     * value.
     */
    public abstract int findNextBoundary(int offset);

    public abstract int findPreviousBoundary(int i);

    /**
     * Two passes: the first sums the lengths and rejects an int overflow, and the second copies
     * each part after the one before. Parts of lengths 3 and 5 give 8 bytes, with the second part
     * starting at index 3. No parts give an empty array, and a null part throws on its length.
     */
    public static byte[] concatBytes(byte[]... parts) throws GeneralSecurityException {
        int total = 0;
        for (byte[] part : parts) {
            // Written as a subtraction so the test itself cannot overflow. Example: total =
            // Integer.MAX_VALUE - 2 with a part of 3 throws.
            if (total > Integer.MAX_VALUE - part.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            total += part.length;
        }
        // Allocation happens only after every length has passed the check.
        byte[] result = new byte[total];
        int position = 0;
        for (byte[] part : parts) {
            System.arraycopy(part, 0, result, position, part.length);
            position += part.length;
        }
        return result;
    }

    /**
     * Inclusive on all four edges. With left 0 and right 10, x = 10 is inside, while x = 10.01 is
     * outside.
     */
    public static final boolean containsPoint(FloatRect floatRect, float x, float y) {
        float left = floatRect.left;
        return x <= floatRect.right && left <= x && y <= floatRect.bottom && floatRect.top <= y;
    }

    /**
     * Code point 160 counts as a space as well as everything Character.isWhitespace accepts.
     */
    public static final boolean isSpaceChar(int codePoint) {
        return Character.isWhitespace(codePoint) || codePoint == 160;
    }

    public static final boolean isSpaceNotLineBreak(int codePoint) {
        // This excludes LINE_SEPARATOR, PARAGRAPH_SEPARATOR and '\n' (10). Other control
        // whitespace such as '\r' still counts as a space here.
        return isSpaceChar(codePoint) && !(Character.getType(codePoint) == Character.PARAGRAPH_SEPARATOR || Character.getType(codePoint) == Character.LINE_SEPARATOR || codePoint == 10);
    }

    public static final void xorBuffers(ByteBuffer output, ByteBuffer x, ByteBuffer y, int length) {
        // All lengths are checked before the first put, so a bad call writes nothing. On success,
        // every buffer's position moves forward by length bytes, and the result goes into the first
        // buffer.
        if (length < 0 || x.remaining() < length || y.remaining() < length || output.remaining() < length) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        // Relative get and put read and write at each buffer's current position. For example, 0x0F
        // xor 0xF0 stores 0xFF.
        for (int index = 0; index < length; index++) {
            output.put((byte) (x.get() ^ y.get()));
        }
    }

    public static final byte[] xorRange(byte[] x, int xOffset, byte[] y, int yOffset, int length) {
        // Writing array.length - length < offset avoids computing offset + length, which could overflow for
        // large values.
        if (length < 0 || x.length - length < xOffset || y.length - length < yOffset) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        // The result is new and holds only the xored window. Example: xOffset 2, yOffset 0, length
        // 3 pairs x[2..4] with y[0..2]. A length of 0 gives an empty array.
        byte[] result = new byte[length];
        for (int index = 0; index < length; index++) {
            result[index] = (byte) (x[xOffset + index] ^ y[yOffset + index]);
        }
        return result;
    }

    /**
     * Requires equal lengths, then xors the whole of both arrays from index 0.
     */
    public static final byte[] xorArrays(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(x, 0, y, 0, x.length);
    }

    /**
     * Returns whatever the configuration's property map holds for key, with no default and no type
     * check.
     */
    public static final Object getExtraValue(SemanticsConfiguration configuration, SemanticsPropertyKey key) {
        return configuration.props.get(key);
    }

    /**
     * Returns the stored messages, or null when the id is blank, no non-empty list is found or any
     * step throws. The app-storage file is tried first; a file there that parses to an empty list
     * falls through to the legacy file. The legacy path is built only for a non-blank legacyDir
     * and an id with no slash or backslash that does not start with a dot.
     */
    public static ArrayList loadSessionMessages(Application application, String legacyDir, String sessionId) {
        // A null id throws here, before the try block, so it is not caught below.
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        if (StringsKt.isBlank(sessionId)) {
            return null;
        }
        try {
            // An empty or missing file counts as absent, and the legacy lookup follows.
            File file = new File(application.getFilesDir(), "session_ui/" + sessionId + ".json");
            if (file.exists() && file.length() > 0) {
                // A parse error here jumps to the catch, so the legacy file is not tried in that
                // case.
                ArrayList messages = parseMessages(FilesKt.readText(file, Charsets.UTF_8));
                if (!messages.isEmpty()) {
                    return messages;
                }
            }
            // Legacy location under the given directory; moved into app storage once read.
            File legacyFile = (legacyDir == null || StringsKt.isBlank(legacyDir) || StringsKt.isBlank(sessionId) || StringsKt.contains(sessionId, '/', false) || StringsKt.contains(sessionId, '\\', false) || StringsKt.startsWith(sessionId, ".", false)) ? null : new File(legacyDir, ComposerHelpers.concat(".rendarix/sessions/", sessionId, "/ui_messages.json"));
            if (legacyFile != null && legacyFile.exists() && legacyFile.length() > 0) {
                ArrayList legacyMessages = parseMessages(FilesKt.readText(legacyFile, Charsets.UTF_8));
                if (!legacyMessages.isEmpty()) {
                    // The messages are written to the app store before the legacy file is deleted,
                    // so a later call finds them under session_ui. saveSessionMessages logs its
                    // own failures and does not throw; a failed save keeps the legacy file.
                    if (saveSessionMessages(application, sessionId, legacyMessages)) legacyFile.delete();
                    return legacyMessages;
                }
                // A legacy file that parses to an empty list is deleted without saving anything.
                legacyFile.delete();
            }
        } catch (Exception e) {
            // Only the exception message is logged; the method then returns null.
            Log.w("SessionMessageStore", "Failed to load messages for " + sessionId + ": " + e.getMessage());
        }
        return null;
    }

    /**
     * Parses a JSON array of message objects into ChatMessage values, skipping elements that are
     * not objects. A top-level value that is not an array throws JSONException to the caller.
     */
    public static ArrayList parseMessages(String json) throws JSONException {
        JSONArray array = new JSONArray(json);
        ArrayList messages = new ArrayList(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject messageJson = array.optJSONObject(i);
            if (messageJson != null) {
                // Role defaults to USER, and any name that valueOf rejects also leaves USER
                // instead of failing the message.
                String roleName = messageJson.optString("role", "USER");
                ChatRole chatRole = ChatRole.USER;
                try {
                    Intrinsics.checkNotNull(roleName);
                    chatRole = ChatRole.valueOf(roleName);
                } catch (Exception unused) {
                }
                ArrayList timelineEntries = new ArrayList();
                JSONArray timelineJson = messageJson.optJSONArray("timeline");
                if (timelineJson != null) {
                    int timelineLength = timelineJson.length();
                    for (int entryIndex = 0; entryIndex < timelineLength; entryIndex++) {
                        JSONObject entryJson = timelineJson.optJSONObject(entryIndex);
                        if (entryJson != null) {
                            // optString without a default gives "" for a missing key, so id, kind
                            // and title are never null.
                            String entryId = entryJson.optString("id");
                            Intrinsics.checkNotNullExpressionValue(entryId, "optString(...)");
                            String kind = entryJson.optString("kind");
                            Intrinsics.checkNotNullExpressionValue(kind, "optString(...)");
                            String title = entryJson.optString("title");
                            Intrinsics.checkNotNullExpressionValue(title, "optString(...)");
                            String rawTool = entryJson.optString("tool");
                            Intrinsics.checkNotNull(rawTool);
                            // The optional text fields use one rule: a stored "" and a missing key
                            // both become null.
                            String tool = rawTool.length() > 0 ? rawTool : null;
                            String rawDetail = entryJson.optString("detail");
                            Intrinsics.checkNotNull(rawDetail);
                            String detail = rawDetail.length() > 0 ? rawDetail : null;
                            String rawBadge = entryJson.optString("badge");
                            Intrinsics.checkNotNull(rawBadge);
                            String badge = rawBadge.length() > 0 ? rawBadge : null;
                            String rawResult = entryJson.optString("result");
                            Intrinsics.checkNotNull(rawResult);
                            String result = rawResult.length() > 0 ? rawResult : null;
                            // ok has three states: null when absent or JSON null, otherwise the
                            // parsed boolean.
                            Boolean ok = (!entryJson.has("ok") || entryJson.isNull("ok")) ? null : Boolean.valueOf(entryJson.optBoolean("ok"));
                            String rawRunId = entryJson.optString("runId");
                            Intrinsics.checkNotNull(rawRunId);
                            String runId = rawRunId.length() > 0 ? rawRunId : null;
                            // durationMs and t below follow the same rule: null when absent or
                            // JSON null, otherwise the long value.
                            Long durationMs = (!entryJson.has("durationMs") || entryJson.isNull("durationMs")) ? null : Long.valueOf(entryJson.optLong("durationMs"));
                            // live defaults to false when the key is missing.
                            boolean live = entryJson.optBoolean("live", false);
                            Long timestamp = (!entryJson.has("t") || entryJson.isNull("t")) ? null : Long.valueOf(entryJson.optLong("t"));
                            timelineEntries.add(new TimelineEntry(entryId, kind, title, tool, detail, badge, result, ok, runId, durationMs, live, timestamp));
                        }
                    }
                }
                // usage is parsed only when it is a JSON object; any other value leaves it null.
                JSONObject usageJson = messageJson.optJSONObject("usage");
                String id = messageJson.optString("id");
                Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                // content keeps "" as is, unlike thinking and error, which turn "" into null.
                String content = messageJson.optString("content", "");
                Intrinsics.checkNotNullExpressionValue(content, "optString(...)");
                String rawThinking = messageJson.optString("thinking");
                Intrinsics.checkNotNull(rawThinking);
                String thinking = rawThinking.length() > 0 ? rawThinking : null;
                Usage usage = usageJson != null ? CloudUiUtils.parseUsage(usageJson) : null;
                // status defaults to "done" when the key is missing.
                String status = messageJson.optString("status", "done");
                Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                String rawError = messageJson.optString("error");
                Intrinsics.checkNotNull(rawError);
                String error = rawError.length() > 0 ? rawError : null;
                // metrics is kept as a string and turned to null at construction when empty.
                String metrics = messageJson.optString("metrics");
                Intrinsics.checkNotNull(metrics);
                messages.add(new ChatMessage(id, chatRole, content, thinking, timelineEntries, usage, status, error, metrics.length() > 0 ? metrics : null));
            }
        }
        return messages;
    }

    /**
     * Writes the messages as a JSON array to session_ui/<id>.json under the app files directory,
     * replacing any earlier file. Returns whether the file was written.
     */
    public static boolean saveSessionMessages(Application application, String sessionId, List messages) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(messages, "messages");
        // A blank id or an empty messages writes nothing. An empty messages therefore leaves an existing
        // file in place rather than clearing it.
        if (!StringsKt.isBlank(sessionId) && !messages.isEmpty()) {
            try {
                JSONArray array = new JSONArray();
                // Each element is cast to ChatMessage; any other element throws inside the try,
                // gets logged, and the call returns false.
                for (ChatMessage message : (List<ChatMessage>) messages) {
                    array.put(message.toJson());
                }
                File dir = new File(application.getFilesDir(), "session_ui");
                // The result of mkdirs is not checked; if the folder cannot be made, writeText
                // throws and the catch handles it.
                dir.mkdirs();
                File file = new File(dir, sessionId + ".json");
                String json = array.toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                // writeText replaces the whole file, so the saved list fully replaces the earlier
                // one.
                FilesKt.writeText(file, json, Charsets.UTF_8);
                return true;
            } catch (Exception e) {
                Log.w("SessionMessageStore", "Failed to save messages for " + sessionId + ": " + e.getMessage());
            }
        }
        return false;
    }

    /**
     * Wraps a font resource id and a FontWeight in a ResourceFont, from which loadTypeface later
     * reads resId.
     */
    public static ResourceFont createTextLayoutNode(int resId, FontWeight style) {
        FontDefaults.Companion.getClass();
        FontLoadingStrategy.Companion.getClass();
        // Only the resource id and the style vary. The remaining constructor arguments are fixed
        // at 0 and a new FontVariationSettings.
        return new ResourceFont(resId, style, 0, new FontVariationSettings(), 0);
    }

    /**
     * Loads the typeface for the font's resource id. On a restricted context no load is tried, so
     * typeface stays null and checkNotNull throws; it also throws if loadFont returns null.
     */
    public static final Typeface loadTypeface(ResourceFont textLayoutNode, Context context) {
        int resId = textLayoutNode.resId;
        int noResourceId = FontLoader.NO_RESOURCE_ID;
        boolean restricted = context.isRestricted();
        Typeface typeface = null;
        if (!restricted) {
            typeface = FontLoader.loadFont(context, resId, new TypedValue(), null);
        }
        Intrinsics.checkNotNull(typeface);
        return typeface;
    }

    /**
     * Builds AndroidParagraphIntrinsics from the text, style, annotations, an empty second list,
     * the font resolver and the density, then wraps them in a TextParagraph with i, false and j.
     * Example: i2 = 32 uses the empty list even when list is given; i2 = 0 uses list.
     */
    public static TextParagraph createTextParagraph(String str, StyledText styledText, long j, Density density, FontFamilyResolver fontFamilyResolver, EmptyList list, int i, int i2) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Bit 32 of the mask selects the default (empty) annotation list.
        EmptyList annotations = (i2 & 32) != 0 ? emptyList : list;
        return new TextParagraph(new AndroidParagraphIntrinsics(str, styledText, annotations, emptyList, fontFamilyResolver, density), i, false, j);
    }
}
