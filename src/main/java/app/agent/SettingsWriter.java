/*
 * Acts as a value-changed callback for settings controls, where the index chosen at construction
 * decides which preference it writes. Each call first updates the bound UI state and then stores
 * the value in shared preferences. Last, it asks the view model to rebuild or refresh its
 * environment.
 */
package app.agent;

import app.chat.PrefsHolder;
import app.chat2.ChatViewModel;
import app.func.Func1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SettingsWriter implements Func1 {
    /**
     * Indices 0 to 4 take Boolean values and write flag keys, and index 5 takes the memory backend
     * string. Any other index writes the web engine string. A value of the wrong type fails with a
     * ClassCastException.
     */
    public final int index;
    public final PrefsHolder prefs;
    public final ChatViewModel viewModel;
    public final MutableState state;

    public SettingsWriter(PrefsHolder prefs, ChatViewModel viewModel, MutableState state, int index) {
        this.index = index;
        this.prefs = prefs;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object call(Object newValue) {
        Unit unit;
        switch (index) {
            case 0: {
                boolean enabled = ((Boolean) newValue).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. The environment call that follows can therefore see the new value if
                // it reads these preferences.
                prefs.getPrefs().edit().putBoolean("RENDARIX_NO_TOOLS", enabled).apply();
                viewModel.buildEnv();
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                boolean enabled = ((Boolean) newValue).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                prefs.getPrefs().edit().putBoolean("RENDARIX_NO_SHELL", enabled).apply();
                viewModel.buildEnv();
                unit = Unit.INSTANCE;
                break;
            }
            case 2: {
                boolean enabled = ((Boolean) newValue).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                prefs.getPrefs().edit().putBoolean("RENDARIX_NO_ML", enabled).apply();
                // The ML and phase-metrics toggles are the only boolean cases that call
                // refreshEnvironment instead of buildEnv.
                viewModel.refreshEnvironment();
                unit = Unit.INSTANCE;
                break;
            }
            case 3: {
                boolean enabled = ((Boolean) newValue).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                prefs.getPrefs().edit().putBoolean("RENDARIX_WEB_ALLOW_INTERNAL", enabled).apply();
                viewModel.buildEnv();
                unit = Unit.INSTANCE;
                break;
            }
            case 4: {
                boolean enabled = ((Boolean) newValue).booleanValue();
                state.setValue(Boolean.valueOf(enabled));
                prefs.getPrefs().edit().putBoolean("RENDARIX_PHASE_METRICS", enabled).apply();
                viewModel.refreshEnvironment();
                unit = Unit.INSTANCE;
                break;
            }
            case 5: {
                String it = (String) newValue;
                state.setValue(it);
                // "auto" is stored as an empty value
                String backend = it.equals("auto") ? "" : it;
                prefs.getPrefs().edit().putString("RENDARIX_MEMORY_BACKEND", backend).apply();
                viewModel.buildEnv();
                unit = Unit.INSTANCE;
                break;
            }
            default: {
                String it2 = (String) newValue;
                state.setValue(it2);
                // This uses the same mapping as the memory backend: choosing "auto" stores an
                // empty string, while the UI state keeps "auto".
                String engine = it2.equals("auto") ? "" : it2;
                prefs.getPrefs().edit().putString("RENDARIX_WEB_ENGINE", engine).apply();
                viewModel.buildEnv();
                unit = Unit.INSTANCE;
                break;
            }
        }
        return unit;
    }
}
