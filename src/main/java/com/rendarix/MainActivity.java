/*
 * Android activity that hosts the chat UI. The constructor sets up a lazily obtained ChatViewModel
 * and registers three result launchers. onCreate then does the following: applies edge-to-edge
 * system bars per API level, installs a crash handler, ensures a notification channel, gives the
 * view model a notifier, asks for notification permission, adds a back callback and installs
 * Compose content. onPause and onResume toggle the view model's inForeground flag; onPause also
 * saves session state and tears down any active recorder.
 */
package com.rendarix;

import activity.BackDispatcher;
import activity.EdgeImplApi26;
import activity.EdgeImplApi28;
import activity.EdgeImplApi29;
import activity.EdgeImplApi30;
import activity.EdgeImplBase;
import activity.ComponentActivity;
import activity.SystemBarDefaults;
import activity.SystemBarPolicy;
import activity.SystemBarStyle;

import callbacks.ResultCallback;

import app.chat2.AppState;
import app.chat2.ChatViewModel;

import compat.CompatBase;

import compose.ComposeView;

import contract.ResultContract;

import app.engine.AudioController;

import app.func.Func1;
import app.func.Func2;

import app.media.AttachmentReceiver;
import media.ComposeViewFactory;
import app.media.OnBackPressedCallback;
import app.media.CrashLogHandler;
import app.media.EmbeddingResultMapper;
import app.media.NotificationPoster;
import app.media.ViewModelInitializer;

import app.channel.ChannelManager;

import platform.EdgeImpl;

import result.ResultLauncher;

import savedstate.SavedStateOwners;

import support.DefaultActivityContentLayoutParams;

import ui.ViewFactory;

