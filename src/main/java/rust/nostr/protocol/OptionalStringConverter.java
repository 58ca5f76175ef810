/*
 * Encodes an optional String as a flag byte, followed when present by a four-byte byte count and
 * the UTF-8 bytes. Reading reverses this.
 */
package rust.nostr.protocol;

import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

public final class OptionalStringConverter implements FfiConverterRustBuffer {
   public static final OptionalStringConverter INSTANCE = new OptionalStringConverter();

   @Override
   public final long allocationSize(Object value) {
      // This is an upper bound rather than the exact encoded size, so a buffer sized from it may
      // have spare room.
      return this.utf8Size((String)value);
   }

   @Override
   public final Object lift(RustBuffer.ByValue value) {
      return ConverterDefaults.liftFromRustBuffer(this, value);
   }

   @Override
   public final void write(Object value, ByteBuffer buf) {
      this.writeString((String)value, buf);
   }

   @Override
   public final String read(ByteBuffer buf) {
      if (buf.get() == 0) {
         return null;
      } else {
         // The four-byte prefix counts bytes, not chars, and sets exactly how many bytes are
         // consumed.
         byte[] bytes = new byte[buf.getInt()];
         buf.get(bytes);
         return new String(bytes, Charsets.UTF_8);
      }
   }

   // At most three bytes per char, plus four for the length and one for the option flag.
   public final long utf8Size(String value) {
      if (value == null) {
         return 1L;
      }
      // For "abc" this gives 3*3+4+1 = 14 bytes, though the real encoding needs only 1+4+3 = 8.
      return value.length() * 3L + 4L + 1L;
   }

   public final void writeString(String value, ByteBuffer buf) {
      if (value == null) {
         buf.put((byte)0);
      } else {
         buf.put((byte)1);
         // The REPORT action makes the encoder signal malformed or unmappable input instead of
         // silently substituting it.
         ByteBuffer encoded = CodecUtils.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, value, "run(...)");
         CodecUtils.writeSized(buf, encoded);
      }
   }
}
