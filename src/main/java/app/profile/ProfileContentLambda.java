/*
 * Composable body for the suggestion list. invoke may skip when the changed bits allow it.
 * Otherwise it reads the current lists from listState and tagListState and passes them to
 * ComposeUtils.SuggestionList, together with the title, subtitle and avatar states, the focus
 * requester and onAction.
 */
package app.profile;

import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.ComposeUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProfileContentLambda extends Lambda implements Function2 {
    public final MutableState listState;
    public final FocusRequester focusRequester;
    public final Function1 onAction;
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState avatarState;
    public final State tagListState;

    /**
     * Parameters arrive in a different order than the fields are declared. The three MutableStates
     * come first, listState and tagListState last.
     */
    public ProfileContentLambda(MutableState titleState, MutableState subtitleState, MutableState avatarState, FocusRequester focusRequester, Function1 onAction, MutableState listState, State tagListState) {
        super(2);
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.avatarState = avatarState;
        this.focusRequester = focusRequester;
        this.onAction = onAction;
        this.listState = listState;
        this.tagListState = tagListState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed: let the composer skip this group
        if ((((Number) obj2).intValue() & 11) == 2) {
            // Skipping also needs the composer's consent: changed 2 gives 2 & 11 = 2 and passes
            // the first test, but a composer that is not skipping still redraws; changed 3 gives 3
            // and always redraws.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Both values are read on every composition and cast to List; a null value passes the
        // cast, and any other type throws.
        List list = (List) this.listState.getValue();
        List list2 = (List) this.tagListState.getValue();
        // The three states go first and the two lists after them; 233910 is passed unchanged as
        // the change flags.
        ComposeUtils.SuggestionList(this.titleState, this.subtitleState, this.avatarState, list, list2, this.focusRequester, this.onAction, composer, 233910);
        return Unit.INSTANCE;
    }
}
