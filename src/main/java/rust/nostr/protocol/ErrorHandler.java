/*
 * Turns the error buffer returned by a failed native call into an object.
 */
package rust.nostr.protocol;

public interface ErrorHandler {
   Object handleError(RustBuffer.ByValue errorBuffer);
}
