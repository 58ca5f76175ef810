package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.util.List;

/**
 * An event tag: its kind and its values.
 */
public final class Tag extends FfiObject {
   public Tag(Pointer pointer) {
      super(pointer, 17);
   }

   @Override
   public Pointer clonePointer() {
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_tag(handle, status));
   }

   /** The values, the tag name first. */
   public List<String> asVec() {
      return (List<String>) SequenceStringConverter.INSTANCE.lift(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_tag_as_vec(pointer, status)));
   }
}
