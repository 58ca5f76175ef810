/*
 * Converts strings to and from a 4-byte length followed by UTF-8 bytes. Writes go through
 * CodecUtils with a strict UTF-8 encoder, and reads decode exactly the number of bytes stated.
 */
package rust.nostr.protocol;

import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

public final class StringConverter implements FfiConverter {
    public static final StringConverter INSTANCE = new StringConverter();

    @Override
    public final long allocationSize(Object value) {
        // This is an upper bound, not the exact size: each UTF-16 char takes at most 3 UTF-8
        // bytes. For example, "abc" reserves 13 bytes, but 7 are written.
        return ((String) value).length() * 3L + 4L;
    }

    @Override
    public final void write(Object value, ByteBuffer buffer) {
        writeString((String) value, buffer);
    }

    public final void writeString(String value, ByteBuffer buffer) {
        // REPORT is passed as the error action, so malformed input such as a lone surrogate is not
        // silently replaced.
        ByteBuffer encoded = CodecUtils.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, value, "run(...)");
        CodecUtils.writeSized(buffer, encoded);
    }

    @Override
    public final Object read(ByteBuffer buffer) {
        int length = buffer.getInt();
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        // Decoding with the String constructor replaces invalid byte sequences instead of
        // throwing.
        return new String(bytes, Charsets.UTF_8);
    }
}
