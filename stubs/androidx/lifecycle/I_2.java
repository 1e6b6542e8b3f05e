// Stand-in for androidx.lifecycle's viewModelScope accessor under its obfuscated name (androidx.lifecycle.I_2.g).
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class I_2 {
    private I_2() {
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
