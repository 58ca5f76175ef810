package app.followable

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

class StagedDelayAction(
    private val firstSource: LazyListState,
    private val secondSource: LazyListState,
    private val enabledFlag: MutableState<Boolean>
) {
    // Moves both sources back to index 0, one after the other, when the flag is set.
    suspend operator fun invoke() {
        // Flag is read once, so clearing it mid-call won't skip secondSource.
        if (!enabledFlag.value) return
        firstSource.scrollToItem(0)
        secondSource.scrollToItem(0)
    }
}
