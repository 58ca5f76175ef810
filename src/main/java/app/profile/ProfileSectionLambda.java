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
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState iconState;
    public final MutableState colorState;
    public final MutableState enabledState;
    public final MutableState listState;
    public final MutableState selectedState;
    public final MutableState expandedState;
    public final MutableState stateFlow;

    public ProfileSectionLambda(MutableState titleState, MutableState subtitleState, MutableState iconState, MutableState colorState, MutableState enabledState, MutableState listState, MutableState selectedState, MutableState expandedState, MutableState stateFlow) {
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
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed: let the composer skip this group
        if ((((Number) obj2).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Passes 0 as flags, unlike ProfileContentLambda2, which passes its stored flags with bit
        // 0 set. The nine states must stay in this order because SectionContent takes them by
        // position.
        ProfileComposables.SectionContent(this.titleState, this.subtitleState, this.iconState, this.colorState, this.enabledState, this.listState, this.selectedState, this.expandedState, this.stateFlow, composer, 0);
        return Unit.INSTANCE;
    }
}
