/*
 * A lazy-item body that finds the item at the given index, asks builder for that item's composable
 * and invokes it at once. It has no skip check, so the content is invoked on every call, and the
 * scope and incoming flags are not passed on.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * Composes the item at an index of the feed list with the content the builder gives for it.
 */
public final class ItemBuilder extends Lambda implements Function4 {
    public final List items;
    public final Function1 builder;
    public final int kind;

    public ItemBuilder(List items, Function1 builder, int kind) {
        super(4);
        this.items = items;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The boxed index is unwrapped with intValue. An index outside items throws from List.get.
        Object item = this.items.get(((Number) index).intValue());
        ((Function2) this.builder.invoke(item)).invoke(composer, 0);
        // The composable returned by builder has already run with changed flags 0, so only Unit is
        // left to return.
        return Unit.INSTANCE;
    }
}
