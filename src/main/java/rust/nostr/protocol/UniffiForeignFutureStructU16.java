package rust.nostr.protocol;

import com.sun.jna.Structure;
import k3.l_2;
import x3.e_2;

/**
 * Field order sets the native memory layout and must match the native struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
    // Java has no unsigned short; if the native value is unsigned, anything above 32767 reads
    // negative, e.g. 65535 as -1.
    public short returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructU16() {
        // Mask 3 gives returnValue 0 and a new call status in place of the null.
        this((short) 0, null, 3, null);
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
        this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        l_2.N("callStatus", callStatus);
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // callStatus is shared by reference with other.
    public final void uniffiSetValue$lib_release(UniffiForeignFutureStructU16 other) {
        l_2.N("other", other);
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    // Structure.ByValue makes JNA pass this struct by value.
    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3, null);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
            this((mask & 1) != 0 ? 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            l_2.N("callStatus", callStatus);
        }
    }
}
