package scaffold;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import app.ui.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The scaffold of a view with its snackbar host (ComposeUtils.SnackbarScaffold, without top and bottom bar). */
public final class ScreenScaffold {
    private static final Function2<Composer, Integer, Unit> NO_BAR = (composer, changed) -> Unit.INSTANCE;

    public static void SnackbarScaffold(SnackbarHostState snackbar, Function1 onUpdate, Function2 content, Composer composer, int changed) {
        ComposeUtils.SnackbarScaffold(snackbar, NO_BAR, NO_BAR, content, composer, (changed & 0xe) | 0xdb0, 0);
    }
}
