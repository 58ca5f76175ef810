/*
 * Groups four callbacks into one JNA Structure whose fields appear in native memory in the order
 * given by the annotation. Each of the four fields can be set through the full constructor,
 * selectively nulled through the bitmask constructor, or left null by the no-argument constructor.
 * uniffiSetValue overwrites all four from another record of the same type. The nested
 * UniffiByValue subclass shares this layout but is copied whole into native calls instead of being
 * referenced by address.
 */
package rust.nostr.sdk;

import com.sun.jna.Structure;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Four entries, one per public field, in layout order; JNA rejects a mismatch between this list
 * and the declared fields, so they must change together.
 */
@Structure.FieldOrder({"send", "recv", "closeConnection", "uniffiFree"})
public class UniffiVTableCallbackInterfaceWebSocketAdapter extends Structure {
    public UniffiCallbackInterfaceWebSocketAdapterMethod0 send;

    public UniffiCallbackInterfaceWebSocketAdapterMethod1 recv;

    public UniffiCallbackInterfaceWebSocketAdapterMethod2 closeConnection;

    public UniffiCallbackInterfaceFree uniffiFree;

    public UniffiVTableCallbackInterfaceWebSocketAdapter(UniffiCallbackInterfaceWebSocketAdapterMethod0 send, UniffiCallbackInterfaceWebSocketAdapterMethod1 recv, UniffiCallbackInterfaceWebSocketAdapterMethod2 closeConnection, UniffiCallbackInterfaceFree uniffiFree) {
        this.send = send;
        this.recv = recv;
        this.closeConnection = closeConnection;
        this.uniffiFree = uniffiFree;
    }

    // Each set bit in mask leaves the matching argument at its default (null).
    public UniffiVTableCallbackInterfaceWebSocketAdapter(UniffiCallbackInterfaceWebSocketAdapterMethod0 send, UniffiCallbackInterfaceWebSocketAdapterMethod1 recv, UniffiCallbackInterfaceWebSocketAdapterMethod2 closeConnection, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
        // The fourth field uses bit 8; for example mask 12 (binary 1100) nulls closeConnection and
        // uniffiFree while keeping send and recv.
        this((mask & 1) != 0 ? null : send, (mask & 2) != 0 ? null : recv, (mask & 4) != 0 ? null : closeConnection, (mask & 8) != 0 ? null : uniffiFree);
    }

    public UniffiVTableCallbackInterfaceWebSocketAdapter() {
        // 15 is binary 1111, covering bits 1, 2, 4 and 8, so all four fields start null.
        this(null, null, null, null, 15, null);
    }

    // Only the Java-side fields change here; the native copy is refreshed when JNA next writes the
    // structure or passes it to native code.
    public final void uniffiSetValue(UniffiVTableCallbackInterfaceWebSocketAdapter other) {
        send = other.send;
        recv = other.recv;
        closeConnection = other.closeConnection;
        uniffiFree = other.uniffiFree;
    }

    // Structure.ByValue tells JNA to pass the four pointers inline in a native call rather than a
    // pointer to them.
    public static final class UniffiByValue extends UniffiVTableCallbackInterfaceWebSocketAdapter implements Structure.ByValue {
        public UniffiByValue(UniffiCallbackInterfaceWebSocketAdapterMethod0 send, UniffiCallbackInterfaceWebSocketAdapterMethod1 recv, UniffiCallbackInterfaceWebSocketAdapterMethod2 closeConnection, UniffiCallbackInterfaceFree uniffiFree) {
            super(send, recv, closeConnection, uniffiFree);
        }

        public UniffiByValue(UniffiCallbackInterfaceWebSocketAdapterMethod0 send, UniffiCallbackInterfaceWebSocketAdapterMethod1 recv, UniffiCallbackInterfaceWebSocketAdapterMethod2 closeConnection, UniffiCallbackInterfaceFree uniffiFree, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : send, (mask & 2) != 0 ? null : recv, (mask & 4) != 0 ? null : closeConnection, (mask & 8) != 0 ? null : uniffiFree);
        }

        public UniffiByValue() {
            this(null, null, null, null, 15, null);
        }
    }
}
