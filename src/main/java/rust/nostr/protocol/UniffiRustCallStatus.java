/*
 * Maps a native call status record: a one-byte code followed by an inline RustBuffer for error
 * data.
 */
package rust.nostr.protocol;

import com.sun.jna.Structure;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public static final UniffiRustCallStatusCompanion Companion = new UniffiRustCallStatusCompanion();
    public byte code;
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    // Any code other than 0, 1 or 2 makes isSuccess, isError and isPanic all return false.
    public final boolean isError() {
        return code == 1;
    }

    public final boolean isPanic() {
        return code == 2;
    }

    public final boolean isSuccess() {
        return code == 0;
    }
}
