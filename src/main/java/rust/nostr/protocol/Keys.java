/*
 * Wraps a key pair handle; publicKey asks the library for the public key and wraps the handle it
 * returns in a new PublicKey.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

/**
 * A key pair; signs unsigned events.
 */
public final class Keys extends FfiObject {
   public Keys(Pointer pointer) {
      super(pointer, 10);
   }

   @Override
   public Pointer clonePointer() {
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_keys(handle, status));
   }

   public PublicKey publicKey() {
      return new PublicKey(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_keys_public_key(pointer, status)));
   }
}
