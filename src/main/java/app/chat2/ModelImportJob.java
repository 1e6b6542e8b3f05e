/*
 * Copies a model from a content URI into the app's private models folder and returns the new File,
 * or null on any refusal or failure. m first asks the content resolver for a display name and
 * falls back to the URI's last path segment. It keeps only a plain .gguf or .safetensors file
 * name, then streams the content into files/models with a 64 KiB buffer. d and j build and run a
 * fresh copy bound to a continuation.
 */
package app.chat2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.io.ByteStreamsKt;

public final class ModelImportJob extends W1.i_2 implements c2.e_2 {
    public final ChatViewModel viewModel;
    public final Uri sourceUri;

    public ModelImportJob(ChatViewModel viewModel, Uri uri, U1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.sourceUri = uri;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        return new ModelImportJob(viewModel, sourceUri, continuation);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((ModelImportJob) d((U1.d_2) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        ResultKt.throwOnFailure(result);
        ModelLabeler labeler = viewModel.getModelLabeler();
        Context context = labeler.application;
        Uri sourceUri = this.sourceUri;
        String displayName = null;
        // Any failure of the query is swallowed and treated as having no display name.
        try (Cursor query = context.getContentResolver().query(sourceUri, new String[]{ "_display_name" }, null, null, null)) {
            if (query != null) {
                int columnIndex = query.getColumnIndex("_display_name");
                // Only the first row is read; a missing column gives index -1 and is skipped.
                if (columnIndex >= 0 && query.moveToFirst()) displayName = query.getString(columnIndex);
            }
        } catch (Exception e) {
            displayName = null;
        }
        String fileName = displayName;
        if (fileName == null) {
            String lastPathSegment = sourceUri.getLastPathSegment();
            if (lastPathSegment == null) fileName = null;
            else { String path = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
                fileName = path.length() > 0 ? path : null; }
        }
        // With no usable name the import gives up and returns null.
        if (fileName == null) return null;
        String name = new File(fileName).getName();    //  strip any path so the name can't escape the models folder
        // Empty, "." and ".." would name the folder itself or its parent.
        if (name.length() == 0 || name.equals(".") || name.equals("..")) return null;
        // Hidden names starting with a dot are refused as well.
        if (StringsKt.startsWith(name, ".", false)) return null;
        // The extension check ignores case, so "Model.GGUF" passes.
        if (!StringsKt.endsWith(name, ".gguf", true) && !StringsKt.endsWith(name, ".safetensors", true)) return null;
        File filesDir = labeler.application.getFilesDir();
        File modelsDir = new File(filesDir, "models");
        // The mkdirs result is ignored; if the folder cannot be made, opening the output throws
        // and the catch returns null.
        modelsDir.mkdirs();
        // An existing file with the same name in the folder is overwritten.
        File outFile = new File(modelsDir, name);
        boolean writing = false;
        try (InputStream inputStream = context.getContentResolver().openInputStream(sourceUri)) {
            if (inputStream == null) return null;
            writing = true;
            try (FileOutputStream output = new FileOutputStream(outFile)) {
                ByteStreamsKt.copyTo(inputStream, output, 65536);
            }
            // The result is the copy inside the models folder, not the source.
            return outFile;
        } catch (Exception e) {
            // The partial file is deleted so a truncated model is not left in the folder. A failure
            // before it was opened leaves a same-named model as it was.
            if (writing) outFile.delete();
            return null;
        }
    }
}
