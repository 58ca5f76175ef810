package effects

import kotlinx.coroutines.CoroutineScope
import viewmodel.ListsViewModel
import kotlin.coroutines.Continuation

// The start effect of the lists view: loads its lists.
class LoadEffect(private val vm: ListsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.load()
}
