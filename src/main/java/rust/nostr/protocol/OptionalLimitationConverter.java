package rust.nostr.protocol;

import java.nio.ByteBuffer;

/**
 * Optional Limitation: a flag byte, then whatever LimitationConverter writes for the record.
 */
public final class OptionalLimitationConverter implements FfiConverterRustBuffer {
   public static final OptionalLimitationConverter INSTANCE = new OptionalLimitationConverter();

   @Override
   public final long allocationSize(Object value) {
      Limitation limitation = (Limitation)value;
      if (limitation == null) {
         return 1L;
      } else {
         // The flag byte plus LimitationConverter's size, which must cover what writeValue puts out.
         return 1L + LimitationConverter.INSTANCE.sizeOf(limitation);
      }
   }

   @Override
   public final Object lift(RustBuffer.ByValue value) {
      return ConverterDefaults.liftFromRustBuffer(this, value);
   }

   @Override
   public final void write(Object value, ByteBuffer buf) {
      Limitation limitation = (Limitation)value;
      if (limitation == null) {
         buf.put((byte)0);
      } else {
         buf.put((byte)1);
         LimitationConverter.INSTANCE.writeValue(limitation, buf);
      }

   }

   @Override
   public final Object read(ByteBuffer buf) {
      // A zero flag yields null; otherwise LimitationConverter reads the record that follows.
      return buf.get() == 0 ? null : LimitationConverter.INSTANCE.read(buf);
   }
}
