/*
 * Renders Markdown-like text with Compose. renderMarkdown splits the text into lines, sorts them
 * into block objects (tables, fenced code, dividers, headings, quotes, bullets, numbered items,
 * paragraphs) and then draws each block in order inside one column. Headings, paragraphs, list
 * items, quotes and table cells get their inline spans from toAnnotatedString, which runs
 * appendInlineStyles over the whole string; that method marks bold, strikethrough, inline code,
 * italics, links and bare URLs, and passes links to appendLink. Code blocks go to renderCodeBlock,
 * which adds a language label and a copy button driven by a remembered boolean state, and tables
 * go to renderTable, which sizes columns from text length. The parsed block list is stored through
 * the composer and rebuilt only when the text slot of the change flags reads 4; during one parse
 * the paragraph buffer and numbered-list counter are shared with flushParagraph through Ref
 * holders.
 */
package markdown;

import H0.I_2;
import H0.K_2;

import J.A0_2;
import J.a0_2;
import J.g0_2;
import J.v0;

import K1.W_2;

import c0.k0_2;

import icons.AppIcons;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import s.d0_2;
import s.e0_2;
import s.f0_2;

import theme.AgentColors;
import theme.AgentColorsKt;

import u0.p0_2;
import u0.s0_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.NoWhenBranchMatchedException;

public abstract class MarkdownKt {

    // Matches the separator row under a table header, e.g. |---|:--:|
    public static final Regex tableSeparatorRegex = new Regex("^\\|?\\s*:?-{2,}:?\\s*(\\|\\s*:?-{2,}:?\\s*)*\\|?$");

    /**
     * Draws one fenced code block: an outer column with background bg and a 1-unit border in
     * palette.borderColor, a header row holding the language label and a copy button, then the
     * code text in fg. changed carries per-parameter flags for block, lang, textSize, bg and fg,
     * tested with the masks 6, 0x30, 0x180, 0xc00 and 0x6000. dirty starts from changed, and any
     * slot the caller left at zero is filled here.
     */
    public static final void renderCodeBlock(String block, String lang, int textSize, long bg, long fg, J.m_2 composeScope, int changed) {
        J.q_2 composer = (J.q_2) composeScope;
        composer.W(-550968721);
        int dirty;
        // When the caller's slot for block is zero, composer.f(block) decides between 4 and 2. A
        // slot the caller already set is kept as given. Later code treats 4 in this slot as a
        // change of block, for example when deciding whether to rebuild the copy action.
        if ((changed & 6) == 0) {
            dirty = (composer.f(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(lang) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(textSize) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(bg) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.e(fg) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the lower bit of each parameter's pair. The result equals 9362 (2
        // + 16 + 128 + 1024 + 8192) only when all five slots hold their lower value and bit 0 is
        // clear. Only then, and only if composer.B() is also true, is the whole body replaced by
        // composer.P().
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.P();
        } else {
            AgentColors palette = (AgentColors) composer.k(AgentColorsKt.LocalAgentColors);
            p0_2 clipboard = (p0_2) composer.k(s0_2.d);
            composer.U(1135196981);
            // copied is shared by the effect, the copy action and every part of the button's look.
            // When composer.K() returns the J.l_2.b sentinel, a state holding false is built and
            // passed to composer.e0. Otherwise the object from composer.K() is used as is.
            Object copiedState = composer.K();
            a0_2 empty = J.l_2.b;
            if (copiedState == empty) {
                copiedState = J.d_2.H(Boolean.FALSE, a0_2.g);
                composer.e0(copiedState);
            }
            g0_2 copied = (g0_2) copiedState;
            composer.p(false);
            Boolean copiedValue = (Boolean) copied.getValue();
            composer.U(1135199072);
            Object resetEffect = composer.K();
            // The effect object is built only on the sentinel path, with the copied state. J.d_2.e
            // receives it together with copiedValue, so that call sees a different third argument
            // each time the flag flips.
            if (resetEffect == empty) {
                resetEffect = new CopyResetEffect(copied, null);
                composer.e0(resetEffect);
            }
            c2.e_2 resetBlock = (c2.e_2) resetEffect;
            composer.p(false);
            J.d_2.e(composer, resetBlock, copiedValue);

            V.l_2 modifier = V.o_2.Companion;
            // 6 serves as the block's outer padding, as the header's vertical padding and as the
            // copy button's horizontal padding.
            float verticalPadding = 6;
            V.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.g(modifier, 0.0F,
                    verticalPadding, 1), 1.0F);
            // One radius of 8 feeds both the clip and the border shape. If the two values differ,
            // the border no longer follows the clipped edge.
            float cornerRadius = 8;
            V.o_2 clipped = W_2.w(fillWidth, x.e_2.a(cornerRadius));
            F1.k_2 rectangleShape = k0_2.a;
            V.o_2 containerModifier = i2.e_2.f(androidx.compose.foundation.a_2.b(clipped, bg, rectangleShape), 1,
                    palette.borderColor, x.e_2.a(cornerRadius));
            s.d_2 top = s.j_2.c;
            s.t_2 columnPolicy = s.r_2.a(top, V.b_2.n, composer, 0);
            // Each layout node here is opened in the same order. composer.P and composer.m() are
            // read and the modifier is built with V.a_2.d. Then composer.Y() runs, followed by
            // composer.l(constructor) when composer.O is true or composer.h0() when it is false.
            // Finally the measure policy, the local map, the key hash (only when composer.O is
            // true or the stored value differs) and the modifier are set. A matching
            // composer.p(true) closes the node, so adding a node means keeping these calls
            // balanced.
            int columnKeyHash = composer.P;
            v0 columnLocalMap = composer.m();
            V.o_2 columnMaterialized = V.a_2.d(composer, containerModifier);
            t0.i_2 constructor = t0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            t0.h_2 setMeasurePolicy = t0.j_2.f;
            J.d_2.P(composer, setMeasurePolicy, columnPolicy);
            t0.h_2 setLocalMap = t0.j_2.e;
            J.d_2.P(composer, setLocalMap, columnLocalMap);
            t0.h_2 setKeyHash = t0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                B.s_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.j_2.d;
            J.d_2.P(composer, setModifier, columnMaterialized);

            // Header row: language label and copy button
            V.o_2 headerBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                    palette.surfaceColor, rectangleShape);
            float horizontalPadding = 10;
            V.o_2 headerModifier = androidx.compose.foundation.layout.b_2.f(headerBackground, horizontalPadding,
                    verticalPadding);
            V.f_2 centerVertically = V.b_2.l;
            s.b_2 start = s.j_2.a;
            // The header row places its children from the start and centers them vertically. The
            // padding of 10 by 6 is applied after the header background.
            e0_2 headerPolicy = d0_2.a(start, centerVertically, composer, 48);
            int headerKeyHash = composer.P;
            v0 headerLocalMap = composer.m();
            V.o_2 headerMaterialized = V.a_2.d(composer, headerModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            J.d_2.P(composer, setMeasurePolicy, headerPolicy);
            J.d_2.P(composer, setLocalMap, headerLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), headerKeyHash)) {
                B.s_2.o(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            J.d_2.P(composer, setModifier, headerMaterialized);
            // An empty lang becomes "code". A fence written as a bare ``` therefore shows the
            // label "code", while ```kotlin shows "kotlin".
            String label = lang.length() == 0 ? "code" : lang;
            long labelSize = W_2.u0(11);
            I_2 labelWeight = I_2.g;
            K_2 monospace = H0.r_2.d;
            G.p0_2.b(label, f0_2.a(modifier), palette.accentColor, labelSize, null, labelWeight, monospace, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130960);

            float buttonCorner = 4;
            V.o_2 buttonClip = W_2.w(modifier, x.e_2.a(buttonCorner));
            composer.U(-290785831);
            // The copy action is rebuilt when the block slot of dirty is 4 or
            // composer.h(clipboard) is true. Otherwise the stored SendRequest is reused, and it
            // holds the block it was built with. Without the block check, pressing the button
            // after the content changed would hand over the earlier text.
            boolean invalid = (dirty & 0xe) == 4 | composer.h(clipboard);
            Object copyAction = composer.K();
            if (invalid || copyAction == empty) {
                copyAction = new SendRequest(clipboard, block, copied, 1);
                composer.e0(copyAction);
            }
            c2.a_2 onCopy = (c2.a_2) copyAction;
            composer.p(false);
            // onCopy goes to androidx.compose.foundation.a_2.e on the 4-rounded clip. The 6 by 3
            // padding wraps that result, so the padding is applied outside the modifier that holds
            // the action.
            V.o_2 buttonModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.e(buttonClip,
                    false, null, onCopy, 7), verticalPadding, 3);
            e0_2 buttonPolicy = d0_2.a(start, centerVertically, composer, 48);
            int buttonKeyHash = composer.P;
            v0 buttonLocalMap = composer.m();
            V.o_2 buttonMaterialized = V.a_2.d(composer, buttonModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            J.d_2.P(composer, setMeasurePolicy, buttonPolicy);
            J.d_2.P(composer, setLocalMap, buttonLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), buttonKeyHash)) {
                B.s_2.o(buttonKeyHash, composer, buttonKeyHash, setKeyHash);
            }
            J.d_2.P(composer, setModifier, buttonMaterialized);
            // The icon, its description, the label text and the tint all read the same copied
            // state. After a copy they show AppIcons.COPIED, "Copied", "Copied" and successColor.
            // Before a copy they show AppIcons.COPY, "Copy code", "Copy" and textColor.
            i0.f_2 icon = ((Boolean) copied.getValue()).booleanValue() ? AppIcons.COPIED : AppIcons.COPY;
            String description = ((Boolean) copied.getValue()).booleanValue() ? "Copied" : "Copy code";
            boolean isCopied = (Boolean) copied.getValue();
            long mutedColor = palette.textColor;
            long successColor = palette.successColor;
            long iconTint = isCopied ? successColor : mutedColor;
            V.o_2 iconSize = androidx.compose.foundation.layout.c_2.j(modifier, 13);
            G.C_2.a(icon, description, iconSize, iconTint, composer, 384);
            s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(modifier, buttonCorner));
            String buttonText = ((Boolean) copied.getValue()).booleanValue() ? "Copied" : "Copy";
            long buttonTextSize = W_2.u0(11);
            G.p0_2.b(buttonText, null, ((Boolean) copied.getValue()).booleanValue() ? successColor : mutedColor,
                    buttonTextSize, null, null, monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072,
                    0, 130994);
            composer.p(true);
            composer.p(true);

