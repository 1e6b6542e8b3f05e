/*
 * Draws the confirm button of a workspace dialog in one of two variants. Variant 0 wires a
 * WorkspaceCreator of kind 0, which makes a new folder from the typed name, and labels the button
 * with ModelSettingsContent. Any other variant wires kind 1, which opens the typed path, and
 * labels it with DialogLabelContent kind 1. Both read the same inputState, and the creator sets
 * dialogState to false when it acts.
 */
package app.cloud;

import G.X_2;

import J.g0_2;

import app.chat2.ChatViewModel;
import app.theme.AgentColors;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class DialogButtons implements c2.e_2 {
   public final int variant;
   public final c2.a_2 onDismiss;
   public final ChatViewModel viewModel;
   public final g0_2 inputState;
   public final g0_2 dialogState;
   public final AgentColors colors;

   public DialogButtons(c2.a_2 onDismiss, ChatViewModel viewModel, g0_2 inputState, g0_2 dialogState, AgentColors colors, int variant) {
      this.variant = variant;
      this.onDismiss = onDismiss;
      this.viewModel = viewModel;
      this.inputState = inputState;
      this.dialogState = dialogState;
      this.colors = colors;
   }

   @Override
   public final Object j(Object o1, Object o2) {
      J.m_2 composer = (J.m_2) o1;
      J.q_2 current;
      // Nothing is built when the low two bits of o2 are exactly 2 and B() is true; P() is called
      // instead.
      if ((((Number) o2).intValue() & 3) == 2 && (current = (J.q_2) composer).B()) {
         current.P();
         return Unit.INSTANCE;
      }
      J.q_2 impl = (J.q_2) composer;
      if (this.variant == 0) {
         impl.U(364732608);
         c2.a_2 dismiss = this.onDismiss;
         // A new WorkspaceCreator is built only when f or h report a change in onDismiss or
         // viewModel, or K() yields J.l_2.b. Otherwise the earlier object is reused, so the click
         // handler keeps its identity across passes.
         boolean changed = impl.f(dismiss) | impl.h(this.viewModel);
         Object remembered = impl.K();
         if (changed || remembered == J.l_2.b) {
            remembered = new WorkspaceCreator(dismiss, this.viewModel, this.inputState, this.dialogState, 0);
            impl.e0(remembered);
         }
         c2.a_2 onClick = (c2.a_2) remembered;
         impl.p(false);
         // Confirm is enabled only for a non-blank name
         boolean enabled = !StringsKt.isBlank((String) this.inputState.getValue());
         X_2.c(onClick, null, enabled, null, null, null, null, null, null,
               R.g_2.c(-1989024873, new ModelSettingsContent(this.colors, this.inputState, 2), impl), impl, 805306368, 506);
      } else {
         impl.U(364806256);
         c2.a_2 dismiss = this.onDismiss;
         boolean changed = impl.f(dismiss) | impl.h(this.viewModel);
         Object remembered = impl.K();
         if (changed || remembered == J.l_2.b) {
            // Kind 1 opens the trimmed input as a path instead of creating a folder.
            remembered = new WorkspaceCreator(dismiss, this.viewModel, this.inputState, this.dialogState, 1);
            impl.e0(remembered);
         }
         c2.a_2 onClick = (c2.a_2) remembered;
         impl.p(false);
         X_2.c(onClick, null, false, null, null, null, null, null, null,
               R.g_2.c(1101914432, new DialogLabelContent(this.colors, 1), impl), impl, 805306368, 510);
      }
      return Unit.INSTANCE;
   }
}
