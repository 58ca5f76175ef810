/*
 * Lazy-list item content that draws one of three ProfileComposables rows, chosen by kind, all
 * bound to the same MutableState. The lazy list calls invoke with the item scope, the composer and
 * the changed flags; the row is drawn unless Compose allows the call to skip.
 */
package app.items;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.widgets.ProfileComposables;

/**
 * Lazy list item for the first rows of the metadata editor: kind 1 the name, 2 the display name,
 * any other kind the switch that shows the other fields.
 */
public final class ProfileItemLambda extends Lambda implements Function3 {
    public final MutableState state;
    public final int kind;

    public ProfileItemLambda(MutableState state, int kind) {
        super(3);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter((LazyItemScope) scope, "$this$item");
        // Mask 81 keeps bits 0, 4 and 6, so changed 16 gives 16 and may skip, while 17 gives 17
        // and never does. Even on 16, the body is bypassed only while the composer reports that it
        // is skipping.
        if ((((Number) changedArg).intValue() & 81) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Only 1 and 2 select a field; every other value, including 0 or a negative number, falls
        // through to moreSwitch.
        switch (this.kind) {
            case 1:
                ProfileComposables.nameField(this.state, composer, 0);
                break;
            case 2:
                ProfileComposables.displayNameField(this.state, composer, 0);
                break;
            default:
                ProfileComposables.moreSwitch(this.state, composer, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
