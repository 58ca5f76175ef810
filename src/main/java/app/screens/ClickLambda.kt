package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Merged click lambdas; kind 17 scrolls the list back to its top, 21 selects an account, 22 hands the slider's value on when a drag ends.
@Suppress("UNCHECKED_CAST")
class ClickLambda(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            21 -> (first as (Any?) -> Unit)(second)
            22 -> (first as (Int) -> Unit)((second as MutableFloatState).floatValue.roundToInt())
            else -> (first as CoroutineScope).launch { (second as LazyListState).animateScrollToItem(0) }
        }
    }
}
