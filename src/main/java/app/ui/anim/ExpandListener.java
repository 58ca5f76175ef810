/*
 * A three-argument item-content lambda for a lazy list. It ignores its item scope and incoming
 * flags, composes ComposeUtils.AddRelayRow with the captured coroutine scope and onUpdate
 * callback, and returns Unit.
 */
package app.ui.anim;

import androidx.compose.runtime.Composer;
import app.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

/** Item content of the relays list (kind 7): the row that adds a relay by its url. */
public final class ExpandListener extends Lambda implements Function3 {
    public final int kind;
    public final CoroutineScope scope;
    public final Function1 onUpdate;

    public ExpandListener(int kind, CoroutineScope scope, Function1 onUpdate) {
        super(3);
        this.kind = kind;
        this.scope = scope;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        // The row gets 0 as its changed flags rather than the incoming ones.
        ComposeUtils.AddRelayRow(this.scope, this.onUpdate, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
