/*
 * Pairs a native pointer result with an inline call status, laid out by JNA in FieldOrder. Unlike
 * callStatus, returnValue is never null-checked, so a null pointer is an accepted result.
 * UniffiByValue carries the same layout by value, and uniffiSetValue copies both fields from
 * another instance.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    public Pointer returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public UniffiForeignFutureStructPointer() {
        // Mask 3 replaces both nulls: returnValue becomes Pointer.NULL and callStatus becomes a
        // new ByValue instance.
        this(null, null, 3, null);
    }

    // Set bits in mask select the default value for the matching argument.
    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        // The default for returnValue is Pointer.NULL, which is a Java null.
        this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus) {
        super();
        Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    public final void uniffiSetValue(UniffiForeignFutureStructPointer other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Only the Pointer reference is copied, not the memory it points to, so both instances
        // then address the same native location.
        returnValue = other.returnValue;
        callStatus = other.callStatus;
    }

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
        public UniffiByValue() {
            this(null, null, 3, null);
        }

        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
            Intrinsics.checkNotNullParameter(callStatus, "callStatus");
        }
    }
}
