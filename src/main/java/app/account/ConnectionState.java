/*
 * Base of the connection states. It maps the Connected, Disconnected and Connecting singletons to
 * their status colours from StatusColors.
 */
package app.account;

import colors.StatusColors;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConnectionState {

    /**
     * Only the three singleton states map to a colour. Any other subclass throws
     * NoWhenBranchMatchedException.
     */
    public final long getStatusColor() {
        long color;
        // The check uses equals rather than identity. Connected.equals accepts any Connected, so a
        // separately built instance still gets the connected colour.
        if (Intrinsics.areEqual(this, Connected.INSTANCE)) {
            color = StatusColors.connectedColor;
        } else if (Intrinsics.areEqual(this, Disconnected.INSTANCE)) {
            color = StatusColors.disconnectedColor;
        } else if (Intrinsics.areEqual(this, Connecting.INSTANCE)) {
            color = StatusColors.connectingColor;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return color;
    }
}
