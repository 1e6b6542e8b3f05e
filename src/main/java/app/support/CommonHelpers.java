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
import font.FontStyleKind;
import font.LayoutDefaults;
import font.PromptBuilder;
import font.TextLayoutNode;

import editing.TextFieldValue;

import graphics.PathBuilder;

import app.chat2.ChatMessage;
import app.chat2.ChatRole;
import app.chat2.TimelineEntry;
import app.chat2.Usage;

import paragraph.CtorLink;

import unit.Density;

import collections.EmptyList;

import resources.FontLoader;

import io.FileBytes;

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

import runtime.Intrinsics;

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

import strings.PathUtils;
import strings.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import layout.ShellPolicy;

import input.HitTestConfig;

import textfield.TextLayoutInput;
import textfield.TextLayoutState;

import app.ui.util.CloudUiUtils;

/**
 * Subclasses supply findNextBoundary and findPreviousBoundary, and the navigator methods below
 * wrap them. Every other member is a static helper that does not depend on the instance.
 */
public abstract class CommonHelpers implements TextNavigator {
    // Lazily built icon caches; only some of them are built in this class.
    public static ImageVector iconBeforeCheck;
    public static ImageVector checkIcon;
    public static ImageVector firstIconAfterCheck;
    public static ImageVector secondIconAfterCheck;
    public static ImageVector thirdIconAfterCheck;
    public static ImageVector contentCopyIcon;
    public static ImageVector iconAfterContentCopy;
    public static ImageVector folderOpenIcon;
    public static ImageVector infoIcon;
    public static ImageVector firstIconAfterInfo;
    public static ImageVector secondIconAfterInfo;
    public static ImageVector thirdIconAfterInfo;
    public static ImageVector psychologyIcon;
    public static ImageVector iconAfterPsychology;
    public static ImageVector supervisorAccountIcon;
    public static ImageVector iconAfterSupervisorAccount;

