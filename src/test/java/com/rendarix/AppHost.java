package com.rendarix;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command's host: runs MainActivity in Robolectric and lets a person use it by lines on standard input:
 * screen, tap TEXT, type TEXT, pick PATH (answers the system picker the app opened), back, home, resume, wait MS,
 * quit. A throw from the app goes to the default uncaught exception handler and ends the host, as a crash ends the
 * app's process. Started by `mvn -q test-compile exec:java` (host.run=true).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        if (!"true".equals(System.getProperty("host.run"))) {
            return;
        }
        AppDriver app = new AppDriver();
        System.out.println("ready: screen, tap TEXT, type TEXT, pick PATH, back, home, resume, wait MS, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; System.out.flush()) {
            line = line.trim();
            String arg = line.indexOf(' ') > 0 ? line.substring(line.indexOf(' ') + 1) : "";
            String cmd = line.indexOf(' ') > 0 ? line.substring(0, line.indexOf(' ')) : line;
            if (cmd.equals("quit")) {
                break;
            }
            try {
                command(app, cmd, arg, line);
            } catch (Throwable e) {
                // As Android does with a main-thread crash: the default handler (the app's) has it, then the process ends.
                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                throw e;
            } finally {
                app.notes.forEach(System.out::println);
                app.notes.clear();
            }
        }
    }

    private static void command(AppDriver app, String cmd, String arg, String line) {
        if (cmd.equals("screen")) {
            app.screen().forEach(System.out::println);
        } else if (cmd.equals("tap")) {
            app.tap(arg);
        } else if (cmd.equals("type")) {
            if (!app.type(arg)) {
                System.out.println("no field on screen");
            }
        } else if (cmd.equals("pick")) {
            if (!app.pick(arg)) {
                System.out.println("no picker is open");
            }
        } else if (cmd.equals("back")) {
            app.back();
        } else if (cmd.equals("home")) {
            app.home();
        } else if (cmd.equals("resume")) {
            app.resume();
        } else if (cmd.equals("wait")) {
            app.waitMs(Long.parseLong(arg));
        } else if (!line.isEmpty()) {
            System.out.println("unknown command: " + line);
        }
    }
}
