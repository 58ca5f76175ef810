/*
 * Content lambda for a TextButton row that shows a reply count. variant is the count: 1 uses a
 * singular string, and any other value is written as a number in front of the plural string.
 */
package app.profile;

import app.R;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapters.TextComposables;

public final class TextButtonContent extends Lambda implements Function3 {
    public final int variant;

    public TextButtonContent(int variant) {
        super(3);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope custom = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(custom, "$this$TextButton");
        if ((changed & 81) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Only exactly 1 takes the singular path. 0 and negatives go to the plural one, so 0 reads
        // as "0 " followed by screens_replies.
        if (this.variant == 1) {
            // Each branch opens its own replaceable group with a separate key. Switching between
            // singular and plural therefore replaces the text instead of reusing the other
            // branch's slot.
            composer.startReplaceableGroup(-1779711205);
            TextComposables.Text(StringResources_androidKt.stringResource(R.string.screens_one_reply, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1779711135);
            TextComposables.Text(this.variant + " " + StringResources_androidKt.stringResource(R.string.screens_replies, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            composer.endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}
