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
        long colorId;
        if (Intrinsics.areEqual(this, Connected.INSTANCE)) {
            colorId = StatusColors.connectedColor;
        } else if (Intrinsics.areEqual(this, Disconnected.INSTANCE)) {
            colorId = StatusColors.disconnectedColor;
        } else if (Intrinsics.areEqual(this, Connecting.INSTANCE)) {
            colorId = StatusColors.connectingColor;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return colorId;
    }
}
