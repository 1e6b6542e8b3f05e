/*
 * Draws one of two sections of an agent screen through the single entry point h, which branches on
 * switchId. The form branch (0) edits an agent's name, system prompt, max steps, two tool toggles
 * and an approval mode, then registers the agent through AddProviderAction. The run branch (any
 * other value) shows the chosen agent, a task field and Run and Cancel buttons, then an approval
 * card and a result card read from JSON. Both branches read the eight J.g0_2 fields with getValue
 * on every call. The setters and actions built for the widgets get the field objects themselves,
 * so a press acts on whatever the fields hold at that moment.
 */
package app.agent;

import app.engine.AgentBridgeClient;
import app.runner.AgentRunner;
import app.theme.AgentColors;
import app.cloud.StateValueSetter;
import java.util.List;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

/**
 * switchId is final and set only by the constructors, so one instance draws the same section for
 * its whole life.
 */
public final class AgentSettingsScreen implements c2.f_2 {
    /**
     * 0 selects the form branch in h and any other value falls to default. The constructors set 0
     * and 1.
     */
    public final int switchId;
    /**
     * Source of every colour used in both sections: accent, onAccent, surface, onSurface, text,
     * textMuted, info, warning, danger and error.
     */
    public final AgentColors colors;
    // The agent form (switchId 0) and the run section (1) keep different states in the same fields:
    // each field is named for both, form first.
    public final J.g0_2 nameOrTarget;
    /**
     * Holds a String in both sections. In the run section its trimmed value is the fallback agent
     * name when nameOrTarget is empty.
     */
    public final J.g0_2 systemPromptOrName;
    /**
     * Holds a String in both sections and is edited by a LabeledField: max steps in the form, the
     * task in the run section.
     */
    public final J.g0_2 maxStepsOrTask;
    /**
     * Compared with composerImpl.h before each action is reused, so a different runner or bridge
     * forces the actions that capture it to be rebuilt.
     */
    public final AgentRunner agentRunner;
    public final AgentBridgeClient bridge;
    /**
     * Unboxed from Boolean in both sections, so it must never hold null, or the unboxing throws
     * NullPointerException.
     */
    public final J.g0_2 webToolsOrRunning;
    /**
     * Read as a Boolean only by the form. The run section never reads it and only hands it to
     * RunTaskAction.
     */
    public final J.g0_2 codingToolsOrError;
    /**
     * In the form it is a String compared with the three mode keys. In the run section it is a
     * JSONObject, or null while there is no result.
     */
    public final J.g0_2 approvalModeOrResult;
    /**
     * In the form it is a String status line, or null for none. In the run section it is a pending
     * approval request as JSONObject, or null.
     */
    public final J.g0_2 statusOrPending;
    /**
     * h never calls getValue on it. It is only forwarded: to AddProviderAction in the form, and to
     * RunTaskAction and SubmitAction in the run section.
     */
    public final J.g0_2 agentsTickOrRunId;

