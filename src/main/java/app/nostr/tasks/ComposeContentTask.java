package app.nostr.tasks;

import compose.Composer;
import compose.ComposerHelper;

import model.AccountItem;

import relay.RelayPool;

import shared.CursorQueries;

import base.UnitValue;

import callbacks.Callback0;
import callbacks.Callback2;
import callbacks.KeyCallback;

import lambdas.FunctionImpl;

/**
 * A two-argument callback that takes a Composer and an int. Kind 0 renders composeContent, and any
 * other kind renders composePreview.
 */
public final class ComposeContentTask extends FunctionImpl implements Callback2 {
    public final int kind;
    public final int source;
    public final AccountItem onDone;
    public final Callback0 sink;
    public final RelayPool relays;
    public final KeyCallback flags;

    public ComposeContentTask(AccountItem onDone, RelayPool relays, Callback0 sink, KeyCallback flags, int source, int kind) {
        super(2);
        this.kind = kind;
        this.onDone = onDone;
        this.relays = relays;
        this.sink = sink;
        this.flags = flags;
        this.source = source;
    }

    /**
     * The changed flags come from the stored source with bit 0 set. Source 4 gives 5 before
     * updateChangedFlags, and source 5 stays 5.
     */
    public final void render(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                CursorQueries.composeContent(this.onDone, this.relays, this.sink, this.flags, composer, ComposerHelper.updateChangedFlags(this.source | 1));
                return;
            default:
                CursorQueries.composeContentPreview(this.onDone, this.relays, this.sink, this.flags, composer, ComposerHelper.updateChangedFlags(this.source | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a Number, or the casts throw ClassCastException.
        switch (this.kind) {
            case 0:
                render((Composer) obj, ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
            default:
                render((Composer) obj, ((Number) obj2).intValue());
                return UnitValue.INSTANCE;
        }
    }
}
