/*
 * Wraps an event kind handle, built from a KindEnum, and reads it back as a number or compares it
 * with another KindEnum.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

/**
 * An event kind.
 */
public final class Kind extends FfiObject {
   public Kind(Pointer pointer) {
      super(pointer, 11);
   }

   public static Kind fromEnum(KindEnum kindEnum) {
      // The enum is lowered to the two-byte buffer that KindEnum.lower builds.
      return new Kind(CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_kind_from_enum(kindEnum.lower(), status)));
   }

   @Override
   public Pointer clonePointer() {
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_kind(handle, status));
   }

   public int asU16() {
      // The mask reads the 16 bits as unsigned, so a raw -1 becomes 65535 and kinds above 32767
      // stay positive.
      return call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_kind_as_u16(pointer, status)) & 0xFFFF;
   }

   public boolean matchEnum(KindEnum kindEnum) {
      return call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_kind_match_enum(pointer, kindEnum.lower(), status)) != 0;
   }
}
