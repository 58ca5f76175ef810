package auth


// Merged event lambdas; kind 16 confirms the seed dialog: the seed is copied.
class CopySeedConfirm(@JvmField val kind: Int, @JvmField val onAction: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        onAction(CopySeed)
    }
}
