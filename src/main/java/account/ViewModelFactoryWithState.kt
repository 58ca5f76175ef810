/*
 * Builds a list-bound view model from an integer tag and passes the LazyListState given at
 * construction into whichever one it builds.
 */
package account

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.AppContainer
import viewmodel.ViewModelA
import viewmodel.ViewModelE
import viewmodel.ViewModelF
import viewmodel.ViewModelG

// Initializer of the view models that keep a list state; tag selects which one.
class ViewModelFactoryWithState<T : ViewModel>(
    @JvmField val appContainer: AppContainer,
    @JvmField val listState: LazyListState,
    @JvmField val tag: Int,
) : (CreationExtras) -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(extras: CreationExtras): T = when (tag) {
        // The syncer is passed as a lambda, so the lazy appContainer.feedSyncer is read only when
        // the view model calls it, not when the factory runs.
        0 -> ViewModelA(listState, appContainer.database.rootPostDao()) { appContainer.feedSyncer }
        1 -> ViewModelE(listState, appContainer)
        // Tags 0 and 2 take the same post DAO and syncer lambda. Any tag other than 0, 1 or 2
        // gives ViewModelG, which gets only the list state.
        2 -> ViewModelF(listState, appContainer.database.rootPostDao()) { appContainer.feedSyncer }
        else -> ViewModelG(listState)
    } as T
}
