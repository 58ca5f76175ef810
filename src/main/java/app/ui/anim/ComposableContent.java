/*
 * Composable Function2 whose body is picked by caseId: invoke unboxes the changed flags and always
 * passes them to renderCase, which switches on the same id. Case 0 draws one crossfade child, a
 * Box whose layer alpha follows a float animation on a Transition. Case 1 draws a weighted, padded
 * Box in a Row. Case 3 draws an account row and, for a DefaultAccount, a seed row with its dialog.
 * Any other id draws ListsColumn from three state-held lists. The four Object fields change type
 * with the case, so each caller must pair them with the matching caseId.
 */
package app.ui.anim;

import app.R;
import adapters.FoundationLayoutAdapter;
import adapters.ComposeNodeAdapter;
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
 * Composable lambda that dispatches on {@code caseId} to one of several composable bodies.
 */
public final class ComposableContent extends Lambda implements Function2 {
    /**
     * renderCase has branches only for 0, 1 and 3; ids 2, 4 and any other value fall to its
     * default branch.
     */
    public final int caseId;
    /**
     * Case 0 expects a Transition, case 1 a RowScope, case 3 an Account, and the default branch a
     * Function1 handed to ListsColumn.
     */
    public final Object items;
    /**
     * Case 0: the FiniteAnimationSpec for the alpha animation; case 1: a nullable Function2 only
     * tested for null to pick padding; case 3: the List given to SeedDialog; default: a
     * MutableState holding a List.
     */
    public final Object first;
    /**
     * Case 0: the state this child shows, compared with the transition's states and passed to
     * content; case 1: another nullable Function2 only tested for null; case 3: the Function1
     * action; default: a MutableState holding a List.
     */
    public final Object second;
    /**
     * Case 0: a Function3 content lambda; case 1: a Function2 content lambda; case 3: an
     * auth.AccountLauncher given to AccountActionsContent; default: a MutableState holding a List.
     */
    public final Object onClick;

    /**
     * super(2) sets the arity for Function2. Nothing is checked here, so a wrong argument type
     * only shows up as a ClassCastException when renderCase casts it.
     */
    public ComposableContent(Object items, Object first, Object second, Object onClick, int caseId) {
        super(2);
        this.caseId = caseId;
        this.items = items;
        this.first = first;
        this.second = second;
        this.onClick = onClick;
    }

