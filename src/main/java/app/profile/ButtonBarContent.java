package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import app.viewmodel.ViewModelF;

import app.account.TaskInput;

import app.ui.ComposeUtils;

import app.widgets.CursorQueries;

import java.util.List;
import java.util.Map;

/**
 * Composable content with two layouts picked by the constructor used: kind 0 draws ContentList and
 * kind 1 draws ReplyListSection. The fields hold different types per kind, and the casts in
 * renderContent depend on that pairing.
 */
public final class ButtonBarContent extends Lambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Function1 onDone;
    public final State selected;
    public final Object query;
    public final State filter;
    public final State flag;

    /**
     * Kind 0: value holds a CoroutineScope, and query and flag are read back as State, so the
     * values passed must also be State instances.
     */
    public ButtonBarContent(CoroutineScope listContext, Function1 keyCallback, MutableState derivedValue, MutableState derivedValue2, State stateValue, MutableState derivedValue3) {
        super(2);
        this.kind = 0;
        this.value = listContext;
        this.onDone = keyCallback;
        this.selected = derivedValue;
        this.query = derivedValue2;
        this.filter = stateValue;
        this.flag = derivedValue3;
    }

    /**
     * Kind 1: value is a state holding a TaskInput or null, and query holds the ViewModelF whose
     * uiState is passed on.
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

    public final void renderContent(Composer composer, int i) {
        int i2 = this.kind;
        State lazyValue4 = this.selected;
        State lazyValue5 = this.flag;
        State lazyValue6 = this.filter;
        Object obj3 = this.query;
        Object obj4 = this.value;
        switch (i2) {
            case 0:
                // Skip only when the changed flags report nothing new and the composer allows
                // skipping. Otherwise everything is drawn again.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                List list = (List) lazyValue4.getValue();
                List list2 = (List) ((State) obj3).getValue();
                Map map = (Map) ((State) lazyValue6).getValue();
                ComposeUtils.ContentList(list, list2, map, (Boolean) ((State) lazyValue5).getValue(), (CoroutineScope) obj4, this.onDone, composer, 33352);
                return;
            default:
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return;
                    }
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                // The empty state sits in its own replaceable group, so its appearing or vanishing
                // does not shift the groups after it.
                composerImpl3.startReplaceableGroup(-9948314);
                State lazyValue7 = (State) obj4;
                if (lazyValue7.getValue() == null) {
                    CursorQueries.showEmptyState(composerImpl3, 0);
                }
                composerImpl3.endReplaceableGroup();
                // The state is read again after the group. When it is null, only the empty state
                // is drawn and the method returns without a list.
                TaskInput value = (TaskInput) lazyValue7.getValue();
                if (value != null) {
                    ViewModelF viewModelF = (ViewModelF) obj3;
                    ComposeUtils.ReplyListSection(value, (List) lazyValue6.getValue(), (Boolean) lazyValue5.getValue(), (Boolean) lazyValue4.getValue(), viewModelF.uiState, this.onDone, composerImpl3, 64);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return unitValue;
        }
    }
}
