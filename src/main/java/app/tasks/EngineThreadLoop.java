package app.tasks;

import app.engine.BootError;
import app.engine.BridgeTask;
import app.engine.RendarixEngine;

import com.rendarix.engine.RendarixBridge;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Body of the "rendarix-engine" thread (kind 2): prepares the process for the engine, creates the
 * JS runtime, boots it, then runs queued commands and drains events until the engine stops, and
 * frees the runtime on the way out.
 */
public final class EngineThreadLoop implements Runnable {
    public final int kind;
    public final RendarixEngine engine;

    public EngineThreadLoop(int kind, RendarixEngine engine) {
        this.kind = kind;
        this.engine = engine;
    }

    @Override
    public final void run() {
        RendarixEngine e = this.engine;
        RendarixBridge bridge = null;
        try {
            File home = new File(e.appContext.getFilesDir(), "rendarix");
            home.mkdirs();
            RendarixBridge.setHome(home.getAbsolutePath());
            // The engine works in the open project, or in its home while none is open.
            String project = e.configName;
            File cwd = project != null && new File(project).isDirectory() ? new File(project) : home;
            RendarixBridge.chdir(cwd.getAbsolutePath());
            RendarixBridge.setEnv("HOME", home.getAbsolutePath());
            RendarixBridge.setEnv("TMPDIR", e.appContext.getCacheDir().getAbsolutePath());
            RendarixBridge.setEnv("RENDARIX_NO_SHELL", e.accepting ? null : "1");
            RendarixBridge.setLogEnabled();
            if (e.logDir != null) {
                RendarixBridge.setEngineLogFile(new File(e.logDir, "engine-native.log").getAbsolutePath());
            }
            e.log("engine thread: home=" + home + " cwd=" + cwd + " abi=" + RendarixBridge.abiVersion());
            long handle = RendarixBridge.rtNew(project != null ? project : "");
            if (handle == 0L) {
                e.log("engine thread: rtNew failed");
                e.dispatch(new BootError("engine runtime could not be created"));
                e.running.set(false);
                return;
            }
            bridge = new RendarixBridge(handle);
            e.bridge = bridge;
            new BridgeTask(e, 4, bridge).run();
            // Commands are run one at a time; between them (and at least every 50 ms) the JS side
            // gets a turn to hand over its events and async replies.
            while (e.running.get()) {
                Object command = e.commandQueue.poll(50L, TimeUnit.MILLISECONDS);
                if (command != null) {
                    try {
                        ((Runnable) command).run();
                    } catch (Throwable t) {
                        e.log("command failed: " + t);
                    }
                }
                e.drainBridge(bridge);
            }
        } catch (Throwable t) {
            e.log("engine thread died: " + t);
            String message = t.getMessage();
            e.dispatch(new BootError(message != null ? message : t.toString()));
        } finally {
            e.starting.set(false);
            e.bridge = null;
            if (bridge != null) {
                int freed = RendarixBridge.freeHostTools();
                bridge.rtFree();
                e.log("engine thread: stopped, host tools freed=" + freed);
            }
        }
    }
}
