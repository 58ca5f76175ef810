/*
 * Encodes an optional Integer as a flag byte (0 for null, 1 otherwise) followed by a four-byte
 * int, and reads the same layout back.
 */
package rust.nostr.protocol;

import java.nio.ByteBuffer;

public final class OptionalIntegerConverter implements FfiConverterRustBuffer {
   public static final OptionalIntegerConverter INSTANCE = new OptionalIntegerConverter();

   public static void writeOptionalInt(ByteBuffer buf, Integer value) {
      if (value == null) {
         buf.put((byte)0);
      } else {
         buf.put((byte)1);
         buf.putInt(value);
      }
   }

   @Override
   public final long allocationSize(Object value) {
      if (value == null) {
         return 1L;
      } else {
         // The flag byte plus a four-byte int gives 5.
         return 5L;
      }
   }

   @Override
   public final Object lift(RustBuffer.ByValue value) {
      return ConverterDefaults.liftFromRustBuffer(this, value);
   }

   @Override
   public final void write(Object value, ByteBuffer buf) {
      writeOptionalInt(buf, (Integer)value);
   }

   @Override
   public final Integer read(ByteBuffer buf) {
      // A zero flag yields null without reading further bytes. Any other flag value reads the int.
      return buf.get() == 0 ? null : buf.getInt();
   }
}
