package app.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Whether the list was last scrolled up, from its first visible index and offset against the
 * previous ones (which it then stores); a change of either also marks the list as moved.
 */
public final class ScrollingUpCheck extends Lambda implements Function0 {
    public final LazyListState listState;
    public final MutableIntState previousIndex;
    public final State moved;
    public final MutableIntState previousOffset;
    public final int kind;

    public ScrollingUpCheck(LazyListState listState, MutableIntState previousIndex, State moved, MutableIntState previousOffset, int kind) {
        super(0);
        this.listState = listState;
        this.previousIndex = previousIndex;
        this.moved = moved;
        this.previousOffset = previousOffset;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int index = this.listState.getFirstVisibleItemIndex();
        int offset = this.listState.getFirstVisibleItemScrollOffset();
        int lastIndex = this.previousIndex.getIntValue();
        int lastOffset = this.previousOffset.getIntValue();
        boolean up = lastIndex != index ? lastIndex > index : lastOffset >= offset;
        if (lastIndex != index || lastOffset != offset) {
            ((MutableState) this.moved).setValue(Boolean.TRUE);
        }
        this.previousIndex.setIntValue(index);
        this.previousOffset.setIntValue(offset);
        return up;
    }
}
