package ui

import account.AppViewModels
import androidx.lifecycle.viewmodel.CreationExtras
import com.dluvian.voyage.MainActivity

// Initializer of the app core (tag 19).
class DeepLinkViewModelInitializer(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val tag: Int,
) : (CreationExtras) -> DeepLinkViewModel {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(extras: CreationExtras): DeepLinkViewModel =
        DeepLinkViewModel(a as AppViewModels, b as MainActivity, c as () -> Unit)
}
