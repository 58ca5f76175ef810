// Adapter: M.M0_2 stands for SkippableUpdater, a value class that Java cannot construct; updater is the boxed value.
package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

class M0_2(composer: Composer) {
    @JvmField
    val updater: Any = SkippableUpdater<Any>(composer)
}
