/*
 * Provides the single shared converter between a List of Tag and a native buffer, using the same
 * count-then-addresses layout as the PublicKey list converter. read builds a Tag around each
 * address. write stores a cloned pointer for each tag. allocationSize matches write exactly. lift
 * goes through ConverterDefaults.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Converts lists of Tag values. The layout is a 4-byte count followed by one 8-byte native
 * pointer per item.
 */
public final class SequenceTagConverter implements FfiConverterRustBuffer {
    public static final SequenceTagConverter INSTANCE = new SequenceTagConverter();

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return ConverterDefaults.liftFromRustBuffer(this, value);
    }

    @Override
    public final Object read(ByteBuffer buffer) {
        // The count is a signed int, so a negative value fails in the ArrayList constructor.
        int length = buffer.getInt();
        List<Tag> result = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            // Addresses are read in order, so the list keeps the order it was written in.
            result.add(new Tag(new Pointer(buffer.getLong())));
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
        // For example, two tags need 2 × 8 + 4 = 20 bytes. The size depends only on how many items
        // there are, not on their content.
        return size + 4;
    }

    @Override
    public final void write(Object value, ByteBuffer buffer) {
        List<Tag> items = (List<Tag>) value;
        buffer.putInt(items.size());
        for (Tag item : items) {
            // A clone of each tag's pointer is taken before its address is written.
            buffer.putLong(Pointer.nativeValue(item.clonePointer()));
        }
    }
}
