/*
 * Prepares strings for library buffers: encode applies the caller's malformed-input action, and
 * writeSized puts the byte count in front of the bytes.
 */
package rust.nostr.protocol;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

/**
 * Encodes strings for the library: whole, or with a four-byte length in front.
 */
public final class CodecUtils {
   public static ByteBuffer encode(CharsetEncoder encoder, CodingErrorAction action, String value, String expression) {
      try {
         return encoder.onMalformedInput(action).encode(CharBuffer.wrap(value));
      } catch (CharacterCodingException e) {
         throw new IllegalStateException(expression, e);
      }
   }

   public static void writeSized(ByteBuffer buf, ByteBuffer encoded) {
      // encode returns a buffer at position zero, so limit() is its byte count; for "abc" this
      // writes 3, then the three bytes.
      buf.putInt(encoded.limit());
      buf.put(encoded);
   }
}
