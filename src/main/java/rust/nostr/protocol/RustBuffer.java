package rust.nostr.protocol;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A byte buffer owned by the library: capacity, length and the data pointer, in that order.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
   public long capacity;
   public long len;
   public Pointer data;

   public static class ByValue extends RustBuffer implements Structure.ByValue {
   }

   public final ByteBuffer asByteBuffer() {
      return data == null ? null : data.getByteBuffer(0L, len).order(ByteOrder.BIG_ENDIAN);
   }
}
