/*
 * Wraps a vote button as a two-argument composable function: it keeps the button's label,
 * description, current Vote, line limits, change callback and flags, and each invoke emits the
 * button again through the composer it is given. kind picks the button: 0 gives UpvoteButton and
 * any other value gives DownvoteButton, with the same arguments in the same order.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.ui.ComposeUtils;

import app.vote.Vote;

public final class ActionLambda extends Lambda implements Function2 {
    public final int kind;
    public final String label;
    public final String description;
    public final Vote textStyle;
    public final int maxLines;
    public final int minLines;
    public final Function1 onChange;
    public final int changedBits;

    public ActionLambda(String label, String description, Vote textStyle, int maxLines, int minLines, Function1 onChange, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.label = label;
        this.description = description;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onChange = onChange;
        this.changedBits = flags;
    }

    /**
     * The i argument is not read. The flags passed on are the ones captured at construction with
     * bit 0 forced on, so flags of 0 reach the button as updateChangedFlags(1).
     */
    public final void render(Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Vote textStyle = this.textStyle;
                int maxLines = this.maxLines;
                ComposeUtils.UpvoteButton(this.label, this.description, textStyle, maxLines, this.minLines, this.onChange, composer, changedBits);
                return;
            }
            default: {
                int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                Vote textStyle = this.textStyle;
                int maxLines = this.maxLines;
                ComposeUtils.DownvoteButton(this.label, this.description, textStyle, maxLines, this.minLines, this.onChange, composer, changedBits);
                return;
            }
        }
    }

    /**
     * Casts the first argument to Composer and unboxes the second as a Number, so other argument
     * types throw ClassCastException. Both branches render the same way and return Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            default:
                render((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }
}
