package s0

import auth.CopySeed

// Merged event lambdas; kind 16 confirms the seed dialog: the seed is copied.
class d0_2(@JvmField val kind: Int, @JvmField val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(CopySeed)
    }
}
