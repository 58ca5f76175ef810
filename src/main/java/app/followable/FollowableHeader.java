package app.followable;

import adapters.FoundationLayoutAdapter;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import adapters.ComposeNodeAdapter;

import adapters.SkippableUpdaterBox;

import adapters.TextComposables;

import app.account.FriendTrust;
import app.account.NoTrust;
import app.account.Oneself;
import app.account.WebTrust;


import profile.ProfileState;

import app.screens.ComposableBridges;


import app.profile.Profile;



import app.ui.theme.ThemeProvider;

public final class FollowableHeader extends Lambda implements Function2 {
    public final ProfileState state;

    public final int variant;

    public FollowableHeader(ProfileState state, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
    }

    public final void drawHeader(Composer $composer, int it) {

        switch (this.variant) {
            case 0: {
                // 11 keeps bits 0, 1 and 3. A result of 2 means only bit 1 is set, and getSkipping() then
                // decides whether skipToGroupEnd() replaces drawing.
                if ((it & 11) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                }

                Modifier boxModifier = SizeKt.fillMaxSize(FoundationLayoutAdapter.padding(Modifier.Companion,
                        ThemeProvider.spacing($composer).iconPadding, 0.0F, 0.0F, 0.0F, 14), 0.7F);
                Alignment alignment = Alignment.Companion.getBottomEnd();

                // Emits a layout node that holds the icon chosen from the entry's flags.
                $composer.startReplaceableGroup(733328855);
                MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false, $composer, 0);
                $composer.startReplaceableGroup(-1323940314);
                int compositeKeyHash = $composer.getCompoundKeyHash();
                CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                Function3 content = LayoutKt.modifierMaterializerOf(boxModifier);
                // Any other applier type stops here: invalidApplier() runs and the throw leaves with a
                // NullPointerException.
                if (!($composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                ComposeNodeAdapter.updaterSet($composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposeNodeAdapter.updaterSet($composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // setCompositeKeyHash runs for a new node or when the remembered value differs from
                // compositeKeyHash; otherwise it is skipped.
                if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), compositeKeyHash)) {
                    $composer.updateRememberedValue(compositeKeyHash);
                    $composer.apply(compositeKeyHash, setCompositeKeyHash);
                }
                content.invoke(new SkippableUpdaterBox($composer).updater, $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                Profile info = state.profile;
                // The first true flag wins, in the order isSelf, isFriend, isWebTrusted. With the first two
                // true the icon is Oneself; with none set it is NoTrust.
                ComposableBridges.TrustBadge(null, info.isSelf ? Oneself.INSTANCE : info.isFriend ? FriendTrust.INSTANCE : info.isWebTrusted ? WebTrust.INSTANCE : NoTrust.INSTANCE, $composer, 0, 1);
                // Closes the groups opened above; keep it balanced with the startReplaceableGroup calls.
                $composer.endReplaceableGroup();
                $composer.endNode();
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
                break;
            }

            default: {
                if ((it & 11) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return;
                    }
                }

                // Other variants draw only the profile's name and no icon.
                TextComposables.Text(state.profile.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, $composer, 0, 3120, 120830);
            }
        }

    }

    @Override
    public final Object invoke(Object p1, Object p2) {

        Unit unit = Unit.INSTANCE;

        switch (this.variant) {
            case 0: {
                drawHeader((Composer) p1, ((Number) p2).intValue());
                break;
            }

            default: {
                drawHeader((Composer) p1, ((Number) p2).intValue());
            }
        }

        return unit;

    }
}
