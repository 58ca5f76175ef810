/*
 * Wraps a profile metadata handle: fromJson has the library parse JSON into one, and asJson
 * renders it back.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

/**
 * Profile metadata (NIP-01 kind 0 content).
 */
public final class Metadata extends FfiObject {
   public Metadata(Pointer pointer) {
      super(pointer, 12);
   }

   public static Metadata fromJson(String json) {
      // JSON the library rejects raises a NostrException through NostrErrorHandler instead of
      // producing a handle.
      return new Metadata(CallStatusChecker.call(NostrErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_metadata_from_json(ConverterDefaults.lowerString(json), status)));
   }

   @Override
   public Pointer clonePointer() {
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_metadata(handle, status));
   }

   public String asJson() {
      return callString((pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_metadata_as_json(pointer, status));
   }
}
