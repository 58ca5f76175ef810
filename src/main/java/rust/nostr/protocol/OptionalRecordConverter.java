package rust.nostr.protocol;

import ffi.Limitation;

import java.nio.ByteBuffer;

/**
 * Optional record: a flag byte, then whatever RecordConverter writes for the record.
 */
public final class OptionalRecordConverter implements FfiConverterRustBuffer {
   public static final OptionalRecordConverter INSTANCE = new OptionalRecordConverter();

   @Override
   public final long allocationSize(Object value) {
      Limitation record = (Limitation)value;
      if (record == null) {
         return 1L;
      } else {
         long sizeForOption = 1L;
         // The flag byte plus RecordConverter's size, which must cover what writeValue puts out.
         return sizeForOption + RecordConverter.INSTANCE.sizeOf(record);
      }
   }

   @Override
   public final Object lift(RustBuffer.ByValue value) {
      return (Limitation)ConverterDefaults.liftFromRustBuffer(this, value);
   }

   @Override
   public final void write(Object value, ByteBuffer buf) {
      Limitation record = (Limitation)value;
      if (record == null) {
         buf.put((byte)0);
      } else {
         buf.put((byte)1);
         RecordConverter.INSTANCE.writeValue(record, buf);
      }

   }

   @Override
   public final Object read(ByteBuffer buf) {
      // A zero flag yields null; otherwise RecordConverter reads the record that follows.
      return buf.get() == 0 ? null : RecordConverter.INSTANCE.read(buf);
   }
}
