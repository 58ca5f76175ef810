package app.profile;

import runtime.DerivedValue;
import runtime.LazyValue;
import runtime.StateValue;
import runtime.Composer;
import runtime.ComposerImpl;

import app.list.ListContext;

import app.viewmodel.ViewModelF;

import app.account.TaskInput;

import app.ui.ComposeUtils;

import app.widgets.CursorQueries;

import base.UnitValue;

import functions.ComposableLambda;
import functions.KeyCallback;

import lambda.FunctionImpl;

import java.util.List;
import java.util.Map;

/**
 * Composable content with two layouts picked by the constructor used: kind 0 draws ContentList and
 * kind 1 draws ReplyListSection. The fields hold different types per kind, and the casts in
 * renderContent depend on that pairing.
 */
public final class ButtonBarContent extends FunctionImpl implements ComposableLambda {
    public final int kind;
    public final Object value;
    public final KeyCallback onDone;
    public final StateValue selected;
    public final Object query;
    public final LazyValue filter;
    public final LazyValue flag;

    /**
     * Kind 0: value holds a ListContext, and query and flag are read back as StateValue, so the
     * values passed must also be StateValue instances.
     */
    public ButtonBarContent(ListContext listContext, KeyCallback keyCallback, DerivedValue derivedValue, DerivedValue derivedValue2, StateValue stateValue, DerivedValue derivedValue3) {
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
    public ButtonBarContent(StateValue stateValue, ViewModelF viewModelF, KeyCallback keyCallback, StateValue stateValue2, StateValue stateValue3, DerivedValue derivedValue) {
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
        LazyValue lazyValue4 = this.selected;
        LazyValue lazyValue5 = this.flag;
        LazyValue lazyValue6 = this.filter;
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
                List list2 = (List) ((StateValue) obj3).getValue();
                Map map = (Map) ((StateValue) lazyValue6).getValue();
                ComposeUtils.ContentList(list, list2, map, (Boolean) ((StateValue) lazyValue5).getValue(), (ListContext) obj4, this.onDone, composer, 33352);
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
                LazyValue lazyValue7 = (LazyValue) obj4;
                if (lazyValue7.getValue() == null) {
                    CursorQueries.showEmptyState(composerImpl3, 0);
                }
                composerImpl3.endReplaceableGroup(false);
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
        UnitValue unitValue = UnitValue.INSTANCE;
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
