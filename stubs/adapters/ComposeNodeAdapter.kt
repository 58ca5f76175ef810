// Adapter: the runtime functions that ComposeNode's inlined body calls and Java cannot call by their real names
// (invalidApplier is internal; Updater.set is mangled for the value class Updater).
package adapters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object ComposeNodeAdapter {
    // invalidApplier(), internal to the runtime
    @JvmStatic
    fun invalidApplier() {
        error("Invalid applier")
    }

    // Updater.set
    @JvmStatic
    fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }
}
