package rust.nostr.protocol;

import com.sun.jna.Pointer;

import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

public abstract class RelayInformationDocumentFactory {
   public static RelayInformationDocument fromUrl(String url) {
      ErrorHandler errorHandler = NostrErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      UniffiLib lib = UniffiLibHolder.lib();
      // REPORT makes a string that is not valid UTF-8 fail here instead of being silently
      // replaced.
      ByteBuffer encoded = CodecUtils.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, url, "run(...)");
      // Copy the encoded URL into a freshly allocated Rust buffer
      RustBuffer.ByValue urlBuffer = RustBufferHelper.alloc(encoded.limit());
      // The buffer was sized to encoded.limit(), so the put fills it exactly.
      ByteBuffer target = urlBuffer.asByteBuffer();
      target.put(encoded);
      Pointer pointer =
         lib.uniffi_nostr_ffi_fn_constructor_relayinformationdocument_get(
            urlBuffer,
            ConverterDefaults.lowerIntoRustBuffer(OptionalStringConverter.INSTANCE, null),
            status
         );
      CallStatusChecker.check(errorHandler, status);
      return new RelayInformationDocument(pointer);
   }
}
