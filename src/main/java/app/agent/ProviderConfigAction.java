/*
 * Runs a provider action picked by the stored variant. The shared text holder is both where input
 * comes from and where results go: the API key draft is read from it and then cleared, and variant
 * 0 writes its failure message, or null, into it.
 */
package app.agent;


import org.json.JSONObject;

import app.chat.ConfigCodec;
import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.chat2.ProviderEntry;
import app.func.a_2;
import J.g0_2;
import l2.h_2;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Runs one of three actions for a provider, chosen by variant: 0 removes it from the stored config,
 * 1 stores the entered text, and any other value clears both the stored value and the text.
 */
public final class ProviderConfigAction implements a_2 {
   public final int variant;
   public final ChatViewModel viewModel;
   public final ProviderEntry provider;
   public final g0_2 text;

   public ProviderConfigAction(ChatViewModel viewModel, ProviderEntry provider, g0_2 text, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
      this.provider = provider;
      this.text = text;
   }

   @Override
   public Object a() {
      Unit result = Unit.INSTANCE;
      g0_2 controller = this.text;
      ChatViewModel chatViewModel = this.viewModel;
      ProviderEntry provider = this.provider;
      switch(this.variant) {
      case 0: {
         String providerName = provider.name;
         String errorMessage;

         try {
            JSONObject payload = chatViewModel.config.read(providerName);
            // The state copy keeps every field except the tenth, which becomes the provider config
            // converted from the payload read for this name; the config is persisted only after
            // the new state is published.
            chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null, null, ConfigCodec.toProviderConfig(payload), null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null, null, -513));
            chatViewModel.persistConfig();
            errorMessage = null;
         } catch (Exception error) {
            // A failure in reading, publishing or persisting lands here, and its message (possibly
            // null) replaces the text.
            errorMessage = error.getMessage();
         }

         controller.setValue(errorMessage);
         return result;
      }
      case 1:
         // Blank or whitespace-only input is ignored and left in the field; otherwise "  abc " is
         // stored as "abc".
         if (!StringsKt.isBlank((String) controller.getValue())) {
            chatViewModel.setApiKey(provider.name, StringsKt.trim((String) controller.getValue()).toString());
            controller.setValue("");
         }

         return result;
      default:
         chatViewModel.setApiKey(provider.name, "");
         controller.setValue("");
         return result;
      }
   }
}
