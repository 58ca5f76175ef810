package rust.nostr.protocol;

import com.sun.jna.Structure;
import k3.l_2;
import x3.e_2;

/**
 * JNA lays out fields in this order; it must match the native struct.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
    // Being a ByValue structure, the buffer is embedded inline here rather than referenced through
    // a pointer.
    public RustBuffer.ByValue returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructRustBuffer() {
        // Mask 3 replaces both nulls with a new RustBuffer.ByValue and a new call status.
        this(null, null, 3, null);
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
        // For example, mask 1 uses an empty new buffer but keeps the given callStatus.
        this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        l_2.N("returnValue", returnValue);
        l_2.N("callStatus", callStatus);
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Both fields become the same objects as in other; nothing is duplicated.
    public final void uniffiSetValue$lib_release(UniffiForeignFutureStructRustBuffer other) {
        l_2.N("other", other);
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    // Structure.ByValue makes JNA pass this struct by value.
    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
            this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            l_2.N("returnValue", returnValue);
            l_2.N("callStatus", callStatus);
        }
    }
}