    /**
     * The skip test masks changed with 0xb in every case except case 1, which uses 3. A result of
     * 2 with getSkipping() true calls skipToGroupEnd() and draws nothing.
     */
    public final void renderCase(Composer composer, int changed) {
        // topStart aligns Box children. empty is the composer's marker for a slot never written,
        // and each remember block below compares against it by identity.
        Alignment topStart = Alignment.Companion.getTopStart();
        Object empty = Composer.Companion.getEmpty();
        // A boxed 0 is passed as the changed flags to nested content and materializer calls.
        Integer zero = 0;
        float one = 1.0F;
        Modifier.Companion modifierRoot = Modifier.Companion;
        int caseId = this.caseId;
        Object items = this.items;
        Object onClick = this.onClick;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 0: {
                // Example: changed 2 or 6 masks to 2 and may skip; changed 4 masks to 0 and goes
                // on to compose.
                if ((changed & 0xb) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                Transition transition = (Transition) items;
                // specFactory is later invoked with the transition's current segment to yield the
                // FiniteAnimationSpec for the alpha animation.
                CrossfadeSpecLambda specFactory = new CrossfadeSpecLambda(1, (FiniteAnimationSpec) first);
                // This group and the next one close right after createTransitionAnimation, and
                // each -438678252 group wraps one alpha choice; every start call here must keep
                // its matching end call.
                composer.startReplaceableGroup(-1338768149);
                TwoWayConverter converter = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
                composer.startReplaceableGroup(-142660079);
                Object initial = transition.getCurrentState();
                composer.startReplaceableGroup(-438678252);
                // Initial alpha is 1 when the transition currently rests on this child's state,
                // and 0 otherwise.
                float initialAlpha = Intrinsics.areEqual(initial, second) ? 1.0F : 0.0F;
                composer.endReplaceableGroup();
                Float initialValue = initialAlpha;
                Object target = transition.getTargetState();
                composer.startReplaceableGroup(-438678252);
                // Target alpha mirrors that test for the target state. When the target moves from
                // A to B, the child for B animates from 0 to 1 and the child for A animates from 1
                // to 0.
                float targetAlpha = !Intrinsics.areEqual(target, second) ? 0.0F : one;
                composer.endReplaceableGroup();
                // Returns a State whose value follows the transition from initialValue to
                // targetAlpha, using the spec from specFactory and the Float vector converter,
                // labelled "FloatAnimation".
                State alpha = TransitionKt.createTransitionAnimation(transition, initialValue, targetAlpha, (FiniteAnimationSpec) specFactory.invoke(transition.getSegment(), composer, zero), converter, "FloatAnimation", composer, 0);
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-928915735);
                boolean alphaChanged = composer.changed(alpha);
                Object remembered = composer.rememberedValue();
                // Rebuilt only when changed(alpha) reports a change or the slot is empty, so the layer
                // block keeps its identity across recompositions.
                if (alphaChanged || remembered == empty) {
                    remembered = new AnimatedFloatLambda(alpha, 0);
                    composer.updateRememberedValue(remembered);
                }
                Function1 layerBlock = (Function1) remembered;
                composer.endReplaceableGroup();
                // The layer block reads alpha from the State each time it runs, so the layer gets
                // the current animated value.
                Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(modifierRoot, layerBlock);
                Function3 content = (Function3) onClick;
                // Inlined Box: three groups and one reusable node open from here and must close in
                // reverse order at the end of the case.
                composer.startReplaceableGroup(733328855);
                // Children align top-start, and false keeps minimum constraints from being
                // propagated to them.
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int hash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Builds the materializer that applies layerModifier to the node after it is
                // created or reused.
                Function3 skippableContent = LayoutKt.modifierMaterializerOf(layerModifier);
                // When composer.getApplier() is not an Applier, invalidApplier() runs and throw null ends the call, so
                // nothing below runs.
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // Must be matched by composer.endNode() after the content runs.
                composer.startReusableNode();
                // Inserting picks between createNode and useNode; the key hash is written only when
                // inserting or when the remembered value differs from hash.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Called on each pass with the current measure policy and composition locals, each
                // paired with the ComposeUiNode setter it targets.
                ComposeNodeAdapter.updaterSet(composer, measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeNodeAdapter.updaterSet(composer, locals, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    composer.updateRememberedValue(hash);
                    composer.apply(hash, setHash);
                }
                skippableContent.invoke(new SkippableUpdaterBox(composer).updater, composer, zero);
                composer.startReplaceableGroup(2058660585);
                // The content receives second, the state this child stands for, inside its own
                // group.
                content.invoke(second, composer, zero);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return;
            }
            case 1: {
                // Case 1 masks with 3, so only the low two bits count: changed 2 or 6 gives 2 and
                // may skip, while changed 1 gives 1 and composes.
                if ((changed & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // DropdownMenuItemHorizontalPadding (12 dp) goes into the second argument only when first is non-null, and into the
                // fourth only when second is non-null; otherwise those arguments are 0.
                Modifier paddedModifier = FoundationLayoutAdapter.padding(((RowScope) items).weight(modifierRoot, 1.0F, true),
                        (Function2) first != null ? 12.0F : 0, 0.0F, (Function2) second != null ? 12.0F : 0, 0.0F, 10);
                // Unlike case 0, this content lambda takes no state argument, only the composer
                // and flags.
                Function2 content = (Function2) onClick;
                composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int hash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Same inlined Box structure as case 0, with paddedModifier materialized on the
                // node.
                Function3 skippableContent = LayoutKt.modifierMaterializerOf(paddedModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeNodeAdapter.updaterSet(composer, measurePolicy, (Function2) ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeNodeAdapter.updaterSet(composer, locals, (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                    composer.updateRememberedValue(hash);
                    composer.apply(hash, setHash);
                }
                skippableContent.invoke(new SkippableUpdaterBox(composer).updater, composer, zero);
                composer.startReplaceableGroup(2058660585);
                content.invoke(composer, zero);
                // These four calls run in the order false, true, false, false, the same flags case
                // 0 ends with. Keep them paired with the startReplaceableGroup calls above.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
                return;
            }
            case 3: {
                if ((changed & 0xb) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Remembers the bech32 form of the entry's public key, recomputed only when
                // changed(entry) reports a new entry, so the encoding does not rerun on every
                // recomposition.
                composer.startReplaceableGroup(-1771801997);
                Account entry = (Account) items;
                boolean entryChanged = composer.changed(entry);
                Object remembered = composer.rememberedValue();
                if (entryChanged || remembered == empty) {
                    PublicKey key = entry.getPublicKey();
                    remembered = String.valueOf(key.toBech32());
                    composer.updateRememberedValue(remembered);
                }
                String encodedKey = (String) remembered;
                composer.endReplaceableGroup();
                String title;
                // Only ExternalAccount and DefaultAccount have titles. Any other entry closes its group and throws
                // NoWhenBranchMatchedException.
                if (entry instanceof ExternalAccount) {
                    // Each title branch has its own group key, so the lookup for one account type
                    // is not matched against slots written for the other.
                    composer.startReplaceableGroup(-1771801829);
                    title = StringResources_androidKt.stringResource(R.string.settings_external_signer, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    if (!(entry instanceof DefaultAccount)) {
                        composer.startReplaceableGroup(-1771806073);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composer.startReplaceableGroup(-1771801746);
                    title = StringResources_androidKt.stringResource(R.string.settings_default_account, composer, 0);
                    composer.endReplaceableGroup();
                }
                Function1 onAction = (Function1) second;
                // The row gets the title, the encoded key, the account icon, a click lambda built
                // from onAction and entry, and a composable lambda built from entry, the launcher
                // in onClick and onAction.
                AccountSettingsRows.AccountRow(title, encodedKey, app.ui.theme.AppIcons.INSTANCE.getAccount(), new ClickLambda(onAction, 21, entry),
                        (Function2) ComposableLambdaKt.composableLambda(composer, -227351165, true, new app.screens.AccountActionsContent(entry, (auth.AccountLauncher) onClick, onAction, 9)), composer, 24960, 0);
                // Only DefaultAccount entries get the dialog row.
                if (entry instanceof DefaultAccount) {
                    composer.startReplaceableGroup(-1771801211);
                    // Dialog visibility is remembered without a key. It starts false and keeps its
                    // value across recompositions while this group stays in the composition.
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(rememberedState);
                    }
                    MutableState showDialog = (MutableState) rememberedState;
                    composer.endReplaceableGroup();
                    String rowTitle = StringResources_androidKt.stringResource(R.string.settings_seed, composer, 0);
                    String rowSubtitle = StringResources_androidKt.stringResource(R.string.settings_seed_hint, composer, 0);
                    composer.startReplaceableGroup(-1771800968);
                    Object rememberedOpen = composer.rememberedValue();
                    if (rememberedOpen == empty) {
                        // Created once and given to SettingsRow as its click callback; it holds
                        // showDialog.
                        rememberedOpen = new app.screens.DialogVisibility(showDialog, 8);
                        composer.updateRememberedValue(rememberedOpen);
                    }
                    Function0 onOpen = (Function0) rememberedOpen;
                    composer.endReplaceableGroup();
                    // Only the title, subtitle and click callback are passed; the other slots are
                    // null.
                    AccountSettingsRows.SettingsRow(rowTitle, rowSubtitle, null, null, onOpen, null, composer, 24576, 44);
                    // This read of showDialog during composition subscribes the scope, so a change
                    // recomposes it and adds or removes the dialog.
                    if ((Boolean) showDialog.getValue()) {
                        List list = (List) first;
                        composer.startReplaceableGroup(-1771800821);
                        // The confirm callback is rebuilt only when onAction changes, so it keeps
                        // the current action.
                        boolean actionChanged = composer.changed(onAction);
                        Object rememberedConfirm = composer.rememberedValue();
                        if (actionChanged || rememberedConfirm == empty) {
                            rememberedConfirm = new auth.CopySeedConfirm(16, onAction);
                            composer.updateRememberedValue(rememberedConfirm);
                        }
                        Function0 onConfirm = (Function0) rememberedConfirm;
                        composer.endReplaceableGroup();
                        composer.startReplaceableGroup(-1771800769);
                        Object rememberedDismiss = composer.rememberedValue();
                        // The dismiss callback depends only on showDialog, so it is created once.
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new app.screens.DialogVisibility(showDialog, 9);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.endReplaceableGroup();
                        // first supplies the List shown by SeedDialog.
                        AccountSettingsRows.SeedDialog(list, onConfirm, onDismiss, composer, 392);
                    }
                }
                return;
            }
            default:
                // Reached by caseId 2, 4 and any id other than 0, 1 and 3.
                if ((changed & 0xb) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // All three MutableState values are read during composition, so a change to any of
                // them recomposes this call; items goes to ListsColumn as its Function1.
                ComposeUtils.ListsColumn((List) ((MutableState) first).getValue(), (List) ((MutableState) second).getValue(), (List) ((MutableState) onClick).getValue(),
                        (Function1) items, composer, 584);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int caseId = this.caseId;
        int changedFlags = ((Number) changed).intValue();
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 4:
                this.renderCase((Composer) composer, changedFlags);
                return unit;
            case 3:
                this.renderCase((Composer) composer, changedFlags);
                return unit;
            case 2:
                this.renderCase((Composer) composer, changedFlags);
                return unit;
            case 1:
                this.renderCase((Composer) composer, changedFlags);
                return unit;
            case 0:
                this.renderCase((Composer) composer, changedFlags);
                return unit;
            default:
                this.renderCase((Composer) composer, changedFlags);
                return unit;
        }
    }
}
