// Adapter: members of the R8 holder J.z0_2 that Java cannot call by their real names (mangled for the value class Updater).
package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object z0_2 {
    // invalidApplier(), internal to the runtime
    @JvmStatic
    fun S() {
        error("Invalid applier")
    }

    // Updater.set
    @JvmStatic
    fun <T, V> s0(composer: Composer, value: V, block: T.(V) -> Unit) {
        Updater<T>(composer).set(value, block)
    }
}
