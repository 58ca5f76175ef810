/*
 * Frees the error buffer without reading it and returns an InternalException with a fixed message,
 * rather than throwing it.
 */
package rust.nostr.protocol;

public final class UnexpectedErrorHandler implements ErrorHandler {
   public static final UnexpectedErrorHandler INSTANCE = new UnexpectedErrorHandler();

   @Override
   public final Object handleError(RustBuffer.ByValue errorBuffer) {
      RustBufferHelper.free(errorBuffer);
      return new InternalException("Unexpected CALL_ERROR");
   }
}
