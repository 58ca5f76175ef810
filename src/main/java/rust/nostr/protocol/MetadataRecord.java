/*
 * Holds the nine metadata strings as a plain Java value. Converter lowers and lifts them as nine
 * optional strings in one fixed order, so a record can cross to the library in a single buffer.
 */
package rust.nostr.protocol;

import java.nio.ByteBuffer;

/**
 * The fields of profile metadata; null where unset.
 */
public final class MetadataRecord {
   public final String name;
   public final String displayName;
   public final String about;
   public final String website;
   public final String picture;
   public final String banner;
   public final String nip05;
   public final String lud06;
   public final String lud16;

   public MetadataRecord(String name, String displayName, String about, String website, String picture, String banner, String nip05, String lud06, String lud16) {
      this.name = name;
      this.displayName = displayName;
      this.about = about;
      this.website = website;
      this.picture = picture;
      this.banner = banner;
      this.nip05 = nip05;
      this.lud06 = lud06;
      this.lud16 = lud16;
   }

   private String[] fields() {
      // This order is the wire order. allocationSize and write walk it, and read fills the
      // constructor by the same indexes, so changing one without the other breaks lifting.
      return new String[]{name, displayName, about, website, picture, banner, nip05, lud06, lud16};
   }

   /** Lowers a record as its nine optional strings in order. */
   public static final class Converter implements FfiConverterRustBuffer {
      public static final Converter INSTANCE = new Converter();

      @Override
      public long allocationSize(Object value) {
         // Sums each field's optional-string size, so the buffer grows with the strings' lengths.
         long size = 0L;
         for (String field : ((MetadataRecord) value).fields()) {
            size += OptionalStringConverter.INSTANCE.allocationSize(field);
         }
         return size;
      }

      @Override
      public void write(Object value, ByteBuffer buf) {
         for (String field : ((MetadataRecord) value).fields()) {
            OptionalStringConverter.INSTANCE.write(field, buf);
         }
      }

      @Override
      public Object read(ByteBuffer buf) {
         // Reads exactly nine fields in wire order; index 0 is name and index 8 is lud16.
         String[] fields = new String[9];
         for (int i = 0; i < 9; i++) {
            fields[i] = OptionalStringConverter.INSTANCE.read(buf);
         }
         return new MetadataRecord(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8]);
      }

      @Override
      public Object lift(RustBuffer.ByValue value) {
         // The shared lift frees the buffer and fails if bytes remain after the ninth field.
         return ConverterDefaults.liftFromRustBuffer(this, value);
      }
   }
}
