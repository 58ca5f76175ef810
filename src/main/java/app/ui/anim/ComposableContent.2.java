// Piece of app/ui/anim/ComposableContent.java, out of the build (not-built.txt): cases 2,
// 4 (search field, the search area's), whose callees are not yet.
package app.ui.anim;

import adapters.KeyboardOptionsAdapter;
import adapters.PackedColors;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.FloatCompanionObject;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;

import adapters.MaterialTextFieldColors;

import adapters.SkippableUpdaterBox;


import android.content.Context;

import app.account.Account;
import app.account.DefaultAccount;
import app.account.ExternalAccount;

import app.ui.ComposeUtils;

import app.screens.AccountSettingsRows;

import java.util.List;


import rust.nostr.protocol.PublicKey;

import app.screens.ClickLambda;


/**
 * Renders one of two bodies, chosen by caseId. Case 2 is a full-size lazy column and case 4 is a
 * clipped, focusable text field driven by a MutableState.
 */
final class ComposableContentPiece {
    /**
     * Each case first checks changed and the composer's skipping state. If both allow it, the case
     * returns through skipToGroupEnd, and the previous output of the group stays in place.
     */
    void renderCase(Composer composer, int changed) {
        Alignment topStart = Alignment.Companion.getTopStart();
        // empty is the composer's marker for an unfilled slot. Case 4 compares rememberedValue
        // against it.
        Object empty = Composer.Companion.getEmpty();
        Integer zero = 0;
        Modifier.Companion modifierRoot = Modifier.Companion;
        switch (caseId) {
            case 2:
                // When the flags report no change and the composer is skipping, nothing below runs
                // for this pass.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Slots are forwarded with tag 4, and onClick is cast to LazyListState here rather than
                // treated as a callback.
                LazyDslKt.LazyColumn(SizeKt.fillMaxSize(Modifier.Companion, 1f), null, null, false, null, null, null, false,
                        new r.a_2((List) items, (LazyListState) first, (List) second, (LazyListState) onClick, 4), composer, 6, 254);
                // Case 2 ends here, so it never reaches case 4.
                return;
            case 4: {
                // This is the same skip check as case 2, applied to this case's own group.
                if ((changed & 0xb) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // The modifiers are applied in order: the width is filled first, then the field is
                // clipped, and last the focus requester held in items is attached. Requesting
                // focus on that requester therefore targets this field.
                Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(ClipKt.clip(SizeKt.fillMaxWidth(Modifier.Companion, 1f),
                        y2.d_2.a), (FocusRequester) items);
                MutableState textState = (MutableState) first;
                // Reading getValue during composition subscribes this scope to textState, so any
                // write to the state recomposes the field with the new text.
                String value = (String) textState.getValue();
                TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
                long color;
                // Both color arguments take the same value, PackedColors.transparent.
                long otherColor = color = PackedColors.transparent;
                TextFieldColors colors = MaterialTextFieldColors.colors(0L, 0L, color, otherColor, composer, 2147477503);
                KeyboardOptions keyboardOptions = KeyboardOptionsAdapter.keyboardOptions(2, 3, 17);
                // The same onChange object feeds keyboardActions and is also the key that decides
                // whether the remembered onValueChange is rebuilt.
                Function1 onChange = (Function1) second;
                // keyboardActions is built fresh on every composition; only onValueChange is
                // cached. onClick is cast to Context here.
                KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, new b.g_2(onChange, textState, (Context) onClick, 22), null, 47, null);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The replaceable group pins the changed check and the remembered slot to fixed
                // positions, so they line up with the same slots on every pass.
                composerImpl.startReplaceableGroup(45964662);
                // changed stores onChange in a slot and reports whether it differs from the
                // previous pass. It must run on every pass, or later slots would shift.
                boolean callbackChanged = composerImpl.changed(onChange);
                Object remembered = composerImpl.rememberedValue();
                // Rebuilt when onChange changes or the slot is empty, so the field gets a callback
                // bound to the current onChange and textState.
                if (callbackChanged || remembered == empty) {
                    // The new callback captures both onChange and textState, so it stays bound to
                    // the current pair.
                    remembered = new D.q_2(onChange, textState);
                    // Storing the callback means the next pass finds it instead of empty, and
                    // reuses it until onChange changes.
                    composerImpl.updateRememberedValue(remembered);
                }
                Function1 onValueChange = (Function1) remembered;
                // The group has to be closed before TextField opens its own groups. Otherwise the
                // slot positions would nest inside this group.
                composerImpl.endReplaceableGroup();
                // value and onValueChange bind the field to textState. fieldModifier,
                // keyboardOptions, keyboardActions and the colours built above fill their
                // positional slots.
                TextFieldKt.TextField(value, onValueChange, fieldModifier, false, false, null, null, C2.b_2.a, null, null, null, null, null, false,
                        null, keyboardOptions, keyboardActions, true, 0, 0, null, null, colors, composerImpl, 12582912, 12582912, 0, 3964792);
                // The case returns after emitting the field, so nothing else is composed for it.
                return;
            }
        }
    }
}
