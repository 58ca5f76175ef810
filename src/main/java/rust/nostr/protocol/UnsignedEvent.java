/*
 * Wraps a native unsigned event handle and reference-counts it. Each method raises callCounter
 * while it is nonzero, passes a fresh clone of the handle to the native library, checks the status
 * and lowers the count. When the count hits zero, the handle is freed through the cleaner. Results
 * come back in one of three forms: new wrappers around returned pointers (author, kind, sign),
 * UTF-8 strings copied out of RustBuffers, or, for id, a value decoded by
 * OptionalEventIdConverter. Only fromJson and sign send errors to NostrErrorHandler; every other
 * call uses UnexpectedErrorHandler.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import com.sun.jna.internal.Cleaner;

import kotlin.text.Charsets;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class UnsignedEvent implements AutoCloseable {
   /**
    * Makes close() release the object's own reference at most once.
    */
   public final AtomicBoolean closed = new AtomicBoolean(false);
   // One reference for this object plus one for each call in progress; the native handle is freed at zero.
   public final AtomicLong callCounter = new AtomicLong(1L);
   /**
    * This is the owned native pointer, freed by the registered PointerFreeAction. Native calls get
    * clones of it.
    */
   public final Pointer handle;
   public final Cleaner.Cleanable cleanable;

   public UnsignedEvent(Pointer handle) {
      this.handle = handle;
      // Registers the free action with the shared cleaner. It runs when the count reaches zero or
      // when this object becomes unreachable.
      this.cleanable = UniffiLibHolder.cleaner().register(this, new PointerFreeAction(handle, 19));
   }

   public static UnsignedEvent fromJson(String json) {
      // The JSON is lowered into a native string buffer. Parse failures are passed to
      // NostrErrorHandler rather than treated as unexpected.
      return new UnsignedEvent(CallStatusChecker.call(NostrErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_unsignedevent_from_json(ConverterDefaults.lowerString(json), status)));
   }

   /**
    * Reads handle without raising callCounter. The public methods call it only after taking their
    * own count.
    */
   public final Pointer clonePointer() {
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      Pointer pointer = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_unsignedevent(handle, status);
      CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
      return pointer;
   }

   public final String toJson() {
      // Take a call reference by compare-and-set. Count 0 means the handle was already freed and
      // throws. Long.MAX_VALUE leaves the loop and throws the overflow error below. A lost race
      // rereads the count and tries again.
      while(true) {
         long count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" object has already been destroyed"));
         }

         if (count == Long.MAX_VALUE) {
            break;
         }

         if (callCounter.compareAndSet(count, count + 1L)) {
            RustBuffer.ByValue value;
            try {
               Pointer pointer = this.clonePointer();
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               value = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_unsignedevent_as_json(pointer, status);
               CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
            } finally {
               // If close() ran during the native call, this decrement is the last one and frees
               // the handle.
               if (callCounter.decrementAndGet() == 0L) {
                  cleanable.clean();
               }

            }

            try {
               // Copies len bytes out of the native buffer and decodes them as UTF-8 before the
               // buffer is freed.
               byte[] bytes = new byte[(int)value.len];
               value.asByteBuffer().get(bytes);
               return new String(bytes, Charsets.UTF_8);
            } finally {
               // Freeing in finally releases the native buffer even when decoding fails.
               RustBufferHelper.free(value);
            }
         }
      }

      // This is reached only when the count stood at Long.MAX_VALUE.
      throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" call counter would overflow"));
   }

   /**
    * Wraps the returned pointer in a new PublicKey, created after this event's reference is
    * dropped.
    */
   public final PublicKey author() {
      while(true) {
         long count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" object has already been destroyed"));
         }

         if (count == Long.MAX_VALUE) {
            break;
         }

         if (callCounter.compareAndSet(count, count + 1L)) {
            Pointer author;
            try {
               Pointer pointer = this.clonePointer();
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               author = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_unsignedevent_author(pointer, status);
               CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
            } finally {
               if (callCounter.decrementAndGet() == 0L) {
                  cleanable.clean();
               }

            }

            return new PublicKey(author);
         }
      }

      throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" call counter would overflow"));
   }

   @Override
   public final synchronized void close() {
      // Drops only the object's own reference. A call in flight keeps the handle alive and frees
      // it on its way out.
      if (this.closed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
         this.cleanable.clean();
      }

   }

   public final EventId id() {
      while(true) {
         long count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" object has already been destroyed"));
         }

         if (count == Long.MAX_VALUE) {
            break;
         }

         if (callCounter.compareAndSet(count, count + 1L)) {
            RustBuffer.ByValue value;
            try {
               Pointer pointer = this.clonePointer();
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               // The id comes back in a RustBuffer using the optional-EventId layout: a flag byte,
               // then a pointer.
               value = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_unsignedevent_id(pointer, status);
               CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
            } finally {
               if (callCounter.decrementAndGet() == 0L) {
                  cleanable.clean();
               }

            }

            // A zero flag byte makes the converter's read return null, so this method can return
            // null.
            return (EventId)OptionalEventIdConverter.INSTANCE.lift(value);
         }
      }

      throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" call counter would overflow"));
   }

   @Override
   public final boolean equals(Object other) {
      // An identity match returns true before any counter check, even for a closed object.
      if (this == other) {
         return true;
      } else if (!(other instanceof UnsignedEvent)) {
         return false;
      } else {
         while(true) {
            long count = callCounter.get();
            if (count == 0L) {
               throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" object has already been destroyed"));
            }

            if (count == Long.MAX_VALUE) {
               break;
            }

            if (callCounter.compareAndSet(count, count + 1L)) {
               byte result;
               try {
                  Pointer pointer = this.clonePointer();
                  UniffiRustCallStatus status = new UniffiRustCallStatus();
                  // Both handles are cloned, but only this object's counter is raised. The other
                  // object's clone is taken without a count on it.
                  result = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_unsignedevent_uniffi_trait_eq_eq(pointer, ((UnsignedEvent) other).clonePointer(), status);
                  CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
               } finally {
                  if (callCounter.decrementAndGet() == 0L) {
                     cleanable.clean();
                  }

               }

               // Any nonzero byte from the native comparison means equal.
               return result != 0;
            }
         }

         throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" call counter would overflow"));
      }
   }

   @Override
   public final int hashCode() {
      while(true) {
         long count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" object has already been destroyed"));
         }

         if (count == Long.MAX_VALUE) {
            break;
         }

         if (callCounter.compareAndSet(count, count + 1L)) {
            long hash;
            try {
               Pointer pointer = this.clonePointer();
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               hash = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_unsignedevent_uniffi_trait_hash(pointer, status);
               CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
            } finally {
               if (callCounter.decrementAndGet() == 0L) {
                  cleanable.clean();
               }

            }

            // The 64-bit native hash is truncated to its low 32 bits by the int cast.
            return (int)hash;
         }
      }

      throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" call counter would overflow"));
   }

   public final Kind kind() {
      // Same reference loop as toJson. The Kind is built from the returned pointer after the count
      // is released.
      while(true) {
         long count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" object has already been destroyed"));
         }

         if (count == Long.MAX_VALUE) {
            break;
         }

         if (callCounter.compareAndSet(count, count + 1L)) {
            Pointer kind;
            try {
               Pointer pointer = this.clonePointer();
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               kind = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_unsignedevent_kind(pointer, status);
               CallStatusChecker.check(UnexpectedErrorHandler.INSTANCE, status);
            } finally {
               if (callCounter.decrementAndGet() == 0L) {
                  cleanable.clean();
               }

            }

            return new Kind(kind);
         }
      }

      throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" call counter would overflow"));
   }

   /**
    * Signs this event with the given keys in native code and wraps the result in a new Event.
    * Signing errors go to NostrErrorHandler.
    */
   public final Event sign(Keys keys) {
      while(true) {
         long count = callCounter.get();
         if (count == 0L) {
            throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" object has already been destroyed"));
         }

         if (count == Long.MAX_VALUE) {
            break;
         }

         if (callCounter.compareAndSet(count, count + 1L)) {
            Pointer event;
            try {
               Pointer pointer = this.clonePointer();
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               // keys is cloned alongside this event's handle, and no count is taken on the Keys
               // object.
               event = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_unsignedevent_sign(pointer, keys.clonePointer(), status);
               CallStatusChecker.check(NostrErrorHandler.INSTANCE, status);
            } finally {
               if (callCounter.decrementAndGet() == 0L) {
                  cleanable.clean();
               }

            }

            return new Event(event);
         }
      }

      // This is the overflow case, reached only when the count stood at Long.MAX_VALUE.
      throw new IllegalStateException(UnsignedEvent.class.getSimpleName().concat(" call counter would overflow"));
   }
}
