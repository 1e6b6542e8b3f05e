/*
 * Draws a folder action caption: "New Workspace" for variant 0 and "Open Folder" for any other
 * value, in actionColor with the H0.I_2.i style argument. Nothing is drawn when the skip test on
 * o2 passes.
 */
package app.cloud;

import G.p0_2;

import app.theme.AgentColors;
import kotlin.Unit;

public final class FolderButtonLabel implements c2.e_2 {
   public final int variant;
   public final AgentColors colors;

   public FolderButtonLabel(AgentColors colors, int variant) {
      this.variant = variant;
      this.colors = colors;
   }

   @Override
   public final Object j(Object o1, Object o2) {
      J.m_2 composer = (J.m_2) o1;
      J.q_2 current;
      if ((((Number) o2).intValue() & 3) == 2 && (current = (J.q_2) composer).B()) {
         current.P();
      } else {
         String text = this.variant == 0 ? "New Workspace" : "Open Folder";
         p0_2.b(text, null, this.colors.actionColor, 0L, null, H0.I_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, null, composer, 196614, 0, 131034);
      }
      return Unit.INSTANCE;
   }
}
