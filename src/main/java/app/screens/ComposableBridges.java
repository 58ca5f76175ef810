package app.screens;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import androidx.compose.ui.Modifier;
import app.ui.ComposeUtils;
import app.account.TrustLevel;
import kotlin.jvm.functions.Function1;
import ui.DeepLinkViewModel;
import viewmodel.ViewModelB;

// Java calls of app composables and of lifecycle-viewmodel-compose's viewModel, for code that passes the Composer by hand.
public final class ComposableBridges {
    // lifecycle-viewmodel-compose viewModel(modelClass, owner, key, factory, extras).
    public static ViewModel viewModel(Class modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    // The root composable: the home scaffold with the current view of the app core.
    public static void RootScreen(DeepLinkViewModel core, Composer composer, int changed) {
        ComposeUtils.HomeScreen(core, core.currentView.getValue(), composer, 0);
    }

    // The trust badge of a profile.
    public static void TrustBadge(Modifier modifier, TrustLevel trust, Composer composer, int changed, int defaults) {
        TrustBadgeKt.TrustBadge(modifier, trust, composer, 0);
    }

    // The home top bar with a title.
    public static void HomeTopBar(String title, boolean first, boolean second, boolean third, Function1 onUpdate, Composer composer, int changed, int defaults) {
        HomeTopBarKt.HomeTopBar(title, first, second, third, onUpdate, composer, changed, defaults);
    }

    // The search view: the field with the stored profiles and topics that match it.
    public static void SearchView(ViewModelB vm, Function1 onUpdate, Composer composer, int changed) {
        ComposeUtils.SearchScaffold(vm, vm.results, onUpdate, composer, 0);
    }
}