import viewmodel.ViewModelLazy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Resources;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.ViewTreeOwners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MainActivity extends ComponentActivity {
    public static final int INITIAL_FLAG = 0;
    public final ViewModelLazy chatViewModel$delegate;
    public final ResultLauncher microphonePermissionRequest;
    /**
     * Unlike the launchers this field is not final, so another resolver can be assigned after
     * construction.
     */
    public Func2 fileResultResolver = new EmbeddingResultMapper(0);
    public final ResultLauncher attachmentPicker;
    public final ResultLauncher postNotificationPermissionRequest;

    public MainActivity() {
        ViewModelInitializer viewModelInitializer = new ViewModelInitializer(this, 0);
        // getViewModel casts whatever this delegate's getValue returns; three ViewModelInitializer
        // instances, differing only in their int argument, are handed to the delegate.
        this.chatViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ChatViewModel.class), new ViewModelInitializer(this, 1), viewModelInitializer, new ViewModelInitializer(this, 2));
        // All launchers are registered while the activity is being constructed, so they already
        // exist when onCreate launches the notification request. Both permission launchers use
        // ResultContract(4) and differ only in their callback.
        this.postNotificationPermissionRequest = registerForResult(new ResultContract(4), new ResultCallback(6));
        this.microphonePermissionRequest = registerForResult(new ResultContract(4), new AttachmentReceiver(this, 0));
        this.attachmentPicker = registerForResult(new ResultContract(3), new AttachmentReceiver(this, 1));
    }

    public final ChatViewModel getViewModel() {
        return (ChatViewModel) this.chatViewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Func1 detectDark = SystemBarPolicy.detectDark;
        // Status bar scrims are 0 in both modes, while the navigation bar uses the default light
        // and dark scrims; the same detectDark function drives both bars.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, detectDark);
        int lightScrim = SystemBarDefaults.lightScrim;
        int darkScrim = SystemBarDefaults.darkScrim;
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, detectDark);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Each dark flag comes from detectDark called with the decor view's resources, and the
        // flags are later passed to setUp.
        boolean statusBarDark = (Boolean) detectDark.call(resources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
        boolean navigationBarDark = (Boolean) detectDark.call(navigationResources);
        int sdk = Build.VERSION.SDK_INT;
        // Pick the system bar implementation for the running API level
        EdgeImpl edgeImpl;
        // Checks run from the highest level down. For example, SDK 29 gets EdgeImplApi29, SDK 27
        // gets EdgeImplApi26, and anything below 26 falls to EdgeImplBase.
        if (sdk >= 30) {
            edgeImpl = new EdgeImplApi30();
        } else if (sdk >= 29) {
            edgeImpl = new EdgeImplApi29();
        } else if (sdk >= 28) {
            edgeImpl = new EdgeImplApi28();
        } else if (sdk >= 26) {
            edgeImpl = new EdgeImplApi26();
        } else {
            edgeImpl = new EdgeImplBase();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeImpl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window adjustedWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(adjustedWindow, "window");
        edgeImpl.adjust(adjustedWindow);
        // The existing default handler is captured before being replaced and is handed to
        // CrashLogHandler, so the new handler keeps a reference to it.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogHandler(this, previous));
        // Notification channels exist only from API 26. The channel is created only when the
        // manager is available and findChannel returns null, so later onCreate calls do not add it
        // again.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null && ChannelManager.findChannel(notificationManager) == null) {
                ChannelManager.prepareChannel();
                NotificationChannel channel = ChannelManager.createChannel();
                ChannelManager.configureChannel(channel);
                notificationManager.createNotificationChannel(channel);
            }
        }
        // Assigned on every onCreate, replacing any notifier previously set on the same view
        // model.
        getViewModel().notifier = new NotificationPoster(this, 1);
        // From API 33 the request is launched on each onCreate while the permission is not
        // granted; any result other than 0 counts as not granted.
        if (Build.VERSION.SDK_INT >= 33 && CompatBase.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
            postNotificationPermissionRequest.launch("android.permission.POST_NOTIFICATIONS");
        }
        ((BackDispatcher) dispatcher.getValue()).addCallback(this, new OnBackPressedCallback(this));
        ComposeViewFactory content = new ComposeViewFactory(this, 2);
        ViewFactory viewFactory = new ViewFactory(1223801531, true, content);
        ViewGroup.LayoutParams layoutParams = DefaultActivityContentLayoutParams.layoutParams;
        ViewGroup contentParent = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = contentParent.getChildAt(0);
        ComposeView composeView;
        // An empty content parent yields null from getChildAt(0), which fails instanceof and takes
        // the new-view path. An existing ComposeView is reused and only its content is replaced.
        if (existing instanceof ComposeView) {
            composeView = (ComposeView) existing;
        } else {
            composeView = null;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(viewFactory);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(viewFactory);
            View windowDecorView = getWindow().getDecorView();
            // The decor view gets this activity as lifecycle, view model store and saved-state
            // owner before setContentView. Each owner is set only when none is present, so
            // existing owners are kept.
            if (ViewTreeOwners.getLifecycleOwner(windowDecorView) == null) {
                ViewTreeOwners.setLifecycleOwner(windowDecorView, this);
            }
            if (ViewTreeOwners.getViewModelStoreOwner(windowDecorView) == null) {
                windowDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwners.getSavedStateOwner(windowDecorView) == null) {
                windowDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(newComposeView, layoutParams);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ChatViewModel viewModel = getViewModel();
        // The foreground flag is cleared first; the session is then saved and pending saves
        // flushed on every pause, whether or not recording is active.
        viewModel.inForeground = false;
        viewModel.saveActiveSession();
        viewModel.flushSavesNow();
        ChatViewModel viewModel2 = getViewModel();
        // The controller's recorder and recordingFile are cleared before stop and release, so they
        // end up null even if either call throws. Each call has its own try, so a failing stop
        // still lets release run.
        if (viewModel2.getAudio().recorder != null) {
            AudioController voiceRecorder = viewModel2.getAudio();
            MediaRecorder recorder = voiceRecorder.recorder;
            if (recorder != null) {
                voiceRecorder.recorder = null;
                voiceRecorder.recordingFile = null;
                // Stop and release the recorder, ignoring any failure
                try {
                    recorder.stop();
                } catch (Throwable e) {
                    EdgeImpl.toFailure(e);
                }
                try {
                    recorder.release();
                } catch (Throwable e) {
                    EdgeImpl.toFailure(e);
                }
            }
            // Reached only when a recorder was present at the check, and runs after that recorder
            // has been stopped and released.
            viewModel2.publish(AppState.copy$default(viewModel2.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null, null, -4194305));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume only sets the flag back; nothing here restarts a recording that onPause
        // stopped.
        getViewModel().inForeground = true;
    }
}
