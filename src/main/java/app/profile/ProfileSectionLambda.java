/*
 * Composable body for the profile section. invoke first applies the composer's skip check, and
 * otherwise calls SectionContent with 0 as the change flags. Unlike ProfileContentLambda2, it
 * keeps no flags of its own and can skip.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.widgets.ProfileComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body that forwards its nine states to ProfileComposables.SectionContent, unchanged and in
 * field order.
 */
public final class ProfileSectionLambda extends Lambda implements Function2 {
    public final MutableState nameState;
    public final MutableState displayNameState;
    public final MutableState aboutState;
    public final MutableState pictureState;
    public final MutableState bannerState;
    public final MutableState websiteState;
    public final MutableState nip05State;
    public final MutableState lud16State;
    public final MutableState lud06State;

    public ProfileSectionLambda(MutableState nameState, MutableState displayNameState, MutableState aboutState, MutableState pictureState, MutableState bannerState, MutableState websiteState, MutableState nip05State, MutableState lud16State, MutableState lud06State) {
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed: let the composer skip this group
        if ((((Number) obj2).intValue() & 11) == 2) {
            // Worked example: changed 2 gives 2 & 11 = 2 and skips if the composer allows it, and
            // changed 6 also gives 2; changed 3 gives 3 and always draws.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // 0 is passed as the change flags whatever value arrived in obj2.
        ProfileComposables.SectionContent(this.nameState, this.displayNameState, this.aboutState, this.pictureState, this.bannerState, this.websiteState, this.nip05State, this.lud16State, this.lud06State, composer, 0);
        return Unit.INSTANCE;
    }
}
