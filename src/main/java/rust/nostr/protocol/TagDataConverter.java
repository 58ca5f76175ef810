/*
 * Converts a TagData value that holds two lists, strings and coordinates, to and from one buffer.
 * read takes a string count, then each string as a 4-byte length followed by UTF-8 bytes, then a
 * coordinate count and one 8-byte address per coordinate, and wraps each address in d_2. Method c
 * writes the same two sections in the same order, and a estimates the space beforehand. Method b
 * passes this converter to t_2.b and casts the result to TagData. Changing the section order in
 * either read or c alone would break the other.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import collections.Collections2;

import text.Charsets;

import shared.TagData;

import lang.KotlinTypes;

import base.SerializedSize;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TagDataConverter implements u_2 {
    public static final TagDataConverter a = new TagDataConverter();

    @Override
    public final Object b(RustBuffer.ByValue value) {
        return (TagData) t_2.b(this, value);
    }

    @Override
    public final Object read(ByteBuffer buffer) {
        int length = buffer.getInt();
        ArrayList result = new ArrayList(length);
        int i = 0;
        // The counter goes up before the body runs, but the loop still reads exactly length
        // strings.
        while (i < length) {
            i++;
            // Each string has its own 4-byte length, and a negative value fails when the array is
            // allocated.
            int size = buffer.getInt();
            byte[] bytes = new byte[size];
            buffer.get(bytes);
            result.add(new String(bytes, Charsets.UTF_8));
        }
        // The coordinate section starts right after the last string's bytes.
        int length2 = buffer.getInt();
        ArrayList result2 = new ArrayList(length2);
        int i3 = 0;
        while (i3 < length2) {
            i3++;
            result2.add(new d_2(new Pointer(buffer.getLong())));
        }
        return new TagData(result, result2);
    }

    @Override
    public final long a(Object value) {
        TagData tagData = (TagData) value;
        Iterable strings = tagData.strings;
        ArrayList arrayList = new ArrayList(Collections2.sizeOrDefault(strings));
        for (String item : (Iterable<String>) strings) {
            // This uses the same bound as StringConverter: 3 bytes per char plus a 4-byte length.
            long size = item.length() * 3L + 4L;
            arrayList.add(new SerializedSize(size));
        }
        // The + 4 covers the string count. For example, strings ["ab"] give 10 + 4 = 14.
        long stringsSize = KotlinTypes.sumSizes(arrayList) + 4;
        Iterable coordinates = tagData.coordinates;
        ArrayList arrayList2 = new ArrayList(Collections2.sizeOrDefault(coordinates));
        for (d_2 item : (Iterable<d_2>) coordinates) {
            arrayList2.add(new SerializedSize(8L));
        }
        // In that same example, two coordinates add 2 × 8 + 4 = 20, for a total of 34 bytes.
        return KotlinTypes.sumSizes(arrayList2) + 4 + stringsSize;
    }

    @Override
    public final void c(Object value, ByteBuffer buffer) {
        TagData tagData = (TagData) value;
        List strings = tagData.strings;
        // Strings go first here because read expects them before the coordinates.
        buffer.putInt(strings.size());
        Iterator<String> it = strings.iterator();
        while (it.hasNext()) {
            String item = it.next();
            Charset charset = Charsets.UTF_8;
            CharsetEncoder newEncoder = charset.newEncoder();
            // Each string goes through the same UTF-8 encoding with REPORT as StringConverter.writeString.
            ByteBuffer src = CodecUtils.encode(newEncoder, CodingErrorAction.REPORT, item, "run(...)");
            // read expects each string as a 4-byte length followed by its bytes, so whatever
            // transfer puts into the buffer must keep that shape.
            CodecUtils.transfer(src, buffer, src);
        }
        List coordinates = tagData.coordinates;
        buffer.putInt(coordinates.size());
        Iterator<d_2> it2 = coordinates.iterator();
        while (it2.hasNext()) {
            d_2 item2 = it2.next();
            // Only the raw address from a() is written, and read wraps it in a new d_2.
            buffer.putLong(Pointer.nativeValue(item2.a()));
        }
    }
}
