/*
 * Acts as a text-changed callback for numeric settings fields, where the index chosen at
 * construction selects the preference key and its allowed range. Each call keeps only the digits
 * of the input, parses them and clamps the number into range. It stores the result as an int
 * preference and asks the view model to refresh or rebuild its environment. No UI state is written
 * here.
 */
package app.agent;

import app.chat.PrefsHolder;
import app.chat2.ChatViewModel;
import app.func.Func1;
import ranges.RangeUtils;
import kotlin.text.StringsKt;
import kotlin.Unit;

public final class ThreadCountWriter implements Func1 {
    /**
     * 0 is prefill threads, 1 is decode threads, 2 is chat max steps and 3 is the stall timeout in
     * seconds. Any other index is the general thread count. Thread counts are clamped to 0..8,
     * steps to 0..2000 and the timeout to 0..3600.
     */
    public final int index;
    public final PrefsHolder prefs;
    public final ChatViewModel viewModel;

    public ThreadCountWriter(PrefsHolder prefs, ChatViewModel viewModel, int index) {
        this.index = index;
        this.prefs = prefs;
        this.viewModel = viewModel;
    }

    @Override
    public final Object call(Object newValue) {
        String it = (String) newValue;
        switch (index) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < it.length(); i++) {
                    char ch = it.charAt(i);
                    // Non-digit characters are dropped rather than rejected, so "1a2" becomes
                    // "12".
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String string = sb.toString();
                Integer intOrNull = StringsKt.toIntOrNull(string);
                // Empty input, or a digit string too long for an int, parses as null and stores 0.
                // Any other value is clamped, so "12" is saved as 8.
                int clamped = RangeUtils.coerceIn(intOrNull != null ? intOrNull.intValue() : 0, 0, 8);
                prefs.getPrefs().edit().putInt("RENDARIX_PREFILL_THREADS", clamped).apply();
                // Thread counts refresh the environment, while the step and timeout values below
                // rebuild it through buildEnv.
                viewModel.refreshEnvironment();
                return Unit.INSTANCE;
            }
            case 1: {
                StringBuilder sb2 = new StringBuilder();
                for (int i2 = 0; i2 < it.length(); i2++) {
                    char ch = it.charAt(i2);
                    if (Character.isDigit(ch)) {
                        sb2.append(ch);
                    }
                }
                String string2 = sb2.toString();
                Integer intOrNull2 = StringsKt.toIntOrNull(string2);
                int clamped = RangeUtils.coerceIn(intOrNull2 != null ? intOrNull2.intValue() : 0, 0, 8);
                prefs.getPrefs().edit().putInt("RENDARIX_DECODE_THREADS", clamped).apply();
                viewModel.refreshEnvironment();
                return Unit.INSTANCE;
            }
            case 2: {
                StringBuilder sb3 = new StringBuilder();
                for (int i3 = 0; i3 < it.length(); i3++) {
                    char ch = it.charAt(i3);
                    if (Character.isDigit(ch)) {
                        sb3.append(ch);
                    }
                }
                String string3 = sb3.toString();
                Integer intOrNull3 = StringsKt.toIntOrNull(string3);
                // Max steps go up to 2000, so "2500" is stored as 2000.
                int clamped = RangeUtils.coerceIn(intOrNull3 != null ? intOrNull3.intValue() : 0, 0, 2000);
                prefs.getPrefs().edit().putInt("RENDARIX_CHAT_MAX_STEPS", clamped).apply();
                viewModel.buildEnv();
                return Unit.INSTANCE;
            }
            case 3: {
                StringBuilder sb4 = new StringBuilder();
                for (int i4 = 0; i4 < it.length(); i4++) {
                    char ch = it.charAt(i4);
                    if (Character.isDigit(ch)) {
                        sb4.append(ch);
                    }
                }
                String string4 = sb4.toString();
                Integer intOrNull4 = StringsKt.toIntOrNull(string4);
                // The stall timeout is capped at 3600, and "45s" keeps its digits and stores 45.
                int clamped = RangeUtils.coerceIn(intOrNull4 != null ? intOrNull4.intValue() : 0, 0, 3600);
                prefs.getPrefs().edit().putInt("RENDARIX_STALL_TIMEOUT_SECS", clamped).apply();
                viewModel.buildEnv();
                return Unit.INSTANCE;
            }
            default: {
                StringBuilder sb5 = new StringBuilder();
                for (int i5 = 0; i5 < it.length(); i5++) {
                    char ch = it.charAt(i5);
                    if (Character.isDigit(ch)) {
                        sb5.append(ch);
                    }
                }
                String string5 = sb5.toString();
                Integer intOrNull5 = StringsKt.toIntOrNull(string5);
                // Any index other than 0 to 3 lands here and writes the general thread count,
                // clamped like the other thread settings.
                int clamped = RangeUtils.coerceIn(intOrNull5 != null ? intOrNull5.intValue() : 0, 0, 8);
                prefs.getPrefs().edit().putInt("RENDARIX_NUM_THREADS", clamped).apply();
                viewModel.refreshEnvironment();
                return Unit.INSTANCE;
            }
        }
    }
}
