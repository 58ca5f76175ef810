/*
 * Fetches a relay information document for a URL. The URL is UTF-8 encoded into a newly allocated
 * Rust buffer and passed to the native constructor with a null optional string lowered into its
 * own buffer. NostrErrorHandler checks the status before the returned handle is wrapped in a
 * RelayInformationDocument.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

public abstract class RelayInformationDocumentFactory {
   public static RelayInformationDocument fromUrl(String url) {
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      ByteBuffer encoded = CodecUtils.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, url, "run(...)");
      // Copy the encoded URL into a freshly allocated Rust buffer
      RustBuffer.ByValue urlBuffer = RustBufferHelper.alloc(encoded.limit());
      urlBuffer.asByteBuffer().put(encoded);
      Pointer pointer =
         UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_relayinformationdocument_get(
            urlBuffer,
            ConverterDefaults.lowerIntoRustBuffer(OptionalStringConverter.INSTANCE, null),
            status
         );
      CallStatusChecker.check(NostrErrorHandler.INSTANCE, status);
      return new RelayInformationDocument(pointer);
   }
}
