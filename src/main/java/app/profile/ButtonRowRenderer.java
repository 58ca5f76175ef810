/*
 * Re-runs ComposeUtils.ResetableLabel with its captured two ints, click callback and flag word, in
 * the shape Compose uses for a recomposition restart lambda.
 */
package app.profile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.ComposeUtils;

public final class ButtonRowRenderer extends Lambda implements Function2 {
    public final int first;
    public final int second;
    public final Function1 onClick;
    public final int third;

    public ButtonRowRenderer(int first, int second, Function1 onClick, int third) {
        super(2);
        this.first = first;
        this.second = second;
        this.onClick = onClick;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Number number = (Number) obj2;
        number.intValue();
        // third is ORed with 1 and passed through updateChangedFlags, and the result becomes the
        // changed word for the call. For example, third 0 goes in as updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.third | 1);
        ComposeUtils.ResetableLabel(this.first, this.second, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
