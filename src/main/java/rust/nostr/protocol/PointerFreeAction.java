/*
 * Frees one native object handle by passing its pointer to the free function picked by a type
 * number. The number must match the one the wrapper passes to its superclass: 16 for PublicKey and
 * 17 for Tag. The call runs through CallStatusChecker with UnexpectedErrorHandler, so a failure
 * status is handled there rather than returned to the caller.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

/**
 * Frees one library object; the type number selects the free function.
 */
public final class PointerFreeAction implements Runnable {
   /**
    * The handle to free; a null pointer makes run do nothing.
    */
   private final Pointer pointer;
   /**
    * Selects the free function; any number the switch does not list falls to the default branch.
    */
   private final int type;

   public PointerFreeAction(Pointer pointer, int type) {
      this.pointer = pointer;
      this.type = type;
   }

   @Override
   public void run() {
      // A null handle was never allocated, so no native call is made.
      if (pointer == null) {
         return;
      }
      UniffiLib lib = UniffiLibHolder.lib();
      CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> {
         // Example: a PublicKey built with type 16 reaches case 16 and calls free_publickey with
         // its pointer.
         switch (type) {
            case 2: lib.uniffi_nostr_ffi_fn_free_coordinate(pointer, status); break;
            case 4: lib.uniffi_nostr_ffi_fn_free_event(pointer, status); break;
            case 6: lib.uniffi_nostr_ffi_fn_free_eventid(pointer, status); break;
            case 8: lib.uniffi_nostr_ffi_fn_free_filter(pointer, status); break;
            case 10: lib.uniffi_nostr_ffi_fn_free_keys(pointer, status); break;
            case 11: lib.uniffi_nostr_ffi_fn_free_kind(pointer, status); break;
            case 12: lib.uniffi_nostr_ffi_fn_free_metadata(pointer, status); break;
            case 13: lib.uniffi_nostr_ffi_fn_free_nip19event(pointer, status); break;
            case 14: lib.uniffi_nostr_ffi_fn_free_relayinformationdocument(pointer, status); break;
            case 15: lib.uniffi_nostr_ffi_fn_free_nip19profile(pointer, status); break;
            case 16: lib.uniffi_nostr_ffi_fn_free_publickey(pointer, status); break;
            case 17: lib.uniffi_nostr_ffi_fn_free_tag(pointer, status); break;
            case 18: lib.uniffi_nostr_ffi_fn_free_timestamp(pointer, status); break;
            // Every unlisted number, such as 3, 9 or 19, frees the pointer as an unsigned event.
            default: lib.uniffi_nostr_ffi_fn_free_unsignedevent(pointer, status); break;
         }
         // CallStatusChecker.call returns the lambda's result, so this void call must still
         // produce a value.
         return null;
      });
   }
}
