package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;

import app.ui.ComposeUtils;

import java.util.List;
import java.util.Map;

/**
 * Composable content with two layouts picked by the constructor used: kind 0 draws ContentList and
 * kind 1 (in ButtonBarContent.2.java, out of the build) draws ReplyListSection. The fields hold
 * different types per kind, and the casts in renderContent depend on that pairing.
 */
public final class ButtonBarContent extends Lambda implements Function2 {
    public final int kind;
    public final Object value;
    public final Function1 onDone;
    public final State selected;
    public final Object query;
    public final State filter;
    public final State flag;

    /**
     * Kind 0: value holds a CoroutineScope, selected the own relays, query the popular relays, filter
     * their connection statuses and flag whether adding is enabled; query is read back as State.
     */
    public ButtonBarContent(CoroutineScope scope, Function1 onDone, State myRelays, State popularRelays, State statuses, State addEnabled) {
        super(2);
        this.kind = 0;
        this.value = scope;
        this.onDone = onDone;
        this.selected = myRelays;
        this.query = popularRelays;
        this.filter = statuses;
        this.flag = addEnabled;
    }

    public final void renderContent(Composer composer, int changed) {
        switch (this.kind) {
            case 0:
                // Skip only when the changed flags report nothing new and the composer allows
                // skipping. Otherwise everything is drawn again.
                if ((changed & 11) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                List myRelays = (List) this.selected.getValue();
                List popularRelays = (List) ((State) this.query).getValue();
                Map statuses = (Map) this.filter.getValue();
                ComposeUtils.ContentList(myRelays, popularRelays, statuses, (Boolean) this.flag.getValue(), (CoroutineScope) this.value, this.onDone, composer, 33352);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
        }
    }
}
