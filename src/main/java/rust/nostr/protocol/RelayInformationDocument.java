/*
 * Wraps a native relay information document handle from the Rust library and exposes its
 * limitation, equality and hashing through JNA calls. Each forwarding method follows one order: it
 * takes a reference on callCounter with a compare-and-set loop, calls the native function with a
 * cloned pointer, checks the status and releases the reference in finally. close drops the owner's
 * reference. The cleaner action registered in the constructor frees the handle when the counter
 * reaches zero or the object becomes unreachable.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import com.sun.jna.internal.Cleaner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class RelayInformationDocument implements AutoCloseable {
   public final Pointer handle;
   public final Cleaner.Cleanable cleanable;
   public final AtomicBoolean closed = new AtomicBoolean(false);
   /**
    * One reference belongs to the open object and one more to each running call, so a call in
    * progress keeps the handle alive even if close runs concurrently. A new call that sees 0
    * throws instead of touching freed memory.
    */
   public final AtomicLong callCounter = new AtomicLong(1L);

   public RelayInformationDocument(Pointer handle) {
      this.handle = handle;
      this.cleanable = UniffiLibHolder.cleaner().register(this, new PointerFreeAction(handle, 14));
   }

   /**
    * The native getter receives a cloned handle and returns a RustBuffer instead of a new handle.
    */
   public final Limitation getLimitation() {
      // Hold a call reference so the native object stays alive during the call
      long current;
      do {
         current = callCounter.get();
         if (current == 0L) {
            throw new IllegalStateException(RelayInformationDocument.class.getSimpleName() + " object has already been destroyed");
         }

         // Long.MAX_VALUE is rejected because adding one would wrap the counter negative and break
         // the zero checks.
         if (current == Long.MAX_VALUE) {
            throw new IllegalStateException(RelayInformationDocument.class.getSimpleName() + " call counter would overflow");
         }
      } while(!callCounter.compareAndSet(current, current + 1L));

      RustBuffer.ByValue limitationBuffer;
      try {
         Pointer ownPointer = this.clonePointer();
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         limitationBuffer = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_relayinformationdocument_limitation(ownPointer, status);
         CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
      } finally {
         if (callCounter.decrementAndGet() == 0L) {
            this.cleanable.clean();
         }

      }

      // The optional converter lifts the buffer after the finally block, so decoding uses only the
      // returned buffer and never this object's handle.
      return (Limitation)OptionalLimitationConverter.INSTANCE.lift(limitationBuffer);
   }

   public final Pointer clonePointer() {
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      Pointer cloned = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_relayinformationdocument(this.handle, status);
      CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
      return cloned;
   }

   @Override
   public final synchronized void close() {
      // Later closes find the flag already set and do nothing, so close decrements the counter at
      // most once.
      if (this.closed.compareAndSet(false, true)) {
         if (this.callCounter.decrementAndGet() == 0L) {
            this.cleanable.clean();
         }
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelayInformationDocument)) {
         return false;
      } else {
         // Hold a call reference so the native object stays alive during the call
         long current;
         do {
            current = callCounter.get();
            if (current == 0L) {
               throw new IllegalStateException(RelayInformationDocument.class.getSimpleName() + " object has already been destroyed");
            }

            if (current == Long.MAX_VALUE) {
               throw new IllegalStateException(RelayInformationDocument.class.getSimpleName() + " call counter would overflow");
            }
         } while(!callCounter.compareAndSet(current, current + 1L));

         byte result;
         try {
            Pointer ownPointer = this.clonePointer();
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Both sides are passed as freshly cloned pointers, and the native comparison replies
            // with a byte where nonzero means equal.
            result = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_relayinformationdocument_uniffi_trait_eq_eq(ownPointer, ((RelayInformationDocument) other).clonePointer(), status);
            CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
         } finally {
            if (callCounter.decrementAndGet() == 0L) {
               this.cleanable.clean();
            }

         }

         return result != 0;
      }
   }

   @Override
   public final int hashCode() {
      // Hold a call reference so the native object stays alive during the call
      long current;
      do {
         current = callCounter.get();
         if (current == 0L) {
            throw new IllegalStateException(RelayInformationDocument.class.getSimpleName() + " object has already been destroyed");
         }

         if (current == Long.MAX_VALUE) {
            throw new IllegalStateException(RelayInformationDocument.class.getSimpleName() + " call counter would overflow");
         }
      } while(!callCounter.compareAndSet(current, current + 1L));

      long hash;
      try {
         Pointer ownPointer = this.clonePointer();
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         hash = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_relayinformationdocument_uniffi_trait_hash(ownPointer, status);
         CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
      } finally {
         if (callCounter.decrementAndGet() == 0L) {
            this.cleanable.clean();
         }

      }

      // Casting the 64-bit native hash keeps its low 32 bits, so hashes that differ only in the
      // high bits collide.
      return (int)hash;
   }
}
