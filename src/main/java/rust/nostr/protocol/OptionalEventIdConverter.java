/*
 * Encodes an optional EventId as a flag byte followed by its native pointer, stored as an
 * eight-byte long. It also decodes that layout back into a new EventId wrapper.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

public final class OptionalEventIdConverter implements FfiConverterRustBuffer {
   public static final OptionalEventIdConverter INSTANCE = new OptionalEventIdConverter();

   @Override
   public final long allocationSize(Object value) {
      // When null, only the flag byte is written. Otherwise the flag byte plus an eight-byte
      // pointer gives 9.
      return value == null ? 1L : 9L;
   }

   @Override
   public final Object lift(RustBuffer.ByValue value) {
      return ConverterDefaults.liftFromRustBuffer(this, value);
   }

   @Override
   public final void write(Object value, ByteBuffer buf) {
      EventId eventId = (EventId)value;
      if (eventId == null) {
         buf.put((byte)0);
      } else {
         buf.put((byte)1);
         // The pointer written is a native clone, so the EventId passed in keeps its own handle.
         buf.putLong(Pointer.nativeValue(eventId.clonePointer()));
      }
   }

   @Override
   public final Object read(ByteBuffer buf) {
      EventId eventId;
      if (buf.get() == 0) {
         eventId = null;
      } else {
         eventId = new EventId(new Pointer(buf.getLong()));
      }

      return eventId;
   }
}
