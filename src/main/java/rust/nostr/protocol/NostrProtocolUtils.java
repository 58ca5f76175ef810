package rust.nostr.protocol;

/**
 * Empty class with no fields or methods.
 */
public final class NostrProtocolUtils {

}
