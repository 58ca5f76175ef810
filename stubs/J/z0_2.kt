// Adapter: R8's merged holder J.z0_2, here only Updater.set (its JVM name is mangled because Updater is a
// value class), as the node-emitting Java code calls it.
package J

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

object z0_2 {
    @JvmStatic
    fun <V> s0(composer: Composer, value: V, block: Any.(V) -> Unit) = Updater<Any>(composer).set(value, block)
}
