package app.profile;

import app.widgets.CursorQueries;

import runtime.Composer;
import runtime.ComposerImpl;

import util.Intrinsics;

import base.UnitValue;

import lazy.LazyItemScope;

import functions.ItemLambda;

import lambda.FunctionImpl;

import java.util.List;

/**
 * Header item that shows a title string resource, optionally followed by the item count.
 */
public final class SectionHeaderItem extends FunctionImpl implements ItemLambda {
    public final int titleRes;
    public final boolean showCount;
    public final List items;

    public SectionHeaderItem(int i, List list, boolean z) {
        super(3);
        this.titleRes = i;
        this.showCount = z;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$item", lazyItemScope);
        // Skip only when the flags report no change and the composer allows it.
        if ((intValue & 81) == 16) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
        }
        String stringResource = Intrinsics.stringResource(this.titleRes, composer);
        // For example, a title "X" with 3 items reads "X (3)". An empty list gives "X (0)".
        if (this.showCount) {
            stringResource = stringResource + " (" + this.items.size() + ")";
        }
        CursorQueries.showText(0, composer, stringResource);
        return UnitValue.INSTANCE;
    }
}
