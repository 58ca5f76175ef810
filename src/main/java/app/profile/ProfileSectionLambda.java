package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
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
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState iconState;
    public final MutableState colorState;
    public final MutableState enabledState;
    public final MutableState listState;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final MutableState stateFlow;

    public ProfileSectionLambda(MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9) {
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed: let the composer skip this group
        if ((((Number) obj2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        MutableState state = this.selectedState;
        MutableState state2 = this.expandedState;
        // Passes 0 as flags, unlike ProfileContentLambda2, which passes its stored flags with bit
        // 0 set. The nine states must stay in this order because SectionContent takes them by
        // position.
        ProfileComposables.SectionContent(this.titleState, this.subtitleState, this.iconState, this.colorState, this.enabledState, this.listState, state, state2, this.stateFlow, composer, 0);
        return Unit.INSTANCE;
    }
}
