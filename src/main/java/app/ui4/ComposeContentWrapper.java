/*
 * Restarts one of five composables with arguments captured earlier: invoke receives a Composer and
 * flags and hands them to renderContent, which picks the target by kind. Kind 0 is a lazy layout,
 * 1 a Material theme, 2 a popup, 3 the top bar slot layout, and any other kind the cursor list.
 * Each branch casts the four untyped fields into that callee's parameter positions, which differ
 * per kind, so constructors and branches must agree on which field holds what.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.ComposeUtils;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import listing.ItemSelection;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import material.TopBarContent;

import widgets.CursorQueries;

import java.util.List;

public final class ComposeContentWrapper extends Lambda implements Function2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * These are the saved masks from the first call: changed gets its lowest bit set before
     * updateChangedFlags, and changed2 is passed through unchanged.
     */
    public final int changed;
    public final int changed2;
    public final int kind;

    /**
     * Fixes kind 3 and stores first in arg3, second in arg1 and third in arg2; case 3 then reads
     * arg0, arg3, arg1, arg2, which restores the order content, first, second, third.
     */
    public ComposeContentWrapper(TopBarContent content, Function2 first, Function2 second, Function2 third, int changed, int changed2) {
        super(2);
        this.kind = 3;
        this.arg0 = content;
        this.arg3 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Takes arg1 before arg0. A call whose fourth argument is statically a Function2 resolves to
     * the next constructor instead, which keeps positional order.
     */
    public ComposeContentWrapper(Object arg1, Object arg0, Object arg2, Object arg3, int changed, int changed2, int kind) {
        super(2);
        this.kind = kind;
        this.arg1 = arg1;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public ComposeContentWrapper(Object arg0, Object arg1, Object arg2, Function2 arg3, int changed, int changed2, int kind) {
        super(2);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
        this.changed2 = changed2;
    }

    public final void renderContent(Composer composer, int flags) {
        int kind = this.kind;
        int changed = this.changed;
        Object arg2 = this.arg2;
        Object arg3 = this.arg3;
        Object arg0 = this.arg0;
        Object arg1 = this.arg1;

        switch (kind) {
            case 0: {
                // Lazy layout and theme read arg0 through arg3 in positional order.
                LazyLayoutKt.LazyLayout((Function0) arg0, (Modifier) arg1, (LazyLayoutPrefetchState) arg2, (Function2) arg3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                return;
            }
            case 1: {
                MaterialThemeKt.MaterialTheme((ColorScheme) arg0, (Shapes) arg1, (Typography) arg2, (Function2) arg3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                return;
            }
            case 2: {
                // Popup takes its position provider from arg1 and its dismiss callback from arg0,
                // the reverse of the two branches above.
                AndroidPopup_androidKt.Popup((PopupPositionProvider) arg1, (Function0) arg0, (PopupProperties) arg2, (Function2) arg3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                return;
            }
            case 3: {
                // Passes arg3 second and arg1 third to undo the field mapping of the kind 3
                // constructor.
                ComposeUtils.slotsLayout((TopBarContent) arg0, (Function2) arg3, (Function2) arg1, (Function2) arg2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                return;
            }
            default: {
                // Also reads arg1 first, here as the Modifier, with arg0 as the list, arg2 as the
                // string and arg3 as the selection.
                CursorQueries.cursorList((Modifier) arg1, (List) arg0, (String) arg2, (ItemSelection) arg3, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed2);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // Every kind takes the same path: the first argument is the Composer and the second the
        // Int flags.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            default: {
                Composer composer = (Composer) arg0;
                int flags = ((Number) arg1).intValue();
                this.renderContent(composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
