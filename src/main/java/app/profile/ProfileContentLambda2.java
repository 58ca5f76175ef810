/*
 * Composable wrapper that forwards nine field states to ProfileComposables.SectionContent. Unlike
 * ProfileSectionLambda, it has no skip check and ignores the changed argument. It passes instead
 * the stored flags with the low bit set and run through updateChangedFlags.
 */
package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.widgets.ProfileComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileContentLambda2 extends Lambda implements Function2 {
    public final MutableState nameState;
    public final MutableState displayNameState;
    public final MutableState aboutState;
    public final MutableState pictureState;
    public final MutableState bannerState;
    public final MutableState websiteState;
    public final MutableState nip05State;
    public final MutableState lud16State;
    public final MutableState lud06State;
    /**
     * Captured at construction and reused on each call.
     */
    public final int flags;

    public ProfileContentLambda2(MutableState nameState, MutableState displayNameState, MutableState aboutState, MutableState pictureState, MutableState bannerState, MutableState websiteState, MutableState nip05State, MutableState lud16State, MutableState lud06State, int flags) {
        super(2);
        this.nameState = nameState;
        this.displayNameState = displayNameState;
        this.aboutState = aboutState;
        this.pictureState = pictureState;
        this.bannerState = bannerState;
        this.websiteState = websiteState;
        this.nip05State = nip05State;
        this.lud16State = lud16State;
        this.lud06State = lud06State;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast even though the second is unused, so a non-Number second
        // argument throws.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Worked example: flags 0 becomes 0 | 1 = 1 before updateChangedFlags, and flags 1 stays
        // 1.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ProfileComposables.SectionContent(this.nameState, this.displayNameState, this.aboutState, this.pictureState, this.bannerState, this.websiteState, this.nip05State, this.lud16State, this.lud06State, composer, newFlags);
        return Unit.INSTANCE;
    }
}