            // Blocks from renderMarkdown end with "\n". The displayed text is StringsKt.trimEnd(block),
            // while the copy action still uses block as given.
            String code = StringsKt.trimEnd(block).toString();
            // The code is drawn one step smaller than textSize, with a line height five steps
            // above it. A textSize of 14 gives size 13 and line height 19.
            long codeSize = W_2.u0(textSize - 1);
            long codeLineHeight = W_2.u0(textSize + 5);
            // dirty >> 6 & 0x380 moves fg's flag slot (8192 or 16384) down to 128 or 256. That is
            // the slot of this call's third argument, where fg is passed, so the text call is told
            // whether fg changed without asking again.
            G.p0_2.b(code, androidx.compose.foundation.layout.b_2.e(k2.f_2.j(modifier, k2.f_2.l(composer)),
                    horizontalPadding), fg, codeSize, null, null, monospace, 0L, null, null, codeLineHeight, 0, false, 0,
                    0, null, null, composer, dirty >> 6 & 0x380, 0, 129968);
            composer.p(true);
        }
        // The stored CodeBlockLambda carries the same arguments and changed, so a later call gets the
        // same inputs.
        A0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CodeBlockLambda(block, lang, textSize, bg, fg, changed);
        }
    }

    /**
     * Parses text into blocks and draws them top to bottom in a column, taking colors from
     * AgentColorsKt.LocalAgentColors. changed carries flags for text (mask 6) and textSize (mask
     * 0x30). The parsed list depends on text alone, so a change in textSize redraws the blocks
     * without parsing again.
     */
    public static final void renderMarkdown(String text, int textSize, J.m_2 composeScope, int changed) {
        J.q_2 composer = (J.q_2) composeScope;
        composer.W(287317637);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(textSize) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the lower bit of both slots. It equals 18 (2 + 16) only when both
        // slots hold their lower value, and then composer.B() decides whether the body is skipped.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            AgentColors palette = (AgentColors) composer.k(AgentColorsKt.LocalAgentColors);
            composer.U(-524810046);
            boolean textChanged = (dirty & 0xe) == 4;
            Object remembered = composer.K();
            // Parse the text into blocks again only when it changed
            if (textChanged || remembered == J.l_2.b) {
                ArrayList parsed = new ArrayList<>();
                remembered = parsed;
                // "\r\n" becomes "\n" before the split, so fenced code lines, which are kept
                // untrimmed, do not end in "\r". A lone "\r" is not treated as a line break.
                List lines = StringsKt.split(StringsKt.replace(text, "\r\n", "\n", false), new String[]{"\n"}, false, 0);
                // Both values sit in Ref holders so flushParagraph can swap the paragraph builder
                // and zero the counter for this loop.
                Ref.ObjectRef paragraph = new Ref.ObjectRef();
                paragraph.element = new StringBuilder();
                Ref.IntRef listCounter = new Ref.IntRef();
                // Branches that consume several lines leave index on the last line they used, and
                // the index++ at the bottom steps past it. The table branch instead sets index to
                // the first unused line and skips that increment.
                int index = 0;
                while (index < lines.size()) {
                    // Lines are trimmed before classification, so an indented "  - a" still counts
                    // as a bullet and "   # T" as a heading.
                    String line = StringsKt.trim((String) lines.get(index)).toString();
                    // A table needs a line containing '|' followed by a line matching
                    // tableSeparatorRegex. A pipe line without such a follower falls through to
                    // the other checks and usually ends up in a paragraph.
                    if (StringsKt.contains(line, '|', false)) {
                        int next = index + 1;
                        if (next < lines.size()) {
                            String separator = StringsKt.trim((String) lines.get(next)).toString();
                            if (tableSeparatorRegex.matches(separator)) {
                                flushParagraph(paragraph, parsed, listCounter);
                                ArrayList headers = splitTableRow(line);
                                ArrayList separatorCells = splitTableRow((String) lines.get(next));
                                ArrayList rightAligned = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(separatorCells, 10));
                                for (String cell : (ArrayList<String>) separatorCells) {
                                    // Only a cell that ends with ':' and does not start with it is
                                    // right-aligned. "--:" gives true, while ":--:" and ":--" give
                                    // false and render at the start.
                                    rightAligned.add(Boolean.valueOf(StringsKt.endsWith(cell, ":", false) && !StringsKt.startsWith(cell, ":", false)));
                                }
                                ArrayList rows = new ArrayList<>();
                                index += 2;
                                int end;
                                // Body rows run until the first line that has no '|' or is blank.
                                // For "|a|b|", "|---|---|", "|1|2|", "text", the table gets one
                                // row and "text" is classified on the next pass.
                                for (end = index; end < lines.size() && StringsKt.contains((CharSequence) lines.get(end), '|', false)
                                        && !StringsKt.isBlank((CharSequence) lines.get(end)); end++) {
                                    rows.add(splitTableRow((String) lines.get(end)));
                                }
                                parsed.add(new TableBlock(headers, rows, rightAligned));
                                // index is set to the first non-row line before continue, so that
                                // line is classified on the next pass rather than skipped.
                                index = end;
                                continue;
                            }
                        }
                    }
                    if (StringsKt.startsWith(line, "```", false)) {
                        flushParagraph(paragraph, parsed, listCounter);
                        // The text after the fence is trimmed into language, so "``` py" gives
                        // "py" and a bare fence gives "".
                        String language = StringsKt.trim(StringsKt.removePrefix(line, "```")).toString();
                        StringBuilder builder = new StringBuilder();
                        // The block ends at the next line whose trimmed text starts with ```, even
                        // "```js". Inner lines keep their indentation, and each is followed by
                        // "\n", so two lines "a" and "b" give "a\nb\n".
                        while (true) {
                            index++;
                            if (index >= lines.size()
                                    || StringsKt.startsWith(StringsKt.trim((String) lines.get(index)).toString(), "```", false)) {
                                break;
                            }
                            builder.append((String) lines.get(index));
                            builder.append("\n");
                        }
                        String code = builder.toString();
                        parsed.add(new CodeBlock(code, language));
                        // With no closing fence, index reaches lines.size(). Setting it to size -
                        // 1 lets the index++ below end the outer loop, and the block still holds
                        // every line after the fence.
                        if (index >= lines.size()) {
                            index = lines.size() - 1;
                        }
                    } else {
                        // Only a run of three or more of the same character counts as a divider:
                        // "---", "*****" or "___". "- - -" and "-*-" do not count. This test runs
                        // before the bullet test.
                        Pattern rulePattern = Pattern.compile("^(-{3,}|\\*{3,}|_{3,})$");
                        if (rulePattern.matcher(line).matches()) {
                            flushParagraph(paragraph, parsed, listCounter);
                            parsed.add(DividerBlock.INSTANCE);
                        } else {
                            boolean isHeading = StringsKt.startsWith(line, "#", false);
                            CharSequence rest = "";
                            // Every leading '#' is stripped and the rest is trimmed, so "###
                            // Title" and "# Title" both give the heading "Title". "#tag" gives
                            // "tag". A line of only '#' leaves rest as "" and adds an empty
                            // heading.
                            if (isHeading) {
                                flushParagraph(paragraph, parsed, listCounter);
                                char[] hashes = {'#'};
                                int length = line.length();
                                for (int pos = 0; pos < length; pos++) {
                                    if (!ArraysKt.contains(hashes, line.charAt(pos))) {
                                        rest = line.subSequence(pos, line.length());
                                        break;
                                    }
                                }
                                String heading = StringsKt.trim(rest.toString()).toString();
                                parsed.add(new HeadingBlock(heading));
                            } else if (!StringsKt.startsWith(line, "> ", false) && !line.equals(">")) {
                                // A bullet needs one of '-', '*' or '+' followed by a space and at
                                // least one character. "-item" stays paragraph text. The first two
                                // characters are dropped and the rest is trimmed.
                                Pattern bulletPattern = Pattern.compile("^[-*+] .+");
                                if (bulletPattern.matcher(line).matches()) {
                                    flushParagraph(paragraph, parsed, listCounter);
                                    String item = StringsKt.trim(StringsKt.drop(line, 2)).toString();
                                    parsed.add(new Bullet(item));
                                } else {
                                    // Numbered items need digits, a dot, a space and text, so
                                    // "1.x" is paragraph text.
                                    Pattern numberedPattern = Pattern.compile("^\\d+\\. .+");
                                    if (numberedPattern.matcher(line).matches()) {
                                        // Keep the running number of consecutive items
                                        int previous = listCounter.element;
                                        // flushParagraph zeros listCounter, so the count is saved
                                        // and restored around the call. The digits in the source
                                        // are ignored: "7. a" then "3. b" become 1 and 2. A blank
                                        // line or any other block between them resets the count,
                                        // and the next item becomes 1 again.
                                        flushParagraph(paragraph, parsed, listCounter);
                                        listCounter.element = previous;
                                        int number = ++listCounter.element;
                                        int length = line.length();
                                        // The regex guarantees a space after the dot, so rest is
                                        // always set here. "10. Ten" gives rest " Ten" and item
                                        // "Ten".
                                        for (int pos = 0; pos < length; pos++) {
                                            if (line.charAt(pos) == ' ') {
                                                rest = line.substring(pos);
                                                break;
                                            }
                                        }
                                        String item = StringsKt.trim(rest).toString();
                                        parsed.add(new NumberedBlock(item, number));
                                    } else if (line.length() == 0) {
                                        // A blank line ends the pending paragraph and also the
                                        // numbered run.
                                        flushParagraph(paragraph, parsed, listCounter);
                                    } else {
                                        // Consecutive text lines join with single spaces: "one"
                                        // and "two" on separate lines give the paragraph "one
                                        // two".
                                        if (((CharSequence) paragraph.element).length() > 0) {
                                            ((StringBuilder) paragraph.element).append(" ");
                                        }
                                        ((StringBuilder) paragraph.element).append(line);
                                    }
                                }
                            } else {
                                // Quote lines are collected until the first line that is not "> …"
                                // or ">". Each loses one leading '>' and is trimmed, so "> > x"
                                // gives "> x" and ">" alone gives "". The index-- undoes the
                                // overshoot so the index++ below does not skip the line that ended
                                // the quote.
                                flushParagraph(paragraph, parsed, listCounter);
                                ArrayList quoteLines = new ArrayList<>();
                                for (; index < lines.size() && (StringsKt.startsWith(StringsKt.trim((String) lines.get(index)).toString(), "> ", false) || Intrinsics.areEqual(StringsKt.trim((String) lines.get(index)).toString(), ">"));
                                        index++) {
                                    quoteLines.add(StringsKt.trim(StringsKt.removePrefix(StringsKt.trim((String) lines.get(index)).toString(), ">"))
                                            .toString());
                                }
                                String quote = R1.o_2.k1(quoteLines, "\n", null, null, null, 62);
                                parsed.add(new QuoteBlock(quote));
                                index--;
                            }
                        }
                    }
                    index++;
                }
                // A last flush adds any paragraph still pending when the text runs out.
                flushParagraph(paragraph, parsed, listCounter);
                composer.e0(remembered);
            }
            // When text did not change, the list taken from composer.K() is drawn without parsing
            // again.
            List blocks = (List) remembered;
            composer.p(false);

            V.l_2 modifier = V.o_2.Companion;
            s.d_2 top = s.j_2.c;
            s.t_2 columnPolicy = s.r_2.a(top, V.b_2.n, composer, 0);
            int columnKeyHash = composer.P;
            v0 columnLocalMap = composer.m();
            V.o_2 columnMaterialized = V.a_2.d(composer, modifier);
            t0.i_2 constructor = t0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            J.d_2.P(composer, t0.j_2.f, columnPolicy);
            J.d_2.P(composer, t0.j_2.e, columnLocalMap);
            t0.h_2 setKeyHash = t0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                B.s_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            J.d_2.P(composer, t0.j_2.d, columnMaterialized);
            composer.U(-514187397);
            // Each block type opens its own composer.U group and closes it with composer.p(false)
            // before the next block.
            for (Block block : (List<Block>) blocks) {
                if (block instanceof CodeBlock) {
                    composer.U(-514187563);
                    CodeBlock codeBlock = (CodeBlock) block;
                    String code = codeBlock.code;
                    long background = palette.codeBackground;
                    long foreground = palette.contentColor;
                    // dirty << 3 & 0x380 moves the textSize flags (16 or 32) to 128 or 256,
                    // renderCodeBlock's textSize slot. The block, lang, bg and fg slots are passed
                    // as zero, so renderCodeBlock checks those values itself.
                    renderCodeBlock(code, codeBlock.lang, textSize, background, foreground, composer, dirty << 3 & 0x380);
                    composer.p(false);
                } else if (block instanceof HeadingBlock) {
                    composer.U(1240157374);
                    C0.g_2 styled = toAnnotatedString(((HeadingBlock) block).text, composer);
                    // Headings are four steps above textSize with a line height ten above it: 14
                    // gives 18 and 24. Every heading level gets this same size.
                    long headingSize = W_2.u0(textSize + 4);
                    long headingLineHeight = W_2.u0(textSize + 10);
                    I_2 headingWeight = I_2.i;
                    long color = palette.contentColor;
                    G.p0_2.c(styled, androidx.compose.foundation.layout.b_2.i(V.o_2.Companion, 0.0F, 10, 0.0F, 4, 5), color,
                            headingSize, null, headingWeight, null, 0L, null, null, headingLineHeight, 0, false, 0, 0, null,
                            null, null, composer, 196656, 0, 261072);
                    composer.p(false);
                } else if (block instanceof ParagraphBlock) {
                    composer.U(1240521934);
                    C0.g_2 styled = toAnnotatedString(((ParagraphBlock) block).text, composer);
                    // Paragraphs use textSize with a line height seven above it, so 14 gives 21.
                    long size = W_2.u0(textSize);
                    long lineHeight = W_2.u0(textSize + 7);
                    I_2 weight = I_2.g;
                    long color = palette.contentColor;
                    G.p0_2.c(styled, androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 0.0F, 2, 1), color, size,
                            null, weight, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer,
                            196656, 0, 261072);
                    composer.p(false);
                } else {
                    boolean isBullet = block instanceof Bullet;
                    V.f_2 alignTop = V.b_2.k;
                    if (isBullet) {
                        composer.U(-514161280);
                        V.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 0.0F, 1, 1);
                        s.b_2 start = s.j_2.a;
                        e0_2 rowPolicy = d0_2.a(start, alignTop, composer, 0);
                        int rowKeyHash = composer.P;
                        v0 rowLocalMap = composer.m();
                        V.o_2 rowMaterialized = V.a_2.d(composer, rowModifier);
                        t0.i_2 rowConstructor = t0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(rowConstructor);
                        } else {
                            composer.h0();
                        }
                        J.d_2.P(composer, t0.j_2.f, rowPolicy);
                        J.d_2.P(composer, t0.j_2.e, rowLocalMap);
                        t0.h_2 rowSetKeyHash = t0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                            B.s_2.o(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        J.d_2.P(composer, t0.j_2.d, rowMaterialized);
                        long markerColor = palette.accentColor;
                        long markerSize = W_2.u0(textSize);
                        // The marker and the item text share one line height, textSize + 7, so the
                        // middle-dot marker lines up with the first line of the text.
                        int lineHeightSp = textSize + 7;
                        long markerLineHeight = W_2.u0(lineHeightSp);
                        G.p0_2.b("\u00b7  ", null, markerColor, markerSize, null, I_2.i, null, 0L, null, null,
                                markerLineHeight, 0, false, 0, 0, null, null, composer, 196614, 0, 130002);
                        C0.g_2 styled = toAnnotatedString(((Bullet) block).text, composer);
                        long size = W_2.u0(textSize);
                        long lineHeight = W_2.u0(lineHeightSp);
                        I_2 weight = I_2.g;
                        G.p0_2.c(styled, null, palette.contentColor, size, null, weight, null, 0L, null, null, lineHeight,
                                0, false, 0, 0, null, null, null, composer, 196608, 0, 261074);
                        composer.p(true);
                        composer.p(false);
                    } else if (block instanceof NumberedBlock) {
                        composer.U(-514148626);
                        V.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 0.0F, 1, 1);
                        s.b_2 start = s.j_2.a;
                        e0_2 rowPolicy = d0_2.a(start, alignTop, composer, 0);
                        int rowKeyHash = composer.P;
                        v0 rowLocalMap = composer.m();
                        V.o_2 rowMaterialized = V.a_2.d(composer, rowModifier);
                        t0.i_2 rowConstructor = t0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(rowConstructor);
                        } else {
                            composer.h0();
                        }
                        J.d_2.P(composer, t0.j_2.f, rowPolicy);
                        J.d_2.P(composer, t0.j_2.e, rowLocalMap);
                        t0.h_2 rowSetKeyHash = t0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                            B.s_2.o(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        J.d_2.P(composer, t0.j_2.d, rowMaterialized);
                        NumberedBlock numbered = (NumberedBlock) block;
                        // The prefix is the running number from the parser plus a dot and two
                        // spaces, such as "2.  ".
                        String prefix = numbered.index + ".  ";
                        long markerColor = palette.accentColor;
                        long markerSize = W_2.u0(textSize);
                        int lineHeightSp = textSize + 7;
                        long markerLineHeight = W_2.u0(lineHeightSp);
                        G.p0_2.b(prefix, null, markerColor, markerSize, null, I_2.h, null, 0L, null, null,
                                markerLineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 130002);
                        C0.g_2 styled = toAnnotatedString(numbered.text, composer);
                        long size = W_2.u0(textSize);
                        long lineHeight = W_2.u0(lineHeightSp);
                        I_2 weight = I_2.g;
                        G.p0_2.c(styled, null, palette.contentColor, size, null, weight, null, 0L, null, null, lineHeight,
                                0, false, 0, 0, null, null, null, composer, 196608, 0, 261074);
                        composer.p(true);
                        composer.p(false);
                    } else if (block instanceof QuoteBlock) {
                        composer.U(-514135328);
                        V.l_2 quoteModifier = V.o_2.Companion;
                        V.o_2 rowModifier = androidx.compose.foundation.layout.b_2.g(quoteModifier, 0.0F, 2, 1);
                        s.b_2 start = s.j_2.a;
                        e0_2 rowPolicy = d0_2.a(start, alignTop, composer, 0);
                        int rowKeyHash = composer.P;
                        v0 rowLocalMap = composer.m();
                        V.o_2 rowMaterialized = V.a_2.d(composer, rowModifier);
                        t0.i_2 rowConstructor = t0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(rowConstructor);
                        } else {
                            composer.h0();
                        }
                        J.d_2.P(composer, t0.j_2.f, rowPolicy);
                        J.d_2.P(composer, t0.j_2.e, rowLocalMap);
                        t0.h_2 rowSetKeyHash = t0.j_2.g;
                        if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                            B.s_2.o(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                        }
                        J.d_2.P(composer, t0.j_2.d, rowMaterialized);
                        s.c_2.a(composer,
                                androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(quoteModifier,
                                10), 0));
                        C0.g_2 styled = toAnnotatedString(((QuoteBlock) block).text, composer);
                        long size = W_2.u0(textSize);
                        long lineHeight = W_2.u0(textSize + 7);
                        I_2 weight = I_2.g;
                        // Quote text is drawn in accentColor, not contentColor, on surfaceColor
                        // with a 4-rounded shape. The padding is 8 by 4, and the 4 is
                        // quoteCorner's value.
                        long color = palette.accentColor;
                        float quotePadding = 8;
                        V.o_2 indented = androidx.compose.foundation.layout.b_2.i(quoteModifier, quotePadding, 0.0F, 0.0F,
                                0.0F, 14);
                        float quoteCorner = 4;
                        x.d_2 quoteShape = x.e_2.a(quoteCorner);
                        G.p0_2.c(styled,
                                androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.a_2.b(indented,
                                palette.surfaceColor, quoteShape), quotePadding, quoteCorner), color, size, null, weight,
                                null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, null, composer, 196608, 0,
                                261072);
                        composer.p(true);
                        composer.p(false);
                    } else if (block instanceof TableBlock) {
                        composer.U(-514113196);
                        // dirty & 0x70 passes the textSize flags unchanged, because textSize is
                        // also renderTable's second parameter. The block slot stays zero, so
                        // renderTable checks the block itself.
                        renderTable((TableBlock) block, textSize, composer, dirty & 0x70);
                        composer.p(false);
                    } else {
                        // An unknown Block subtype opens and closes a group before throwing, so
                        // the U and p calls stay paired.
                        if (!(block instanceof DividerBlock)) {
                            composer.U(-514186415);
                            composer.p(false);
                            throw new NoWhenBranchMatchedException();
                        }
                        composer.U(-514111099);
                        // The divider is full width and 1 unit high, with 8 units of padding,
                        // filled with dividerColor.
                        s.c_2.a(composer,
                                androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.b_2.g(V.o_2.Companion,
                                0.0F, 8, 1), 1.0F), 1), palette.dividerColor, k0_2.a));
                        composer.p(false);
                    }
                }
            }
            // These two calls close the per-block group and then the outer column node opened
            // above the loop.
            composer.p(false);
            composer.p(true);
        }
        A0_2 scope = composer.t();
        if (scope != null) {
            // TextBlockLambda stores the text, textSize and changed, with 0 as the last argument.
            // renderTable uses the same class with a TableBlock and 1.
            scope.d = new TextBlockLambda(text, textSize, changed, 0);
        }
    }

    /**
     * Draws a TableBlock as a column holding a header row, a 1-unit divider and one row per body
     * row. Every cell is fixed to its column's width and padded by 8 by 6. changed carries flags
     * for block (mask 6) and textSize (mask 0x30).
     */
    public static final void renderTable(TableBlock block, int textSize, J.m_2 composeScope, int changed) {
        J.q_2 composer = (J.q_2) composeScope;
        composer.W(1599448382);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(block) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(textSize) ? 32 : 16;
        }
        // This is the inverse of the skip test in renderMarkdown: the body runs unless both slots
        // hold their lower value (2 + 16 = 18) and composer.B() is true.
        if ((dirty & 0x13) != 18 || !composer.B()) {
            AgentColors palette = (AgentColors) composer.k(AgentColorsKt.LocalAgentColors);
            int headerCount = block.headers.size();
            ArrayList rows = block.rows;
            Iterator rowIterator = rows.iterator();
            Integer widestRow;
            if (!rowIterator.hasNext()) {
                widestRow = null;
            } else {
                widestRow = ((List) rowIterator.next()).size();
                while (rowIterator.hasNext()) {
                    Integer rowSize = ((List) rowIterator.next()).size();
                    if (widestRow.compareTo(rowSize) < 0) {
                        widestRow = rowSize;
                    }
                }
            }
            // The column count is the larger of the header count and the longest row. Two headers
            // with rows of 3 and 1 cells give 3. With no rows, widestRow stays null and the header
            // count is used.
            int columnCount = Math.max(headerCount, widestRow != null ? widestRow.intValue() : 0);

            // Column width from the longest header or cell text, kept within 72..260
            ArrayList columnWidths = new ArrayList<>(columnCount);
            ArrayList headers = block.headers;
            for (int column = 0; column < columnCount; column++) {
                String header = (String) CollectionsKt.getOrNull(headers, column);
                int length;
                if (header != null) {
                    length = header.length();
                } else {
                    length = 0;
                }
                Iterator cellIterator = rows.iterator();
                Integer longestCell;
                if (!cellIterator.hasNext()) {
                    longestCell = null;
                } else {
                    String cell = (String) CollectionsKt.getOrNull((List) cellIterator.next(), column);
                    longestCell = cell != null ? cell.length() : 0;
                    while (cellIterator.hasNext()) {
                        String otherCell = (String) CollectionsKt.getOrNull((List) cellIterator.next(), column);
                        Integer otherLength = otherCell != null ? otherCell.length() : 0;
                        if (longestCell.compareTo(otherLength) < 0) {
                            longestCell = otherLength;
                        }
                    }
                }
                int cellLength;
                if (longestCell != null) {
                    cellLength = longestCell;
                } else {
                    cellLength = 0;
                }
                if (length < cellLength) {
                    length = cellLength;
                }
                // Each character counts 7, plus 24 for padding, clamped to the range. A longest
                // text of 10 characters gives 94, 2 characters give 38, which rises to 72, and 40
                // characters give 304, which drops to 260.
                float width = RangesKt.coerceIn(length * 7 + 24, 72, 260);
                columnWidths.add(new O0.g_2(width));
            }

            V.l_2 modifier = V.o_2.Companion;
            V.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
            float cellPadding = 6;
            V.o_2 scrollModifier = k2.f_2.j(androidx.compose.foundation.layout.b_2.g(fillWidth, 0.0F, cellPadding, 1),
                    k2.f_2.l(composer));
            s.d_2 top = s.j_2.c;
            s.t_2 columnPolicy = s.r_2.a(top, V.b_2.n, composer, 0);
            int columnKeyHash = composer.P;
            v0 columnLocalMap = composer.m();
            V.o_2 columnMaterialized = V.a_2.d(composer, scrollModifier);
            t0.i_2 constructor = t0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            t0.h_2 setMeasurePolicy = t0.j_2.f;
            J.d_2.P(composer, setMeasurePolicy, columnPolicy);
            t0.h_2 setLocalMap = t0.j_2.e;
            J.d_2.P(composer, setLocalMap, columnLocalMap);
            t0.h_2 setKeyHash = t0.j_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.K(), columnKeyHash)) {
                B.s_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            t0.h_2 setModifier = t0.j_2.d;
            J.d_2.P(composer, setModifier, columnMaterialized);

            // Header row
            s.b_2 start = s.j_2.a;
            V.f_2 alignTop = V.b_2.k;
            e0_2 headerPolicy = d0_2.a(start, alignTop, composer, 0);
            int headerKeyHash = composer.P;
            v0 headerLocalMap = composer.m();
            V.o_2 headerMaterialized = V.a_2.d(composer, modifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            J.d_2.P(composer, setMeasurePolicy, headerPolicy);
            J.d_2.P(composer, setLocalMap, headerLocalMap);
            if (composer.O || !Intrinsics.areEqual(composer.K(), headerKeyHash)) {
                B.s_2.o(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            J.d_2.P(composer, setModifier, headerMaterialized);
            composer.U(-1322065907);
            ArrayList rightAligned = block.alignRight;
            int headerIndex = 0;
            // Only the cells in headers are drawn here. headers.size() is at most columnCount, so
            // columnWidths.get(headerIndex) stays in range. When body rows are wider than the
            // header, the extra columns have no header cell.
            for (Object header : headers) {
                C0.g_2 styled = toAnnotatedString((String) header, composer);
                long size = W_2.u0(textSize - 1);
                I_2 headerWeight = I_2.i;
                long color = palette.contentColor;
                // 6: end, 5: start
                int alignment;
                // A column past the end of alignRight falls back to false and is drawn at the
                // start.
                if ((Boolean) (headerIndex >= 0 && headerIndex < rightAligned.size() ? rightAligned.get(headerIndex)
                        : Boolean.FALSE)) {
                    alignment = 6;
                } else {
                    alignment = 5;
                }
                G.p0_2.c(styled,
                        androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.m(V.o_2.Companion,
                        ((O0.g_2) columnWidths.get(headerIndex)).b), 8, cellPadding), color, size, null, headerWeight, null,
                        0L, null, new N0.w_2(alignment), 0L, 0, false, 0, 0, null, null, null, composer, 196608, 0,
                        261584);
                headerIndex++;
            }
            composer.p(false);
            composer.p(true);
            // A 1-unit line in dividerColor separates the header row from the body.
            s.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(V.o_2.Companion, 1),
                    palette.dividerColor, k0_2.a), composer, 0);

            // Body rows
            composer.U(1396021776);
            for (List row : (ArrayList<List>) rows) {
                V.l_2 rowModifier = V.o_2.Companion;
                s.b_2 rowStart = s.j_2.a;
                e0_2 rowPolicy = d0_2.a(rowStart, alignTop, composer, 0);
                int rowKeyHash = composer.P;
                v0 rowLocalMap = composer.m();
                V.o_2 rowMaterialized = V.a_2.d(composer, rowModifier);
                t0.i_2 rowConstructor = t0.j_2.b;
                composer.Y();
                if (composer.O) {
                    composer.l(rowConstructor);
                } else {
                    composer.h0();
                }
                J.d_2.P(composer, t0.j_2.f, rowPolicy);
                J.d_2.P(composer, t0.j_2.e, rowLocalMap);
                t0.h_2 rowSetKeyHash = t0.j_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                    B.s_2.o(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                J.d_2.P(composer, t0.j_2.d, rowMaterialized);
                composer.U(1831562403);
                // Each body row draws exactly columnCount cells. Missing cells become "", so short
                // rows keep the column grid. No row can hold more cells than columnCount.
                for (int cellIndex = 0; cellIndex < columnCount; cellIndex++) {
                    C0.g_2 styled = toAnnotatedString((String) (cellIndex >= 0 && cellIndex < row.size() ? row.get(cellIndex)
                            : ""), composer);
                    long size = W_2.u0(textSize - 1);
                    long lineHeight = W_2.u0(textSize + 5);
                    int alignment;
                    if ((Boolean) (cellIndex >= 0 && cellIndex < rightAligned.size() ? rightAligned.get(cellIndex)
                            : Boolean.FALSE)) {
                        alignment = 6;
                    } else {
                        alignment = 5;
                    }
                    V.o_2 cellModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.m(V.o_2.Companion,
                            ((O0.g_2) columnWidths.get(cellIndex)).b), 8, cellPadding);
                    N0.w_2 textAlign = new N0.w_2(alignment);
                    G.p0_2.c(styled, cellModifier, palette.contentColor, size, null, null, null, 0L, null, textAlign,
                            lineHeight, 0, false, 0, 0, null, null, null, composer, 0, 0, 260592);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.P();
        }
        A0_2 scope = composer.t();
        if (scope != null) {
            // The last argument is 1 here and 0 in renderMarkdown, with a TableBlock in place of
            // text.
            scope.d = new TextBlockLambda(block, textSize, changed, 1);
        }
    }

    public static final void appendLink(C0.c_2 annotatedBuilder, AgentColors palette, String label, String url) {
        String trimmedUrl = StringsKt.trim(url).toString();
        boolean isHttps = StringsKt.startsWith(trimmedUrl, "https://", true);
        StringBuilder text = annotatedBuilder.a;
        if (!isHttps && !StringsKt.startsWith(trimmedUrl, "http://", true) && !StringsKt.startsWith(trimmedUrl, "mailto:", true)) {
            // Not a supported link: show the label followed by the target in parentheses
            long color = palette.accentColor;
            annotatedBuilder.f(new C0.G_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                    65534));
            // Uses url as passed, not the trimmed trimmedUrl.
            text.append(label).append(" (" + url + ")");
            annotatedBuilder.e();
        } else {
            // In the link branch, a C0.m_2 holding the trimmed url is recorded as a range that
            // starts at the current text length, so it starts at the label about to be appended.
            String target = StringsKt.trim(url).toString();
            C0.m_2 link = new C0.m_2(target, null, 6);
            int linkStart = text.length();
            C0.b_2 range = new C0.b_2(link, linkStart, 0, 12);
            ArrayList annotations = annotatedBuilder.e;
            annotations.add(range);
            annotatedBuilder.d.add(range);
            annotations.size();
            // The calls run in this order: the range is recorded, f gets the link style with
            // linkColor and an underline, the label is appended, and then e is called twice. The
            // label must stay the only text appended between the range and the two e calls.
            long linkColor = palette.linkColor;
            N0.y_2 underline = N0.y_2.c;
            annotatedBuilder.f(new C0.G_2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline,
                    null, 61438));
            // A label with '*' or '`' gets its own inline styling inside the link. Any other label
            // is appended as plain text.
            if (!StringsKt.contains(label, '*', false) && !StringsKt.contains(label, '`', false)) {
                text.append(label);
            } else {
                appendInlineStyles(annotatedBuilder, label, palette, 0, label.length());
            }
            annotatedBuilder.e();
            annotatedBuilder.e();
        }
    }

    /**
     * Builds the styled form of one string through appendInlineStyles. A new result is made when
     * composer.f reports a change for the text or the palette, or when composer.K() returns the
     * sentinel. Otherwise the stored result is returned. Both composer.U groups are closed before
     * returning.
     */
    public static final C0.g_2 toAnnotatedString(String text, J.m_2 composeScope) {
        J.q_2 composer = (J.q_2) composeScope;
        composer.U(1000196218);
        AgentColors agentColors = (AgentColors) composer.k(AgentColorsKt.LocalAgentColors);
        composer.U(-733142975);
        boolean changed = composer.f(text) | composer.f(agentColors);
        Object remembered = composer.K();
        if (changed || remembered == J.l_2.b) {
            int length = text.length();
            C0.c_2 annotatedBuilder = new C0.c_2();
            appendInlineStyles(annotatedBuilder, text, agentColors, 0, length);
            remembered = annotatedBuilder.g();
            composer.e0(remembered);
        }
        C0.g_2 annotatedText = (C0.g_2) remembered;
        composer.p(false);
        composer.p(false);
        return annotatedText;
    }

    /**
     * Moves any pending paragraph text into blocks as a ParagraphBlock and starts a fresh
     * buffer. intRef is zeroed even when nothing was pending, so every call also ends a numbered
     * run.
     */
    public static final void flushParagraph(Ref.ObjectRef sb, ArrayList blocks, Ref.IntRef intRef) {
        if (((CharSequence) sb.element).length() > 0) {
            String paragraph = ((StringBuilder) sb.element).toString();
            blocks.add(new ParagraphBlock(paragraph));
            sb.element = new StringBuilder();
        }
        intRef.element = 0;
    }

    /**
     * Scans text from start up to end, one marker at a time, and appends plain characters and
     * styled spans to annotatedBuilder. Markers are tested in this order: "**", "~~", '`', '*' or
     * '_', '[', then bare http or https URLs. Bold and strikethrough call this method again on
     * their inner range, so spans nest. Every match must close before end, so a recursive call
     * never styles past its own range.
     */
    public static final void appendInlineStyles(C0.c_2 annotatedBuilder, String text, AgentColors agentColors, int start, int end) {
        K_2 monospace = H0.r_2.d;
        long codeBackground = agentColors.inlineCodeBackground;
        // codeStyle uses the monospace family on inlineCodeBackground and is built once per call,
        // so each nested call builds its own copy.
        C0.G_2 codeStyle = new C0.G_2(0L, 0L, null, null, null, monospace, null, 0L, null, null, null, codeBackground, null,
                null, 63455);
        int pos = start;
        while (pos < end) {
            int close;
            // Bold applies only when close lies in [innerStart, end). For "**hi**" with close 4,
            // the inner range is 2..4 ("hi") and pos moves to 6. With no close in range, one '*'
            // is appended, and the pos++ at the bottom leaves the second '*' for the italic test.
            if (StringsKt.startsWith(text, "**", pos, false)) {
                // **bold**
                int innerStart = pos + 2;
                close = l2.h_2.K(text, "**", innerStart, false, 4);
                if (innerStart <= close && close < end) {
                    I_2 bold = I_2.i;
                    annotatedBuilder.f(new C0.G_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65531));
                    appendInlineStyles(annotatedBuilder, text, agentColors, innerStart, close);
                    annotatedBuilder.e();
                    pos = close + 2;
                    continue;
                }
                annotatedBuilder.b(text.charAt(pos));
            } else {
                // Strikethrough is handled after this block, where the "~~" branch ends.
                if (!StringsKt.startsWith(text, "~~", pos, false)) {
                    int next;
                    // Inline code takes the text between the backticks without further parsing, so
                    // "`**x**`" shows the asterisks in code style. An unmatched backtick is
                    // appended as is, and pos moves on through next.
                    if (text.charAt(pos) == '`') {
                        // `inline code`
                        next = pos + 1;
                        int closeTick = l2.h_2.J(text, '`', next, false, 4);
                        if (next <= closeTick && closeTick < end) {
                            annotatedBuilder.f(codeStyle);
                            annotatedBuilder.d(text, next, closeTick);
                            annotatedBuilder.e();
                            pos = closeTick + 1;
                            continue;
                        }
                        annotatedBuilder.b(text.charAt(pos));
                    } else {
                        // Italics use either '*' or '_'. They need at least one character before
                        // the closing marker and no '\n' between the markers. The inner text is
                        // appended without nesting. On failure the marker is appended alone and
                        // pos moves to innerStart, which is pos + 1.
                        if (text.charAt(pos) == '*' || text.charAt(pos) == '_') {
                            // *italic* or _italic_ on a single line
                            char marker = text.charAt(pos);
                            int innerStart = pos + 1;
                            int closeMarker = l2.h_2.J(text, marker, innerStart, false, 4);
                            if (closeMarker > innerStart && closeMarker < end) {
                                String inner = text.substring(innerStart, closeMarker);
                                if (!StringsKt.contains(inner, '\n', false)) {
                                    H0.C_2 italic = new H0.C_2(1);
                                    annotatedBuilder.f(new C0.G_2(0L, 0L, null, italic, null, null, null, 0L, null, null,
                                            null, 0L, null, null, 65527));
                                    annotatedBuilder.d(text, innerStart, closeMarker);
                                    annotatedBuilder.e();
                                    pos = closeMarker + 1;
                                    continue;
                                }
                            }
                            annotatedBuilder.b(text.charAt(pos));
                            pos = innerStart;
                            continue;
                        }
                        if (text.charAt(pos) == '[') {
                            // [label](url)
                            int closeBracket = l2.h_2.J(text, ']', pos, false, 4);
                            int labelStart = pos + 1;
                            int openParen;
                            if (labelStart <= closeBracket && closeBracket < end && (openParen = closeBracket + 1) < end
                                    && text.charAt(openParen) == '(') {
                                int urlStart = closeBracket + 2;
                                int closeParen = l2.h_2.J(text, ')', urlStart, false, 4);
                                if (urlStart <= closeParen && closeParen < end) {
                                    String label = text.substring(labelStart, closeBracket);
                                    String url = text.substring(urlStart, closeParen);
                                    appendLink(annotatedBuilder, agentColors, label, url);
                                    pos = closeParen + 1;
                                    continue;
                                }
                                annotatedBuilder.b(text.charAt(pos));
                            } else {
                                annotatedBuilder.b(text.charAt(pos));
                            }
                            pos = labelStart;
                            continue;
                        }
                        if (StringsKt.startsWith(text, "https://", pos, true) || StringsKt.startsWith(text, "http://", pos, true)) {
                            // Bare URL up to whitespace or a closing bracket, without trailing punctuation
                            int urlEnd;
                            for (urlEnd = pos; urlEnd < end; urlEnd++) {
                                char current = text.charAt(urlEnd);
                                if (CharsKt.isWhitespace(current) || current == '<' || current == ')' || current == ']') {
                                    break;
                                }
                            }
                            while (urlEnd > pos && StringsKt.contains(".,;:!?", text.charAt(urlEnd - 1), false)) {
                                urlEnd--;
                            }
                            next = Math.max(pos, urlEnd);
                        } else {
                            next = pos;
                        }
                        // next stays at pos when no URL started here, and the single character is
                        // appended as plain text.
                        if (next <= pos) {
                            annotatedBuilder.b(text.charAt(pos));
                            pos++;
                            continue;
                        }
                        // The label and the url are the same text. Its prefix passed the
                        // case-insensitive http or https test, so appendLink takes its link
                        // branch.
                        String label = text.substring(pos, next);
                        String url = text.substring(pos, next);
                        appendLink(annotatedBuilder, agentColors, label, url);
                    }
                    // This line is reached from the bare URL path and from an unmatched backtick,
                    // where next is pos + 1.
                    pos = next;
                    continue;
                }
                // ~~strikethrough~~
                int innerStart = pos + 2;
                close = l2.h_2.K(text, "~~", innerStart, false, 4);
                if (innerStart <= close && close < end) {
                    N0.y_2 lineThrough = N0.y_2.d;
                    annotatedBuilder.f(new C0.G_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            lineThrough, null, 61439));
                    appendInlineStyles(annotatedBuilder, text, agentColors, innerStart, close);
                    annotatedBuilder.e();
                    pos = close + 2;
                    continue;
                }
                annotatedBuilder.b(text.charAt(pos));
            }
            pos++;
        }
    }

    /**
     * Splits one table line into trimmed cells. All leading and trailing pipes are removed first,
     * then the text is split on every remaining '|'. "| a | b |" gives ["a", "b"], "|a||b|" gives
     * ["a", "", "b"], and "||a|" gives ["a"], because the doubled leading pipe is stripped. An
     * empty line or one made only of pipes gives [""].
     */
    public static final ArrayList splitTableRow(String row) {
        String trimmed = StringsKt.trim(row).toString();
        char[] pipes = {'|'};
        // Strip leading and trailing pipes
        int last = trimmed.length() - 1;
        int first = 0;
        boolean fromEnd = false;
        // The loop first moves first past leading pipes, switches to fromEnd at the first other
        // character, and then moves last back past trailing pipes. For an all-pipe string first
        // ends past last, and inner becomes "".
        while (first <= last) {
            boolean isPipe = ArraysKt.contains(pipes, trimmed.charAt(!fromEnd ? first : last));
            if (!fromEnd) {
                if (!isPipe) {
                    fromEnd = true;
                    continue;
                }
                first++;
                continue;
            }
            if (!isPipe) {
                break;
            }
            last--;
        }
        String inner = trimmed.subSequence(first, last + 1).toString();
        char[] separators = {'|'};
        // A backslash before '|' does not protect it, so "a\|b" still splits into two cells.
        Iterable parts = StringsKt.split(inner, new String[]{String.valueOf(separators[0])}, false, 0);
        ArrayList cells = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (String part : (Iterable<String>) parts) {
            cells.add(StringsKt.trim(part).toString());
        }
        return cells;
    }
}
