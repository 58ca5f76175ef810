/*
 * Lays out a native struct for JNA: a 32-bit int result followed by an inline call status record,
 * in the order FieldOrder fixes. The plain class is the by-reference form, and UniffiByValue marks
 * the same layout for passing or returning by value. Constructors fill both fields, and
 * uniffiSetValue overwrites one instance from another.
 */
package rust.nostr.protocol;

import com.sun.jna.Structure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
    public int returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI32() {
        // Mask 3 has bits 1 and 2 set, so both arguments are discarded: returnValue becomes 0 and
        // callStatus a fresh ByValue instance.
        this(0, null, 3, null);
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Only the Java fields change here, since no write() is called. callStatus is assigned by
    // reference, so afterwards both instances share one status object.
    public final void uniffiSetValue(UniffiForeignFutureStructI32 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
