package rust.nostr.protocol;

import com.sun.jna.Structure;
import k3.l_2;
import x3.e_2;

/**
 * JNA uses this order for the memory layout, so it must match the native struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {
    public byte returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructI8() {
        // Mask 3 replaces both arguments: returnValue 0 and a new call status, so the null never
        // reaches the fields.
        this((byte) 0, null, 3, null);
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
        // Mask 2, for example, keeps returnValue and substitutes a new callStatus.
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        l_2.N("callStatus", callStatus);
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // callStatus is copied as a reference, so both structs share one status object.
    public final void uniffiSetValue$lib_release(UniffiForeignFutureStructI8 other) {
        l_2.N("other", other);
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    // Structure.ByValue tells JNA to pass this struct by value.
    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements Structure.ByValue {
        public UniffiByValue() {
            this((byte) 0, null, 3, null);
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            l_2.N("callStatus", callStatus);
        }
    }
}
