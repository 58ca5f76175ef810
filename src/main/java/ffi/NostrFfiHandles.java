package ffi;

import rust.nostr.protocol.NostrErrorHandler;

/**
 * The error handler of calls that fail with a NostrException.
 */
public final class NostrFfiHandles {
   public static final NostrErrorHandler errorHandler = new NostrErrorHandler();
}
