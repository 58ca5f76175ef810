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

    public ProfileContentLambda2(MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9, int flags) {
        super(2);
        this.titleState = state;
        this.subtitleState = state2;
        this.iconState = state3;
        this.colorState = state4;
        this.enabledState = state5;
        this.listState = state6;
        this.selectedState = state7;
        this.expandedState = state8;
        this.stateFlow = state9;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 0 is set on the stored flags before the call, so flags 8 is sent as 9.
        int newFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MutableState selectedState = this.selectedState;
        MutableState expandedState = this.expandedState;
        ProfileComposables.SectionContent(this.titleState, this.subtitleState, this.iconState, this.colorState, this.enabledState, this.listState, selectedState, expandedState, this.stateFlow, composer, newFlags);
        return Unit.INSTANCE;
    }
}
