package app.viewmodel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

/**
 * Determines which owner to use at the current composition site.
 */
public abstract class ViewModelOwnerResolver {
    /**
     * Its default comes from NullOwnerSupplier, so a site with no provided owner reads null here.
     */
    public static final ProvidableCompositionLocal LocalViewModelStoreOwner = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), NullOwnerSupplier.INSTANCE);

    /**
     * Returns the owner in scope.
     *
     * Prefers the one provided by {@link #LocalViewModelStoreOwner}, otherwise looks it up from the current view.
     */
    public static ViewModelStoreOwner resolveOwner(Composer $composer) {
        // Paired with endReplaceableGroup() below; keep both on every path out of this method.
        $composer.startReplaceableGroup(-584162872);

        ViewModelStoreOwner providerOwner = (ViewModelStoreOwner) $composer.consume(LocalViewModelStoreOwner);

        // Fallback: look the owner up from the current view.
        ViewModelStoreOwner viewModelStoreOwner = providerOwner == null ? ViewTreeViewModelStoreOwner.get((View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView())) : providerOwner;

        $composer.endReplaceableGroup();
        return viewModelStoreOwner;
    }
}
