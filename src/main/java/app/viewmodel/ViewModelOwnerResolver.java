package app.viewmodel;

import M.P_2;
import M.m_2;
import M.q_2;

import android.view.View;

import androidx.lifecycle.a0_2;

import k3.l_2;

import t0.X_2;

/**
 * Determines which owner to use at the current composition site.
 */
public abstract class ViewModelOwnerResolver {
    /**
     * Its default comes from NullOwnerSupplier, so a site with no provided owner reads null here.
     */
    public static final P_2 LocalViewModelStoreOwner = l_2.a0(NullOwnerSupplier.INSTANCE);

    /**
     * Returns the owner in scope.
     *
     * Prefers the one provided by {@link #LocalViewModelStoreOwner}, otherwise looks it up from the current view.
     */
    public static a0_2 resolveOwner(m_2 $composer) {
        q_2 composerImpl = (q_2) $composer;
        // Paired with t(false) below; keep both on every path out of this method.
        composerImpl.U(-584162872);

        a0_2 providerOwner = (a0_2) composerImpl.m(LocalViewModelStoreOwner);

        // Fallback: look the owner up from the current view.
        a0_2 viewModelStoreOwner = providerOwner == null ? e.a_2.h1((View) composerImpl.m(X_2.f)) : providerOwner;

        composerImpl.t(false);
        return viewModelStoreOwner;
    }
}
