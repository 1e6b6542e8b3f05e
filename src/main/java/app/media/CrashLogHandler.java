/*
 * Appends each uncaught exception to app-crash.log in the app's files directory, with the thread
 * name, epoch-millisecond time and full stack trace. It then passes the same thread and throwable
 * to the handler that was installed before, so the normal crash behaviour still happens.
 */
package app.media;


import android.content.Context;
import android.util.Log;

import com.rendarix.MainActivity;

import java.io.File;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final MainActivity activity;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashLogHandler(MainActivity activity, Thread.UncaughtExceptionHandler previous) {
        this.activity = activity;
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Context context = this.activity;
        try {
            // appendText creates the file if it is missing and writes UTF-8, so entries from
            // earlier crashes are kept.
            FilesKt.appendText(new File(context.getFilesDir(), "app-crash.log"), "\n===== " + thread.getName() + " @ " + System.currentTimeMillis() + " =====\n" + Log.getStackTraceString(th) + "\n", Charsets.UTF_8);
        } catch (Throwable unused) {
            // writing the crash log is best effort
        }
        Thread.UncaughtExceptionHandler previous = this.previous;
        // With no previous handler, the method returns after logging.
        if (previous != null) {
            previous.uncaughtException(thread, th);
        }
    }
}
