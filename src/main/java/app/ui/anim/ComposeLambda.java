/*
 * Composable Function2 that stores the arguments of one composable call and replays it. invoke
 * always calls renderCase, which casts the stored fields according to caseId. Case 0 calls
 * Crossfade with a plain target, case 1 calls Crossfade with a Transition, case 2 calls
 * DropdownMenuContent, cases 3 to 5 call three AccountSettingsRows functions, and any other id
 * calls showLabeledRow. The fields are untyped slots whose meaning depends on the constructor and
 * the case, and contentAlignment and contentScale carry the call's changed and default bitmasks
 * whatever their names say.
 */
package app.ui.anim;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.material3.MenuKt;

import app.account.ConnectionState;

import app.ui.ComposeUtils;

import app.screens.AccountSettingsRows;

/**
 * Composable lambda that dispatches on {@code caseId} to one of several composable calls.
 */
public final class ComposeLambda extends Lambda implements Function2 {
    public final int caseId;
    public final Object modifier;
    public final Object animationSpec;
    public final Object label;
    public final Object targetState;
    /**
     * Holds a Function0, Function2 or Function3 depending on the case, and is typed only as
     * kotlin.Function.
     */
    public final Function transitionSpec;
    /**
     * Not an alignment: it holds the changed flags of the call being replayed.
     */
    public final int contentAlignment;
    /**
     * Not a scale: it holds the callee's default-argument mask.
     */
    public final int contentScale;

    /**
     * Always sets caseId 5. renderCase then reads modifier as f3.i_2, animationSpec and label as
     * String, and targetState and transitionSpec as Function0.
     */
    public ComposeLambda(f3.i_2 var1, String var2, String var3, Function0 var4, Function0 var5, int var6, int var7) {
        super(2);
        this.caseId = 5;
        this.modifier = var1;
        this.animationSpec = var2;
        this.label = var3;
        this.targetState = var4;
        this.transitionSpec = var5;
        this.contentAlignment = var6;
        this.contentScale = var7;
    }

    /**
     * Serves cases 0 and 1. text lands in animationSpec, which case 0 casts to String and case 1
     * to Function1, so text must match the case.
     */
    public ComposeLambda(Object target, Modifier layoutModifier, FiniteAnimationSpec spec, Object text, Function3 content, int changed, int defaults, int caseId) {
        super(2);
        this.caseId = caseId;
        this.modifier = target;
        this.label = layoutModifier;
        this.targetState = spec;
        this.animationSpec = text;
        this.transitionSpec = content;
        this.contentAlignment = changed;
        this.contentScale = defaults;
    }

    /**
     * Maps text to animationSpec and first, second and third to modifier, label and targetState;
     * cases 3, 4 and the default branch read the fields in this layout.
     */
    public ComposeLambda(String text, Object first, Object second, Object third, Function content, int changed, int defaults, int caseId) {
        super(2);
        this.caseId = caseId;
        this.animationSpec = text;
        this.modifier = first;
        this.label = second;
        this.targetState = third;
        this.transitionSpec = content;
        this.contentAlignment = changed;
        this.contentScale = defaults;
    }

    /**
     * Always sets caseId 2 for DropdownMenuContent; the ScrollState goes into animationSpec and
     * the MutableState into targetState.
     */
    public ComposeLambda(MutableTransitionState first, MutableState state, ScrollState third, Modifier layoutModifier, Function3 content, int changed, int defaults) {
        super(2);
        this.caseId = 2;
        this.modifier = first;
        this.targetState = state;
        this.animationSpec = third;
        this.label = layoutModifier;
        this.transitionSpec = content;
        this.contentAlignment = changed;
        this.contentScale = defaults;
    }

    public final void renderCase(Composer composer, int changed) {
        int caseId = this.caseId;
        Object modifier = this.modifier;
        int contentAlignment = this.contentAlignment;
        Function transitionSpec = this.transitionSpec;
        Object targetState = this.targetState;
        Object label = this.label;
        Object animationSpec = this.animationSpec;
        switch (caseId) {
            case 0:
                // The low bit of contentAlignment is forced on before updateChangedFlags, so 6 becomes 7 and
                // 7 stays 7. contentScale passes through unchanged.
                CrossfadeKt.Crossfade(modifier, (Modifier) label, (FiniteAnimationSpec) targetState, (String) animationSpec, (Function3) transitionSpec, composer, RecomposeScopeImplKt.updateChangedFlags(contentAlignment | 1), this.contentScale);
                return;
            case 1:
                // Same flag handling as case 0, but modifier must be a Transition and
                // animationSpec a Function1 to match this Crossfade overload.
                CrossfadeKt.Crossfade((Transition) modifier, (Modifier) label, (FiniteAnimationSpec) targetState, (Function1) animationSpec, (Function3) transitionSpec, composer, RecomposeScopeImplKt.updateChangedFlags(contentAlignment | 1), this.contentScale);
                return;
            case 2:
                // The DropdownMenuContent arguments are read back from the slots that the caseId 2
                // constructor filled.
                MenuKt.DropdownMenuContent((MutableTransitionState) modifier, (MutableState) targetState, (ScrollState) animationSpec, (Modifier) label, (Function3) transitionSpec, composer, RecomposeScopeImplKt.updateChangedFlags(contentAlignment | 1), this.contentScale);
                return;
            case 3:
                AccountSettingsRows.d((String) animationSpec, (Function2) modifier, (Function2) label, (String) targetState, (Function0) transitionSpec, composer, RecomposeScopeImplKt.updateChangedFlags(contentAlignment | 1), this.contentScale);
                return;
            case 4:
                AccountSettingsRows.AccountRow((String) animationSpec, (String) modifier, (ImageVector) label, (Function0) targetState, (Function2) transitionSpec, composer, RecomposeScopeImplKt.updateChangedFlags(contentAlignment | 1), this.contentScale);
                return;
            case 5:
                AccountSettingsRows.g((f3.i_2) modifier, (String) animationSpec, (String) label, (Function0) targetState, (Function0) transitionSpec, composer, RecomposeScopeImplKt.updateChangedFlags(contentAlignment | 1), this.contentScale);
                return;
            // Any caseId outside 0 to 5 lands here. modifier must be a Function1, label a
            // ConnectionState, and targetState and transitionSpec both Function2.
            default:
                ComposeUtils.showLabeledRow((String) animationSpec, (Function1) modifier, (ConnectionState) label, (Function2) targetState, (Function2) transitionSpec, composer, RecomposeScopeImplKt.updateChangedFlags(contentAlignment | 1), this.contentScale);
                return;
        }
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        int caseId = this.caseId;
        Composer var16 = (Composer) var1;
        int var15 = ((Number) var2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 5:
                this.renderCase(var16, var15);
                return unit;
            case 4:
                this.renderCase(var16, var15);
                return unit;
            case 3:
                this.renderCase(var16, var15);
                return unit;
            case 2:
                this.renderCase(var16, var15);
                return unit;
            case 1:
                this.renderCase(var16, var15);
                return unit;
            case 0:
                this.renderCase(var16, var15);
                return unit;
            default:
                this.renderCase(var16, var15);
                return unit;
        }
    }
}
