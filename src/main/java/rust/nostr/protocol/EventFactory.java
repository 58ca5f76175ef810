/*
 * Parses JSON text into a native Event: the string is UTF-8 encoded with malformed input reported
 * rather than replaced, copied into a Rust buffer of exactly that length and passed to the native
 * constructor. The returned handle is wrapped after NostrErrorHandler checks the status.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import kotlin.text.Charsets;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

public abstract class EventFactory {
   public static Event fromJson(String json) {
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      ByteBuffer encoded = CodecUtils.encode(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, json, "run(...)");
      // Copy the encoded JSON into a freshly allocated Rust buffer
      RustBuffer.ByValue jsonBuffer = RustBufferHelper.alloc(encoded.limit());
      jsonBuffer.asByteBuffer().put(encoded);
      Pointer pointer = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_event_from_json(jsonBuffer, status);
      CallStatusChecker.check(NostrErrorHandler.INSTANCE, status);
      return new Event(pointer);
   }
}
