/*
 * Encodes an optional list of UnsignedShort values as a flag byte, a four-byte element count and
 * two bytes per element. It decodes that layout into a new ArrayList. A null list is written and
 * read back as a single zero flag byte.
 */
package rust.nostr.protocol;

import collections.IterableSizes;
import numbers.UnsignedLong;
import numbers.UnsignedShort;
import util.LangSupport;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class ShortListConverter implements FfiConverterRustBuffer {
   public static final ShortListConverter INSTANCE = new ShortListConverter();

   @Override
   public final long allocationSize(Object value) {
      List<UnsignedShort> list = (List<UnsignedShort>)value;
      if (list == null) {
         return 1L;
      } else {
         // One size is collected per element and the sizes are then summed. For three elements the
         // result is 3*2+5 = 11 bytes.
         ArrayList<UnsignedLong> sizes = new ArrayList<>(IterableSizes.sizeHint(list));

         // each element takes two bytes
         for (UnsignedShort element : list) {
            sizes.add(new UnsignedLong(2L));
         }

         // one byte for the option flag and four for the length
         return LangSupport.sumOfUnsignedLongs(sizes) + 5L;
      }
   }

   @Override
   public final Object lift(RustBuffer.ByValue value) {
      return (List)ConverterDefaults.liftFromRustBuffer(this, value);
   }

   @Override
   public final void write(Object value, ByteBuffer buf) {
      List<UnsignedShort> list = (List<UnsignedShort>)value;
      if (list == null) {
         buf.put((byte)0);
      } else {
         buf.put((byte)1);
         // This is the element count, not a byte length; read uses it to know how many shorts
         // follow.
         buf.putInt(list.size());

         for (UnsignedShort element : list) {
            // Each element takes exactly two bytes, which matches the per-element size in
            // allocationSize.
            buf.putShort(element.value);
         }
      }
   }

   @Override
   public final Object read(ByteBuffer buf) {
      ArrayList<UnsignedShort> list;
      if (buf.get() == 0) {
         list = null;
      } else {
         // The count is used as read. A negative value makes the ArrayList constructor throw
         // IllegalArgumentException.
         int size = buf.getInt();
         list = new ArrayList<>(size);

         for (int index = 0; index < size; index++) {
            short element = buf.getShort();
            list.add(new UnsignedShort(element));
         }
      }

      return list;
   }
}
