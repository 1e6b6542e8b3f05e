/*
 * Copies the content behind a Uri into the app's private images directory as a timestamped .jpg
 * file and returns its absolute path. It returns null if the stream cannot be opened or the copy
 * fails. It runs as a coroutine body and uses the view model's application context.
 */
package app.agent;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import app.chat2.ChatViewModel;
import app.cloud.CloseHelper;
import app.func.Func2;
import suspend.SuspendLambda;
import locale.ChatScreen;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class SaveImageUri extends SuspendLambda implements Func2 {
    public final ChatViewModel viewModel;
    public final Uri uri;

    public SaveImageUri(ChatViewModel vm, Uri uri, Continuation continuation) {
        super(2, continuation);
        viewModel = vm;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveImageUri(viewModel, uri, continuation);
    }

    @Override
    public final Object call(Object scope, Object continuation) {
        return ((SaveImageUri) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultKt.throwOnFailure(rawResult);
        Context context = viewModel.getApplication();
        File dir = new File(context.getFilesDir(), "images");
        // The result of mkdirs is ignored. A missing directory shows up as a failure when the
        // output file is opened, and that ends in null.
        dir.mkdirs();
        long nanos = System.currentTimeMillis();
        File dest = new File(dir, "img-" + nanos + ".jpg");
        try {
            InputStream input = context.getContentResolver().openInputStream(uri);
            // No destination file exists yet at this point, so nothing needs deleting.
            if (input == null) return null;
            try {
                FileOutputStream out = new FileOutputStream(dest);
                try {
                    // On failure, each stream is closed with the pending throwable before it
                    // propagates, the output first and then the input.
                    ChatScreen.copyTo(input, out, 65536);
                } catch (Throwable t) {
                    CloseHelper.closeFinally(out, t);
                    throw t;
                }
                CloseHelper.closeFinally(out, null);
            } catch (Throwable t) {
                CloseHelper.closeFinally(input, t);
                throw t;
            }
            CloseHelper.closeFinally(input, null);
            return dest.getAbsolutePath();
        } catch (Exception ignored) {
            // Deletes any partly written file so a failed copy leaves no stray image. Only
            // Exceptions are handled here, so other Throwables propagate.
            dest.delete();
            return null;
        }
    }
}
