/*
 * Provides a two-argument Compose callback that draws a status element through
 * CursorQueries.composeStatus, using the hex string, callback, boolean and count it was built
 * with. Each invoke forwards the Composer it receives and flags derived from the stored enabled
 * value.
 */
package app.nostr.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import shared.CursorQueries;

import kotlin.jvm.functions.Function2;

public final class ComposeStatusTask extends Lambda implements Function2 {
    public final String hex;
    public final Function0 onDone;
    public final int enabled;
    public final boolean flags;
    public final int count;

    public ComposeStatusTask(String hex, Function0 onDone, boolean flags, int enabled, int count) {
        super(2);
        this.hex = hex;
        this.onDone = onDone;
        this.flags = flags;
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The enabled value gets its low bit set and goes through updateChangedFlags before it is
        // passed as the change flags. The count goes in last, after the flags.
        CursorQueries.composeStatus(this.hex, this.onDone, this.flags, composer, RecomposeScopeImplKt.updateChangedFlags(this.enabled | 1), this.count);
        return Unit.INSTANCE;
    }
}
