/*
 * Forwards a stored label, two long values and a confirm callback to one of two render functions.
 * The constructor chosen decides the target: taking the label first sets variant 0 and calls
 * StreamUtils.render, and taking the longs first sets variant 1 and calls SettingsWidgets.render.
 * Both receive flags with bit 0 set, passed through J.d_2.S.
 */
package app.cloud;

import app.agent.SettingsWidgets;
import kotlin.Unit;

public final class PromptDialogContent implements c2.e_2 {
   public final int variant;
   public final long primaryArg;
   public final long secondaryArg;
   public final String label;
   public final c2.a_2 onConfirm;
   public final int flags;

   public PromptDialogContent(long primaryArg, long secondaryArg, String label, c2.a_2 onConfirm, int flags) {
      this.variant = 1;
      this.primaryArg = primaryArg;
      this.secondaryArg = secondaryArg;
      this.label = label;
      this.onConfirm = onConfirm;
      this.flags = flags;
   }

   public PromptDialogContent(String label, long primaryArg, long secondaryArg, c2.a_2 onConfirm, int flags) {
      this.variant = 0;
      this.label = label;
      this.primaryArg = primaryArg;
      this.secondaryArg = secondaryArg;
      this.onConfirm = onConfirm;
      this.flags = flags;
   }

   @Override
   public final Object j(Object o1, Object o2) {
      J.m_2 composer = (J.m_2) o1;
      int changed = J.d_2.S(this.flags | 1);
      if (this.variant == 0) {
         StreamUtils.render(changed, this.primaryArg, this.secondaryArg, composer, this.onConfirm, this.label);
      } else {
         SettingsWidgets.render(changed, this.primaryArg, this.secondaryArg, composer, this.onConfirm, this.label);
      }
      return Unit.INSTANCE;
   }
}
