/*
 * A lazy-item body that composes the captured header composable, unless the changed flags and the
 * composer allow the item to be skipped.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The first item of the feed list: composes the header.
 */
public final class HeaderLambda extends Lambda implements Function3 {
    public final Function2 header;
    public final int kind;

    public HeaderLambda(Function2 header, int kind) {
        super(3);
        this.header = header;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The item is skipped only when changed masked with 81 equals 16 and the composer reports
        // skipping. The header's previous output is then kept.
        if ((((Number) changed).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The header gets 0 as its changed flags, not the incoming ones.
            this.header.invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
