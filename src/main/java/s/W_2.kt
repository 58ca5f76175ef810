package s

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Merged click lambdas; kind 17 scrolls the list back to its top.
class W_2(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : () -> Unit {
    override fun invoke() {
        (first as CoroutineScope).launch { (second as LazyListState).animateScrollToItem(0) }
    }
}
