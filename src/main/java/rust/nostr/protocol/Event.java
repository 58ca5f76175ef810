/*
 * Reads the fields of a library event handle. Each getter runs through FfiObject.call, which gives
 * the library a clone of the handle. Object results come back as new handles wrapped in EventId,
 * PublicKey, Timestamp or Kind, while content and JSON are lifted from string buffers.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.util.List;

/**
 * A signed event.
 */
public final class Event extends FfiObject {
   public Event(Pointer pointer) {
      // The 4 goes with the handle to the PointerFreeAction the cleaner runs.
      super(pointer, 4);
   }

   @Override
   public Pointer clonePointer() {
      // Uses the raw handle without touching the call counter; call() invokes it while already
      // holding a count.
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_event(handle, status));
   }

   public EventId id() {
      return new EventId(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_event_id(pointer, status)));
   }

   public PublicKey author() {
      return new PublicKey(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_event_author(pointer, status)));
   }

   public Timestamp createdAt() {
      return new Timestamp(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_event_created_at(pointer, status)));
   }

   public Kind kind() {
      return new Kind(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_event_kind(pointer, status)));
   }

   public List<Tag> tags() {
      // The lifted buffer holds the tag sequence; the cast takes its elements to be Tag.
      return (List<Tag>) SequenceTagConverter.INSTANCE.lift(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_event_tags(pointer, status)));
   }

   public String content() {
      return callString((pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_event_content(pointer, status));
   }

   public String asJson() {
      return callString((pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_event_as_json(pointer, status));
   }

   /** Checks the id and the signature. */
   public boolean verify() {
      // Any nonzero result counts as a passed check.
      return call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_event_verify(pointer, status)) != 0;
   }
}