    /**
     * Built on first call, then cached in the static field, so later calls return the same
     * instance.
     */
    public static final ImageVector getCheckIcon() {
        ImageVector imageVector = checkIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Check");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new PathMoveTo(9.0f, 16.17f));
        arrayList.add(new PathLineTo(4.83f, 12.0f));
        arrayList.add(new PathRelativeLineTo(-1.42f, 1.41f));
        arrayList.add(new PathLineTo(9.0f, 19.0f));
        arrayList.add(new PathLineTo(21.0f, 7.0f));
        arrayList.add(new PathRelativeLineTo(-1.41f, -1.41f));
        arrayList.add(PathEnd.Close);
        // One filled path made of the two strokes of a tick mark, drawn in the default color.
        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, colorBrush);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        checkIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    public static final ImageVector getContentCopyIcon() {
        ImageVector imageVector = contentCopyIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.ContentCopy");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        // Three closed subpaths go into one path: the back sheet, the front sheet's outline and
        // its inner rectangle.
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(16.0f, 1.0f);
        pathBuilder.lineTo(4.0f, 1.0f);
        pathBuilder.relativeCurveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.relativeVerticalLineTo(14.0f);
        pathBuilder.relativeHorizontalLineTo(2.0f);
        pathBuilder.lineTo(4.0f, 3.0f);
        pathBuilder.relativeHorizontalLineTo(12.0f);
        pathBuilder.lineTo(16.0f, 1.0f);
        pathBuilder.close();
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
        pathBuilder.moveTo(19.0f, 21.0f);
        pathBuilder.lineTo(8.0f, 21.0f);
        pathBuilder.lineTo(8.0f, 7.0f);
        pathBuilder.relativeHorizontalLineTo(11.0f);
        pathBuilder.relativeVerticalLineTo(14.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, colorBrush);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        contentCopyIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    public static final ImageVector getFolderOpenIcon() {
        ImageVector imageVector = folderOpenIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.FolderOpen");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        // The outer folder outline and the inner rectangle are subpaths of one path.
        PathBuilder pathBuilder = new PathBuilder(1);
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
        pathBuilder.moveTo(20.0f, 18.0f);
        pathBuilder.lineTo(4.0f, 18.0f);
        pathBuilder.lineTo(4.0f, 8.0f);
        pathBuilder.relativeHorizontalLineTo(16.0f);
        pathBuilder.relativeVerticalLineTo(10.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, colorBrush);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        folderOpenIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    public static final ImageVector getInfoIcon() {
        ImageVector imageVector = infoIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Info");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        // The dot, the bar, the outer circle and the inner circle are four subpaths of one path.
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(11.0f, 7.0f);
        pathBuilder.relativeHorizontalLineTo(2.0f);
        pathBuilder.relativeVerticalLineTo(2.0f);
        pathBuilder.relativeHorizontalLineTo(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(11.0f, 11.0f);
        pathBuilder.relativeHorizontalLineTo(2.0f);
        pathBuilder.relativeVerticalLineTo(6.0f);
        pathBuilder.relativeHorizontalLineTo(-2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.relativeReflectiveCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.relativeReflectiveCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(12.0f, 20.0f);
        pathBuilder.relativeCurveTo(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.relativeReflectiveCurveTo(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.relativeReflectiveCurveTo(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.relativeReflectiveCurveTo(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, colorBrush);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        infoIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    public static final ImageVector getPsychologyIcon() {
        ImageVector imageVector = psychologyIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Psychology");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        PathBuilder pathBuilder = new PathBuilder(1);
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
        pathBuilder.moveTo(13.0f, 11.43f);
        pathBuilder.relativeCurveTo(-0.79f, 0.0f, -1.43f, -0.64f, -1.43f, -1.43f);
        pathBuilder.reflectiveCurveTo(12.21f, 8.57f, 13.0f, 8.57f);
        pathBuilder.relativeReflectiveCurveTo(1.43f, 0.64f, 1.43f, 1.43f);
        pathBuilder.reflectiveCurveTo(13.79f, 11.43f, 13.0f, 11.43f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, colorBrush);
        // This icon adds two separate paths, the gear and the head, each with its own brush in the
        // same default color.
        ColorBrush colorBrush2 = new ColorBrush(defaultColor);
        PathBuilder pathBuilder2 = new PathBuilder(1);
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
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder2.nodes, colorBrush2);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        psychologyIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    public static final ImageVector getSupervisorAccountIcon() {
        ImageVector imageVector = supervisorAccountIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.SupervisorAccount");
        int fillType = VectorDefaults.defaultFillType;
        ColorDefaults.Companion.getClass();
        long defaultColor = ColorDefaults.defaultColor;
        ColorBrush colorBrush = new ColorBrush(defaultColor);
        FillStyle.Companion.getClass();
        StrokeStyle.Companion.getClass();
        // The figures are built as closed subpaths of a single path, each starting with its own
        // moveTo.
        PathBuilder pathBuilder = new PathBuilder(1);
        pathBuilder.moveTo(9.0f, 12.0f);
        pathBuilder.relativeCurveTo(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f);
        pathBuilder.reflectiveCurveTo(10.93f, 5.0f, 9.0f, 5.0f);
        pathBuilder.reflectiveCurveTo(5.5f, 6.57f, 5.5f, 8.5f);
        pathBuilder.reflectiveCurveTo(7.07f, 12.0f, 9.0f, 12.0f);
        pathBuilder.close();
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
        pathBuilder.moveTo(16.5f, 14.5f);
        pathBuilder.relativeCurveTo(-1.84f, 0.0f, -5.5f, 1.01f, -5.5f, 3.0f);
        pathBuilder.lineTo(11.0f, 19.0f);
        pathBuilder.relativeHorizontalLineTo(11.0f);
        pathBuilder.relativeVerticalLineTo(-1.5f);
        pathBuilder.relativeCurveTo(0.0f, -1.99f, -3.66f, -3.0f, -5.5f, -3.0f);
        pathBuilder.close();
        pathBuilder.moveTo(17.71f, 12.68f);
        pathBuilder.relativeCurveTo(0.76f, -0.43f, 1.29f, -1.24f, 1.29f, -2.18f);
        pathBuilder.curveTo(19.0f, 9.12f, 17.88f, 8.0f, 16.5f, 8.0f);
        pathBuilder.reflectiveCurveTo(14.0f, 9.12f, 14.0f, 10.5f);
        pathBuilder.relativeCurveTo(0.0f, 0.94f, 0.53f, 1.75f, 1.29f, 2.18f);
        pathBuilder.relativeCurveTo(0.36f, 0.2f, 0.77f, 0.32f, 1.21f, 0.32f);
        pathBuilder.relativeReflectiveCurveTo(0.85f, -0.12f, 1.21f, -0.32f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, colorBrush);
        ImageVector imageVectorBuild = imageVectorBuilder.build();
        supervisorAccountIcon = imageVectorBuild;
        return imageVectorBuild;
    }

    public static final int findOffsetAtPosition(TextLayoutResult textLayoutResult, long j, HitTestConfig hitTestConfig) {
        float tolerance = hitTestConfig != null ? hitTestConfig.getTolerance() : 0.0f;
        int lineForVertical = textLayoutResult.getLineForVertical(TextOffset.getY(j));
        // Returns the line index, not a character offset, or -1 when the point falls outside that
        // line's top and bottom or the horizontal limits, each widened by the tolerance. A null
        // config means zero tolerance. The position is one packed long read through
        // TextOffset.getX and getY.
        if (TextOffset.getY(j) < textLayoutResult.getLineTop(lineForVertical) - tolerance || TextOffset.getY(j) > textLayoutResult.getLineBottom(lineForVertical) + tolerance || TextOffset.getX(j) < (-tolerance) || TextOffset.getX(j) > textLayoutResult.width + tolerance) {
            return -1;
        }
        return lineForVertical;
    }

    public static final AnnotatedString getSelectedText(TextFieldValue textFieldValue) {
        textFieldValue.text.getClass();
        long j = textFieldValue.selection;
        return textFieldValue.text.subSequence(TextRange.getStart(j), TextRange.getEnd(j));
    }

    public static final AnnotatedString getTextAfter(TextFieldValue textFieldValue, int i) {
        long j = textFieldValue.selection;
        // Clamped to the text length. For example, with the selection ending at 8, length 10 and i
        // = 5, the result is [8, 10).
        return textFieldValue.text.subSequence(TextRange.getEnd(j), Math.min(TextRange.getEnd(j) + i, textFieldValue.text.text.length()));
    }

    public static final AnnotatedString getTextBefore(TextFieldValue textFieldValue, int i) {
        long j = textFieldValue.selection;
        // Clamped at 0. For example, with the selection starting at 3 and i = 5, the result is [0,
        // 3).
        return textFieldValue.text.subSequence(Math.max(0, TextRange.getStart(j) - i), TextRange.getStart(j));
    }

    /**
     * True if any LinkAnnotation overlaps the text's own span [0, length). A null annotation list
     * counts as none.
     */
    public static final boolean hasLinkAnnotation(AnnotatedString annotatedString) {
        int length = annotatedString.text.length();
        List list = annotatedString.annotations;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                AnnotatedRange annotatedRange = (AnnotatedRange) list.get(i);
                Object obj = annotatedRange.item;
                if ((obj instanceof LinkAnnotation) && RangeUtils.rangesIntersect(0, length, annotatedRange.start, annotatedRange.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns Unspecified until both a layout result and coordinates are available. The rectangle
     * is shifted by the offset the coordinates report for 0L before the layout measures it.
     */
    public static final long measureRangeSize(TextLayoutInput textLayoutInput, FloatRect floatRect, int i) {
        TextLayoutState layoutState = textLayoutInput.getLayoutState();
        TextLayoutResult textLayoutResult = layoutState != null ? layoutState.holder.layout : null;
        ShellPolicy coordinates = textLayoutInput.getCoordinates();
        if (textLayoutResult == null || coordinates == null) {
            TextRange.Companion.getClass();
            return TextRange.Unspecified;
        }
        TextOffset.Companion.getClass();
        return textLayoutResult.measureRange(floatRect.translate(coordinates.getOffset(0L)), i, TextStyleDefaults.measurePolicy);
    }

    // Range from the smaller start to the larger end of the two rectangles' ranges.
    public static final long selectionRange(TextLayoutInput textLayoutInput, FloatRect floatRect, FloatRect floatRect2, int i) {
        // If either rectangle cannot be measured, the whole result is Unspecified. The second
        // rectangle is not measured when the first one fails.
        long jMeasureRangeSize = measureRangeSize(textLayoutInput, floatRect, i);
        if (TextRange.isUnspecified(jMeasureRangeSize)) {
            TextRange.Companion.getClass();
            return TextRange.Unspecified;
        }
        long jMeasureRangeSize2 = measureRangeSize(textLayoutInput, floatRect2, i);
        if (TextRange.isUnspecified(jMeasureRangeSize2)) {
            TextRange.Companion.getClass();
            return TextRange.Unspecified;
        }
        // A packed range keeps its start in the high 32 bits and its end in the low 32 bits. For
        // example, 0x0000000500000009 gives start 5 and end 9.
        int i2 = (int) (jMeasureRangeSize >> 32);
        int i3 = (int) (jMeasureRangeSize2 >> 32);
        int i4 = (int) (jMeasureRangeSize & 4294967295L);
        int i5 = (int) (jMeasureRangeSize2 & 4294967295L);
        return CloudUiUtils.packRange(Math.min(i2, i3), Math.max(i4, i5));
    }

    public static final boolean isPunctuationChar(int i) {
        int type = Character.getType(i);
        // These are the Character punctuation categories: connector 23, dash 20, end 22, final
        // quote 30, initial quote 29, other 24 and start 21.
        return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
    }

    public static final boolean isWordBoundary(TextLayout textLayout, int i) {
        int lineForOffset = textLayout.getLineForOffset(i);
        if (i == textLayout.getLineStart(lineForOffset) || i == textLayout.getLineEnd(lineForOffset, false)) {
            // At a line's first or last offset, the run direction is compared with the bidi level.
            // Elsewhere the boundary is wherever the bidi level changes from the previous
            // character.
            return textLayout.getRunDirection(i) != textLayout.getBidiLevel(i);
        }
        // i - 1 is never negative here, because i is past its line start and line starts are at
        // least 0.
        return textLayout.getBidiLevel(i) != textLayout.getBidiLevel(i - 1);
    }

    @Override
    public int nextBoundary(int i) {
        return findNextBoundary(i);
    }

    /**
     * Returns the next boundary only when another boundary follows it. Otherwise it returns -1,
     * which costs a second lookup.
     */
    @Override
    public int nextBoundaryChecked(int i) {
        int iFindNextBoundary = findNextBoundary(i);
        if (iFindNextBoundary == -1) {
            return -1;
        }
        return findNextBoundary(iFindNextBoundary) == -1 ? -1 : iFindNextBoundary;
    }

    @Override
    public int previousBoundary(int i) {
        return findPreviousBoundary(i);
    }

    /**
     * Mirror of nextBoundaryChecked: the result needs another boundary before it.
     */
    @Override
    public int previousBoundaryChecked(int i) {
        int iFindPreviousBoundary = findPreviousBoundary(i);
        if (iFindPreviousBoundary == -1) {
            return -1;
        }
        return findPreviousBoundary(iFindPreviousBoundary) == -1 ? -1 : iFindPreviousBoundary;
    }

    public abstract int findNextBoundary(int i);

    public abstract int findPreviousBoundary(int i);

    public static byte[] concatBytes(byte[]... bArr) throws GeneralSecurityException {
        int i = 0;
        for (byte[] bArr2 : bArr) {
            // The check runs before the add, so a total above Integer.MAX_VALUE throws instead of
            // wrapping negative and failing at allocation.
            if (i > Integer.MAX_VALUE - bArr2.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            i += bArr2.length;
        }
        // No input arrays gives an empty array. Parts are copied in argument order.
        byte[] bArr3 = new byte[i];
        int length = 0;
        for (byte[] bArr4 : bArr) {
            System.arraycopy(bArr4, 0, bArr3, length, bArr4.length);
            length += bArr4.length;
        }
        return bArr3;
    }

    public static final boolean containsPoint(FloatRect floatRect, float x, float y) {
        float left = floatRect.left;
        // All four edges are inclusive, so a point on the border counts as inside.
        return x <= floatRect.right && left <= x && y <= floatRect.bottom && floatRect.top <= y;
    }

    public static final boolean isSpaceChar(int i) {
        // 160 is U+00A0, the no-break space, which Character.isWhitespace does not count as
        // whitespace.
        return Character.isWhitespace(i) || i == 160;
    }

    public static final boolean isSpaceNotLineBreak(int i) {
        // This excludes LINE_SEPARATOR (13), PARAGRAPH_SEPARATOR (14) and '\n' (10). Other control
        // whitespace such as '\r' still counts as a space here.
        return isSpaceChar(i) && !(Character.getType(i) == 14 || Character.getType(i) == 13 || i == 10);
    }

    public static final void xorBuffers(ByteBuffer byteBuffer, ByteBuffer byteBuffer2, ByteBuffer byteBuffer3, int i) {
        // All lengths are checked before the first put, so a bad call writes nothing. On success,
        // every buffer's position moves forward by i bytes, and the result goes into the first
        // buffer.
        if (i < 0 || byteBuffer2.remaining() < i || byteBuffer3.remaining() < i || byteBuffer.remaining() < i) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        for (int i2 = 0; i2 < i; i2++) {
            byteBuffer.put((byte) (byteBuffer2.get() ^ byteBuffer3.get()));
        }
    }

    public static final byte[] xorRange(byte[] bArr, int i, byte[] bArr2, int i2, int i3) {
        // Writing length - i3 < offset avoids computing offset + length, which could overflow for
        // large values.
        if (i3 < 0 || bArr.length - i3 < i || bArr2.length - i3 < i2) {
            throw new IllegalArgumentException("That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
        }
        byte[] bArr3 = new byte[i3];
        for (int i4 = 0; i4 < i3; i4++) {
            bArr3[i4] = (byte) (bArr[i + i4] ^ bArr2[i2 + i4]);
        }
        return bArr3;
    }

    public static final byte[] xorArrays(byte[] bArr, byte[] bArr2) {
        // Equal lengths are required. Two empty arrays give an empty result.
        if (bArr.length != bArr2.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorRange(bArr, 0, bArr2, 0, bArr.length);
    }

    /**
     * Returns null when the key has no value.
     */
    public static final Object getExtraValue(SemanticsConfiguration semanticsConfiguration, SemanticsPropertyKey semanticsPropertyKey) {
        Object obj = semanticsConfiguration.props.get(semanticsPropertyKey);
        return obj == null ? null : obj;
    }

    public static ArrayList loadSessionMessages(Application application, String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "sessionId");
        // A blank id returns null before any file is touched.
        if (PathUtils.isBlank(str2)) {
            return null;
        }
        try {
            File file = new File(application.getFilesDir(), "session_ui/" + str2 + ".json");
            // An empty or missing file, or one that parses to an empty list, falls through to the
            // legacy lookup instead of returning an empty result.
            if (file.exists() && file.length() > 0) {
                ArrayList messages = parseMessages(FileBytes.readText(file));
                if (!messages.isEmpty()) {
                    return messages;
                }
            }
            // Legacy location under the given directory; moved into app storage once read.
            File file2 = (str == null || PathUtils.isBlank(str) || PathUtils.isBlank(str2) || PathUtils.containsChar(str2, '/') || PathUtils.containsChar(str2, '\\') || StringUtils.startsWith(str2, ".", false)) ? null : new File(str, ComposerHelpers.concat(".rendarix/sessions/", str2, "/ui_messages.json"));
            if (file2 != null && file2.exists() && file2.length() > 0) {
                ArrayList messages2 = parseMessages(FileBytes.readText(file2));
                if (!messages2.isEmpty()) {
                    // The messages are written to the app store before the legacy file is deleted,
                    // so a later call finds them under session_ui. saveSessionMessages logs its
                    // own failures and does not throw; a failed save keeps the legacy file.
                    if (saveSessionMessages(application, str2, messages2)) file2.delete();
                    return messages2;
                }
                // A legacy file that parses to no messages is deleted without being copied.
                file2.delete();
            }
        } catch (Exception e) {
            Log.w("SessionMessageStore", "Failed to load messages for " + str2 + ": " + e.getMessage());
        }
        // Null, never an empty list, means nothing was found.
        return null;
    }

    /**
     * Parses a JSON array of message objects into ChatMessage objects. Entries that are not
     * objects are skipped, so the result can be shorter than the array. Throws JSONException when
     * the text is not an array.
     */
    public static ArrayList parseMessages(String str) throws JSONException {
        JSONArray jSONArray = new JSONArray(str);
        ArrayList arrayList = new ArrayList(jSONArray.length());
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            JSONObject jSONObjectOptJSONObject = jSONArray.optJSONObject(i);
            if (jSONObjectOptJSONObject != null) {
                String strOptString = jSONObjectOptJSONObject.optString("role", "USER");
                ChatRole chatRole = ChatRole.USER;
                try {
                    Intrinsics.checkNotNull(strOptString);
                    // A missing role or a name ChatRole does not define keeps the USER default, so
                    // the exception is swallowed on purpose.
                    chatRole = ChatRole.valueOf(strOptString);
                } catch (Exception unused) {
                }
                ArrayList timelineEntries = new ArrayList();
                JSONArray jSONArrayOptJSONArray = jSONObjectOptJSONObject.optJSONArray("timeline");
                if (jSONArrayOptJSONArray != null) {
                    int length2 = jSONArrayOptJSONArray.length();
                    for (int i2 = 0; i2 < length2; i2++) {
                        JSONObject jSONObjectOptJSONObject2 = jSONArrayOptJSONArray.optJSONObject(i2);
                        if (jSONObjectOptJSONObject2 != null) {
                            String strOptString2 = jSONObjectOptJSONObject2.optString("id");
                            Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                            String strOptString3 = jSONObjectOptJSONObject2.optString("kind");
                            Intrinsics.checkNotNullExpressionValue(strOptString3, "optString(...)");
                            String strOptString4 = jSONObjectOptJSONObject2.optString("title");
                            Intrinsics.checkNotNullExpressionValue(strOptString4, "optString(...)");
                            String strOptString5 = jSONObjectOptJSONObject2.optString("tool");
                            Intrinsics.checkNotNull(strOptString5);
                            // org.json's optString returns "" for a missing key. Treating "" as
                            // absent turns both a missing key and an empty string into null.
                            String strOptString6 = strOptString5.length() > 0 ? strOptString5 : null;
                            String strOptString7 = jSONObjectOptJSONObject2.optString("detail");
                            Intrinsics.checkNotNull(strOptString7);
                            String strOptString8 = strOptString7.length() > 0 ? strOptString7 : null;
                            String strOptString9 = jSONObjectOptJSONObject2.optString("badge");
                            Intrinsics.checkNotNull(strOptString9);
                            String strOptString10 = strOptString9.length() > 0 ? strOptString9 : null;
                            String strOptString11 = jSONObjectOptJSONObject2.optString("result");
                            Intrinsics.checkNotNull(strOptString11);
                            String strOptString12 = strOptString11.length() > 0 ? strOptString11 : null;
                            // has() plus isNull() keeps absent and JSON-null apart from false or
                            // 0. Both become null instead of a default value.
                            Boolean boolValueOf = (!jSONObjectOptJSONObject2.has("ok") || jSONObjectOptJSONObject2.isNull("ok")) ? null : Boolean.valueOf(jSONObjectOptJSONObject2.optBoolean("ok"));
                            String strOptString13 = jSONObjectOptJSONObject2.optString("runId");
                            Intrinsics.checkNotNull(strOptString13);
                            String strOptString14 = strOptString13.length() > 0 ? strOptString13 : null;
                            Long lValueOf = (!jSONObjectOptJSONObject2.has("durationMs") || jSONObjectOptJSONObject2.isNull("durationMs")) ? null : Long.valueOf(jSONObjectOptJSONObject2.optLong("durationMs"));
                            // Unlike ok, live has no null state and defaults to false.
                            boolean zOptBoolean = jSONObjectOptJSONObject2.optBoolean("live", false);
                            Long lValueOf2 = (!jSONObjectOptJSONObject2.has("t") || jSONObjectOptJSONObject2.isNull("t")) ? null : Long.valueOf(jSONObjectOptJSONObject2.optLong("t"));
                            timelineEntries.add(new TimelineEntry(strOptString2, strOptString3, strOptString4, strOptString6, strOptString8, strOptString10, strOptString12, boolValueOf, strOptString14, lValueOf, zOptBoolean, lValueOf2));
                        }
                    }
                }
                JSONObject jSONObjectOptJSONObject3 = jSONObjectOptJSONObject.optJSONObject("usage");
                String strOptString15 = jSONObjectOptJSONObject.optString("id");
                Intrinsics.checkNotNullExpressionValue(strOptString15, "optString(...)");
                String strOptString16 = jSONObjectOptJSONObject.optString("content", "");
                Intrinsics.checkNotNullExpressionValue(strOptString16, "optString(...)");
                String strOptString17 = jSONObjectOptJSONObject.optString("thinking");
                Intrinsics.checkNotNull(strOptString17);
                String strOptString18 = strOptString17.length() > 0 ? strOptString17 : null;
                Usage usage_parseUsage = jSONObjectOptJSONObject3 != null ? CloudUiUtils.parseUsage(jSONObjectOptJSONObject3) : null;
                // A missing status reads as "done", and missing content reads as "".
                String strOptString19 = jSONObjectOptJSONObject.optString("status", "done");
                Intrinsics.checkNotNullExpressionValue(strOptString19, "optString(...)");
                String strOptString20 = jSONObjectOptJSONObject.optString("error");
                Intrinsics.checkNotNull(strOptString20);
                String strOptString21 = strOptString20.length() > 0 ? strOptString20 : null;
                String strOptString22 = jSONObjectOptJSONObject.optString("metrics");
                Intrinsics.checkNotNull(strOptString22);
                arrayList.add(new ChatMessage(strOptString15, chatRole, strOptString16, strOptString18, timelineEntries, usage_parseUsage, strOptString19, strOptString21, strOptString22.length() > 0 ? strOptString22 : null));
            }
        }
        return arrayList;
    }

    /**
     * Writes the messages as a JSON array to session_ui/<id>.json under the app files directory,
     * replacing any earlier file. Returns whether the file was written.
     */
    public static boolean saveSessionMessages(Application application, String str, List list) {
        Intrinsics.checkNotNullParameter(str, "sessionId");
        Intrinsics.checkNotNullParameter(list, "messages");
        // A blank id or an empty list writes nothing. An empty list therefore leaves an existing
        // file in place rather than clearing it.
        if (!PathUtils.isBlank(str) && !list.isEmpty()) {
            try {
                JSONArray jSONArray = new JSONArray();
                for (ChatMessage message : (List<ChatMessage>) list) {
                    jSONArray.put(message.toJson());
                }
                File dir = new File(application.getFilesDir(), "session_ui");
                dir.mkdirs();
                File file = new File(dir, str + ".json");
                String json = jSONArray.toString();
                Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                FileBytes.writeText(file, json);
                return true;
            } catch (Exception e) {
                Log.w("SessionMessageStore", "Failed to save messages for " + str + ": " + e.getMessage());
            }
        }
        return false;
    }

    public static TextLayoutNode createTextLayoutNode(int i, FontStyleKind fontStyleKind) {
        FontDefaults.Companion.getClass();
        LayoutDefaults.Companion.getClass();
        // Only the resource id and the style vary. The remaining constructor arguments are fixed
        // at 0 and a new PromptBuilder.
        return new TextLayoutNode(i, fontStyleKind, 0, new PromptBuilder(), 0);
    }

    public static final Typeface loadTypeface(TextLayoutNode textLayoutNode, Context context) {
        int resId = textLayoutNode.resId;
        int noResourceId = FontLoader.NO_RESOURCE_ID;
        boolean restricted = context.isRestricted();
        Typeface typeface = null;
        if (!restricted) {
            typeface = FontLoader.loadFont(context, resId, new TypedValue(), null);
        }
        // A restricted context skips loading, so typeface stays null here and this check fails.
        // The same happens when loadFont returns null.
        Intrinsics.checkNotNull(typeface);
        return typeface;
    }

    public static TextParagraph createTextParagraph(String str, StyledText styledText, long j, Density density, FontFamilyResolver fontFamilyResolver, EmptyList list, int i, int i2) {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Bit 32 of the mask selects the default (empty) annotation list.
        EmptyList annotations = (i2 & 32) != 0 ? emptyList : list;
        return new TextParagraph(new CtorLink(str, styledText, annotations, emptyList, fontFamilyResolver, density), i, false, j);
    }
}
