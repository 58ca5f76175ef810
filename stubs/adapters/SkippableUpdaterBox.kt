// Adapter: SkippableUpdater, a value class that Java cannot construct; updater is the boxed value.
package adapters

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

class SkippableUpdaterBox(composer: Composer) {
    @JvmField
    val updater: Any = SkippableUpdater<Any>(composer)
}
