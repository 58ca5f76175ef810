/*
 * Provides a two-argument Compose callback that re-renders content by calling a CursorQueries
 * composable with the account, relay pool and two callbacks it was built with. The constructor
 * stores every argument, and kind decides which composable runs each time. Kind 0 draws the full
 * content and any other kind draws the preview. Each call passes the Composer it receives and
 * change flags built from the stored source value.
 */
package app.nostr.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import model.AccountItem;

import relay.RelayPool;

import shared.CursorQueries;

import kotlin.jvm.functions.Function2;

public final class ComposeContentTask extends Lambda implements Function2 {
    public final int kind;
    public final int source;
    public final AccountItem onDone;
    public final Function0 sink;
    public final RelayPool relays;
    public final Function1 flags;

    public ComposeContentTask(AccountItem onDone, RelayPool relays, Function0 sink, Function1 flags, int source, int kind) {
        super(2);
        this.kind = kind;
        this.onDone = onDone;
        this.relays = relays;
        this.sink = sink;
        this.flags = flags;
        this.source = source;
    }

    /**
     * Both branches pass the same five captured values and the same flags, so kind is the only
     * thing that decides which composable runs.
     */
    public final void render(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // The flags come from the stored source value with its low bit set, then adjusted
                // by updateChangedFlags; the changed argument is not what gets forwarded.
                CursorQueries.composeContent(this.onDone, this.relays, this.sink, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(this.source | 1));
                return;
            default:
                CursorQueries.composeContentPreview(this.onDone, this.relays, this.sink, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(this.source | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException before anything is drawn. Both kinds go through render and then
        // return Unit.
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }
}
