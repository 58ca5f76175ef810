/*
 * Wraps an event id handle, got from hex or from another call's result, and renders it back as
 * hex.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

/**
 * An event id (32 bytes).
 */
public final class EventId extends FfiObject {
   public EventId(Pointer pointer) {
      super(pointer, 6);
   }

   public static EventId fromHex(String hex) {
      // Hex the library rejects comes back as a NostrException from NostrErrorHandler.
      return new EventId(CallStatusChecker.call(NostrErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_eventid_from_hex(ConverterDefaults.lowerString(hex), status)));
   }

   @Override
   public Pointer clonePointer() {
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_eventid(handle, status));
   }

   public String toHex() {
      return callString((pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_eventid_to_hex(pointer, status));
   }
}
