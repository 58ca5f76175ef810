package app.nostr.tasks;

import ui.FetchCommand;
import ui.RelayCommand;
import ui.SendEventCommand;

import model.AccountItem;
import model.FormState;

import relay.RelayPool;

import base.UnitValue;

import callbacks.Callback0;
import callbacks.KeyCallback;

import lambdas.FunctionImpl;

/**
 * Runs one of five send actions chosen by kind and then calls onDone. Kinds 0 and 1 need source to
 * be a FormState, or the cast throws ClassCastException.
 */
public final class SendEventTask extends FunctionImpl implements Callback0 {
    public final int kind;
    public final AccountItem source;
    public final Callback0 onDone;
    public final KeyCallback sink;
    public final RelayPool relays;

    public SendEventTask(KeyCallback sink, AccountItem source, RelayPool relays, Callback0 onDone, int kind) {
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
                this.sink.send(new FetchCommand(((FormState) this.source).event, this.relays));
                this.onDone.invoke();
                return;
            case 1:
                this.sink.send(new RelayCommand(((FormState) this.source).event, this.relays));
                this.onDone.invoke();
                return;
            case 2:
                this.sink.send(new FetchCommand(this.source.relayUrl(), this.relays));
                this.onDone.invoke();
                return;
            case 3:
                this.sink.send(new RelayCommand(this.source.relayUrl(), this.relays));
                this.onDone.invoke();
                return;
            default:
                this.sink.send(new SendEventCommand(this.source.hex(), this.relays));
                this.onDone.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                run();
                return UnitValue.INSTANCE;
            case 1:
                run();
                return UnitValue.INSTANCE;
            case 2:
                run();
                return UnitValue.INSTANCE;
            case 3:
                run();
                return UnitValue.INSTANCE;
            default:
                run();
                return UnitValue.INSTANCE;
        }
    }
}
