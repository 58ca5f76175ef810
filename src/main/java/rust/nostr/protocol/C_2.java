package rust.nostr.protocol;

import codec.CodecUtils;

import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

public final class C_2 implements FfiConverter {
    public static final C_2 a = new C_2();

    @Override
    public final long allocationSize(Object value) {
        return ((String) value).length() * 3L + 4L;
    }

    @Override
    public final void write(Object value, ByteBuffer buffer) {
        d((String) value, buffer);
    }

    /**
     * Encodes value as UTF-8 with REPORT, so malformed input, such as a lone surrogate, is an
     * error rather than replaced.
     */
    public final void d(String value, ByteBuffer buffer) {
        Charset charset = Charsets.UTF_8;
        CharsetEncoder newEncoder = charset.newEncoder();
        ByteBuffer src = CodecUtils.encode(newEncoder, CodingErrorAction.REPORT, value, "run(...)");
        CodecUtils.writeSized(src, buffer, src);
    }

    @Override
    public final Object read(ByteBuffer buffer) {
        // Reads a 4-byte length, then that many UTF-8 bytes.
        int length = buffer.getInt();
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return new String(bytes, Charsets.UTF_8);
    }
}
