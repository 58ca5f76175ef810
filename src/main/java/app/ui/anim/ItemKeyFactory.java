package app.ui.anim;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Content type per index of an items(list) call that gives none: the item is looked up and null
 * is returned.
 */
public final class ItemKeyFactory extends Lambda implements Function1 {
    public final int kind;
    public final List items;

    public ItemKeyFactory(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
