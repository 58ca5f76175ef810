package rust.nostr.protocol;

/**
 * The companion object of UniffiRustCallStatus; it holds nothing.
 */
public final class UniffiRustCallStatusCompanion {

}
