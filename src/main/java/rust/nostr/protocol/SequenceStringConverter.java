/*
 * Serializes a List<String> as a four-byte count followed by each string in StringConverter's
 * length-prefixed UTF-8 form. read consumes the fields in the order write produces them.
 */
package rust.nostr.protocol;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A list of strings: its count, then each string.
 */
public final class SequenceStringConverter implements FfiConverterRustBuffer {
   public static final SequenceStringConverter INSTANCE = new SequenceStringConverter();

   @Override
   public long allocationSize(Object value) {
      // Starts at 4 for the count. Each string adds StringConverter's estimate of 3 bytes per char
      // plus 4: ["ab", "c"] gives 4 + 10 + 7 = 21.
      long size = 4L;
      for (Object item : (List) value) {
         size += StringConverter.INSTANCE.allocationSize(item);
      }
      return size;
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      List items = (List) value;
      buf.putInt(items.size());
      for (Object item : items) {
         StringConverter.INSTANCE.write(item, buf);
      }
   }

   @Override
   public Object read(ByteBuffer buf) {
      int length = buf.getInt();
      // A negative count makes the ArrayList constructor throw IllegalArgumentException.
      List<String> result = new ArrayList<>(length);
      for (int i = 0; i < length; i++) {
         result.add((String) StringConverter.INSTANCE.read(buf));
      }
      return result;
   }

   @Override
   public Object lift(RustBuffer.ByValue value) {
      return ConverterDefaults.liftFromRustBuffer(this, value);
   }
}
