/*
 * Supplies Compose content for two call sites through one three-argument lambda chosen by kind:
 * kind 3 builds the body of a post's dropdown menu, and every other kind renders an account row
 * inside a lazy list item. The captured values sit in four untyped fields and are cast back in
 * invoke according to kind, so whichever constructor fills them must put each value in the slot
 * its branch reads. Both branches first let Compose skip the call when nothing changed, then emit
 * their content and return Unit.
 */
package app.ui4;

import app.R;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.Account;
import app.account.EventTaskInput;
import app.account.Oneself;
import app.account.Reply;
import app.account.TaskInput;

import app.nostr.tasks.EventBech32Task;
import app.nostr.tasks.SendEventTask;


import app.ui.ComposeUtils;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.EasingKt;

import kotlin.jvm.functions.Function0;


import androidx.activity.compose.ManagedActivityResultLauncher;
import auth.AccountLauncher;


import androidx.compose.ui.layout.SubcomposeLayoutKt;

import androidx.compose.foundation.layout.BoxKt;

import lists.MenuClickLambda;

import androidx.compose.runtime.ComposablesKt;

import androidx.compose.ui.node.ComposeUiNode;


import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;


import androidx.compose.runtime.EffectsKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.LayoutKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ComposeContentLambda extends Lambda implements Function3 {
    /**
     * Fields are read according to kind: for kind 3, K is the TaskInput, L the activity result
     * launcher, M a no-argument callback and N a one-argument callback; for other kinds, K is the
     * AccountLauncher, L the account callback, M the State holding the list and N the State
     * holding the Account.
     */
    public final Object valueK;
    public final Object valueL;
    public final Object valueM;
    public final Object valueN;
    public final int kind;

    /**
     * Fixes kind 4 and stores account in N and items in M, the reverse of the parameter order,
     * because the default branch reads the Account from N and the list from M.
     */
    public ComposeContentLambda(AccountLauncher launcher, Function1 onAccount, State account, State items) {
        super(3);
        this.kind = 4;
        this.valueK = launcher;
        this.valueL = onAccount;
        this.valueN = account;
        this.valueM = items;
    }

    /**
     * Arguments land in K, L, M and N in order, so a kind 3 caller passes the input, launcher,
     * callback and key callback in that order.
     */
    public ComposeContentLambda(Object p0, Object p1, Object p2, Object p3, int kind) {
        super(3);
        this.kind = kind;
        this.valueK = p0;
        this.valueL = p1;
        this.valueM = p2;
        this.valueN = p3;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        Object capturedK = this.valueK;
        Object capturedL = this.valueL;
        Object capturedM = this.valueM;
        Object capturedN = this.valueN;

        // Sentinel that rememberedValue returns when nothing has been stored in the current slot
        // yet.
        Object empty = Composer.Companion.getEmpty();
        Unit valueUnit = Unit.INSTANCE;
        Modifier resultModifier = Modifier.Companion;
        switch (kind) {
            // Dropdown menu body. Shared items come first, then the items that depend on the
            // input's type and author's trust.
            case 3: {
                ColumnScope menuScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(menuScope, "$this$DropdownMenu");
                // Skips the body when the masked flags equal 16 and the composer allows skipping;
                // for example flags 16 give 16 & 81 = 16 and may skip, while 17 give 17 and do
                // not.
                if ((changedFlags & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return valueUnit;
                    }
                }

                TaskInput inputContext = (TaskInput) capturedK;
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) capturedL;
                Function0 callback = (Function0) capturedM;
                Function1 keyCallback = (Function1) capturedN;
                // The shared items are emitted first, so they head the menu above every item that
                // depends on the input.
                PostMenuItems.primaryMenuItems(inputContext, launcher, callback, keyCallback, composer, 64);
                PostMenuItems.secondaryMenuItems(inputContext, launcher, callback, keyCallback, composer, 64);

                // This group wraps the optional parent item so the slot layout stays balanced
                // whether or not the Reply branch emits anything, and it must close before the
                // copy items.
                composer.startReplaceableGroup(-1886755958);

                if (inputContext instanceof Reply) {
                    String string = StringResources_androidKt.stringResource(R.string.menu_go_to_parent, composer, 0);
                    composer.startReplaceableGroup(-1886755820);

                    // The non-short-circuit OR makes the composer check and record all three
                    // values on every pass, which keeps later comparisons aligned with their
                    // slots.
                    boolean reactToEvent = composer.changed(keyCallback)
                            | composer.changed(inputContext) | composer.changed(callback);
                    Object rememberedClick = composer.rememberedValue();
                    // Rebuilds the click lambda only when a captured value changed or nothing was
                    // stored; otherwise the remembered instance is reused across recompositions.
                    if (reactToEvent || rememberedClick == empty) {
                        rememberedClick = new MenuClickLambda(keyCallback, inputContext, callback, 6);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClick = (Function0) rememberedClick;
                    composer.endReplaceableGroup();
                    PostMenuItems.menuItem(string, onClick, false, composer, 0, 4);
                } else {
                    boolean isEventInput = inputContext instanceof EventTaskInput;
                }

                composer.endReplaceableGroup();

                // Clipboard and context come from composition locals, so the copy tasks act on
                // whatever is provided where this menu is shown.
                ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());
                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                String copiedMessage = StringResources_androidKt.stringResource(R.string.menu_nevent_copied, composer, 0);
                // Both bech32 tasks share the same input, context and clipboard and differ only by
                // their last argument (0 and 1).
                PostMenuItems.menuItem(StringResources_androidKt.stringResource(R.string.menu_copy_nevent, composer, 0), new EventBech32Task(inputContext, copiedMessage, context, clipboard, callback, 0), false, composer, 0, 4);

                // The local is reused for the second message; the first task already holds its own
                // string.
                copiedMessage = StringResources_androidKt.stringResource(R.string.menu_text_copied, composer, 0);
                PostMenuItems.menuItem(StringResources_androidKt.stringResource(R.string.menu_copy_text, composer, 0), new EventBech32Task(inputContext, copiedMessage, context, clipboard, callback, 1), false, composer, 0, 4);

                // The send item appears only when the author's trust is Oneself.
                if (inputContext.authorTrust() instanceof Oneself) {
                    PostMenuItems.menuItem(StringResources_androidKt.stringResource(R.string.menu_rebroadcast, composer, 0),
                            new SendEventTask(keyCallback, inputContext, launcher, callback, 4),
                            false, composer, 0, 4);
                }
                break;
            }
            default: {
                // Any kind other than 3 arrives here; the receiver is the lazy list item scope and
                // is only null-checked.
                LazyItemScope itemScope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                if ((changedFlags & 81) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return valueUnit;
                    }
                }
                // Both State values are read during composition, so a change to the account or to
                // the list recomposes this item and redraws the row.
                ComposeUtils.accountItem((Account) ((State) capturedN).getValue(), (AccountLauncher) capturedK, (List) ((State) capturedM).getValue(), (Function1) capturedL, composer, 584);
                break;
            }
        }
        // Unit is returned on every path, including the early skips.
        return valueUnit;
    }
}
