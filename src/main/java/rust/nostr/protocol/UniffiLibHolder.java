package rust.nostr.protocol;

import com.sun.jna.internal.Cleaner;

/**
 * The nostr-ffi library the bindings call, and the cleaner that frees the handles of wrappers
 * nobody closed.
 */
public final class UniffiLibHolder {
   // No native nostr-ffi library is loaded: its Java replacement stands in.
   private static final UniffiLib INSTANCE = new NostrFfiLibrary();

   public static UniffiLib lib() {
      return INSTANCE;
   }

   public static Cleaner cleaner() {
      return Cleaner.getCleaner();
   }
}
