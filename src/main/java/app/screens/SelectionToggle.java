/*
 * Toggles one string in a list held by a Compose state: a click copies the current list, removes
 * or appends the item and writes the copy back.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A tag chip's click: takes the item out of the selected list when it is in it, else adds it.
 */
public final class SelectionToggle extends Lambda implements Function0 {
    public final boolean contains;
    public final State selected;
    public final String item;
    public final int kind;

    public SelectionToggle(boolean contains, State selected, String item, int kind) {
        super(0);
        this.contains = contains;
        this.selected = selected;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Copying leaves the list the state holds unchanged, so the state receives a distinct list
        // object.
        List list = new ArrayList((List) this.selected.getValue());
        // The branch follows the flag fixed at construction, not a lookup in the copy; remove
        // drops only the first equal entry.
        if (this.contains) {
            list.remove(this.item);
        } else {
            list.add(this.item);
        }
        ((MutableState) this.selected).setValue(list);
        return Unit.INSTANCE;
    }
}
