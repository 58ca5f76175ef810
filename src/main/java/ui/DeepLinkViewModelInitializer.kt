/*
 * Builds the deep-link view model from the view models, the activity and a callback held untyped,
 * which is cast back to a no-argument function when the view model is created.
 */
package ui

import account.AppViewModels
import androidx.lifecycle.viewmodel.CreationExtras
import com.dluvian.voyage.MainActivity

// Initializer of the app core (tag 19).
class DeepLinkViewModelInitializer(
    @JvmField val viewModels: AppViewModels,
    @JvmField val mainActivity: MainActivity,
    @JvmField val activityCallback: Any?,
    @JvmField val tag: Int,
) : (CreationExtras) -> DeepLinkViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(extras: CreationExtras): DeepLinkViewModel =
        DeepLinkViewModel(viewModels, mainActivity, activityCallback as () -> Unit)
}
