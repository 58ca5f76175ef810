/*
 * Wraps a Function1 as a Function2 composable slot that passes it to ComposeUtils.UpdateEffect
 * unless the group can be skipped. The caller chooses kind, but the case 0 and default paths run
 * the same steps, so every kind behaves alike.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentSlotLambda extends Lambda implements Function2 {
    /**
     * Handed unchanged to UpdateEffect on each pass that is not skipped.
     */
    public final Function1 content;
    public final int kind;

    public ContentSlotLambda(int kind, Function1 content) {
        super(2);
        this.kind = kind;
        this.content = content;
    }

    public final void invoke$renderContent(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // When the masked bits equal 2 and getSkipping() is true, skipToGroupEnd() is called and UpdateEffect is
                // not. Otherwise content is passed on with flags 0.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                ComposeUtils.UpdateEffect(this.content, composer, 0);
                break;
            default:
                // Worked masks: i = 2 gives 2 & 11 = 2 and may skip. i = 6 also gives 2, because
                // bit 2 is masked out. i = 3 gives 3 and always reaches UpdateEffect.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                ComposeUtils.UpdateEffect(this.content, composer, 0);
                break;
        }
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                invoke$renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                invoke$renderContent((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }
}
