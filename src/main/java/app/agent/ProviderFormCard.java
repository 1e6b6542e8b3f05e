/*
 * Lays out a form for adding a provider: an API FORMAT label, a selector over openai, anthropic
 * and local, labeled fields for name, endpoint, model and key, an Add Provider button, and
 * optional error and hint messages. Each field reads one J.g0_2 state and writes back through a
 * StateValueSetter that is built once and reused. The endpoint, model and apiKey strings go to the
 * fields as their third argument. The button runs an AddProviderAction built from state,
 * viewModel, the endpoint string and all seven form states.
 */
package app.agent;

import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.cloud.StateValueSetter;
import app.theme.AgentColors;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ProviderFormCard implements c2.f_2 {
    /**
     * Supplies the label, fill, button text, error and success colors used throughout h.
     */
    public final AgentColors colors;
    public final String endpoint;
    public final String model;
    public final String apiKey;
    public final AppState state;
    public final ChatViewModel viewModel;
    /**
     * The chosen format feeds both the selector and the name placeholder, so changing it also
     * changes the placeholder text.
     */
    public final J.g0_2 formatState;
    public final J.g0_2 nameState;
    public final J.g0_2 endpointState;
    public final J.g0_2 modelState;
    public final J.g0_2 keyState;
    /**
     * Read at the end of h; a null value hides the hint line.
     */
    public final J.g0_2 hintState;
    /**
     * Read just after the button; a null value hides the error line, and when both messages are
     * set the error is drawn first.
     */
    public final J.g0_2 errorState;

    public ProviderFormCard(AgentColors colors, String endpoint, String model, String apiKey, AppState state, ChatViewModel viewModel, J.g0_2 formatState, J.g0_2 nameState, J.g0_2 endpointState, J.g0_2 modelState, J.g0_2 keyState, J.g0_2 hintState, J.g0_2 errorState) {
        this.colors = colors;
        this.endpoint = endpoint;
        this.model = model;
        this.apiKey = apiKey;
        this.state = state;
        this.viewModel = viewModel;
        this.formatState = formatState;
        this.nameState = nameState;
        this.endpointState = endpointState;
        this.modelState = modelState;
        this.keyState = keyState;
        this.hintState = hintState;
        this.errorState = errorState;
    }

    @Override
    public final Object h(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 SettingsCard = (s.u_2) scopeArg;
        J.m_2 composeScope = (J.m_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(SettingsCard, "$this$SettingsCard");
        J.q_2 composer;
        // Drawing is skipped only when the changed flags masked with 17 equal 16 and B() is true.
        // Example: flags 16 may skip, while 17 or 0 always draw the whole form.
        if ((intValue & 17) == 16 && (composer = (J.q_2) composeScope).B()) {
            composer.P();
        } else {
            V.l_2 modifier = V.o_2.Companion;
            float gap = 10;
            // This modifier is shared by the name, endpoint and model fields; the key field gets
            // its own, with 12 in place of gap.
            V.o_2 fieldModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, gap, 7);
            long labelSize = K1.W_2.u0(11);
            H0.I_2.Companion.getClass();
            H0.I_2 fontWeight = H0.I_2.i;
            long letterSpacing = K1.W_2.t0(0.5);
            AgentColors agentColors = this.colors;
            long labelColor = agentColors.mutedText;
            G.p0_2.b("API FORMAT", androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 6, 7), labelColor, labelSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, null, composeScope, 12782646, 0, 130896);
            // The selector's choices are fixed to these three strings in this order.
            List formats = CollectionsKt.listOf(new String[]{"openai", "anthropic", "local"});
            J.g0_2 formatState = this.formatState;
            String formatValue = (String) formatState.getValue();
            J.q_2 composer2 = (J.q_2) composeScope;
            composer2.U(1467409049);
            // Each setter follows one pattern: K() gives the stored value, and only when it equals
            // the sentinel J.l_2.b is a new StateValueSetter made and passed to e0. No change
            // check is made, unlike for the add handler below, so each setter is built on the
            // first pass only.
            Object formatSetter = composer2.K();
            J.m_2.Companion.getClass();
            J.a0_2 empty = J.l_2.b;
            if (formatSetter == empty) {
                // Each setter gets its own second argument, 22 to 26, one per state it writes.
                formatSetter = new StateValueSetter(formatState, 22);
                composer2.e0(formatSetter);
            }
            c2.c_2 onFormat = (c2.c_2) formatSetter;
            composer2.p(false);
            SettingsWidgets.optionSelector(formats, formatValue, onFormat, composer2, 390);
            s.c_2.a(composer2, androidx.compose.foundation.layout.c_2.e(modifier, gap));
            J.g0_2 nameState = this.nameState;
            String nameValue = (String) nameState.getValue();
            // The placeholder follows the current format. Example: with format "anthropic" it
            // reads "Name (e.g. anthropic)".
            StringBuilder sb = new StringBuilder("Name (e.g. ");
            sb.append((String) formatState.getValue());
            sb.append(')');
            String namePlaceholder = sb.toString();
            composer2.U(1467413302);
            Object nameSetter = composer2.K();
            if (nameSetter == empty) {
                nameSetter = new StateValueSetter(nameState, 23);
                composer2.e0(nameSetter);
            }
            c2.c_2 onName = (c2.c_2) nameSetter;
            composer2.p(false);
            SettingsWidgets.labeledField("name", nameValue, namePlaceholder, onName, fieldModifier, composer2, 27654, 0);
            J.g0_2 endpointState = this.endpointState;
            String endpointValue = (String) endpointState.getValue();
            composer2.U(1467416474);
            Object endpointSetter = composer2.K();
            if (endpointSetter == empty) {
                endpointSetter = new StateValueSetter(endpointState, 24);
                composer2.e0(endpointSetter);
            }
            c2.c_2 onEndpoint = (c2.c_2) endpointSetter;
            composer2.p(false);
            String endpointHint = this.endpoint;
            // The endpoint field shows the endpoint string as its hint, and the same value is
            // captured later by the add handler.
            SettingsWidgets.labeledField("endpoint", endpointValue, endpointHint, onEndpoint, fieldModifier, composer2, 27654, 0);
            J.g0_2 modelState = this.modelState;
            String modelValue = (String) modelState.getValue();
            composer2.U(1467419479);
            Object modelSetter = composer2.K();
            if (modelSetter == empty) {
                modelSetter = new StateValueSetter(modelState, 25);
                composer2.e0(modelSetter);
            }
            c2.c_2 onModel = (c2.c_2) modelSetter;
            composer2.p(false);
            SettingsWidgets.labeledField("model", modelValue, this.model, onModel, fieldModifier, composer2, 27654, 0);
            J.g0_2 keyState = this.keyState;
            String keyValue = (String) keyState.getValue();
            composer2.U(1467422197);
            Object keySetter = composer2.K();
            if (keySetter == empty) {
                keySetter = new StateValueSetter(keyState, 26);
                composer2.e0(keySetter);
            }
            c2.c_2 onKey = (c2.c_2) keySetter;
            composer2.p(false);
            V.o_2 keyModifier = androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 12, 7);
            // The key field is the last one before the button, so it alone takes keyModifier.
            SettingsWidgets.labeledField("key", keyValue, this.apiKey, onKey, keyModifier, composer2, 27654, 0);
            // The button modifier chains c_2.c with 1.0F and c_2.e with 44 before the corner shape
            // and accent fill are applied on top.
            V.o_2 buttonSize = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 44);
            float corner = 8;
            V.o_2 clipped = K1.W_2.w(buttonSize, x.e_2.a(corner));
            F1.k_2 rectangle = c0.k0_2.a;
            V.o_2 filled = androidx.compose.foundation.a_2.b(clipped, agentColors.accent, rectangle);
            composer2.U(1467433075);
            // The handler is rebuilt when the endpoint hint, state or viewModel change, or when
            // nothing has been stored yet. The non-short-circuit | makes all three checks run on
            // every pass.
            boolean changed = composer2.f(endpointHint) | composer2.h(this.state) | composer2.h(this.viewModel);
            Object addHandler = composer2.K();
            if (changed || addHandler == empty) {
                // AddProviderAction receives the state holders, not their current values. That is
                // why the rebuild check above ignores them: editing a field alone never creates a
                // new handler.
                AddProviderAction modelManagerDialogState = new AddProviderAction(this.state, this.viewModel, this.nameState, this.endpointState, endpointHint, this.modelState, this.hintState, this.errorState, formatState, this.keyState);
                composer2.e0(modelManagerDialogState);
                addHandler = modelManagerDialogState;
            }
            c2.a_2 onAdd = (c2.a_2) addHandler;
            composer2.p(false);
            // The click handler is attached on top of filled, so the fill and shape sit beneath
            // the clickable modifier.
            V.o_2 clickable = androidx.compose.foundation.a_2.e(filled, false, null, onAdd, 7);
            V.c_2.Companion.getClass();
            r0.L_2 measurePolicy = s.n_2.e(V.b_2.f, false);
            int keyHash = composer2.P;
            J.v0 locals = composer2.m();
            V.o_2 materialized = V.a_2.d(composer2, clickable);
            t0.k_2.Companion.getClass();
            t0.i_2 nodeFactory = t0.j_2.b;
            composer2.Y();
            // When O is true the node is made through l with nodeFactory; otherwise h0 is called.
            // The setters below run on either path.
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.h0();
            }
            J.d_2.P(composer2, t0.j_2.f, measurePolicy);
            J.d_2.P(composer2, t0.j_2.e, locals);
            t0.h_2 setKeyHash = t0.j_2.g;
            // B.s_2.o gets the key hash only when O is true or K() differs from keyHash, so an
            // unchanged hash skips the call.
            if (composer2.O || !Intrinsics.areEqual(composer2.K(), keyHash)) {
                B.s_2.o(keyHash, composer2, keyHash, setKeyHash);
            }
            J.d_2.P(composer2, t0.j_2.d, materialized);
            long buttonTextSize = K1.W_2.u0(14);
            // The button label reuses the fontWeight read for the API FORMAT label, with size from
            // u0(14) and the onAccent color.
            G.p0_2.b("Add Provider", null, agentColors.onAccent, buttonTextSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199686, 0, 131026);
            // p(true) ends the button body begun at Y(), after its single text child.
            composer2.p(true);
            String errorMessage = (String) this.errorState.getValue();
            // The U(1467490212) and p(false) pair is emitted whether or not an error is set, so
            // the bracket is the same on every pass.
            composer2.U(1467490212);
            if (errorMessage != null) {
                long messageSize = K1.W_2.u0(12);
                H0.I_2 messageWeight = H0.I_2.h;
                // The error text uses the error color, size from u0(12), weight H0.I_2.h, and
                // corner as the second offset argument to b_2.i.
                G.p0_2.b(errorMessage, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, corner, 0.0F, 0.0F, 13), agentColors.error, messageSize, null, messageWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 131024);
            }
            composer2.p(false);
            String hintMessage = (String) this.hintState.getValue();
            // Unlike the error, the hint sits outside any U bracket. It uses the same size, weight
            // and offset as the error but the success color.
            if (hintMessage != null) {
                long messageSize = K1.W_2.u0(12);
                H0.I_2 messageWeight = H0.I_2.h;
                G.p0_2.b(hintMessage, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, corner, 0.0F, 0.0F, 13), agentColors.success, messageSize, null, messageWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 199728, 0, 131024);
            }
        }
        return Unit.INSTANCE;
    }
}
