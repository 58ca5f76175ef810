package rust.nostr.protocol;

import com.sun.jna.Structure;
import k3.l_2;
import x3.e_2;

/**
 * JNA lays out memory in this field order, so it must match the native struct: return value first,
 * then call status.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI32 extends Structure {
    public int returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI32() {
        // Mask 3 sets both bits, so the nulls here are replaced: returnValue becomes 0 and
        // callStatus a new instance.
        this(0, null, 3, null);
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
        // For example, mask 2 keeps the given returnValue and replaces only callStatus.
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructI32(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        l_2.N("callStatus", callStatus);
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // callStatus is shared by reference with other, not duplicated.
    public final void uniffiSetValue$lib_release(UniffiForeignFutureStructI32 other) {
        l_2.N("other", other);
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    // Implementing Structure.ByValue makes JNA pass this struct by value, not through a pointer.
    public static final class UniffiByValue extends UniffiForeignFutureStructI32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0, null, 3, null);
        }

        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            l_2.N("callStatus", callStatus);
        }
    }
}
