// Piece of app/ui2/NavigationBarLambda.java, out of the build (not-built.txt): the default kind (profile
// actions: edit button or follow toggle), whose builders are not in the sources.
package app.ui2;

import J.z0_2;
import M.M0_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.ButtonKt;
import app.R;
import app.followable.FollowActionCallback;
import actions.ScreenSelectAction;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import app.ui.ComposeUtils;
import app.ui.content.EditAction;
import buttons.ButtonContents;
import icons.ThemeTokens;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import navigation.HomeScreen;
import navigation.Screen;
import navigation.SearchScreen;
import navigation.TimelineScreen;
import profile.ProfileState;
import relay.RelayPool;
import topbar.CursorQueries;
import kotlin.jvm.internal.Lambda;

/**
 * Three variants by kind. Kind 0 draws the navigation row, with data a Screen and state a LazyListState.
 * Kind 1, from the second constructor, draws a list item from a MutableIntState and a State. Any other kind draws
 * profile actions, with data a ProfileState and state a RelayPool.
 */
public final class NavigationBarLambda extends Lambda implements Function3 {
    public final Function1 content;
    public final Object data;
    public final void invoke$renderNavigationBar(RowScope keyHandler, Composer composer, int i) {
        switch (this.kind) {
            default: {
                Intrinsics.checkNotNullParameter(keyHandler, "$this$GoBackTopAppBar");
                if ((i & 81) == 16 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    break;
                }
                ProfileState profileState = (ProfileState) data;
                boolean isOwner = profileState.profile.isOwner;
                Function1 content = this.content;
                // Owners get one button with a stored EditAction(19). Others get a follow toggle
                // whose two callbacks are FollowActionCallback kinds 2 and 3. Only this branch
                // casts state to RelayPool.
                if (!isOwner) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-258918384);
                    boolean isFollowed = profileState.profile.isFollowed;
                    RelayPool relayPool = (RelayPool) state;
                    CursorQueries.ToggleButton(isFollowed, new FollowActionCallback(content, profileState, relayPool, 2), new FollowActionCallback(content, profileState, relayPool, 3), composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(-258917728);
                    // Two groups open here, each closed by one of the two endReplaceableGroup calls
                    // below.
                    composerImpl.startReplaceableGroup(-258917711);
                    boolean contentChanged = composerImpl.changed(content);
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (contentChanged || rememberedAction == empty) {
                        rememberedAction = new EditAction(19, content);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    Function0 onClick = (Function0) rememberedAction;
                    composerImpl.endReplaceableGroup();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ButtonContents.buttonContent, composerImpl, 805306368, 510);
                    composerImpl.endReplaceableGroup();
                }
                break;
            }
        }
    }
}
