/*
 * Turns tool calls and timeline entries into short display text: describe maps a tool name and its
 * JSON arguments to a ToolRow title and detail, and categoryOf picks an icon category string for a
 * TimelineEntry. Both rest on static name tables set up at class load, with toolLabels mapping
 * tool names to icon names. describe uses shortenPath, truncate and nonEmptyArgument to trim
 * paths, patterns and commands; anything it cannot summarize falls back to the bare tool name.
 */
package app.chat2;

import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.MapsKt;

/** Icon categories for timeline entries and one-line titles for tool calls. */
public abstract class ToolSummaries {
    /**
     * Maps eleven tool names to icon category names; categoryOf looks entries up by tool, or by
     * title when tool is null.
     */
    public static final Object toolLabels;
    public static final Object toolVerbs;

    static {
        toolLabels = MapsKt.mapOf(new Pair("read_file", "read"), new Pair("write_file", "write"), new Pair("edit_file", "edit"), new Pair("grep", "grep"), new Pair("glob", "glob"), new Pair("list_dir", "folder"), new Pair("bash", "terminal"), new Pair("web_search", "web"), new Pair("web_open", "link"), new Pair("delegate", "delegate"), new Pair("todo_write", "checklist"));
        toolVerbs = MapsKt.mapOf(new Pair("read_file", new Triple("Read", "file", "files")), new Pair("write_file", new Triple("Wrote", "file", "files")), new Pair("edit_file", new Triple("Edited", "file", "files")), new Pair("grep", new Triple("Searched", "pattern", "patterns")), new Pair("glob", new Triple("Matched", "pattern", "patterns")), new Pair("list_dir", new Triple("Listed", "folder", "folders")), new Pair("bash", new Triple("Ran", "command", "commands")), new Pair("web_search", new Triple("Searched the web for", "query", "queries")), new Pair("web_open", new Triple("Opened", "page", "pages")), new Pair("delegate", new Triple("Delegated", "task", "tasks")));
    }

    /** The last non-empty "/"-separated part of a path, or the path itself. */
    public static String shortenPath(String path) {
        // Example: "src/app/Main.java" yields "Main.java", but "src/app/" ends in an empty part
        // and comes back unchanged, as does a path with no slash.
        String last = (String) CollectionsKt.lastOrNull(StringsKt.split(path, new String[]{"/"}, false, 0));

        if (last != null) {
            if (last.length() <= 0) {
                last = null;
            }

            if (last != null) {
                path = last;
            }
        }

        return path;
    }

    /**
     * Example: truncate("abcdef", 4) gives "abcd…", so a cut result is max + 1 characters long.
     */
    public static String truncate(String text, int max) {
        // Strings of length max or less are returned unchanged. Only longer ones are cut and get
        // "…" appended.
        return text.length() > max ? StringsKt.take(text, max).concat("\u2026") : text;
    }

    public static final ToolRow describe(String tool, JSONObject args) {
        // A null argument object is treated as empty, so every branch below finds no keys and
        // falls back to the bare tool name, except list_dir.
        if (args == null) {
            args = new JSONObject();
        }
        String detail = null;
        switch (tool) {
            case "edit_file":
                {
                    String path = nonEmptyArgument("path", args);
                    if (path.length() > 0) {
                        return new ToolRow("Edited ".concat(shortenPath(path)), null);
                    }
                    // Missing or empty arguments break out of the switch to the generic row at the
                    // end.
                    break;
                }
            case "read_file":
                {
                    String path = nonEmptyArgument("path", args);
                    if (path.length() > 0) {
                        if (args.has("start") || args.has("end")) {
                            Object start = args.has("start") ? args.opt("start") : Integer.valueOf(1);
                            Object end = args.has("end") ? args.opt("end") : "end";
                            detail = "lines " + start + "\u2013" + end;
                        }
                        return new ToolRow("Read ".concat(shortenPath(path)), detail);
                    }
                    break;
                }
            case "web_open":
                {
                    String url = nonEmptyArgument("url", args);
                    if (url.length() > 0) {
                        // Takes the host after a lowercase scheme and "://" up to the next slash;
                        // an uppercase scheme or text without a scheme does not match, and the url
                        // cut to 40 characters becomes the title instead.
                        MatchResult match = new Regex("^[a-z]+://([^/]+)").find(url, 0);
                        String host;
                        if (match == null || (host = match.getGroupValues().get(1)) == null) {
                            host = truncate(url, 40);
                        }
                        return new ToolRow("Opened " + host, url);
                    }
                    break;
                }
            case "write_file":
                {
                    String path = nonEmptyArgument("path", args);
                    if (path.length() > 0) {
                        return new ToolRow("Wrote ".concat(shortenPath(path)), null);
                    }
                    break;
                }
            case "bash":
                {
                    String command = nonEmptyArgument("command", args);
                    if (command.length() > 0) {
                        // When the returned index is non-negative the title keeps only the text
                        // before it, capped at 72 characters, while the detail holds the whole
                        // command.
                        int newline = l2.h_2.K(command, "\n", 0, false, 6);
                        String firstLine;
                        if (newline >= 0) {
                            firstLine = command.substring(0, newline);
                        } else {
                            firstLine = command;
                        }
                        return new ToolRow("Ran " + truncate(firstLine, 72), command);
                    }
                    break;
                }
            case "glob":
                {
                    String pattern = nonEmptyArgument("pattern", args);
                    if (pattern.length() > 0) {
                        String path = nonEmptyArgument("path", args);
                        String title = B.s_2.i("Matched \u201c", truncate(pattern, 48), "\u201d");
                        // The detail repeats the pattern, cut to 200 characters, and appends a
                        // second line naming the search path only when one was given.
                        String where = path.length() > 0 ? truncate(pattern, 200) + "\nin " + path : truncate(pattern, 200);
                        return new ToolRow(title, where);
                    }
                    break;
                }
            case "grep":
                {
                    String pattern = nonEmptyArgument("pattern", args);
                    if (pattern.length() > 0) {
                        String path = nonEmptyArgument("path", args);
                        String title = B.s_2.i("Searched \u201c", truncate(pattern, 48), "\u201d");
                        // Same layout as glob; only the verb in the title differs.
                        String where = path.length() > 0 ? truncate(pattern, 200) + "\nin " + path : truncate(pattern, 200);
                        return new ToolRow(title, where);
                    }
                    break;
                }
            case "web_search":
                {
                    String query = nonEmptyArgument("query", args);
                    if (query.length() > 0) {
                        return new ToolRow(B.s_2.i("Searched the web for \u201c", truncate(query, 48), "\u201d"), null);
                    }
                    break;
                }
            case "list_dir":
                {
                    String path = nonEmptyArgument("path", args);
                    // Never falls through: without a path the row reads "Listed project".
                    return new ToolRow("Listed ".concat(path.length() > 0 ? shortenPath(path) : "project"), null);
                }
            default:
                break;
        }
        // Unknown tools, and known ones missing their main argument, show the raw tool name with
        // no detail.
        return new ToolRow(tool, null);
    }

