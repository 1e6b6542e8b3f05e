/*
 * Routes one-argument UI events to the ChatViewModel, with the constructor's kind choosing among
 * 23 branches (0–21 plus the default). Some branches publish a copy of the UI state with a single
 * field replaced. Some write SharedPreferences before publishing. Several build a one-key
 * JSONObject for applyConfig, and the rest delegate to view-model methods such as send, setMode or
 * setPermissions. Numeric text is trimmed and parsed; unparsable input is ignored in kinds 16–20
 * but throws in kind 11. Any throwable is rethrown unchecked through sneakyThrow.
 */
package app.cloud;

import android.content.SharedPreferences;
import android.net.Uri;

import app.chat.PrefsHolder;
import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.chat2.ModelImportTask;
import app.chat2.SpeakJob;
import app.ui.picker.PickerSetting;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.EmptyList;

public final class ChatSettingsHandler implements c2.c_2 {
    /**
     * Fixed per instance. Values outside 0–21 reach the default branch, which sets embed_model.
     */
    public final int kind;
    public final ChatViewModel viewModel;

    public ChatSettingsHandler(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object obj) {
        try {
            ChatViewModel chatViewModel;
            switch (this.kind) {
                case 0:
                    // The index of the picked image to drop. Images [a, b, c] with index 1 leave
                    // [a, c]. An index outside the list removes nothing, yet a copy with an
                    // identical list is still published.
                    int removeIndex = (Integer) obj;
                    chatViewModel = this.viewModel;
                    AppState uiState = chatViewModel.getUiState();
                    Iterable pickedImages = this.viewModel.getUiState().pickedImages;
                    ArrayList remaining = new ArrayList();
                    Iterator it = pickedImages.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.emptyList();
                            throw null;
                        }
                        String image = (String) next;
                        if (index != removeIndex) {
                            remaining.add(next);
                        }
                        index = nextIndex;
                    }
                    // The mask -1048577 is ~(1 << 20). Only bit 20 is clear, matching remaining in
                    // position 20, the one argument that carries a real value.
                    chatViewModel.publish(AppState.copy$default(uiState, false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, remaining, null, false, null, null, null, false, false, null, null, null, null, -1048577));
                    return Unit.INSTANCE;
                case 1:
                    PickerSetting setting = (PickerSetting) obj;
                    Intrinsics.checkNotNullParameter(setting, "it");
                    // Locale.ROOT keeps the lowercase form independent of the device locale, so a
                    // name of MODEL becomes "model" everywhere.
                    String lowerCase = setting.name().toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    chatViewModel = this.viewModel;
                    chatViewModel.getClass();
                    // reloadState runs first, and getUiState is read afterwards in the publish
                    // call, so the copy starts from whatever state the reload leaves. The mask
                    // -268435457 is ~(1 << 28), which matches lowerCase in position 28.
                    if (lowerCase.equals("model")) {
                        chatViewModel.reloadState();
                    }
                    chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false, false, lowerCase, null, null, null, -268435457));
                    return Unit.INSTANCE;
                case 2:
                    String message = (String) obj;
                    Intrinsics.checkNotNullParameter(message, "it");
                    chatViewModel = this.viewModel;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    // The text goes out with an empty list as the second argument, so nothing from
                    // pickedImages is attached on this path.
                    chatViewModel.send(message, emptyList);
                    return Unit.INSTANCE;
                case 3:
                    String speakText = (String) obj;
                    Intrinsics.checkNotNullParameter(speakText, "it");
                    chatViewModel = this.viewModel;
                    chatViewModel.getClass();
                    // Input made only of whitespace trims to an empty string and is dropped
                    // without any message.
                    String trimmed = StringsKt.trim(speakText).toString();
                    if (trimmed.length() != 0) {
                        // Without voice support the user gets a system message instead of speech.
                        if (!chatViewModel.canUseVoice()) {
                            chatViewModel.addSystemMessage("Read-aloud needs an OpenAI-compatible provider.");
                        } else {
                            // The SpeakJob receives the trimmed text and is handed to m2.w_2.q
                            // together with Dispatchers.getIO().
                            m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), Dispatchers.getIO(), 0, new SpeakJob(chatViewModel, trimmed, null), 2);
                        }
                    }
                    return Unit.INSTANCE;
                case 4:
                    String mode = (String) obj;
                    Intrinsics.checkNotNullParameter(mode, "it");
                    chatViewModel = this.viewModel;
                    chatViewModel.setMode(mode);
                    return Unit.INSTANCE;
                case 5:
                    String permissions = (String) obj;
                    Intrinsics.checkNotNullParameter(permissions, "it");
                    chatViewModel = this.viewModel;
                    chatViewModel.setPermissions(permissions);
                    return Unit.INSTANCE;
                case 6:
                    Map map = (Map) obj;
                    Intrinsics.checkNotNullParameter(map, "patch");
                    JSONObject patchJson = new JSONObject();
                    // Each entry is copied into the patch as is. A key that is not a String fails
                    // the cast with ClassCastException, which the catch rethrows.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        patchJson.put((String) entry.getKey(), entry.getValue());
                    }
                    chatViewModel = this.viewModel;
                    chatViewModel.applyConfig(patchJson);
                    return Unit.INSTANCE;
                case 7:
                    String tab = (String) obj;
                    Intrinsics.checkNotNullParameter(tab, "tab");
                    chatViewModel = this.viewModel;
                    // The tab name is passed together with true to setSettingsOpen.
                    chatViewModel.setSettingsOpen(tab, true);
                    return Unit.INSTANCE;
                case 8:
                    final Uri uri = (Uri) obj;
                    // A null Uri does nothing; otherwise a ModelImportTask for the Uri is handed
                    // to m2.w_2.q.
                    if (uri != null) {
                        chatViewModel = this.viewModel;
                        chatViewModel.getClass();
                        m2.w_2.q(androidx.lifecycle.I_2.g(chatViewModel), null, 0, new ModelImportTask(chatViewModel, uri, null), 3);
                    }
                    return Unit.INSTANCE;
                case 9:
                    String theme = (String) obj;
                    Intrinsics.checkNotNullParameter(theme, "it");
                    chatViewModel = this.viewModel;
                    chatViewModel.getClass();
                    PrefsHolder prefsHolder = chatViewModel.prefs;
                    prefsHolder.getClass();
                    SharedPreferences prefs = prefsHolder.prefs;
                    // The theme is stored under "theme" before the UI copy is published. The mask
                    // -262145 is ~(1 << 18), which matches theme in position 18.
                    prefs.edit().putString("theme", theme).apply();
                    chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, theme, false, null, null, false, null, null, null, false, false, null, null, null, null, -262145));
                    return Unit.INSTANCE;
                case 10:
                    String cloudBg = (String) obj;
                    Intrinsics.checkNotNullParameter(cloudBg, "it");
                    // Only the exact string "on" enables the option; "ON" or " on" store false.
                    // The value is stored under "cloudBg2", and the mask -524289 is ~(1 << 19),
                    // which matches enabled in position 19.
                    boolean enabled = cloudBg.equals("on");
                    chatViewModel = this.viewModel;
                    SharedPreferences bgPrefs = chatViewModel.prefs.prefs;
                    SharedPreferences.Editor editor = bgPrefs.edit();
                    editor.putBoolean("cloudBg2", enabled).apply();
                    chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, enabled, null, null, false, null, null, null, false, false, null, null, null, null, -524289));
                    return Unit.INSTANCE;
                case 11:
                    String fontText = (String) obj;
                    Intrinsics.checkNotNullParameter(fontText, "it");
                    // Unlike kinds 16–20, this parse is not guarded. Text such as "15px" throws
                    // NumberFormatException, which the catch rethrows, and nothing is stored.
                    int parsed = Integer.parseInt(fontText);
                    chatViewModel = this.viewModel;
                    chatViewModel.getClass();
                    // The size is clamped to 13..22: "30" becomes 22, "10" becomes 13 and "16"
                    // stays 16. Repeating the coerceIn gives the same result.
                    int fontSize = RangesKt.coerceIn(RangesKt.coerceIn(parsed, 13, 22), 13, 22);
                    PrefsHolder fontPrefsHolder = chatViewModel.prefs;
                    SharedPreferences fontPrefs = fontPrefsHolder.prefs;
                    fontPrefs.edit().putInt("chatFontSize", fontSize).apply();
                    // The published size is read back from the preferences with a fallback of 15.
                    // Because apply updates the in-memory SharedPreferences at once, this equals
                    // fontSize. The mask -32769 is ~(1 << 15), which matches position 15.
                    chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, fontPrefs.getInt("chatFontSize", 15), null, null, null, false, null, null, false, null, null, null, false, false, null, null, null, null, -32769));
                    return Unit.INSTANCE;
                case 12:
                    String permissionsValue = (String) obj;
                    Intrinsics.checkNotNullParameter(permissionsValue, "it");
                    chatViewModel = this.viewModel;
                    // Does the same as kind 5, for a second caller.
                    chatViewModel.setPermissions(permissionsValue);
                    return Unit.INSTANCE;
                case 13:
                    String brainValue = (String) obj;
                    Intrinsics.checkNotNullParameter(brainValue, "it");
                    // Any value other than the exact "on" sends brain as false. Kind 14 follows
                    // the same rule for ml.
                    JSONObject brainConfig = new JSONObject().put("brain", brainValue.equals("on"));
                    Intrinsics.checkNotNullExpressionValue(brainConfig, "put(...)");
                    chatViewModel = this.viewModel;
                    chatViewModel.applyConfig(brainConfig);
                    return Unit.INSTANCE;
                case 14:
                    String mlValue = (String) obj;
                    Intrinsics.checkNotNullParameter(mlValue, "it");
                    JSONObject mlConfig = new JSONObject().put("ml", mlValue.equals("on"));
                    Intrinsics.checkNotNullExpressionValue(mlConfig, "put(...)");
                    chatViewModel = this.viewModel;
                    chatViewModel.applyConfig(mlConfig);
                    return Unit.INSTANCE;
                case 15:
                    String rlmValue = (String) obj;
                    Intrinsics.checkNotNullParameter(rlmValue, "it");
                    // Unlike the other text settings, the rlm value is passed on neither trimmed
                    // nor converted.
                    JSONObject rlmConfig = new JSONObject().put("rlm", rlmValue);
                    Intrinsics.checkNotNullExpressionValue(rlmConfig, "put(...)");
                    chatViewModel = this.viewModel;
                    chatViewModel.applyConfig(rlmConfig);
                    return Unit.INSTANCE;
                case 16:
                    String ctxText = (String) obj;
                    Intrinsics.checkNotNullParameter(ctxText, "v");
                    // Trimming first lets " 4096 " parse as 4096.
                    Number ctxNumber = StringsKt.toIntOrNull(StringsKt.trim(ctxText).toString());
                    // Input that StringsKt.toIntOrNull turns into null is ignored. intValue() narrows whatever
                    // Number comes back to an int. Kind 17 does the same for max_output.
                    if (ctxNumber != null) {
                        int ctxWindow = ctxNumber.intValue();
                        JSONObject ctxConfig = new JSONObject().put("ctx_window", ctxWindow);
                        Intrinsics.checkNotNullExpressionValue(ctxConfig, "put(...)");
                        chatViewModel = this.viewModel;
                        chatViewModel.applyConfig(ctxConfig);
                    }
                    return Unit.INSTANCE;
                case 17:
                    String maxText = (String) obj;
                    Intrinsics.checkNotNullParameter(maxText, "v");
                    Number maxNumber = StringsKt.toIntOrNull(StringsKt.trim(maxText).toString());
                    if (maxNumber != null) {
                        int maxOutput = maxNumber.intValue();
                        JSONObject maxConfig = new JSONObject().put("max_output", maxOutput);
                        Intrinsics.checkNotNullExpressionValue(maxConfig, "put(...)");
                        chatViewModel = this.viewModel;
                        chatViewModel.applyConfig(maxConfig);
                    }
                    return Unit.INSTANCE;
                case 18:
                    String budgetText = (String) obj;
                    Intrinsics.checkNotNullParameter(budgetText, "v");
                    // A decimal such as "2.5" is stored as 2.5 under budget_usd; text that does
                    // not parse is ignored.
                    Number budgetNumber = StringsKt.toDoubleOrNull(StringsKt.trim(budgetText).toString());
                    if (budgetNumber != null) {
                        double budget = budgetNumber.doubleValue();
                        JSONObject budgetConfig = new JSONObject().put("budget_usd", budget);
                        Intrinsics.checkNotNullExpressionValue(budgetConfig, "put(...)");
                        chatViewModel = this.viewModel;
                        chatViewModel.applyConfig(budgetConfig);
                    }
                    return Unit.INSTANCE;
                case 19:
                    String recallMinText = (String) obj;
                    Intrinsics.checkNotNullParameter(recallMinText, "v");
                    Number recallMinNumber = StringsKt.toDoubleOrNull(StringsKt.trim(recallMinText).toString());
                    if (recallMinNumber != null) {
                        double recallMin = recallMinNumber.doubleValue();
                        // The threshold is clamped into 0.0..1.0: "1.7" becomes 1.0 and "-0.2"
                        // becomes 0.0.
                        JSONObject recallMinConfig = new JSONObject().put("recall_min", RangesKt.coerceIn(recallMin, 0.0d, 1.0d));
                        Intrinsics.checkNotNullExpressionValue(recallMinConfig, "put(...)");
                        chatViewModel = this.viewModel;
                        chatViewModel.applyConfig(recallMinConfig);
                    }
                    return Unit.INSTANCE;
                case 20:
                    String recallBudgetText = (String) obj;
                    Intrinsics.checkNotNullParameter(recallBudgetText, "v");
                    // The value is parsed as a long, then clamped into 0..16000: "20000" becomes
                    // 16000 and "-5" becomes 0. A number too large for a long parses to null and
                    // is ignored.
                    Number recallBudgetNumber = StringsKt.toLongOrNull(StringsKt.trim(recallBudgetText).toString());
                    if (recallBudgetNumber != null) {
                        long recallBudget = recallBudgetNumber.longValue();
                        JSONObject recallBudgetConfig = new JSONObject().put("recall_budget", RangesKt.coerceIn(recallBudget, 0L, 16000L));
                        Intrinsics.checkNotNullExpressionValue(recallBudgetConfig, "put(...)");
                        chatViewModel = this.viewModel;
                        chatViewModel.applyConfig(recallBudgetConfig);
                    }
                    return Unit.INSTANCE;
                case 21:
                    String providerText = (String) obj;
                    Intrinsics.checkNotNullParameter(providerText, "v");
                    // The provider text is trimmed but not otherwise checked before it is sent.
                    JSONObject providerConfig = new JSONObject().put("embed_provider", StringsKt.trim(providerText).toString());
                    Intrinsics.checkNotNullExpressionValue(providerConfig, "put(...)");
                    chatViewModel = this.viewModel;
                    chatViewModel.applyConfig(providerConfig);
                    return Unit.INSTANCE;
                default:
                    String modelText = (String) obj;
                    Intrinsics.checkNotNullParameter(modelText, "v");
                    // Handles every kind above 21 by sending the trimmed text as embed_model, just
                    // as kind 21 does for embed_provider.
                    JSONObject modelConfig = new JSONObject().put("embed_model", StringsKt.trim(modelText).toString());
                    Intrinsics.checkNotNullExpressionValue(modelConfig, "put(...)");
                    chatViewModel = this.viewModel;
                    chatViewModel.applyConfig(modelConfig);
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
