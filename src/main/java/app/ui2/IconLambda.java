/*
 * Turns an ImageVector and a label into a Function2 composable that draws them with
 * MaterialIcon.icon unless the group can be skipped. The caller supplies kind. Kind 0 passes icon
 * straight through, while every other kind draws nothing when icon is null. The label and the
 * other arguments (null, 0L, 0 and 12) are the same on both paths.
 */
package app.ui2;

import androidx.compose.ui.graphics.vector.ImageVector;
import adapters.MaterialIcon;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class IconLambda extends Lambda implements Function2 {
    public final ImageVector icon;
    public final String label;
    /**
     * 0 selects the path with no null check, and every other value takes the default branch.
     */
    public final int kind;

    public IconLambda(ImageVector icon, String label, int kind) {
        super(2);
        this.kind = kind;
        this.icon = icon;
        this.label = label;
    }

    public final void invoke$renderIcon(Composer composer, int i) {
        switch (this.kind) {
            case 0:
                // When the masked bits equal 2 and getSkipping() is true, skipToGroupEnd() is called and MaterialIcon.icon is not.
                // Otherwise the icon is drawn with flags 0 and 12.
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                MaterialIcon.icon(this.icon, this.label, null, 0L, composer, 0, 12);
                break;
            default: {
                if ((i & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                ImageVector icon = this.icon;
                // With a null icon the pass ends with nothing emitted. Kind 0 has no such check.
                if (icon != null) {
                    MaterialIcon.icon(icon, this.label, null, 0L, composer, 0, 12);
                }
                break;
            }
        }
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                invoke$renderIcon((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            default:
                invoke$renderIcon((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }
}
