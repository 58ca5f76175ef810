/*
 * Wraps only a call status, for native results that carry no value, so the JNA layout from
 * FieldOrder is a single inline UniffiRustCallStatus. Construction, null checking and
 * uniffiSetValue follow the same pattern as the value-carrying structs, just with one field and a
 * one-bit mask. UniffiByValue passes the same layout by value.
 */
package rust.nostr.protocol;

import com.sun.jna.Structure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructVoid() {
        // Mask 1 is the only default bit here, so the null argument is replaced by a new ByValue
        // call status.
        this(null, 1, null);
    }

    // A set bit 1 in mask selects the default call status.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.callStatus = callStatus;
    }

    public final void uniffiSetValue(UniffiForeignFutureStructVoid other) {
        Intrinsics.checkNotNullParameter(other, "other");
        callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue() {
            this(null, 1, null);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
