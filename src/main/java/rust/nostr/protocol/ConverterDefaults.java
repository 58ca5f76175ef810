/*
 * Moves values across the library boundary in whole buffers: lifting reads one and frees it, and
 * lowering allocates one for the caller to pass on. The converters decide the byte layout within.
 */
package rust.nostr.protocol;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

/**
 * Lifting and lowering of whole library buffers, shared by the converters.
 */
public final class ConverterDefaults {
   public static Object liftFromRustBuffer(FfiConverter converter, RustBuffer.ByValue value) {
      ByteBuffer buf = value.asByteBuffer();
      try {
         Object item = converter.read(buf);
         // Leftover bytes mean the converter read less than was written, so the layouts disagree
         // and the lift fails.
         if (buf.hasRemaining()) {
            throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
         }
         return item;
      } finally {
         // Freed in finally, so the buffer is released whether reading succeeds or throws.
         RustBufferHelper.free(value);
      }
   }

   public static RustBuffer.ByValue lowerIntoRustBuffer(FfiConverter converter, Object value) {
      RustBuffer.ByValue buffer = RustBufferHelper.alloc(converter.allocationSize(value));
      ByteBuffer buf = buffer.asByteBuffer();
      converter.write(value, buf);
      // If write fills fewer bytes than allocationSize reserved, say 12 of 16, len becomes 12.
      buffer.len = buf.position();
      return buffer;
   }

   public static String liftString(RustBuffer.ByValue value) {
      try {
         byte[] bytes = new byte[(int) value.len];
         value.asByteBuffer().get(bytes);
         return new String(bytes, Charsets.UTF_8);
      } finally {
         RustBufferHelper.free(value);
      }
   }

   public static RustBuffer.ByValue lowerString(String value) {
      // REPORT makes an unpaired surrogate throw IllegalStateException instead of being replaced.
      ByteBuffer encoded = CodecUtils.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, value, "run(...)");
      RustBuffer.ByValue buffer = RustBufferHelper.alloc(encoded.limit());
      buffer.asByteBuffer().put(encoded);
      return buffer;
   }
}
