/*
 * Provides the single shared converter between a List of PublicKey and a native buffer. read wraps
 * each stored address in a new PublicKey. write stores a freshly cloned pointer for each key.
 * allocationSize reserves exactly the bytes that write uses. lift hands the buffer to
 * ConverterDefaults together with this converter.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts lists of PublicKey values. The layout is a 4-byte count followed by one 8-byte native
 * pointer per item.
 */
public final class SequencePublicKeyConverter implements FfiConverterRustBuffer {
    public static final SequencePublicKeyConverter INSTANCE = new SequencePublicKeyConverter();

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return ConverterDefaults.liftFromRustBuffer(this, value);
    }

    @Override
    public final Object read(ByteBuffer buffer) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException. A count
        // of zero gives an empty list.
        int length = buffer.getInt();
        List<PublicKey> result = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            // Every key built here takes ownership of the address read from the buffer.
            result.add(new PublicKey(new Pointer(buffer.getLong())));
        }
        return result;
    }

    @Override
    public final long allocationSize(Object value) {
        Iterable items = (List) value;
        long size = 0L;
        for (Object item : items) {
            size += 8L;
        }
        // For example, three keys need 3 × 8 + 4 = 28 bytes, and an empty list needs 4.
        return size + 4;
    }

    @Override
    public final void write(Object value, ByteBuffer buffer) {
        List<PublicKey> items = (List<PublicKey>) value;
        buffer.putInt(items.size());
        for (PublicKey item : items) {
            // Each item gives a new clone of its pointer, and only its raw address is written.
            buffer.putLong(Pointer.nativeValue(item.clonePointer()));
        }
    }
}
