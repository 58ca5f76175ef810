package rust.nostr.protocol;

import java.nio.ByteBuffer;

/**
 * Lifts a NostrException from an error buffer: the variant number, then the message.
 */
public final class NostrErrorHandler implements ErrorHandler {
   public static final NostrErrorHandler INSTANCE = new NostrErrorHandler();

   @Override
   public Object handleError(RustBuffer.ByValue errorBuffer) {
      try {
         ByteBuffer buf = errorBuffer.asByteBuffer();
         buf.getInt();
         return new NostrException((String) StringConverter.INSTANCE.read(buf));
      } finally {
         RustBufferHelper.free(errorBuffer);
      }
   }
}
