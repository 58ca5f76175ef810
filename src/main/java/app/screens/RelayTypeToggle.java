package app.screens;

import app.nostr.Nip65Relay;
import app.ui.UIEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The read (kind 0) or write (kind 1) checkbox of a relay row: hands the change to changeRelayType. */
public final class RelayTypeToggle extends Lambda implements Function1 {
    public final Function1 changeRelayType;
    public final Nip65Relay relay;
    public final int kind;

    public RelayTypeToggle(Function1 changeRelayType, Nip65Relay relay, int kind) {
        super(1);
        this.changeRelayType = changeRelayType;
        this.relay = relay;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        this.changeRelayType.invoke(new UIEvent.ChangeRelayType(this.relay.url, this.kind == 0));
        return Unit.INSTANCE;
    }
}
