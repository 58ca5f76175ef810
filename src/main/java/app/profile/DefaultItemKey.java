package app.profile;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.R;
import java.util.Collections;
import kotlin.jvm.functions.Function3;

/** The first item of the relays list (LazyListBuilder): the header of the own relays. */
final class DefaultItemKey {
    static final Function3 Default = new ComposableLambdaImpl(-1508425046, false, new SectionHeaderItem(R.string.relays_my, Collections.emptyList(), false));
}
