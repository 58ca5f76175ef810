/*
 * Reads one ClientInfo record from a buffer in order: a 4-byte platform ordinal that counts from
 * 1, then name and version, each given as a 4-byte length followed by UTF-8 bytes. The buffer must
 * be positioned at the start of the record, and it is left just past the version.
 */
package rust.nostr.protocol;

import shared.ClientInfo;
import shared.ClientPlatform;

import text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ClientInfoConverter implements u_2 {
    public static ClientInfo d(ByteBuffer buffer) {
        ClientPlatform platform;
        try {
            // The stored value counts from 1. A value of 1 gives the first ClientPlatform
            // constant. A value of 0, or one larger than the number of constants, fails the array
            // index and is rethrown as a RuntimeException.
            platform = ClientPlatform.values()[buffer.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
        // A negative length makes the array allocation throw NegativeArraySizeException. A length
        // larger than the bytes left makes get throw BufferUnderflowException.
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        Charset charset = Charsets.UTF_8;
        String name = new String(bytes, charset);
        byte[] bytes2 = new byte[buffer.getInt()];
        buffer.get(bytes2);
        String version = new String(bytes2, charset);
        ClientInfo clientInfo = new ClientInfo();
        clientInfo.platform = platform;
        clientInfo.name = name;
        clientInfo.version = version;
        return clientInfo;
    }
}
