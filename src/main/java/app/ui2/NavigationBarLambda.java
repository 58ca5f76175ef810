package app.ui2;

import G3.z_2;
import J.z0_2;
import M.Composer;
import M.ComposerImpl;
import M.D_2;
import M.M0_2;
import M.V0_2;
import M.f0_2;
import M.m1_2;
import M.s0_2;
import M.s_2;
import app.followable.FollowActionCallback;
import actions.ScreenSelectAction;
import androidx.compose.foundation.layout.FillElement;
import app.ui.ComposeUtils;
import app.ui.content.EditAction;
import buttons.ButtonContents;
import composeutil.ComposeFinalizer;
import icons.ThemeTokens;
import m3.n_2;
import navigation.HomeScreen;
import navigation.Screen;
import navigation.SearchScreen;
import navigation.TimelineScreen;
import profile.ProfileState;
import q0.J_2;
import relay.RelayPool;
import topbar.CursorQueries;
import app.ui.content.d0_2;
import app.ui.content.e0_2;
import w.H;
import x3.i_2;

/**
 * Three variants by kind. Kind 0 draws the navigation row, with data a Screen and state an H. Kind
 * 1, from the second constructor, draws a list item from an f0_2 and an m1_2. Any other kind draws
 * profile actions, with data a ProfileState and state a RelayPool.
 */
public final class NavigationBarLambda extends i_2 implements w3.f_2 {
    public final w3.c_2 content;
    public final Object data;
    public final int kind;
    public final Object state;

    public NavigationBarLambda(int kind, Object data, Object state, w3.c_2 content) {
        super(3);
        this.kind = kind;
        this.data = data;
        this.content = content;
        this.state = state;
    }

