/*
 * Gets and returns RustBuffer structs through the library, each call checked with
 * UnexpectedErrorHandler.
 */
package rust.nostr.protocol;

/**
 * Allocates and frees library buffers through the library.
 */
public final class RustBufferHelper {
   public static RustBuffer.ByValue alloc(long size) {
      RustBuffer.ByValue buffer = CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().ffi_nostr_ffi_rustbuffer_alloc(size, status));
      // A success status with no data pointer is turned into an exception that names the requested
      // size.
      if (buffer.data == null) {
         throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
      }
      return buffer;
   }

   /**
    * Gives the buffer back to the library; it must not be read or written afterwards.
    */
   public static void free(RustBuffer.ByValue buffer) {
      CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> {
         UniffiLibHolder.lib().ffi_nostr_ffi_rustbuffer_free(buffer, status);
         return null;
      });
   }
}
