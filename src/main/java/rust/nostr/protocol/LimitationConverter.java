/*
 * Writes and reads a Limitation in one fixed order: eight ints, then authRequired and
 * paymentRequired, then the lower and upper timestamp limits. No field tags are written, so read
 * must mirror writeValue step for step.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;

/**
 * A Limitation record: eight optional ints, two optional booleans, two optional timestamps.
 */
public final class LimitationConverter {
   public static final LimitationConverter INSTANCE = new LimitationConverter();

   public long sizeOf(Limitation value) {
      // Sizes every field as present: 8 ints at 5 bytes (flag plus 4), 2 booleans at 2 and 2
      // timestamps at 9 (flag plus 8) make 62.
      return 8 * 5L + 2 * 2L + 2 * 9L;
   }

   public void writeValue(Limitation value, ByteBuffer buf) {
      Integer[] ints = {value.maxMessageLength, value.maxSubscriptions, value.maxFilters, value.maxLimit, value.maxSubidLength, value.maxEventTags, value.maxContentLength, value.minPowDifficulty};
      for (Integer limit : ints) {
         OptionalIntegerConverter.writeOptionalInt(buf, limit);
      }
      for (Boolean flag : new Boolean[]{value.authRequired, value.paymentRequired}) {
         // A presence byte comes first, then the 0 or 1 value only when the flag is present.
         buf.put((byte) (flag == null ? 0 : 1));
         if (flag != null) {
            buf.put((byte) (flag ? 1 : 0));
         }
      }
      for (Timestamp timestamp : new Timestamp[]{value.createdAtLowerLimit, value.createdAtUpperLimit}) {
         buf.put((byte) (timestamp == null ? 0 : 1));
         if (timestamp != null) {
            // A timestamp crosses as the eight-byte address of a cloned handle.
            buf.putLong(Pointer.nativeValue(timestamp.clonePointer()));
         }
      }
   }

   public Limitation read(ByteBuffer buf) {
      OptionalIntegerConverter ints = OptionalIntegerConverter.INSTANCE;
      Limitation value = new Limitation();
      value.maxMessageLength = ints.read(buf);
      value.maxSubscriptions = ints.read(buf);
      value.maxFilters = ints.read(buf);
      value.maxLimit = ints.read(buf);
      value.maxSubidLength = ints.read(buf);
      value.maxEventTags = ints.read(buf);
      value.maxContentLength = ints.read(buf);
      value.minPowDifficulty = ints.read(buf);
      // The first get reads the presence byte; only if it is nonzero does the second get read the
      // value.
      value.authRequired = buf.get() == 0 ? null : buf.get() != 0;
      value.paymentRequired = buf.get() == 0 ? null : buf.get() != 0;
      value.createdAtLowerLimit = buf.get() == 0 ? null : new Timestamp(new Pointer(buf.getLong()));
      value.createdAtUpperLimit = buf.get() == 0 ? null : new Timestamp(new Pointer(buf.getLong()));
      return value;
   }
}
