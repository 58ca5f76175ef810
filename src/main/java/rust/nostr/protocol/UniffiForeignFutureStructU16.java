/*
 * Describes, for JNA, a native struct made of a 16-bit short result and an inline call status,
 * ordered by FieldOrder. Every constructor path funnels into the two-argument one, which refuses a
 * null callStatus before storing either field. UniffiByValue reuses the layout for by-value
 * passing, and uniffiSetValue copies fields from a second instance.
 */
package rust.nostr.protocol;

import com.sun.jna.Structure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
    // The value is stored as a signed Java short. Bit pattern 0xFFFF reads as -1, and (returnValue
    // & 0xFFFF) recovers 65535.
    public short returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU16() {
        this((short) 0, null, 3, null);
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps a given returnValue such as 7 but swaps callStatus for a new
        // instance.
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public final void uniffiSetValue(UniffiForeignFutureStructU16 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
