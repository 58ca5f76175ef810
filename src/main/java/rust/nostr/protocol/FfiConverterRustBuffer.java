package rust.nostr.protocol;

/**
 * A converter whose values cross as a whole library buffer.
 */
public interface FfiConverterRustBuffer extends FfiConverter {
   Object lift(RustBuffer.ByValue value);
}
