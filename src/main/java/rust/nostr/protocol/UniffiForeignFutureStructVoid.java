package rust.nostr.protocol;

import com.sun.jna.Structure;
import k3.l_2;
import x3.e_2;

/**
 * Only the status field is present; this struct has no return value.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureStructVoid extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructVoid() {
        // Mask 1 replaces the null with a new call status.
        this(null, 1, null);
    }

    // A set bit 1 in mask selects the default call status.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
        // With bit 1 clear, the given callStatus is kept as is.
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus) {
        super();
        l_2.N("callStatus", callStatus);
        this.callStatus = callStatus;
    }

    // The status object is shared with other, not duplicated.
    public final void uniffiSetValue$lib_release(UniffiForeignFutureStructVoid other) {
        l_2.N("other", other);
        callStatus = other.callStatus;
    }

    // Structure.ByValue makes JNA pass this struct by value.
    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        public UniffiByValue() {
            this(null, 1, null);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, e_2 marker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
            l_2.N("callStatus", callStatus);
        }
    }
}
