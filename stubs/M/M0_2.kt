// Adapter: SkippableUpdater (a value class Java can't construct), boxed as the materializer lambda takes it.
package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

object M0_2 {
    @JvmStatic
    fun box(composer: Composer): Any = SkippableUpdater<Any>(composer)
}
