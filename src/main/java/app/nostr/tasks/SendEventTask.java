package app.nostr.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.FetchCommand;
import ui.RelayCommand;
import ui.SendEventCommand;

import model.AccountItem;
import model.FormState;

import relay.RelayPool;

/**
 * Runs one of five send actions chosen by kind and then calls onDone. Kinds 0 and 1 need source to
 * be a FormState, or the cast throws ClassCastException.
 */
public final class SendEventTask extends Lambda implements Function0 {
    public final int kind;
    public final AccountItem source;
    public final Function0 onDone;
    public final Function1 sink;
    public final RelayPool relays;

    public SendEventTask(Function1 sink, AccountItem source, RelayPool relays, Function0 onDone, int kind) {
        super(0);
        this.kind = kind;
        this.sink = sink;
        this.source = source;
        this.relays = relays;
        this.onDone = onDone;
    }

    /**
     * Kinds 0 and 2 send a FetchCommand, and kinds 1 and 3 send a RelayCommand. Any other kind
     * sends a SendEventCommand built from the source's hex. onDone runs only after send returns
     * normally.
     */
    public final void run() {
        switch (this.kind) {
            case 0:
                this.sink.invoke(new FetchCommand(((FormState) this.source).event, this.relays));
                this.onDone.invoke();
                return;
            case 1:
                this.sink.invoke(new RelayCommand(((FormState) this.source).event, this.relays));
                this.onDone.invoke();
                return;
            case 2:
                this.sink.invoke(new FetchCommand(this.source.relayUrl(), this.relays));
                this.onDone.invoke();
                return;
            case 3:
                this.sink.invoke(new RelayCommand(this.source.relayUrl(), this.relays));
                this.onDone.invoke();
                return;
            default:
                this.sink.invoke(new SendEventCommand(this.source.hex(), this.relays));
                this.onDone.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                run();
                return Unit.INSTANCE;
            case 1:
                run();
                return Unit.INSTANCE;
            case 2:
                run();
                return Unit.INSTANCE;
            case 3:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}
