package rust.nostr.protocol;

/**
 * The library's error, carrying its message.
 */
public class NostrException extends RuntimeException {
   public NostrException(String message) {
      super(message);
   }
}
