/*
 * Supplies a three-argument composable that emits nothing and at most skips its group. NavBarIcons
 * wraps the shared INSTANCE as darkStyle.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RowScopeLambda extends Lambda implements Function3 {
    public static final RowScopeLambda INSTANCE = new RowScopeLambda(3);

    public RowScopeLambda(int arity) {
        super(arity);
    }

    // Empty row content: only skips the group when nothing changed and skipping is allowed.
    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope keyHandler = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The receiver is checked for null even though it is never used. Mask example: changed =
        // 16 may skip, while changed = 17 returns without touching the composer.
        Intrinsics.checkNotNullParameter(keyHandler, "$this$null");
        if ((changed & 81) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
