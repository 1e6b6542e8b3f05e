/*
 * Renders one fixed label through p0_2.b, chosen by variant. The label is either a Cancel or Open
 * button caption or a muted status line about the registry, agents or providers. Variants 0 and 2
 * share the Cancel text, and every value outside 0 to 5 falls to the providers message. Colors
 * come from the passed AgentColors.
 */
package app.cloud;

import G.p0_2;

import app.theme.AgentColors;
import kotlin.Unit;

public final class DialogLabelContent implements c2.f_2 {
   public final int variant;
   public final AgentColors colors;

   public DialogLabelContent(AgentColors colors, int variant) {
      this.variant = variant;
      this.colors = colors;
   }

   @Override
   public final Object h(Object o1, Object o2, Object o3) {
      J.m_2 composer = (J.m_2) o2;
      int changed = ((Number) o3).intValue();
      J.q_2 current;
      // Flags arrive in o3 here, and drawing is skipped when o3 & 0x11 equals 16 and B() is true.
      if ((changed & 0x11) == 16 && (current = (J.q_2) composer).B()) {
         current.P();
         return Unit.INSTANCE;
      }
      switch (this.variant) {
         case 0:
         case 2:
            p0_2.b("Cancel", null, this.colors.textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 6, 0, 131066);
            break;
         case 1:
            // Open uses openColor and passes the H0.I_2.i style argument, while Cancel uses
            // textColor and passes none.
            p0_2.b("Open", null, this.colors.openColor, 0L, null, H0.I_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  null, composer, 196614, 0, 131034);
            break;
         case 3:
            // Status lines use mutedColor, a size from StreamUtils.toSp of 13.5 or 13, and
            // H0.I_2.g.
            p0_2.b("Reading the registry\u2026", null, this.colors.mutedColor, StreamUtils.toSp(13.5), null, H0.I_2.g, null, 0L,
                  null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            break;
         case 4:
            p0_2.b("No agents defined yet. Add one below.", null, this.colors.mutedColor, StreamUtils.toSp(13.5), null,
                  H0.I_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            break;
         case 5:
            p0_2.b("No hosted providers configured. Add one in the Providers tab.", null, this.colors.mutedColor,
                  StreamUtils.toSp(13), null, H0.I_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                  199686, 0, 131026);
            break;
         default:
            p0_2.b("No providers added yet.", null, this.colors.mutedColor, StreamUtils.toSp(13), null, H0.I_2.g, null,
                  0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            break;
      }
      return Unit.INSTANCE;
   }
}
