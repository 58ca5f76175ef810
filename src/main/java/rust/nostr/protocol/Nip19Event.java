/*
 * Wraps a NIP-19 event reference handle. fromBech32 parses one, the getters return its event id
 * and relay list, and toBech32 encodes it again.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.util.List;

/**
 * An event reference with its author and relays (NIP-19 nevent).
 */
public final class Nip19Event extends FfiObject {
   public Nip19Event(Pointer pointer) {
      super(pointer, 13);
   }

   public static Nip19Event fromBech32(String bech32) {
      // A bech32 string the library rejects raises a NostrException through NostrErrorHandler.
      return new Nip19Event(CallStatusChecker.call(NostrErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_nip19event_from_bech32(ConverterDefaults.lowerString(bech32), status)));
   }

   @Override
   public Pointer clonePointer() {
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_nip19event(handle, status));
   }

   public EventId eventId() {
      return new EventId(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_nip19event_event_id(pointer, status)));
   }

   public List<String> relays() {
      // The relays come as a string sequence buffer that SequenceStringConverter lifts into a
      // list.
      return (List<String>) SequenceStringConverter.INSTANCE.lift(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_nip19event_relays(pointer, status)));
   }

   public String toBech32() {
      // Encoding can report a library error, so this uses NostrErrorHandler and lifts the string
      // itself; callString would route errors through UnexpectedErrorHandler.
      return ConverterDefaults.liftString(call(NostrErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_nip19event_to_bech32(pointer, status)));
   }
}
