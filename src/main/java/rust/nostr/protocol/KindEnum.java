/*
 * Fixes three kind numbers as constants; the public constructor wraps any other.
 */
package rust.nostr.protocol;

/**
 * The event kinds the app names; lowered as their number.
 */
public final class KindEnum {
   public static final KindEnum METADATA = new KindEnum(0);
   public static final KindEnum TEXT_NOTE = new KindEnum(1);
   public static final KindEnum RELAY_LIST = new KindEnum(10002);
   public final int kind;

   public KindEnum(int kind) {
      this.kind = kind;
   }

   RustBuffer.ByValue lower() {
      // Two bytes hold kinds 0 to 65535; the short cast keeps only the low 16 bits.
      RustBuffer.ByValue buffer = RustBufferHelper.alloc(2L);
      buffer.asByteBuffer().putShort((short) kind);
      return buffer;
   }
}
