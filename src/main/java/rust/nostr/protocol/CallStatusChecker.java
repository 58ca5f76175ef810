package rust.nostr.protocol;

import java.util.function.Function;

/**
 * Raises what a library call reported in its status: the lifted error for code 1, an
 * InternalException with the panic message for code 2.
 */
public final class CallStatusChecker {
   public static void check(ErrorHandler errorHandler, UniffiRustCallStatus status) {
      if (status.isSuccess()) {
         return;
      }
      if (status.isError()) {
         Object error = errorHandler.handleError(status.error_buf);
         throw error instanceof RuntimeException ? (RuntimeException) error : new InternalException(String.valueOf(error));
      }
      if (status.isPanic()) {
         if (status.error_buf.len > 0L) {
            throw new InternalException(ConverterDefaults.liftString(status.error_buf));
         }
         throw new InternalException("Rust panic");
      }
      throw new InternalException("Unknown rust call status: " + status.code);
   }

   public static <T> T call(ErrorHandler errorHandler, Function<UniffiRustCallStatus, T> function) {
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      T result = function.apply(status);
      check(errorHandler, status);
      return result;
   }
}
