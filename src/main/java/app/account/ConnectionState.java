package app.account;

import colors.StatusColors;
import common.Intrinsics;
import errors.UnmatchedStateException;

public abstract class ConnectionState {

    /**
     * Only the three singleton states map to a colour. Any other subclass throws
     * UnmatchedStateException.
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
            throw new UnmatchedStateException();
        }
        return colorId;
    }
}
