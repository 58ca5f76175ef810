/*
 * Wraps a NIP-19 profile handle: parsed from bech32, it yields a PublicKey and relay strings, and
 * toBech32 encodes it back.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.util.List;

/**
 * A public key with relays (NIP-19 nprofile).
 */
public final class Nip19Profile extends FfiObject {
   public Nip19Profile(Pointer pointer) {
      super(pointer, 15);
   }

   public static Nip19Profile fromBech32(String bech32) {
      // Input the library rejects surfaces as a NostrException.
      return new Nip19Profile(CallStatusChecker.call(NostrErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_nip19profile_from_bech32(ConverterDefaults.lowerString(bech32), status)));
   }

   @Override
   public Pointer clonePointer() {
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_nip19profile(handle, status));
   }

   public PublicKey publicKey() {
      // The key comes back as a new handle, wrapped in a new PublicKey.
      return new PublicKey(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_nip19profile_public_key(pointer, status)));
   }

   public List<String> relays() {
      // The cast takes the lifted sequence to hold strings.
      return (List<String>) SequenceStringConverter.INSTANCE.lift(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_nip19profile_relays(pointer, status)));
   }

   public String toBech32() {
      // Like Nip19Event.toBech32, this uses NostrErrorHandler for the call and lifts the returned
      // string buffer directly.
      return ConverterDefaults.liftString(call(NostrErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_nip19profile_to_bech32(pointer, status)));
   }
}
