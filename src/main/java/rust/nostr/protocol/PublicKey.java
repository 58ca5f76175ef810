/*
 * Wraps a native public key handle, built by parsing input through the library with
 * NostrErrorHandler so bad input raises an error. Equality, hashing and printing all go through
 * the hex form from toHex, which costs one native call each time.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

/**
 * A public key (x-only secp256k1).
 */
public final class PublicKey extends FfiObject {
   public PublicKey(Pointer pointer) {
      // Type 16 makes PointerFreeAction call free_publickey for this handle.
      super(pointer, 16);
   }

   /** Reads a hex key, an npub or a nostr: URI. */
   public static PublicKey parse(String publicKey) {
      // The string is lowered to a RustBuffer. A parse failure surfaces through NostrErrorHandler
      // before any wrapper is built, and a success wraps the returned handle.
      return new PublicKey(CallStatusChecker.call(NostrErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_publickey_parse(ConverterDefaults.lowerString(publicKey), status)));
   }

   public static PublicKey fromHex(String hex) {
      return new PublicKey(CallStatusChecker.call(NostrErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_publickey_from_hex(ConverterDefaults.lowerString(hex), status)));
   }

   @Override
   public Pointer clonePointer() {
      // Clones the raw handle field and returns a new handle. SequencePublicKeyConverter writes
      // this clone into its buffer, so the library gets its own handle and the wrapper keeps its
      // own.
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_publickey(handle, status));
   }

   public String toHex() {
      return callString((pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_publickey_to_hex(pointer, status));
   }

   public String toBech32() {
      // Bech32 encoding can fail, so it uses NostrErrorHandler rather than UnexpectedErrorHandler;
      // the returned buffer is lifted to a String.
      return ConverterDefaults.liftString(call(NostrErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_publickey_to_bech32(pointer, status)));
   }

   @Override
   public boolean equals(Object other) {
      // Two wrappers holding different handles are equal when their hex strings match; each
      // comparison makes two native calls.
      return other instanceof PublicKey && toHex().equals(((PublicKey) other).toHex());
   }

   @Override
   public int hashCode() {
      // Uses the same hex string as equals, so equal keys always hash alike.
      return toHex().hashCode();
   }

   @Override
   public String toString() {
      return toHex();
   }
}
