package app.ui.screens;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an index of the feed list to the key (kind 0) or content type (kind 1) of its item.
 */
public final class ItemKeyLambda extends Lambda implements Function1 {
    public final KeyFactory factory;
    public final List items;
    public final int kind;

    public ItemKeyLambda(KeyFactory factory, List items, int kind) {
        super(1);
        this.factory = factory;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return this.factory.invoke(this.items.get(((Number) index).intValue()));
    }
}
