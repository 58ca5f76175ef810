package D

import androidx.compose.runtime.MutableState

// Merged dialog lambdas: kind 8 shows the dialog, 9 hides it.
class m_2(@JvmField val state: MutableState<Boolean>, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 8
    }
}
