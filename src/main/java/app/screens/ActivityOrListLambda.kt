package app.screens

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListState

// Merged lambdas: kind 10 closes the activity, when there is one; kind 11 tells whether the list is
// scrolled past its first item.
class ActivityOrListLambda(@JvmField val kind: Int, @JvmField val value: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        11 -> (value as LazyListState).firstVisibleItemIndex > 0
        else -> (value as Activity?)?.finish()
    }
}
