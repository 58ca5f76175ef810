/*
 * Holds a 64-bit long result and an inline call status in the native layout that JNA builds from
 * FieldOrder, so the field order must match the native struct. UniffiByValue is the same layout,
 * flagged to travel by value across native calls. Every constructor chain ends in the two-argument
 * constructor, which rejects a null callStatus.
 */
package rust.nostr.protocol;

import com.sun.jna.Structure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {
    public long returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI64() {
        this(0, null, 3, null);
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiForeignFutureStructI64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // Example: mask 1 with returnValue 42 stores 0 instead, while callStatus passes through
        // unchanged and is still null-checked by the next constructor.
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructI64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // callStatus is copied as a reference, so both instances then share one status object.
    public final void uniffiSetValue(UniffiForeignFutureStructI64 other) {
        Intrinsics.checkNotNullParameter(other, "other");
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
