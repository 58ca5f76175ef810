/*
 * Wraps a native timestamp handle and forwards each query to the native library through
 * UniffiLibHolder. Every method follows the same pattern. It atomically raises callCounter while
 * the counter is above zero, passes a fresh clone of the handle to the native call, and checks the
 * status. Then it lowers the count and frees the handle through the cleaner if the count reached
 * zero. close() gives up the object's own reference, so the handle is freed once no calls remain.
 * The cleaner also runs the free action if the object becomes unreachable.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import com.sun.jna.internal.Cleaner;

import kotlin.text.Charsets;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class Timestamp implements AutoCloseable {
   /**
    * Guards close() so the object's own reference is released at most once, even if close is
    * called repeatedly.
    */
   public final AtomicBoolean closed = new AtomicBoolean(false);
   // One reference for this object plus one for each call in progress; the native handle is freed at zero.
   public final AtomicLong callCounter = new AtomicLong(1L);
   /**
    * This is the owned native pointer. Other native calls receive a clone made from it through
    * clonePointer.
    */
   public final Pointer handle;
   public final Cleaner.Cleanable cleanable;

   public Timestamp(Pointer handle) {
      this.handle = handle;
      // Registers a PointerFreeAction for this handle with the shared cleaner. That action runs
      // when the count drops to zero or when this object is collected.
      this.cleanable = UniffiLibHolder.cleaner().register(this, new PointerFreeAction(handle, 18));
   }

   public static Timestamp fromSecs(long secs) {
      // A status error from the native constructor is passed to UnexpectedErrorHandler.
      return new Timestamp(CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_timestamp_from_secs(secs, status)));
   }

   public static Timestamp now() {
      return new Timestamp(CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_timestamp_now(status)));
   }

   /**
    * Asks native code for a new pointer to the same value. It reads handle without touching
    * callCounter, so every method here takes a count before calling it.
    */
   public final Pointer clonePointer() {
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      Pointer pointer = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_timestamp(handle, status);
      CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
      return pointer;
   }

   public final long asSecs() {
      // Retry until the count can be raised by one. Zero means the handle is already freed,
      // Long.MAX_VALUE would overflow, and a failed compareAndSet means another thread changed it,
      // so the count is reread.
      while(true) {
         long count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(Timestamp.class.getSimpleName().concat(" object has already been destroyed"));
         }

         if (count == Long.MAX_VALUE) {
            break;
         }

         // Holding the extra count stops a close() on another thread from freeing the handle
         // during the native call.
         if (callCounter.compareAndSet(count, count + 1L)) {
            long secs;
            try {
               Pointer pointer = this.clonePointer();
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               secs = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_timestamp_as_secs(pointer, status);
               CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
            } finally {
               // If close() ran during the call, this decrement drops the last reference and frees
               // the handle here.
               if (callCounter.decrementAndGet() == 0L) {
                  cleanable.clean();
               }

            }

            return secs;
         }
      }

      // This is reached only through the break above, when the count sits at Long.MAX_VALUE.
      throw new IllegalStateException(Timestamp.class.getSimpleName().concat(" call counter would overflow"));
   }

   public final String toHumanDatetime() {
      while(true) {
         long count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(Timestamp.class.getSimpleName().concat(" object has already been destroyed"));
         }

         if (count == Long.MAX_VALUE) {
            break;
         }

         if (callCounter.compareAndSet(count, count + 1L)) {
            RustBuffer.ByValue value;
            try {
               Pointer pointer = this.clonePointer();
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               value = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_timestamp_to_human_datetime(pointer, status);
               CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
            } finally {
               if (callCounter.decrementAndGet() == 0L) {
                  cleanable.clean();
               }

            }

            try {
               // The returned RustBuffer holds UTF-8 bytes. Its len is cast to int and the bytes
               // are copied out before the buffer is freed.
               byte[] bytes = new byte[(int)value.len];
               value.asByteBuffer().get(bytes);
               return new String(bytes, Charsets.UTF_8);
            } finally {
               // Freeing in finally releases the native buffer even if decoding throws.
               RustBufferHelper.free(value);
            }
         }
      }

      throw new IllegalStateException(Timestamp.class.getSimpleName().concat(" call counter would overflow"));
   }

   @Override
   public final boolean equals(Object other) {
      // An identity match returns before any counter check, so a closed object still equals
      // itself.
      if (this == other) {
         return true;
      } else if (!(other instanceof Timestamp)) {
         return false;
      } else {
         while(true) {
            long count = callCounter.get();
            if (count == 0L) {
               throw new IllegalStateException(Timestamp.class.getSimpleName().concat(" object has already been destroyed"));
            }

            if (count == Long.MAX_VALUE) {
               break;
            }

            if (callCounter.compareAndSet(count, count + 1L)) {
               byte result;
               try {
                  Pointer pointer = this.clonePointer();
                  UniffiRustCallStatus status = new UniffiRustCallStatus();
                  // Both handles are cloned, but only this object's counter is raised, not the
                  // other object's.
                  result = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_timestamp_uniffi_trait_eq_eq(pointer, ((Timestamp) other).clonePointer(), status);
                  CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
               } finally {
                  if (callCounter.decrementAndGet() == 0L) {
                     cleanable.clean();
                  }

               }

               return result != 0;
            }
         }

         throw new IllegalStateException(Timestamp.class.getSimpleName().concat(" call counter would overflow"));
      }
   }

   @Override
   public final int hashCode() {
      while(true) {
         long count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(Timestamp.class.getSimpleName().concat(" object has already been destroyed"));
         }

         if (count == Long.MAX_VALUE) {
            break;
         }

         if (callCounter.compareAndSet(count, count + 1L)) {
            long hash;
            try {
               Pointer pointer = this.clonePointer();
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               hash = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_timestamp_uniffi_trait_hash(pointer, status);
               CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
            } finally {
               if (callCounter.decrementAndGet() == 0L) {
                  cleanable.clean();
               }

            }

            // The native 64-bit hash is narrowed to its low 32 bits.
            return (int)hash;
         }
      }

      throw new IllegalStateException(Timestamp.class.getSimpleName().concat(" call counter would overflow"));
   }

   @Override
   public final synchronized void close() {
      // Only the first close releases a reference. If calls are in flight, the last one to finish
      // frees the handle.
      if (this.closed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
         this.cleanable.clean();
      }

   }
}
