package app.screens

import androidx.compose.runtime.MutableState

// Merged dialog lambdas: kind 8 shows the dialog, 9 hides it.
class DialogVisibility(@JvmField val state: MutableState<Boolean>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 8
    }
}
