/*
 * Lays out three callback fields as a JNA Structure, so native code can read them as one record in
 * a fixed order. Callers build it with all three callbacks, with a bitmask that nulls some of
 * them, or with no arguments, which leaves every field null. uniffiSetValue later overwrites all
 * three fields from another instance. The nested UniffiByValue subclass keeps the same layout but
 * is passed to native calls by value instead of by pointer.
 */
package rust.nostr.sdk;

import com.sun.jna.Structure;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA checks this list against the public fields and uses its order as the native memory order, so
 * renaming, adding or moving a field means updating this list to match.
 */
@Structure.FieldOrder({"supportPing", "connect", "uniffiFree"})
public class UniffiVTableCallbackInterfaceCustomWebSocketTransport extends Structure {
    public UniffiCallbackInterfaceCustomWebSocketTransportMethod0 supportPing;

    public UniffiCallbackInterfaceCustomWebSocketTransportMethod1 connect;

    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceCustomWebSocketTransport(UniffiCallbackInterfaceCustomWebSocketTransportMethod0 supportPing, UniffiCallbackInterfaceCustomWebSocketTransportMethod1 connect, UniffiCallbackInterfaceFree uniffiFree) {
        this.supportPing = supportPing;
        this.connect = connect;
        this.uniffiFree = uniffiFree;
    }

    // Each set bit in mask leaves the matching argument at its default (null).
    public UniffiVTableCallbackInterfaceCustomWebSocketTransport(UniffiCallbackInterfaceCustomWebSocketTransportMethod0 supportPing, UniffiCallbackInterfaceCustomWebSocketTransportMethod1 connect, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : supportPing, (mask & 2) != 0 ? null : connect, (mask & 4) != 0 ? null : uniffiFree);
    }

    public UniffiVTableCallbackInterfaceCustomWebSocketTransport() {
        // Mask 7 is binary 111, setting bits 1, 2 and 4, so supportPing, connect and uniffiFree
        // all start as null.
        this(null, null, null, 7, null);
    }

    // Assigns the Java fields only, sharing the same callback objects as other; JNA copies them
    // into native memory when the structure is next written or passed to a native call.
    public final void uniffiSetValue(UniffiVTableCallbackInterfaceCustomWebSocketTransport other) {
        supportPing = other.supportPing;
        connect = other.connect;
        uniffiFree = other.uniffiFree;
    }

    // Implementing Structure.ByValue makes JNA copy the whole record into a native call's
    // arguments or return value rather than passing its address.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceCustomWebSocketTransport implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceCustomWebSocketTransportMethod0 supportPing, UniffiCallbackInterfaceCustomWebSocketTransportMethod1 connect, UniffiCallbackInterfaceFree uniffiFree) {
            super(supportPing, connect, uniffiFree);
        }

        public UniffiByValue(UniffiCallbackInterfaceCustomWebSocketTransportMethod0 supportPing, UniffiCallbackInterfaceCustomWebSocketTransportMethod1 connect, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
            // Delegates to this subclass's own three-argument constructor, so a masked build still
            // yields a by-value record.
            this((mask & 1) != 0 ? null : supportPing, (mask & 2) != 0 ? null : connect, (mask & 4) != 0 ? null : uniffiFree);
        }

        public UniffiByValue() {
            this(null, null, null, 7, null);
        }
    }
}
