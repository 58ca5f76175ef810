/*
 * Draws a String label through MaterialText.text as a Function2 composable, in one of eight styles
 * picked by the kind the caller passes. invoke unboxes the flags and always forwards to
 * invoke$renderText, where every branch starts with the same skip test. The kinds differ in
 * modifier, in their numeric style arguments, in whether a null label is checked first and in
 * whether "#" is prefixed. Kinds 2 and 3 are identical. Kind 5 makes the same call without their
 * null check. Kind 4 and the default branch match each other.
 */
package app.ui2;

import adapters.BasicMarquee;
import adapters.MaterialText;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextLambda extends Lambda implements Function2 {
    /**
     * Values 0 to 6 each select their own case. Any other value renders like kind 4.
     */
    public final int kind;
    /**
     * Kinds 0, 2, 3 and 6 skip drawing when this is null. Kinds 1, 4, 5 and the default branch use
     * it unchecked.
     */
    public final String label;

    public TextLambda(String label, int kind) {
        super(2);
        this.kind = kind;
        this.label = label;
    }

    // Each kind shows the label as Text with its own styling arguments.
    public final void invoke$renderText(Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                // Mask 11 keeps bits 0, 1 and 3. When they equal 2 and getSkipping() is true, skipToGroupEnd() is called
                // and no text is drawn. If the mask matches but getSkipping() is false, the text is still
                // drawn.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                String text = this.label;
                if (text != null) {
                    // Only kind 0 passes a modifier. Every other kind passes null in that
                    // position.
                    Modifier modifier = BasicMarquee.basicMarquee();
                    MaterialText.text(this.label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                            composer, 48, 3072, 122876);
                }
                break;
            }
            case 1:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Same arguments as kind 6, but the label is passed without a null check.
                MaterialText.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
                break;
            // Kinds 2 and 3 run the same code: a null check, then the style arguments also used by
            // kinds 4, 5 and the default branch.
            case 2: {
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                String text = this.label;
                if (text != null) {
                    MaterialText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composer, 0, 3120, 120830);
                }
                break;
            }
            case 3: {
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                String text = this.label;
                if (text != null) {
                    MaterialText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composer, 0, 3120, 120830);
                }
                break;
            }
            case 4:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // There is no null check here, unlike kinds 0, 2, 3 and 6, so label is joined
                // to "#" as is.
                MaterialText.text("#" + this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 0, 3120, 120830);
                break;
            case 5:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Matches kinds 2 and 3, without their null check.
                MaterialText.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                        composer, 0, 3120, 120830);
                break;
            case 6: {
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                String text = this.label;
                if (text != null) {
                    MaterialText.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                break;
            }
            default:
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // Same output as kind 4: a label of "news" shows as "#news", and a null label
                // becomes "#null" through Java string concatenation.
                MaterialText.text("#" + this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                        1, 0, null, null, composer, 0, 3120, 120830);
                break;
        }
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every case makes the same call, and kind is checked again inside invoke$renderText.
        switch (this.kind) {
            case 0:
                invoke$renderText((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 1:
                invoke$renderText((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 2:
                invoke$renderText((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 3:
                invoke$renderText((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 4:
                invoke$renderText((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 5:
                invoke$renderText((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            case 6:
                invoke$renderText((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            default:
                invoke$renderText((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
        }
    }
}
