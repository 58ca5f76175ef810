package rust.nostr.protocol;

import com.sun.jna.Pointer;

import collections.Collections2;

import lang.KotlinTypes;

import base.SerializedSize;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Converts lists of k0_2 values. The layout is a 4-byte count followed by one 8-byte native
 * pointer per item.
 */
public final class B_2 implements u_2 {
    public static final B_2 a = new B_2();

    @Override
    public final Object b(RustBuffer.ByValue value) {
        return (List) t_2.b(this, value);
    }

    @Override
    public final Object read(ByteBuffer buffer) {
        // The count is read as a signed int. A negative value makes the ArrayList constructor
        // throw IllegalArgumentException.
        int length = buffer.getInt();
        ArrayList result = new ArrayList(length);
        int i = 0;
        while (i < length) {
            i++;
            Pointer pointer = new Pointer(buffer.getLong());
            result.add(new k0_2(pointer));
        }
        return result;
    }

    @Override
    public final long a(Object value) {
        Iterable items = (List) value;
        ArrayList arrayList = new ArrayList(Collections2.sizeOrDefault(items));
        for (k0_2 item : (Iterable<k0_2>) items) {
            arrayList.add(new SerializedSize(8L));
        }
        return KotlinTypes.sumSizes(arrayList) + 4;
    }

    @Override
    public final void c(Object value, ByteBuffer buffer) {
        List items = (List) value;
        buffer.putInt(items.size());
        Iterator<k0_2> it = items.iterator();
        while (it.hasNext()) {
            k0_2 item = it.next();
            buffer.putLong(Pointer.nativeValue(item.b()));
        }
    }
}