    public final void invoke$renderNavigationBar(e0_2 keyHandler, Composer composer, int i) {
        // Every K() result below is compared with this sentinel before a new object is stored with
        // g0.
        E.a_2 empty = M.l_2.i;
        Object state = this.state;
        Object data = this.data;
        switch (this.kind) {
            case 0: {
                k3.l_2.N("$this$NavigationBar", keyHandler);
                if ((i & 81) == 16 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    break;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Keep each U(...) paired with its t(false) in this order: 773894976 and
                // -492369756 close at the next two t(false) calls.
                composerImpl.U(773894976);
                composerImpl.U(-492369756);
                // Remembered coroutine scope tied to the composition.
                Object rememberedScope = composerImpl.K();
                // A D_2 is built and passed to g0 only when K() returns the sentinel. Otherwise
                // the returned object is cast to D_2 as is.
                if (rememberedScope == empty) {
                    L3.e_2 scope = s_2.h(composerImpl);
                    D_2 canceller = new D_2(scope);
                    composerImpl.g0(canceller);
                    rememberedScope = canceller;
                }
                composerImpl.t(false);
                z_2 coroutineScope = ((D_2) rememberedScope).i;
                composerImpl.t(false);
                FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                v.e_2 arrangement = v.k_2.f;
                Screen screen = (Screen) data;
                H listState = (H) state;
                // Row layout holding the navigation items.
                composerImpl.U(693286680);
                J_2 measurePolicy = d0_2.a(arrangement, Y.b_2.o, composerImpl);
                composerImpl.U(-1323940314);
                int compoundKeyHash = composerImpl.P;
                s0_2 localMap = composerImpl.p();
                s0.l_2.h.getClass();
                s0.j_2 nodeConstructor = s0.k_2.b;
                U.b_2 modifierContent = androidx.compose.ui.layout.a_2.i(fillElement);
                // If composerImpl.a is not an M.d_2, z0_2.S() runs, and throw null raises a
                // NullPointerException should it return. Either way, the row is never built.
                if (!(composerImpl.a instanceof M.d_2)) {
                    z0_2.S();
                    throw null;
                }
                composerImpl.X();
                // O selects between o(nodeConstructor) and j0(), and exactly one of them runs per
                // pass.
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor);
                } else {
                    composerImpl.j0();
                }
                z0_2.s0(composerImpl, measurePolicy, s0.k_2.e);
                z0_2.s0(composerImpl, localMap, s0.k_2.d);
                s0.i_2 setCompositeKeyHash = s0.k_2.f;
                // Called when O is true or when l_2.C rejects K() against the hash.
                if (composerImpl.O || !k3.l_2.C(composerImpl.K(), compoundKeyHash)) {
                    ComposeFinalizer.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
                }
                ComposeFinalizer.applySkippableUpdate(0, modifierContent, new M0_2(composerImpl), composerImpl, 2058660585);
                v.f0_2 rowScope = v.f0_2.a;
                boolean homeSelected = screen instanceof HomeScreen;
                String homeLabel = k3.l_2.v1(R.string.home, composerImpl);
                i0.e_2 homeIcon = ThemeTokens.homeIcon;
                w3.c_2 content = this.content;
                // The home action is a fresh ScreenSelectAction on every pass. The three actions
                // below are stored instead, and rebuilt only when g(content) is true or K()
                // returns the sentinel.
                ComposeUtils.ExposedDropdownMenu(rowScope, homeSelected, homeLabel, homeIcon, new ScreenSelectAction(content, screen, coroutineScope, listState, 3), composerImpl, 3078);
                boolean searchSelected = screen instanceof SearchScreen;
                String searchLabel = k3.l_2.v1(R.string.search, composerImpl);
                i0.e_2 searchIcon = ThemeTokens.searchIcon;
                // Each of these U(...) calls is closed by the t(false) after its remembered
                // action.
                composerImpl.U(215218557);
                boolean searchChanged = composerImpl.g(content);
                Object searchAction = composerImpl.K();
                if (searchChanged || searchAction == empty) {
                    searchAction = new EditAction(1, content);
                    composerImpl.g0(searchAction);
                }
                w3.a_2 onSearch = (w3.a_2) searchAction;
                composerImpl.t(false);
                ComposeUtils.ExposedDropdownMenu(rowScope, searchSelected, searchLabel, searchIcon, onSearch, composerImpl, 3078);
                String sequencerLabel = k3.l_2.v1(R.string.sequencer, composerImpl);
                i0.e_2 sequencerIcon = ThemeTokens.sequencerIcon;
                composerImpl.U(215218771);
                boolean sequencerChanged = composerImpl.g(content);
                Object sequencerAction = composerImpl.K();
                if (sequencerChanged || sequencerAction == empty) {
                    sequencerAction = new EditAction(2, content);
                    composerImpl.g0(sequencerAction);
                }
                w3.a_2 onSequencer = (w3.a_2) sequencerAction;
                composerImpl.t(false);
                // Sequencer and debug always pass false for selected, so no screen marks them as
                // current.
                ComposeUtils.ExposedDropdownMenu(rowScope, false, sequencerLabel, sequencerIcon, onSequencer, composerImpl, 3126);
                boolean timelineSelected = screen instanceof TimelineScreen;
                String timelineLabel = k3.l_2.v1(R.string.timeline, composerImpl);
                i0.e_2 timelineIcon = ThemeTokens.timelineIcon;
                composerImpl.U(215219006);
                boolean timelineChanged = composerImpl.g(content);
                Object timelineAction = composerImpl.K();
                if (timelineChanged || timelineAction == empty) {
                    timelineAction = new EditAction(3, content);
                    composerImpl.g0(timelineAction);
                }
                w3.a_2 onTimeline = (w3.a_2) timelineAction;
                composerImpl.t(false);
                ComposeUtils.ExposedDropdownMenu(rowScope, timelineSelected, timelineLabel, timelineIcon, onTimeline, composerImpl, 3078);
                String debugLabel = k3.l_2.v1(R.string.debug, composerImpl);
                i0.e_2 debugIcon = ThemeTokens.debugIcon;
                composerImpl.U(215219224);
                boolean debugChanged = composerImpl.g(content);
                Object debugAction = composerImpl.K();
                if (debugChanged || debugAction == empty) {
                    debugAction = new EditAction(4, content);
                    composerImpl.g0(debugAction);
                }
                w3.a_2 onDebug = (w3.a_2) debugAction;
                composerImpl.t(false);
                ComposeUtils.ExposedDropdownMenu(rowScope, false, debugLabel, debugIcon, onDebug, composerImpl, 3126);
                ComposeFinalizer.endRowGroups(composerImpl, false, true, false, false);
                break;
            }
            default: {
                k3.l_2.N("$this$GoBackTopAppBar", keyHandler);
                if ((i & 81) == 16 && ((ComposerImpl) composer).B()) {
                    ((ComposerImpl) composer).P();
                    break;
                }
                ProfileState profileState = (ProfileState) data;
                boolean isOwner = profileState.profile.isOwner;
                w3.c_2 content = this.content;
                // Owners get one button with a stored EditAction(19). Others get a follow toggle
                // whose two callbacks are FollowActionCallback kinds 2 and 3. Only this branch
                // casts state to RelayPool.
                if (!isOwner) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(-258918384);
                    boolean isFollowed = profileState.profile.isFollowed;
                    RelayPool relayPool = (RelayPool) state;
                    CursorQueries.ToggleButton(isFollowed, new FollowActionCallback(content, profileState, relayPool, 2), new FollowActionCallback(content, profileState, relayPool, 3), composerImpl, 0);
                    composerImpl.t(false);
                } else {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    composerImpl.U(-258917728);
                    // Two U(...) calls open here, each closed by one of the two t(false) calls
                    // below.
                    composerImpl.U(-258917711);
                    boolean contentChanged = composerImpl.g(content);
                    Object rememberedAction = composerImpl.K();
                    if (contentChanged || rememberedAction == empty) {
                        rememberedAction = new EditAction(19, content);
                        composerImpl.g0(rememberedAction);
                    }
                    w3.a_2 onClick = (w3.a_2) rememberedAction;
                    composerImpl.t(false);
                    k3.l_2.a(onClick, null, false, null, null, null, null, null, null, ButtonContents.buttonContent, composerImpl, 805306368, 510);
                    composerImpl.t(false);
                }
                break;
            }
        }
    }

    @Override // w3.f_2
    public final Object i(Object scopeArg, Object composerArg, Object changedArg) {
        n_2 unitValue = n_2.a;
        switch (this.kind) {
            case 0:
                invoke$renderNavigationBar((e0_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
            // Kind 1 handles its call inline and never reaches invoke$renderNavigationBar, whose
            // default branch would cast data to ProfileState.
            case 1: {
                w.b_2 itemScope = (w.b_2) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                k3.l_2.N("$this$item", itemScope);
                if ((changed & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.B()) {
                        composerImpl.P();
                        return unitValue;
                    }
                }
                // Reads g() from data as a V0_2 and the Integer value of state on every pass.
                ComposeUtils.ResetableLabel(((V0_2) ((f0_2) this.data)).g(), ((Number) ((m1_2) this.state).getValue()).intValue(), this.content, composer, 0);
                return unitValue;
            }
            default:
                invoke$renderNavigationBar((e0_2) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return unitValue;
        }
    }

    public NavigationBarLambda(w3.c_2 content, f0_2 data, m1_2 state) {
        super(3);
        this.kind = 1;
        this.content = content;
        this.data = data;
        this.state = state;
    }
}
