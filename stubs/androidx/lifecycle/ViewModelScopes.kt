// Stand-in for androidx.lifecycle's Kotlin extension property viewModelScope (lifecycle-viewmodel-ktx), for the
// app's Kotlin code; Java callers use ViewModelKt.getViewModelScope.
@file:JvmName("ViewModelScopes")
package androidx.lifecycle

val ViewModel.viewModelScope: kotlinx.coroutines.CoroutineScope
    get() = ViewModelKt.getViewModelScope(this)
