package app.followable

import M.h0_2
import z.H

class StagedDelayAction(
    private val firstSource: H,
    private val secondSource: H,
    private val enabledFlag: h0_2<Boolean>
) {
    // Moves both sources back to index 0, one after the other, when the flag is set.
    suspend operator fun invoke() {
        // Flag is read once, so clearing it mid-call won't skip secondSource.
        if (!enabledFlag.value) return
        firstSource.h(0)
        secondSource.h(0)
    }
}
