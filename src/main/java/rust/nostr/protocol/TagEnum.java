/*
 * Models the tag variants built by meaning; Hashtag is the only subclass. The Converter writes a
 * four-byte variant number 1, then the hashtag in StringConverter's form.
 */
package rust.nostr.protocol;

import java.nio.ByteBuffer;

/**
 * The tags the app builds by their meaning.
 */
public abstract class TagEnum {
   public static final class Hashtag extends TagEnum {
      public final String hashtag;

      public Hashtag(String hashtag) {
         this.hashtag = hashtag;
      }
   }

   /** Lowers a TagEnum: the variant number, then its fields. */
   public static final class Converter implements FfiConverterRustBuffer {
      public static final Converter INSTANCE = new Converter();

      @Override
      public long allocationSize(Object value) {
         // Four bytes for the variant number plus the string estimate: "nostr" reserves 4 + 5*3 +
         // 4 = 23. The cast fails for any other subclass.
         return 4L + StringConverter.INSTANCE.allocationSize(((Hashtag) value).hashtag);
      }

      @Override
      public void write(Object value, ByteBuffer buf) {
         buf.putInt(1);
         StringConverter.INSTANCE.write(((Hashtag) value).hashtag, buf);
      }

      @Override
      public Object read(ByteBuffer buf) {
         // The variant number is read only to advance the buffer; the result is always a Hashtag.
         buf.getInt();
         return new Hashtag((String) StringConverter.INSTANCE.read(buf));
      }

      @Override
      public Object lift(RustBuffer.ByValue value) {
         return ConverterDefaults.liftFromRustBuffer(this, value);
      }
   }
}
