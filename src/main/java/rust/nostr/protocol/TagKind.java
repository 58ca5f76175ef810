/*
 * Names a tag kind by its string, with TITLE predefined as "title"; equality and hashing use only
 * the name. The nested Converter writes just the name in StringConverter's form, with no variant
 * number, so a TagKind takes the same bytes as its name string.
 */
package rust.nostr.protocol;

import java.nio.ByteBuffer;

/**
 * The kind of a tag, by its name.
 */
public final class TagKind {
   public static final TagKind TITLE = new TagKind("title");
   /**
    * Must be non-null: equals and hashCode dereference it.
    */
   public final String name;

   public TagKind(String name) {
      this.name = name;
   }

   @Override
   public boolean equals(Object other) {
      // Example: new TagKind("title").equals(TITLE) is true although the two are different
      // instances.
      return other instanceof TagKind && name.equals(((TagKind) other).name);
   }

   @Override
   public int hashCode() {
      return name.hashCode();
   }

   /** Lifts a TagKind from its name. */
   public static final class Converter implements FfiConverterRustBuffer {
      public static final Converter INSTANCE = new Converter();

      @Override
      public long allocationSize(Object value) {
         // "title" reserves 5*3 + 4 = 19 bytes.
         return StringConverter.INSTANCE.allocationSize(((TagKind) value).name);
      }

      @Override
      public void write(Object value, ByteBuffer buf) {
         StringConverter.INSTANCE.write(((TagKind) value).name, buf);
      }

      @Override
      public Object read(ByteBuffer buf) {
         return new TagKind((String) StringConverter.INSTANCE.read(buf));
      }

      @Override
      public Object lift(RustBuffer.ByValue value) {
         return ConverterDefaults.liftFromRustBuffer(this, value);
      }
   }
}
