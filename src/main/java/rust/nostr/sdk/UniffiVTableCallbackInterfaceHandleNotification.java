/*
 * Holds three callback fields in a JNA Structure whose native layout follows the field-order
 * annotation. The fields are filled by one of three constructors: all values, values filtered by a
 * bitmask, or none. uniffiSetValue replaces every field with those of another record.
 * UniffiByValue reuses the layout for records that JNA passes by value.
 */
package rust.nostr.sdk;

import com.sun.jna.Structure;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The order here, not the declaration order below, fixes where each pointer sits in native memory,
 * and every name must match a public field.
 */
@Structure.FieldOrder({"handleMsg", "handle", "uniffiFree"})
public class UniffiVTableCallbackInterfaceHandleNotification extends Structure {
    public UniffiCallbackInterfaceHandleNotificationMethod0 handleMsg;

    public UniffiCallbackInterfaceHandleNotificationMethod1 handle;

    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceHandleNotification(UniffiCallbackInterfaceHandleNotificationMethod0 handleMsg, UniffiCallbackInterfaceHandleNotificationMethod1 handle, UniffiCallbackInterfaceFree uniffiFree) {
        this.handleMsg = handleMsg;
        this.handle = handle;
        this.uniffiFree = uniffiFree;
    }

    // Each set bit in mask leaves the matching argument at its default (null).
    public UniffiVTableCallbackInterfaceHandleNotification(UniffiCallbackInterfaceHandleNotificationMethod0 handleMsg, UniffiCallbackInterfaceHandleNotificationMethod1 handle, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : handleMsg, (mask & 2) != 0 ? null : handle, (mask & 4) != 0 ? null : uniffiFree);
    }

    public UniffiVTableCallbackInterfaceHandleNotification() {
        // With mask 7 (binary 111) all three null bits are set, so handleMsg, handle and
        // uniffiFree all begin null.
        this(null, null, null, 7, null);
    }

    // Copies references, so both records afterwards point at the same callback objects; native
    // memory is only updated when JNA next writes this structure.
    public final void uniffiSetValue(UniffiVTableCallbackInterfaceHandleNotification other) {
        handleMsg = other.handleMsg;
        handle = other.handle;
        uniffiFree = other.uniffiFree;
    }

    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceHandleNotification implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceHandleNotificationMethod0 handleMsg, UniffiCallbackInterfaceHandleNotificationMethod1 handle, UniffiCallbackInterfaceFree uniffiFree) {
            super(handleMsg, handle, uniffiFree);
        }

        public UniffiByValue(UniffiCallbackInterfaceHandleNotificationMethod0 handleMsg, UniffiCallbackInterfaceHandleNotificationMethod1 handle, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
            // Routes through the subclass constructor rather than super, so the mask result keeps
            // the Structure.ByValue marker.
            this((mask & 1) != 0 ? null : handleMsg, (mask & 2) != 0 ? null : handle, (mask & 4) != 0 ? null : uniffiFree);
        }

        public UniffiByValue() {
            this(null, null, null, 7, null);
        }
    }
}
