package app.agent;

import J.g0_2;
import app.chat2.RendarixConfig;
import app.chat2.ChatViewModel;
import app.chat2.ProviderEntry;
import app.func.a_2;
import Q1.o_2;
import R1.A_2;
import java.util.List;
import java.util.Set;
import l2.h_2;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provider actions chosen by variant. Variant 0 saves the entered fields only when h_2.L rejects
 * the key text. Any other variant always saves them and may also make this provider the active
 * one.
 */
public final class ProviderToggleAction implements a_2 {
   public final int variant;
   public final ChatViewModel viewModel;
   public final ProviderEntry provider;
   public final g0_2 apiKeyInput;
   public final g0_2 baseUrlInput;
   public final g0_2 modelInput;
   public final g0_2 selectedIds;

   public ProviderToggleAction(ChatViewModel chatViewModel, ProviderEntry provider, g0_2 apiKeyInput, g0_2 baseUrlInput, g0_2 modelInput, g0_2 selectedIds, int variant) {
      this.variant = variant;
      this.viewModel = chatViewModel;
      this.provider = provider;
      this.apiKeyInput = apiKeyInput;
      this.baseUrlInput = baseUrlInput;
      this.modelInput = modelInput;
      this.selectedIds = selectedIds;
   }

   @Override
   public Object a() {
      // The try covers every variant. Anything thrown, including the checked JSONException that
      // put declares, is rethrown unchanged through sneakyThrow.
      try {
         o_2 result = o_2.a;
         g0_2 selection = this.selectedIds;
         ChatViewModel chatViewModel = this.viewModel;
         g0_2 modelInput = this.modelInput;
         g0_2 baseUrlInput = this.baseUrlInput;
         g0_2 apiKeyInput = this.apiKeyInput;
         ProviderEntry provider = this.provider;
         switch(this.variant) {
         case 0:
            if (!h_2.L((String) apiKeyInput.getValue())) {
               chatViewModel.updateProvider(provider.name, (String) baseUrlInput.getValue(), (String) apiKeyInput.getValue(), (String) modelInput.getValue());
               List rows = SettingsWidgets.rows;
               selection.setValue(A_2.m0((Set) selection.getValue(), provider.name));
            }

            return result;
         default: {
            chatViewModel.updateProvider(provider.name, (String) apiKeyInput.getValue(), (String) baseUrlInput.getValue(), (String) modelInput.getValue());
            String name = provider.name;
            // The config is read after updateProvider, so the lookup sees the state that call left
            // behind.
            RendarixConfig config = chatViewModel.getUiState().config;
            if (config != null) {
               ProviderEntry match = null;
               // The first provider whose name is exactly equal wins. If none matches, no switch
               // happens, but the selection below is still updated.
               for (Object item : config.getProviders()) {
                  if (((ProviderEntry) item).name.equals(name)) {
                     match = (ProviderEntry) item;
                     break;
                  }
               }

               if (match != null) {
                  RendarixConfig current = chatViewModel.getUiState().config;
                  // switch the active provider only when it is not already this one
                  if (!Intrinsics.areEqual(current != null ? current.active : null, name)) {
                     // Every switch sends 0 for ctx_window and max_output, together with the
                     // matched provider's own model.
                     JSONObject update = new JSONObject().put("active", name).put("provider", name)
                           .put("model", match.model).put("ctx_window", 0).put("max_output", 0);
                     chatViewModel.applyConfig(update);
                     chatViewModel.persistConfig();
                     chatViewModel.reloadEngineConfig();
                  }
               }
            }

            List rows = SettingsWidgets.rows;
            // Runs whether or not the active provider changed, and also when no config is loaded.
            selection.setValue(A_2.m0((Set) selection.getValue(), name));
            return result;
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows checked exceptions (such as JSONException) without wrapping them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
