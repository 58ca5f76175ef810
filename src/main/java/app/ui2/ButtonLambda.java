/*
 * Replays one of two composables with arguments captured at construction, as a Function2 that
 * takes a Composer and a changed-flags Number. The constructor that runs fixes kind. Kind decides
 * how the shared receiver, icon and action fields are cast, and whether
 * ComposeUtils.ExposedDropdownMenu or ComposeUtils.SearchBarContent is called. invoke only unboxes
 * its arguments and hands them to invoke$renderButton. That method ignores the passed flags and
 * derives new ones from the stored changedBits.
 */
package app.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.account.ConnectionState;
import app.ui.ComposeUtils;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Fields hold different types per kind. For kind 0, receiver is an e0_2, icon an ImageVector and action
 * a Function0. For kind 1, they hold a ConnectionState, a CoroutineScope scope and a Function1.
 */
public final class ButtonLambda extends Lambda implements Function2 {
    public final kotlin.Function action;
    /**
     * Flags recorded at construction. Every replay builds its flags from these, not from the
     * Number given to invoke.
     */
    public final int changedBits;
    public final boolean enabled;
    public final Object icon;
    /**
     * Only the constructors set this: 0 for the ImageVector one and 1 for the ConnectionState one.
     * Any value but 0 takes the default branch.
     */
    public final int kind;
    public final Object receiver;
    public final String text;

    public ButtonLambda(RowScope keyHandler, boolean enabled, String text, ImageVector icon, Function0 action, int changedBits) {
        super(2);
        this.kind = 0;
        this.receiver = keyHandler;
        this.enabled = enabled;
        this.text = text;
        this.icon = icon;
        this.action = action;
        this.changedBits = changedBits;
    }

    // Recomposes the wrapped composable with its original arguments.
    public final void invoke$renderButton(Composer composer, int i) {
        switch (this.kind) {
            case 0: {
                // These casts hold only while kind matches what the kind 0 constructor stored. A
                // mismatch would throw ClassCastException here.
                RowScope keyHandler = (RowScope) this.receiver;
                ImageVector icon = (ImageVector) this.icon;
                Function0 onClick = (Function0) this.action;
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so the replayed
                // call is forced to recompose. For example, stored 6 becomes 7.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ComposeUtils.ExposedDropdownMenu(keyHandler, this.enabled, this.text, icon, onClick, composer, changed);
                return;
            }
            default: {
                ConnectionState connectionState = (ConnectionState) this.receiver;
                CoroutineScope scope = (CoroutineScope) this.icon;
                Function1 callback = (Function1) this.action;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The argument order differs from kind 0: text comes first, and the coroutine
                // scope, kept in icon, comes fourth.
                ComposeUtils.SearchBarContent(this.text, this.enabled, connectionState, scope, callback, composer, changed);
                return;
            }
        }
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unitValue = Unit.INSTANCE;
        // Both branches make the same call, and kind is checked again inside invoke$renderButton.
        // changedArg must be a Number, or the unboxing cast throws.
        switch (this.kind) {
            case 0:
                invoke$renderButton((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            default:
                invoke$renderButton((Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }

    public ButtonLambda(String text, boolean enabled, ConnectionState connectionState, CoroutineScope scope, Function1 action, int changedBits) {
        super(2);
        this.kind = 1;
        this.text = text;
        this.enabled = enabled;
        this.receiver = connectionState;
        // The coroutine scope reuses the icon field, which is why icon is typed Object.
        this.icon = scope;
        this.action = action;
        this.changedBits = changedBits;
    }
}