    /**
     * Sets switchId to 1, the run section. target, name and task come first here, and each
     * parameter lands in the field named for both of its roles.
     */
    public AgentSettingsScreen(AgentColors colors, J.g0_2 target, J.g0_2 name, J.g0_2 task, AgentRunner agentRunner, AgentBridgeClient bridge, J.g0_2 running, J.g0_2 error, J.g0_2 result, J.g0_2 pending, J.g0_2 runId) {
        this.switchId = 1;
        this.colors = colors;
        this.nameOrTarget = target;
        this.systemPromptOrName = name;
        this.maxStepsOrTask = task;
        this.agentRunner = agentRunner;
        this.bridge = bridge;
        this.webToolsOrRunning = running;
        this.codingToolsOrError = error;
        this.approvalModeOrResult = result;
        this.statusOrPending = pending;
        this.agentsTickOrRunId = runId;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        V.f_2 rowAlignment = V.b_2.k;
        // When composerImpl.K returns this marker, nothing has been stored in that slot yet. Each
        // setter or action is then built once and stored with e0, and later passes reuse it.
        J.a0_2 empty = J.l_2.b;
        switch (this.switchId) {
            case 0: {
                J.m_2 composer = (J.m_2) composerArg;
                // Worked mask: changed 0x12 gives 0x12 & 0x11 = 0x10 = 16, so the skip is tried.
                // Changed 0x13 gives 0x11 = 17, so the body draws.
                int changed = ((Number) changedArg).intValue();
                // Nothing changed: let the composer skip this group.
                if ((changed & 0x11) == 16) {
                    J.q_2 composerImpl = (J.q_2) composer;
                    // A matching mask is not enough on its own. The early return happens only when
                    // B also returns true, and otherwise the whole branch draws as usual.
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                String nameValue = (String) this.nameOrTarget.getValue();
                J.q_2 composerImpl = (J.q_2) composer;
                // Each field uses the same bracket: U with its own constant, a K lookup, a
                // StateValueSetter built only when K gives empty, then p(false). Removing either
                // end of a bracket unbalances every bracket that follows.
                composerImpl.U(673494531);
                Object nameSetter = composerImpl.K();
                if (nameSetter == empty) {
                    nameSetter = new StateValueSetter(this.nameOrTarget, 10);
                    composerImpl.e0(nameSetter);
                }
                composerImpl.p(false);
                V.l_2 modifier = V.o_2.Companion;
                float fieldSpacing = 10;
                AgentFormWidgets.LabeledField("name", nameValue, "Agent name (e.g. reviewer)", (c2.c_2) nameSetter,
                        androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, fieldSpacing, 7), composerImpl, 28038, 0);
                String systemValue = (String) this.systemPromptOrName.getValue();
                composerImpl.U(673499461);
                Object systemSetter = composerImpl.K();
                if (systemSetter == empty) {
                    systemSetter = new StateValueSetter(this.systemPromptOrName, 11);
                    composerImpl.e0(systemSetter);
                }
                composerImpl.p(false);
                AgentFormWidgets.LabeledField("system", systemValue, "System prompt (what this agent does)", (c2.c_2) systemSetter,
                        androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, fieldSpacing, 7), composerImpl, 28038, 0);
                String maxStepsValue = (String) this.maxStepsOrTask.getValue();
                composerImpl.U(673504071);
                Object maxStepsSetter = composerImpl.K();
                if (maxStepsSetter == empty) {
                    maxStepsSetter = new StateValueSetter(this.maxStepsOrTask, 12);
                    composerImpl.e0(maxStepsSetter);
                }
                composerImpl.p(false);
                AgentFormWidgets.LabeledField("max steps", maxStepsValue, "Max steps (e.g. 24)", (c2.c_2) maxStepsSetter,
                        androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, fieldSpacing, 7), composerImpl, 28038, 0);
                // The cast and unboxing require a non-null Boolean here. The setter built below
                // writes back through the same field object.
                boolean webTools = (Boolean) this.webToolsOrRunning.getValue();
                composerImpl.U(673508390);
                Object webToolsSetter = composerImpl.K();
                if (webToolsSetter == empty) {
                    webToolsSetter = new StateValueSetter(this.webToolsOrRunning, 13);
                    composerImpl.e0(webToolsSetter);
                }
                composerImpl.p(false);
                AgentFormWidgets.ToggleRow("Web tools", "web_search and web_open", webTools, (c2.c_2) webToolsSetter, composerImpl, 3126);
                AgentFormWidgets.SectionDivider(null, composerImpl, 0);
                boolean codingTools = (Boolean) this.codingToolsOrError.getValue();
                composerImpl.U(673513223);
                Object codingToolsSetter = composerImpl.K();
                if (codingToolsSetter == empty) {
                    codingToolsSetter = new StateValueSetter(this.codingToolsOrError, 14);
                    composerImpl.e0(codingToolsSetter);
                }
                composerImpl.p(false);
                AgentFormWidgets.ToggleRow("Coding tools", "the 8 built-ins: read/write/edit/grep/glob/dir/bash/todo", codingTools,
                        (c2.c_2) codingToolsSetter, composerImpl, 3126);
                AgentFormWidgets.SectionDivider(null, composerImpl, 0);
                long labelSize = K1.W_2.u0(12);
                H0.I_2 labelWeight = H0.I_2.h;
                long labelColor = this.colors.text;
                float smallSpacing = 8;
                G.p0_2.b("Approval gate \u2014 runs ask before this agent acts",
                        androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, smallSpacing, 7), labelColor, labelSize, null, labelWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199734, 0, 131024);
                s.b_2 arrangement = s.j_2.a;
                // The arrangement puts smallSpacing (8) between children and uses rowAlignment.
                // The same call shape builds all three rows in this class.
                s.e0_2 measurePolicy = s.d0_2.a(new s.g_2(smallSpacing), rowAlignment, composerImpl, 6);
                int compositeKey = composerImpl.P;
                J.v0 localMap = composerImpl.m();
                V.o_2 rowModifier = V.a_2.d(composerImpl, modifier);
                t0.i_2 nodeFactory = t0.j_2.b;
                // Row of approval-mode options.
                composerImpl.Y();
                // O picks between l with nodeFactory and h0. In both cases the three J.d_2.P calls
                // then apply the measure policy, local map and modifier. compositeKey goes through
                // B.s_2.o only when O is set or K differs from it.
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                J.d_2.P(composerImpl, t0.j_2.f, measurePolicy);
                J.d_2.P(composerImpl, t0.j_2.e, localMap);
                t0.h_2 setCompositeKey = t0.j_2.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
                    B.s_2.o(compositeKey, composerImpl, compositeKey, setCompositeKey);
                }
                J.d_2.P(composerImpl, t0.j_2.d, rowModifier);
                composerImpl.U(-641578332);
                // The pills follow list order: sensitive, all, none. The first element of each
                // pair is the stored mode string and the second is the label shown.
                for (Pair option : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("sensitive", "Writes + shell"),
                        new Pair("all", "Every tool"), new Pair("none", "Never")})) {
                    String mode = (String) option.getFirst();
                    String optionLabel = (String) option.getSecond();
                    // Intrinsics.areEqual handles null, so a null or unknown mode highlights no
                    // pill. Example: with a value of "all", only the "Every tool" pill gets accent
                    // and onAccent, and the other two get surface and text.
                    long background = Intrinsics.areEqual((String) this.approvalModeOrResult.getValue(), mode) ? this.colors.accent : this.colors.surface;
                    long content = Intrinsics.areEqual((String) this.approvalModeOrResult.getValue(), mode) ? this.colors.onAccent : this.colors.text;
                    composerImpl.U(-859114169);
                    // The action is rebuilt when f(mode) returns true or nothing is stored yet.
                    // Each one captures its own mode string and the approvalModeOrResult field, so
                    // a tap writes that mode.
                    boolean modeChanged = composerImpl.f(mode);
                    Object selectMode = composerImpl.K();
                    if (modeChanged || selectMode == empty) {
                        selectMode = new SetStringStateAction(mode, this.approvalModeOrResult, 1);
                        composerImpl.e0(selectMode);
                    }
                    composerImpl.p(false);
                    AgentFormWidgets.PillButton(0, background, content, composerImpl, (c2.a_2) selectMode, optionLabel);
                }
                // p(false) pairs with the U before the loop and p(true) with the Y that opened the
                // row. The order must be kept.
                composerImpl.p(false);
                composerImpl.p(true);
                long noteSize = K1.W_2.t0(11.5);
                H0.I_2 noteWeight = H0.I_2.g;
                V.l_2 noteModifier = V.o_2.Companion;
                G.p0_2.b("The answer is the card in Run headlessly below (Allow / Deny / Always).",
                        androidx.compose.foundation.layout.b_2.i(noteModifier, 0.0F, smallSpacing, 0.0F, 12, 5), this.colors.textMuted, noteSize, null, noteWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199734, 0, 131024);
                composerImpl.U(673550342);
                // Rebuilt only when agentRunner or bridge change. The state holders are passed as
                // objects, not as their current values, so edits to the fields need no rebuild.
                boolean registerChanged = composerImpl.h(this.agentRunner) | composerImpl.h(this.bridge);
                Object register = composerImpl.K();
                if (registerChanged || register == empty) {
                    // AddProviderAction receives all eight J.g0_2 fields plus the runner and
                    // bridge. It reads the form's values only when it runs, not when it is built
                    // here.
                    register = new AddProviderAction(this.agentRunner, this.webToolsOrRunning, this.codingToolsOrError, this.maxStepsOrTask, this.bridge,
                            this.nameOrTarget, this.systemPromptOrName, this.approvalModeOrResult, this.statusOrPending, this.agentsTickOrRunId);
                    composerImpl.e0(register);
                }
                composerImpl.p(false);
                AgentFormWidgets.PillButton(384, this.colors.accent, this.colors.onAccent, composerImpl, (c2.a_2) register, "Register Agent");
                // Cast to String here, while the run section casts this field to JSONObject. An
                // instance must therefore be given a holder of the type its switchId expects, or
                // the cast throws ClassCastException.
                String status = (String) this.statusOrPending.getValue();
                // The status line appears only while statusOrPending holds a non-null value.
                if (status != null) {
                    long statusSize = K1.W_2.u0(12);
                    H0.I_2 statusWeight = H0.I_2.h;
                    G.p0_2.b(status, androidx.compose.foundation.layout.b_2.i(noteModifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13), this.colors.info,
                            statusSize, null, statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0,
                            131024);
                }
                return unit;
            }
            // Reached for every switchId except 0, in practice the 1 set by the run-section
            // constructor.
            default: {
                J.m_2 composer = (J.m_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Nothing changed: let the composer skip this group.
                if ((changed & 0x11) == 16) {
                    J.q_2 composerImpl = (J.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unit;
                    }
                }
                long hintSize = K1.W_2.u0(12);
                H0.I_2 normalWeight = H0.I_2.g;
                long hintColor = this.colors.textMuted;
                V.l_2 modifier = V.o_2.Companion;
                float smallSpacing = 8;
                G.p0_2.b("Runs through the agent loop headlessly and returns the final collected answer.",
                        androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, smallSpacing, 7), hintColor, hintSize, null, normalWeight, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
                String agentName = (String) this.nameOrTarget.getValue();
                // nameOrTarget is used untrimmed. Only when it is empty does the trimmed
                // systemPromptOrName take over. Example: target "" and name "  reviewer " give
                // "reviewer". If both are empty, or the name is only spaces, the label falls back
                // to "(none — tap one above)" in the warning colour.
                if (agentName.length() == 0) {
                    agentName = StringsKt.trim((String) this.systemPromptOrName.getValue()).toString();
                }
                String agentLabel = "Agent: " + (agentName.length() == 0 ? "(none \u2014 tap one above)" : agentName);
                long agentSize = K1.W_2.u0(12);
                H0.I_2 mediumWeight = H0.I_2.h;
                long agentColor = agentName.length() == 0 ? this.colors.warning : this.colors.text;
                G.p0_2.b(agentLabel, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, smallSpacing, 7), agentColor, agentSize, null,
                        mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
                String taskValue = (String) this.maxStepsOrTask.getValue();
                J.q_2 composerImpl = (J.q_2) composer;
                composerImpl.U(673607843);
                Object taskSetter = composerImpl.K();
                if (taskSetter == empty) {
                    // The tag 15 differs from the form's 10 to 14, so the run section's task
                    // setter is a separate object from the form's max-steps setter, even on the
                    // same field.
                    taskSetter = new StateValueSetter(this.maxStepsOrTask, 15);
                    composerImpl.e0(taskSetter);
                }
                composerImpl.p(false);
                AgentFormWidgets.LabeledField("task", taskValue, "a task to hand the agent", (c2.c_2) taskSetter,
                        androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 0.0F, 0.0F, 12, 7), composerImpl, 28038, 0);
                s.b_2 arrangement = s.j_2.a;
                s.e0_2 measurePolicy = s.d0_2.a(new s.g_2(smallSpacing), rowAlignment, composerImpl, 6);
                int compositeKey = composerImpl.P;
                J.v0 localMap = composerImpl.m();
                V.o_2 rowModifier = V.a_2.d(composerImpl, modifier);
                t0.i_2 nodeFactory = t0.j_2.b;
                // Row with the run and cancel buttons.
                composerImpl.Y();
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory);
                } else {
                    composerImpl.h0();
                }
                // The four setter references and nodeFactory stay in locals because the approval
                // row further down reuses them.
                t0.h_2 setMeasurePolicy = t0.j_2.f;
                J.d_2.P(composerImpl, setMeasurePolicy, measurePolicy);
                t0.h_2 setLocalMap = t0.j_2.e;
                J.d_2.P(composerImpl, setLocalMap, localMap);
                t0.h_2 setCompositeKey = t0.j_2.g;
                if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
                    B.s_2.o(compositeKey, composerImpl, compositeKey, setCompositeKey);
                }
                t0.h_2 setModifier = t0.j_2.d;
                J.d_2.P(composerImpl, setModifier, rowModifier);
                // In this section webToolsOrRunning holds the running flag, which sets the run
                // controls. True gives surface colours, the label "Running…" and a Cancel button.
                // False gives accent colours and "Run Task" with no Cancel.
                long runBackground = ((Boolean) this.webToolsOrRunning.getValue()).booleanValue() ? this.colors.surface : this.colors.accent;
                long runContent;
                if ((Boolean) this.webToolsOrRunning.getValue()) {
                    runContent = this.colors.textMuted;
                } else {
                    runContent = this.colors.onAccent;
                }
                String runLabel = ((Boolean) this.webToolsOrRunning.getValue()).booleanValue() ? "Running\u2026" : "Run Task";
                composerImpl.U(-641485102);
                // RunTaskAction captures agentName as a plain string rather than a field, so a
                // changed name must rebuild the action. f(agentName) joins the runner and bridge
                // checks for that reason.
                boolean runChanged = composerImpl.f(agentName) | composerImpl.h(this.agentRunner) | composerImpl.h(this.bridge);
                Object runTask = composerImpl.K();
                if (runChanged || runTask == empty) {
                    // The task, running flag, result, pending request and run id go in as field
                    // objects. The action reads and writes them when pressed, not now.
                    runTask = new RunTaskAction(agentName, this.agentRunner, this.webToolsOrRunning, this.maxStepsOrTask, this.codingToolsOrError,
                            this.approvalModeOrResult, this.statusOrPending, this.agentsTickOrRunId, this.bridge);
                    composerImpl.e0(runTask);
                }
                composerImpl.p(false);
                AgentFormWidgets.PillButton(0, runBackground, runContent, composerImpl, (c2.a_2) runTask, runLabel);
                // The outer U is opened even when no Cancel is drawn and is closed by the p(false)
                // after the if. Its group is therefore present in both states.
                composerImpl.U(-641426825);
                if ((Boolean) this.webToolsOrRunning.getValue()) {
                    composerImpl.U(-641424208);
                    boolean cancelChanged = composerImpl.h(this.agentRunner) | composerImpl.h(this.bridge);
                    Object cancel = composerImpl.K();
                    if (cancelChanged || cancel == empty) {
                        // Cancel hands SubmitAction the runner, the bridge and agentsTickOrRunId,
                        // which holds the run id in this section.
                        cancel = new SubmitAction(this.agentRunner, this.agentsTickOrRunId, this.bridge);
                        composerImpl.e0(cancel);
                    }
                    composerImpl.p(false);
                    AgentFormWidgets.PillButton(384, this.colors.surface, this.colors.danger, composerImpl, (c2.a_2) cancel, "Cancel");
                }
                composerImpl.p(false);
                composerImpl.p(true);
                // The approval card appears only while this field holds a JSONObject. When the
                // card is absent, U(673691072) and its closing p(false) still run.
                JSONObject pending = (JSONObject) this.statusOrPending.getValue();
                composerImpl.U(673691072);
                if (pending != null) {
                    // org.json's optString returns "" for a missing key. Example:
                    // {"id":"r1","tool":"bash"} gives the title "Approval needed · bash", and a
                    // request without "tool" gives "Approval needed · tool".
                    String requestId = pending.optString("id");
                    AgentFormWidgets.SectionDivider(null, composerImpl, 0);
                    String tool = pending.optString("tool");
                    String approvalTitle = "Approval needed \u00b7 " + (tool.length() != 0 ? tool : "tool");
                    long titleSize = K1.W_2.u0(13);
                    H0.I_2 titleWeight = H0.I_2.i;
                    G.p0_2.b(approvalTitle, null, this.colors.warning, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                            199680, 0, 131026);
                    s.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.e(modifier, 6));
                    s.e0_2 approvalPolicy = s.d0_2.a(new s.g_2(smallSpacing), rowAlignment, composerImpl, 6);
                    int approvalKey = composerImpl.P;
                    J.v0 approvalLocalMap = composerImpl.m();
                    V.o_2 approvalRowModifier = V.a_2.d(composerImpl, modifier);
                    // Row with the approval answers.
                    composerImpl.Y();
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    J.d_2.P(composerImpl, setMeasurePolicy, approvalPolicy);
                    J.d_2.P(composerImpl, setLocalMap, approvalLocalMap);
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), approvalKey)) {
                        B.s_2.o(approvalKey, composerImpl, approvalKey, setCompositeKey);
                    }
                    J.d_2.P(composerImpl, setModifier, approvalRowModifier);
                    composerImpl.U(-858945365);
                    // The three answers build ClearPendingTask with the same runner, bridge,
                    // requestId and pending field. Only the last argument differs: 0 for Deny, 1
                    // for Always, 2 for Allow once. Each is rebuilt when requestId changes, so a
                    // new request never reuses an action bound to the previous id.
                    boolean denyChanged = composerImpl.h(this.agentRunner) | composerImpl.h(this.bridge) | composerImpl.f(requestId);
                    Object deny = composerImpl.K();
                    if (denyChanged || deny == empty) {
                        deny = new ClearPendingTask(this.agentRunner, this.bridge, requestId, this.statusOrPending, 0);
                        composerImpl.e0(deny);
                    }
                    composerImpl.p(false);
                    AgentFormWidgets.PillButton(384, this.colors.surface, this.colors.onSurface, composerImpl, (c2.a_2) deny, "Deny");
                    composerImpl.U(-858937399);
                    boolean alwaysChanged = composerImpl.h(this.agentRunner) | composerImpl.h(this.bridge) | composerImpl.f(requestId);
                    Object always = composerImpl.K();
                    if (alwaysChanged || always == empty) {
                        always = new ClearPendingTask(this.agentRunner, this.bridge, requestId, this.statusOrPending, 1);
                        composerImpl.e0(always);
                    }
                    composerImpl.p(false);
                    AgentFormWidgets.PillButton(384, this.colors.surface, this.colors.onSurface, composerImpl, (c2.a_2) always, "Always");
                    composerImpl.U(-858929206);
                    boolean allowChanged = composerImpl.h(this.agentRunner) | composerImpl.h(this.bridge) | composerImpl.f(requestId);
                    Object allowOnce = composerImpl.K();
                    if (allowChanged || allowOnce == empty) {
                        allowOnce = new ClearPendingTask(this.agentRunner, this.bridge, requestId, this.statusOrPending, 2);
                        composerImpl.e0(allowOnce);
                    }
                    composerImpl.p(false);
                    AgentFormWidgets.PillButton(384, this.colors.accent, this.colors.onAccent, composerImpl, (c2.a_2) allowOnce, "Allow once");
                    // Closes the approval row opened by Y. The p(false) after the if then closes
                    // U(673691072).
                    composerImpl.p(true);
                }
                composerImpl.p(false);
                // The result card shows only while this field holds a JSONObject. optBoolean
                // returns false for a missing "ok", so a result without that key takes the error
                // path.
                JSONObject result = (JSONObject) this.approvalModeOrResult.getValue();
                if (result != null) {
                    AgentFormWidgets.SectionDivider(null, composerImpl, 0);
                    if (!result.optBoolean("ok")) {
                        composerImpl.U(1592217837);
                        String error = result.optString("error");
                        // An empty or missing "error" falls back to "run failed", so the card
                        // never shows a blank message.
                        String errorText = error.length() == 0 ? "run failed" : error;
                        long errorSize = K1.W_2.t0(13.5);
                        G.p0_2.b(errorText, null, this.colors.error, errorSize, null, mediumWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 199680, 0, 131026);
                        composerImpl.p(false);
                    } else {
                        composerImpl.U(1592396490);
                        // optInt gives 0 for a missing "steps". An empty stopped string and the
                        // literal "null" both count as absent. Example: steps 5 with stopped
                        // "limit" gives "5 steps · stopped: limit", and with stopped "" it gives
                        // "5 steps".
                        int steps = result.optInt("steps");
                        String stopped = result.optString("stopped");
                        if (stopped.length() <= 0 || stopped.equals("null")) {
                            stopped = null;
                        }
                        String stoppedSuffix = stopped == null ? "" : " \u00b7 stopped: ".concat(stopped);
                        String summary = steps + " steps" + stoppedSuffix;
                        long summarySize = K1.W_2.u0(12);
                        H0.K_2 fontFamily = H0.r_2.d;
                        G.p0_2.b(summary, null, this.colors.textMuted, summarySize, null, normalWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composerImpl, 199680, 0, 130962);
                        // A missing "answer" comes back as "" from optString, so the answer line
                        // is drawn empty rather than skipped.
                        String answer = result.optString("answer");
                        long answerSize = K1.W_2.t0(13.5);
                        G.p0_2.b(answer, androidx.compose.foundation.layout.b_2.i(modifier, 0.0F, 4, 0.0F, 0.0F, 13), this.colors.onSurface,
                                answerSize, null, normalWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199728, 0,
                                131024);
                        composerImpl.p(false);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * Sets switchId to 0, the agent form. Here agentRunner and bridge come right after colors,
     * unlike in the other constructor.
     */
    public AgentSettingsScreen(AgentColors colors, AgentRunner agentRunner, AgentBridgeClient bridge, J.g0_2 name, J.g0_2 systemPrompt, J.g0_2 maxSteps, J.g0_2 webTools, J.g0_2 codingTools, J.g0_2 approvalMode, J.g0_2 status, J.g0_2 agentsTick) {
        this.switchId = 0;
        this.colors = colors;
        this.agentRunner = agentRunner;
        this.bridge = bridge;
        this.nameOrTarget = name;
        this.systemPromptOrName = systemPrompt;
        this.maxStepsOrTask = maxSteps;
        this.webToolsOrRunning = webTools;
        this.codingToolsOrError = codingTools;
        this.approvalModeOrResult = approvalMode;
        this.statusOrPending = status;
        this.agentsTickOrRunId = agentsTick;
    }
}
