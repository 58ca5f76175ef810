package app.profile;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.widgets.ProfileComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body that draws SectionContent with the same nine states as ProfileSectionLambda, but
 * passes its own stored flags.
 */
public final class ProfileContentLambda2 extends Lambda implements Function2 {
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState iconState;
    public final MutableState colorState;
    public final MutableState enabledState;
    public final MutableState listState;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final MutableState stateFlow;
    public final int flags;

    public ProfileContentLambda2(MutableState titleState, MutableState subtitleState, MutableState iconState, MutableState colorState, MutableState enabledState, MutableState listState, MutableState selectedState, MutableState expandedState, MutableState stateFlow, int flags) {
        super(2);
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.iconState = iconState;
        this.colorState = colorState;
        this.enabledState = enabledState;
        this.listState = listState;
        this.selectedState = selectedState;
        this.expandedState = expandedState;
        this.stateFlow = stateFlow;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the stored flags before the call, so flags 8 is sent as 9.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ProfileComposables.SectionContent(this.titleState, this.subtitleState, this.iconState, this.colorState, this.enabledState, this.listState, this.selectedState, this.expandedState, this.stateFlow, composer, newFlags);
        return Unit.INSTANCE;
    }
}
