/*
 * Subclasses pass a handle and a type number to the constructor and implement clonePointer. Their
 * methods then go through call or callString, so a running call keeps the handle from being freed.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;
import com.sun.jna.internal.Cleaner;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiFunction;

/**
 * A wrapper over a library object handle. close() holds one count and each call in progress holds
 * another; the handle is freed when the count reaches zero, or by the cleaner once unreachable.
 */
public abstract class FfiObject implements AutoCloseable {
   public final AtomicBoolean closed = new AtomicBoolean(false);
   public final AtomicLong callCounter = new AtomicLong(1L);
   public final Pointer handle;
   public final Cleaner.Cleanable cleanable;

   protected FfiObject(Pointer handle, int type) {
      this.handle = handle;
      this.cleanable = UniffiLibHolder.cleaner().register(this, new PointerFreeAction(handle, type));
   }

   public abstract Pointer clonePointer();

   protected final <T> T call(ErrorHandler errorHandler, BiFunction<Pointer, UniffiRustCallStatus, T> function) {
      long count;
      // This is a compare-and-set loop. A zero count means the handle is freed, so no call may
      // start. If another thread changes the count between get and set, the loop retries.
      do {
         count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(getClass().getSimpleName().concat(" object has already been destroyed"));
         }
         // Stopping at Long.MAX_VALUE keeps the increment from wrapping negative.
         if (count == Long.MAX_VALUE) {
            throw new IllegalStateException(getClass().getSimpleName().concat(" call counter would overflow"));
         }
      } while (!callCounter.compareAndSet(count, count + 1L));
      try {
         Pointer pointer = clonePointer();
         return CallStatusChecker.call(errorHandler, status -> function.apply(pointer, status));
      } finally {
         // If close() ran during the call, this decrement frees the handle: the count goes from 2
         // to 1 at close and reaches 0 when the call ends.
         if (callCounter.decrementAndGet() == 0L) {
            cleanable.clean();
         }
      }
   }

   protected final String callString(BiFunction<Pointer, UniffiRustCallStatus, RustBuffer.ByValue> function) {
      return ConverterDefaults.liftString(call(UnexpectedErrorHandler.INSTANCE, function));
   }

   @Override
   public final synchronized void close() {
      // The flag lets only the first close() drop the count; on an idle object the count goes from
      // 1 to 0 and the handle is cleaned at once.
      if (closed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
         cleanable.clean();
      }
   }
}
