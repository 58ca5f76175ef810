package rust.nostr.protocol;

import java.nio.ByteBuffer;

/**
 * Writes a value into, and reads it from, a library buffer.
 */
public interface FfiConverter {
   long allocationSize(Object value);

   void write(Object value, ByteBuffer buf);

   Object read(ByteBuffer buf);
}
