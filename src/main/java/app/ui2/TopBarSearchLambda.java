/*
 * Replays TopBarButtons.TopBarSearch as a Function2 restart lambda. It passes on the selection,
 * enabled flag, label, click action, content callback and two flag values, all captured at
 * construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import topbar.TopBarButtons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TopBarSearchLambda extends Lambda implements Function2 {
    public final int changed;
    /**
     * Passed as TopBarSearch's last argument exactly as given, with no adjustment.
     */
    public final int changedBits;
    public final Function1 content;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final boolean selected;

    public TopBarSearchLambda(boolean selected, boolean enabled, String label, Function0 onClick, Function1 content, int changed, int changedBits) {
        super(2);
        this.selected = selected;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        TopBarButtons.TopBarSearch(this.selected, this.enabled, this.label, this.onClick, this.content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedBits);
        return Unit.INSTANCE;
    }
}
