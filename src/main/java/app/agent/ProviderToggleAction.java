package app.agent;

import J.g0_2;
import app.chat2.RendarixConfig;
import app.chat2.ChatViewModel;
import app.chat2.ProviderEntry;
import app.func.a_2;
import R1.A_2;
import java.util.Set;
import l2.h_2;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Provider actions chosen by variant. Variant 0 saves the entered fields only when the endpoint
 * text is not blank (h_2.L). Any other variant always saves them and may also make this provider
 * the active one.
 */
public final class ProviderToggleAction implements a_2 {
   public final int variant;
   public final ChatViewModel viewModel;
   public final ProviderEntry provider;
   // The two text drafts come in either order: variant 0 gets the endpoint first, the others the model.
   public final g0_2 endpointOrModel;
   public final g0_2 modelOrEndpoint;
   public final g0_2 formatDraft;
   // The names of the providers whose editor is open; a save closes this one's.
   public final g0_2 expanded;

   public ProviderToggleAction(ChatViewModel viewModel, ProviderEntry provider, g0_2 endpointOrModel, g0_2 modelOrEndpoint, g0_2 formatDraft, g0_2 expanded, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.provider = provider;
      this.endpointOrModel = endpointOrModel;
      this.modelOrEndpoint = modelOrEndpoint;
      this.formatDraft = formatDraft;
      this.expanded = expanded;
   }

   @Override
   public Object a() {
      // The try covers every variant. Anything thrown, including the checked JSONException that
      // put declares, is rethrown unchanged through sneakyThrow.
      try {
         switch(this.variant) {
         case 0:
            if (!StringsKt.isBlank((String) this.endpointOrModel.getValue())) {
               this.viewModel.updateProvider(this.provider.name, (String) this.modelOrEndpoint.getValue(), (String) this.endpointOrModel.getValue(), (String) this.formatDraft.getValue());
               this.expanded.setValue(A_2.m0((Set) this.expanded.getValue(), this.provider.name));
            }

            return Unit.INSTANCE;
         default: {
            this.viewModel.updateProvider(this.provider.name, (String) this.endpointOrModel.getValue(), (String) this.modelOrEndpoint.getValue(), (String) this.formatDraft.getValue());
            String name = this.provider.name;
            // The config is read after updateProvider, so the lookup sees the state that call left
            // behind.
            RendarixConfig config = this.viewModel.getUiState().config;
            if (config != null) {
               ProviderEntry match = null;
               // The first provider whose name is exactly equal wins. If none matches, no switch
               // happens, but the expanded set below is still updated.
               for (Object item : config.getProviders()) {
                  if (((ProviderEntry) item).name.equals(name)) {
                     match = (ProviderEntry) item;
                     break;
                  }
               }

               if (match != null) {
                  RendarixConfig current = this.viewModel.getUiState().config;
                  // switch the active provider only when it is not already this one
                  if (!Intrinsics.areEqual(current != null ? current.active : null, name)) {
                     // Every switch sends 0 for ctx_window and max_output, together with the
                     // matched provider's own model.
                     JSONObject update = new JSONObject().put("active", name).put("provider", name)
                           .put("model", match.model).put("ctx_window", 0).put("max_output", 0);
                     this.viewModel.applyConfig(update);
                     this.viewModel.persistConfig();
                     this.viewModel.reloadEngineConfig();
                  }
               }
            }

            // Runs whether or not the active provider changed, and also when no config is loaded.
            this.expanded.setValue(A_2.m0((Set) this.expanded.getValue(), name));
            return Unit.INSTANCE;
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
