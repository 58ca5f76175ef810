/*
 * Builds a view model from an integer tag and never reads the CreationExtras. Only the tag and the
 * shared AppContainer decide which type is made and what it receives.
 */
package account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.AppContainer
import viewmodel.ViewModelB
import viewmodel.ViewModelC
import viewmodel.ViewModelD
import viewmodel.ViewModelH
import viewmodel.ViewModelI
import viewmodel.ViewModelJ
import viewmodel.ViewModelK
import viewmodel.ViewModelL
import viewmodel.ViewModelM

// Initializer of the view models that need no list state; tag selects which one.
class ViewModelFactory<T : ViewModel>(@JvmField val appContainer: AppContainer, @JvmField val tag: Int) :
    (CreationExtras) -> T {
    /**
     * The cast to T is unchecked because of erasure, so a tag that doesn't match the type the
     * caller expects fails only where the result is used as T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(extras: CreationExtras): T = when (tag) {
        0 -> ViewModelJ()
        1 -> ViewModelK()
        2 -> ViewModelL()
        3 -> ViewModelM()
        // Reading appContainer.database builds the Room database on first access, because that
        // property is lazy.
        4 -> ViewModelB(appContainer.database)
        5 -> ViewModelC()
        6 -> ViewModelD(appContainer)
        // Any other tag, including a negative one, reaches the else branch and yields ViewModelI.
        7 -> ViewModelH()
        else -> ViewModelI()
    } as T
}