    /** The argument's string value, or "" when it is missing or empty. */
    public static final String nonEmptyArgument(String key, JSONObject args) {
        // optString yields "" for a missing key, so callers test length instead of null.
        String value = args.optString(key);
        Intrinsics.checkNotNull(value);

        if (value.length() <= 0) {
            value = null;
        }

        return value != null ? value : "";
    }

    public static final String categoryOf(TimelineEntry entry) {
        String kind = entry.kind;
        String tool = entry.tool;
        String title = entry.title;
        String icon;
        // Switches on the hash first, then each case confirms with equals, so a colliding string
        // still lands on the default; kind must be non-null.
        switch (kind.hashCode()) {
            case -1071484182:
                if (kind.equals("mlgate")) {
                    // An mlgate entry with no tool, or a tool other than freshness, loop or
                    // relevance, is shown as supervisor.
                    if (tool == null) {
                        return "supervisor";
                    }

                    switch (tool.hashCode()) {
                        case -24511355:
                            if (tool.equals("freshness")) {
                                return "freshness";
                            }
                            break;
                        case 3327652:
                            if (tool.equals("loop")) {
                                return "loop";
                            }
                            break;
                        case 108474201:
                            if (tool.equals("relevance")) {
                                return "relevance";
                            }
                    }

                    return "supervisor";
                }
                break;
            case -934922479:
                if (kind.equals("recall")) {
                    return "brain";
                }
                break;
            case -371072860:
                if (kind.equals("tool_result")) {
                    // A result titled Notice wins over any tool lookup; otherwise the same table
                    // lookup as for tool entries applies, and an unknown tool ends at dot.
                    if (Intrinsics.areEqual(title, "Notice")) {
                        return "notice";
                    }

                    icon = (String) ((Map) toolLabels).get(tool != null ? tool : title);
                    if (icon != null) {
                        return icon;
                    }
                }
                break;
            case 113011:
                if (kind.equals("rlm")) {
                    return "rlm";
                }
                break;
            case 3443497:
                if (kind.equals("plan")) {
                    return "plan";
                }
                break;
            case 3565638:
                if (kind.equals("todo")) {
                    return "checklist";
                }
                break;
            case 3565976:
                if (kind.equals("tool")) {
                    icon = (String) ((Map) toolLabels).get(tool != null ? tool : title);
                    if (icon != null) {
                        return icon;
                    }
                }
                break;
            case 3641990:
                if (kind.equals("warn")) {
                    // Matches anywhere in the title, ignoring case, so "Pruned 3 turns" or
                    // "Context compacted" gives compress while other warnings stay warn. The
                    // pattern is compiled on every call.
                    Pattern pattern = Pattern.compile("compact|prun", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                    if (pattern.matcher(title).find()) {
                        return "compress";
                    }

                    return "warn";
                }
                break;
            case 110331122:
                if (kind.equals("think")) {
                    return "think";
                }
                break;
            case 354110848:
                if (kind.equals("allocgate")) {
                    return "gauge";
                }
                break;
            case 801653243:
                // Shares the compress icon with compaction warnings.
                if (kind.equals("consolidated")) {
                    return "compress";
                }
                break;
            case 819322245:
                if (kind.equals("delegate")) {
                    return "delegate";
                }
        }

        // Any other kind, or a tool or tool_result whose name has no label, gets the generic dot.
        return "dot";
    }
}
