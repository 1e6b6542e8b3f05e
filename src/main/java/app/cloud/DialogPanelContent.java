/*
 * Builds either the text body or the dismiss button of the folder dialogs from one shared g0_2
 * state that holds text. textFieldColumn lays out a prompt above a full-width text field, and
 * edits flow back into state through a StateValueSetter. dismissButton wires a StateResetAction on
 * the same state to a button labelled by DialogLabelContent. The variant fixed at construction
 * decides which helper runs and which keys and kinds it gets.
 */
package app.cloud;

import G.X_2;
import G.p0_2;

import J.g0_2;
import J.v0;

import app.support.ComposerHelpers;
import app.theme.AgentColors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Variants 0 and 2 show a prompt above a text field bound to state. Variant 1 and any other value
 * show a button that runs a StateResetAction on state.
 */
public final class DialogPanelContent implements c2.e_2 {
   public final int variant;
   public final g0_2 state;
   public final AgentColors colors;

   public DialogPanelContent(g0_2 state, AgentColors colors, int variant) {
      this.variant = variant;
      this.state = state;
      this.colors = colors;
   }

   /**
    * Sets the same fields as the other constructor with the first two parameters swapped, so
    * callers may use either argument order.
    */
   public DialogPanelContent(AgentColors colors, g0_2 state, int variant) {
      this.variant = variant;
      this.colors = colors;
      this.state = state;
   }

   @Override
   public final Object j(Object o1, Object o2) {
      J.m_2 composer = (J.m_2) o1;
      J.q_2 current;
      // Nothing changed and the composer allows skipping
      if ((((Number) o2).intValue() & 3) == 2 && (current = (J.q_2) composer).B()) {
         current.P();
         return Unit.INSTANCE;
      }
      switch (this.variant) {
         case 0:
            textFieldColumn(composer, "Enter the directory path on your phone:", 1265442163, 5, CloudComposables.pathPlaceholder);
            break;
         case 1:
            dismissButton(composer, 364753182, 3, 272548377, 0);
            break;
         case 2:
            textFieldColumn(composer, "Enter a name for the new workspace folder:", 1265368185, 6, CloudComposables.namePlaceholder);
            break;
         default:
            // Any variant other than 0, 1 and 2 lands here, with action kind 4 and label kind 2,
            // which also reads Cancel.
            dismissButton(composer, 364820764, 4, 1220355906, 2);
            break;
      }
      return Unit.INSTANCE;
   }

   private void textFieldColumn(J.m_2 composer, String prompt, int groupKey, int setterKind, Object placeholder) {
      V.l_2 modifier = V.o_2.Companion;
      s.d_2 arrangement = s.j_2.c;
      s.t_2 measurePolicy = s.r_2.a(arrangement, V.b_2.n, composer, 0);
      J.q_2 impl = (J.q_2) composer;
      int keyHash = impl.P;
      v0 locals = impl.m();
      V.o_2 materialized = V.a_2.d(composer, modifier);
      t0.i_2 constructor = t0.j_2.b;
      // The node is created with constructor when O is true; otherwise h0() is called. Measure
      // policy, locals and the modifier are then set on it through J.d_2.P.
      impl.Y();
      if (impl.O) {
         impl.l(constructor);
      } else {
         impl.h0();
      }
      J.d_2.P(composer, t0.j_2.f, measurePolicy);
      J.d_2.P(composer, t0.j_2.e, locals);
      t0.h_2 setKeyHash = t0.j_2.g;
      // The key hash is applied only when O is true or K() differs from the keyHash read from P.
      if (impl.O || !Intrinsics.areEqual(impl.K(), keyHash)) {
         ComposerHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setKeyHash);
      }
      J.d_2.P(composer, t0.j_2.d, materialized);
      long fontSize = StreamUtils.toSp(13);
      long textColor = this.colors.textColor;
      p0_2.b(prompt,
            androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 8, 7), textColor, fontSize, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
      g0_2 textState = this.state;
      String value = (String) textState.getValue();
      V.o_2 fillWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
      impl.U(groupKey);
      Object remembered = impl.K();
      // The StateValueSetter is made only when K() returns J.l_2.b and is reused afterwards. state
      // and setterKind are final, so the stored setter always matches this instance.
      if (remembered == J.l_2.b) {
         remembered = new StateValueSetter(textState, setterKind);
         impl.e0(remembered);
      }
      c2.c_2 onValueChange = (c2.c_2) remembered;
      impl.p(false);
      G.S_2.a(value, onValueChange, fillWidth, false, false, null, null, placeholder, null, null, null, null, null, false,
            null, null, null, true, 0, 0, null, null, null, composer, 12583344, 12582912, 0);
      impl.p(true);
   }

   /**
    * Clicking runs StateResetAction(state, actionKind). labelKind 0 and 2 both render "Cancel" in
    * DialogLabelContent.
    */
   private void dismissButton(J.m_2 composer, int groupKey, int actionKind, int lambdaKey, int labelKind) {
      J.q_2 impl = (J.q_2) composer;
      // As in textFieldColumn, the StateResetAction is built only once per group and reused, so
      // onClick stays the same object on later passes.
      impl.U(groupKey);
      Object remembered = impl.K();
      if (remembered == J.l_2.b) {
         remembered = new StateResetAction(this.state, actionKind);
         impl.e0(remembered);
      }
      c2.a_2 onClick = (c2.a_2) remembered;
      impl.p(false);
      X_2.c(onClick, null, false, null, null, null, null, null, null,
            R.g_2.c(lambdaKey, new DialogLabelContent(this.colors, labelKind), impl), impl, 805306374, 510);
   }
}
