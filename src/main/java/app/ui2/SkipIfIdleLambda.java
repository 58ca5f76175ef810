/*
 * Supplies an empty two-argument composable whose only effect is to skip its group when the flags
 * allow. Its shared INSTANCE backs NavBarIcons.lightStyle.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SkipIfIdleLambda extends Lambda implements Function2 {
    public static final SkipIfIdleLambda INSTANCE = new SkipIfIdleLambda(2);

    public SkipIfIdleLambda(int arity) {
        super(arity);
    }

    // Empty content: only skips the group when nothing changed and skipping is allowed.
    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed = 2 gives 2 and skips when skipping is allowed. changed = 3 gives 3 and returns
        // without touching the composer.
        if ((((Number) changedArg).intValue() & 11) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
