package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The banner (kind 0) and footer (kind 1) items of the feed list: each runs its action once when
 * it comes into view, so the footer asks for the next page.
 */
public final class ContentLambda extends Lambda implements Function3 {
    public final Function0 action;
    public final int kind;

    public ContentLambda(Function0 action, int kind) {
        super(3);
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changed).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0 action = this.action;
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) scope2 -> {
                action.invoke();
                return (DisposableEffectResult) () -> { };
            }, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
