// Piece of app/profile/ButtonBarContent.java, out of the build (not-built.txt): kind 1 (the thread's
// reply list, the feed area's), whose callees (ViewModelF.uiState, ComposeUtils.ReplyListSection,
// the empty state) are not yet.
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

import app.viewmodel.ViewModelF;

import app.account.TaskInput;

import app.ui.ComposeUtils;

import app.widgets.ProfileComposables;

import java.util.List;

public final class ButtonBarContent {
    /**
     * Stores the six arguments under other field names; keyCallback becomes onDone, the only
     * argument renderContent reads through this, and kind is set to 1 whatever is passed.
     */
    public ButtonBarContent(State stateValue, ViewModelF viewModelF, Function1 keyCallback, State stateValue2, State stateValue3, MutableState derivedValue) {
        super(2);
        this.kind = 1;
        this.value = stateValue;
        this.query = viewModelF;
        this.onDone = keyCallback;
        this.filter = stateValue2;
        this.flag = stateValue3;
        this.selected = derivedValue;
    }

    /**
     * The switch holds only a default branch, so every kind, kind 1 included, runs the reply list
     * body below.
     */
    public final void renderContent(Composer composer, int i) {
        switch (this.kind) {
            default:
                // The mask 11 keeps bits 0, 1 and 3, and only a result of 2 (i = 2 or 6, not 10)
                // lets a skipping composer jump to the group end and draw nothing.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                // The optional empty state sits in its own replaceable group, opened and closed on
                // both paths, so whether it appears does not shift the slots that follow.
                composerImpl3.startReplaceableGroup(-9948314);
                State lazyValue7 = (State) obj4;
                if (lazyValue7.getValue() == null) {
                    ProfileComposables.showEmptyState(composerImpl3, 0);
                }
                composerImpl3.endReplaceableGroup();
                // The value is read again after the group; only when it is non-null does the reply
                // list get it, with the list, the two flags, uiState and onDone.
                TaskInput value = (TaskInput) lazyValue7.getValue();
                if (value != null) {
                    ViewModelF viewModelF = (ViewModelF) obj3;
                    ComposeUtils.ReplyListSection(value, (List) lazyValue6.getValue(), (Boolean) lazyValue5.getValue(), (Boolean) lazyValue4.getValue(), viewModelF.uiState, this.onDone, composerImpl3, 64);
                    return;
                }
                return;
        }
    }
}
