package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

/**
 * Optional PublicKey: a flag byte, then its native pointer as an eight-byte long; 9 bytes when
 * present, 1 when null.
 */
public final class OptionalPublicKeyConverter implements FfiConverterRustBuffer {
   public static final OptionalPublicKeyConverter INSTANCE = new OptionalPublicKeyConverter();

   @Override
   public final long allocationSize(Object value) {
      return value == null ? 1L : 9L;
   }

   @Override
   public final Object lift(RustBuffer.ByValue value) {
      return ConverterDefaults.liftFromRustBuffer(this, value);
   }

   @Override
   public final void write(Object value, ByteBuffer buf) {
      PublicKey publicKey = (PublicKey)value;
      if (publicKey == null) {
         buf.put((byte)0);
      } else {
         buf.put((byte)1);
         // A clone is written, so the key passed in keeps its own pointer.
         buf.putLong(Pointer.nativeValue(publicKey.clonePointer()));
      }
   }

   @Override
   public final Object read(ByteBuffer buf) {
      PublicKey publicKey;
      if (buf.get() == 0) {
         publicKey = null;
      } else {
         // The long is turned back into a pointer and wrapped in a new PublicKey.
         publicKey = new PublicKey(new Pointer(buf.getLong()));
      }

      return publicKey;
   }
}
