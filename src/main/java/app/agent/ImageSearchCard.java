/*
 * Draws the body of an image-versus-text comparison card as a three-argument composable function.
 * It shows a description, a button that launches the image picker, and the picked image path. Once
 * pickedState holds a value, it adds a query card, a compare button and the last result read from
 * resultState. Callbacks are remembered in the composer so they are rebuilt only when the objects
 * they capture change. The compare button's DecayAction receives the scope, the bridge, and the
 * picked, query and result states.
 */
package app.agent;

import java.util.Arrays;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ImageSearchCard implements c2.f_2 {
    public final style.AgentColors theme;
    public final d.e_2 pickImage;
    public final r2.d_2 scope;
    public final app.engine.AgentBridgeClient jsRuntime;
    public final J.g0_2 imageState;
    public final J.g0_2 pickedState;
    public final J.g0_2 queryState;
    public final J.g0_2 resultState;

    public ImageSearchCard(style.AgentColors theme, d.e_2 pickImage, r2.d_2 scope, app.engine.AgentBridgeClient jsRuntime, J.g0_2 imageState, J.g0_2 pickedState, J.g0_2 queryState, J.g0_2 resultState) {
        this.theme = theme;
        this.pickImage = pickImage;
        this.scope = scope;
        this.jsRuntime = jsRuntime;
        this.imageState = imageState;
        this.pickedState = pickedState;
        this.queryState = queryState;
        this.resultState = resultState;
    }

    @Override // c2.f_2
    public final Object h(Object rawScope, Object rawComposer, Object rawChanged) {
        String similarity;
        J.m_2 composer = (J.m_2) rawComposer;
        int changed = ((Number) rawChanged).intValue();
        // When the change bits masked with 17 equal exactly 16 and the composer's B returns true,
        // P is called and nothing is drawn. For example, changed 16 can skip, while 17 or 0 always
        // draws.
        if ((changed & 17) == 16 && ((J.q_2) composer).B()) {
            ((J.q_2) composer).P();
            return Unit.INSTANCE;
        }
        V.l_2 modifier = V.o_2.Companion;
        G.p0_2.b("Embed an image into the multimodal space and compare it against a text query.", androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 0.0f, 0.0f, 8, 7), this.theme.textColor, app.cloud.CloseHelper.dp(12), null, H0.I_2.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
        J.q_2 composerImpl = (J.q_2) composer;
        composerImpl.U(341620569);
        boolean changedInstance = composerImpl.h(this.pickImage);
        Object remembered = composerImpl.K();
        J.a0_2 empty = J.l_2.b;
        // The launcher is rebuilt when h reports that pickImage changed, or when K returns the
        // J.l_2.b sentinel on the first pass. It is then stored with e0 so later passes reuse it.
        if (changedInstance || remembered == empty) {
            remembered = new app.cloud.FilePickerLauncher(this.pickImage, 1);
            composerImpl.e0(remembered);
        }
        c2.a_2 onPick = (c2.a_2) remembered;
        composerImpl.p(false);
        SettingsWidgets.settingsActionButton(384, this.theme.buttonBackground, this.theme.buttonContent, composerImpl, onPick, "Pick an image");
        String image = (String) this.imageState.getValue();
        composerImpl.U(341622392);
        // The path line appears only while imageState is non-null; the U and p calls around it run
        // on every pass regardless.
        if (image != null) {
            G.p0_2.b(image, androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 6, 0.0f, 0.0f, 13), this.theme.textColor, app.cloud.CloseHelper.dp(12), null, H0.I_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0, 131024);
        }
        composerImpl.p(false);
        if (((String) this.pickedState.getValue()) != null) {
            SettingsWidgets.settingsSpacer(null, composerImpl, 0);
            J.g0_2 queryState = this.queryState;
            String query = (String) queryState.getValue();
            composerImpl.U(341632043);
            Object remembered2 = composerImpl.K();
            // This setter captures only queryState and has no change key, so it is built once and
            // kept in the composer from then on.
            if (remembered2 == empty) {
                remembered2 = new app.cloud.StateValueSetter(queryState, 21);
                composerImpl.e0(remembered2);
            }
            c2.c_2 onQueryChange = (c2.c_2) remembered2;
            composerImpl.p(false);
            SettingsWidgets.settingsCard("describe", query, "what to look for", onQueryChange, androidx.compose.foundation.layout.b_2.i(modifier, 0.0f, 0.0f, 0.0f, 12, 7), composerImpl, 28038, 0);
            composerImpl.U(341636664);
            r2.d_2 scope = this.scope;
            // The single | is not short-circuit, so h runs for both captured objects; a change in
            // either rebuilds the DecayAction.
            boolean changedInstance2 = composerImpl.h(scope) | composerImpl.h(this.jsRuntime);
            Object remembered3 = composerImpl.K();
            if (changedInstance2 || remembered3 == empty) {
                DecayAction decayAction = new DecayAction(scope, this.jsRuntime, this.pickedState, this.queryState, this.resultState);
                composerImpl.e0(decayAction);
                remembered3 = decayAction;
            }
            c2.a_2 onCompare = (c2.a_2) remembered3;
            composerImpl.p(false);
            SettingsWidgets.settingsActionButton(384, this.theme.buttonBackground, this.theme.buttonContent, composerImpl, onCompare, "Compare to text");
            JSONObject summary = (JSONObject) this.resultState.getValue();
            if (summary != null) {
                SettingsWidgets.settingsSpacer(null, composerImpl, 0);
                if (summary.optBoolean("ok")) {
                    // With ok true, similarity 0.70710678 and dim 2, the line reads "cosine 0.7071
                    // · 2-dim". String.format uses the default locale for the decimal mark.
                    similarity = "cosine " + String.format("%.4f", Arrays.copyOf(new Object[]{Double.valueOf(summary.optDouble("similarity"))}, 1)) + " · " + summary.optInt("dim") + "-dim";
                } else {
                    similarity = summary.optString("error");
                    // optString gives an empty string when error is missing, so a failure with no
                    // message shows the fixed fallback text.
                    if (similarity.length() == 0) {
                        similarity = "spaces do not line up";
                    }
                }
                Intrinsics.checkNotNull(similarity);
                // The color follows the same ok flag: the success color when ok is true, the error
                // color otherwise.
                G.p0_2.b(similarity, null, summary.optBoolean("ok") ? this.theme.successColor : this.theme.errorColor, app.cloud.CloseHelper.sp(13.5d), null, H0.I_2.h, H0.r_2.d, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 130962);
            }
        }
        return Unit.INSTANCE;
    }
}
