/*
 * Handles the confirm action of three dialogs, selected by variant: create a workspace folder from
 * a typed name, open a typed path, or pick a model value for a key. target holds a g0_2 for
 * variants 0 and 1 and a String key for variant 2, so the cast in a() must match the constructor
 * used. Variants 0 and 1 set target to false and call onDismiss before opening the workspace
 * through the view model.
 */
package app.cloud;

import J.g0_2;

import app.chat2.ChatViewModel;
import app.support.ComposerHelpers;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.regex.Pattern;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class WorkspaceCreator implements c2.a_2 {
   public final int variant;
   public final ChatViewModel viewModel;
   public final Object target;
   public final c2.a_2 onDismiss;
   public final g0_2 inputState;

   public WorkspaceCreator(ChatViewModel viewModel, String target, c2.a_2 onDismiss, g0_2 inputState) {
      this.variant = 2;
      this.viewModel = viewModel;
      this.target = target;
      this.onDismiss = onDismiss;
      this.inputState = inputState;
   }

   public WorkspaceCreator(c2.a_2 onDismiss, ChatViewModel viewModel, g0_2 inputState, g0_2 dialogState, int variant) {
      this.variant = variant;
      this.onDismiss = onDismiss;
      this.viewModel = viewModel;
      this.inputState = inputState;
      this.target = dialogState;
   }

   @Override
   public final Object a() {
      switch (this.variant) {
         case 0: {
            String name = StringsKt.trim((String) this.inputState.getValue()).toString();
            // Blank or whitespace-only input does nothing: target is untouched and no folder is
            // made.
            if (name.length() > 0) {
               ((g0_2) this.target).setValue(Boolean.FALSE);
               this.onDismiss.a();
               ChatViewModel model = this.viewModel;
               Context context = model.getApplication();
               String safeName = null;
               File root;
               // Prefer the public Documents folder, fall back to app-specific storage
               try {
                  File documents = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                  root = new File(documents, "Vantrel/Workspaces");
                  // The app's external files dir, or its internal files dir when that is null, is
                  // used only when the Documents subfolder is missing, cannot be made, and
                  // Documents is not writable. Any exception takes the same fallback.
                  if (!root.exists() && !root.mkdirs() && !documents.canWrite()) {
                     File externalFilesDir = context.getExternalFilesDir(null);
                     root = new File(externalFilesDir == null ? context.getFilesDir() : externalFilesDir,
                           "workspaces");
                  }
               } catch (Exception e) {
                  File externalFilesDir = context.getExternalFilesDir(null);
                  root = new File(externalFilesDir == null ? context.getFilesDir() : externalFilesDir,
                        "workspaces");
               }
               // Creates the root in case the fallback was taken or the folder is still missing.
               root.mkdirs();
               String trimmed = StringsKt.trim(name).toString();
               if (trimmed != null) {
                  // Replace characters not allowed in folder names
                  Pattern pattern = Pattern.compile("[/\\\\:;*?\"<>|]");
                  // Each of / \ : ; * ? " < > | becomes an underscore, so a/b turns into a_b. Each
                  // character is replaced one for one, so the length stays the same.
                  String sanitized = pattern.matcher(trimmed).replaceAll("_");
                  if (sanitized.length() > 0) {
                     safeName = sanitized;
                  }
               }
               File folder;
               if (safeName != null) {
                  folder = new File(root, safeName);
                  int index = 2;
                  // Collisions get a numeric suffix starting at 2. If a_b exists, a_b 2 and then
                  // a_b 3 are tried until a free name is found.
                  while (folder.exists()) {
                     folder = new File(root, safeName + " " + index);
                     index++;
                  }
               } else {
                  folder = new File(root, "Workspace 1");
                  int index = 1;
                  for (; folder.exists(); folder = new File(root, ComposerHelpers.labelWithIndex("Workspace ", index))) {
                     index++;
                  }
               }
               // The folder is created before openWorkspace receives its absolute path.
               folder.mkdirs();
               String absolutePath = folder.getAbsolutePath();
               model.openWorkspace(absolutePath);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            String path = StringsKt.trim((String) this.inputState.getValue()).toString();
            // The path is opened as typed after trimming; this branch neither creates nor checks
            // the directory.
            if (path.length() > 0) {
               ((g0_2) this.target).setValue(Boolean.FALSE);
               this.onDismiss.a();
               this.viewModel.openWorkspace(path);
            }
            return Unit.INSTANCE;
         }
         default: {
            // For non-blank input, the trimmed text is passed to selectModel under the key in
            // target, and only then does onDismiss run.
            if (!StringsKt.isBlank((String) this.inputState.getValue())) {
               String value = StringsKt.trim((String) this.inputState.getValue()).toString();
               String key = (String) this.target;
               this.viewModel.selectModel(key, value);
               this.onDismiss.a();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
