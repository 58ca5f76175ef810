package rust.nostr.protocol;

/**
 * A library failure the bindings did not expect.
 */
public class InternalException extends RuntimeException {
   public InternalException(String message) {
      super(message);
   }
}
