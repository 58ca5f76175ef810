/*
 * Receives a native callback that carries a handle and a one-byte code.
 */
package rust.nostr.protocol;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
    void callback(long handle, byte code);
}
