package app.log;

import kotlin.ResultKt;

/**
 * Small helpers the media and cloud code share: wrapFailure turns a caught throwable into a
 * failed result (Kotlin's Result failure, as runCatching makes it), and logLine is the composable
 * one-line log entry: a label with its text beside it.
 */
public final class Logger {
    private Logger() {}

    public static Object wrapFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    /** A log line: label, then text; drawn as the settings kit's label-value row. */
    public static void logLine(String label, String text, V.Modifier modifier, Object composer, int changed) {
        app.agent.SettingsWidgets.row(label, text, false, (J.m_2) composer, changed, 0);
    }
}
