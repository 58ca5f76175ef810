package app.profile;

import U.b_2;

import androidx.compose.runtime.MutableState;

import app.items.ProfileItemLambda;

import k3.l_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import w.z_2;

/**
 * Builds the profile list: three ProfileItemLambda items, then seven LazyItemLambda rows. All
 * seven use headerState as their Boolean source, so it must hold a Boolean.
 */
public final class LazyListContent extends Lambda implements Function1 {
    public final MutableState titleState;
    public final MutableState subtitleState;
    public final MutableState headerState;
    public final MutableState nameState;
    public final MutableState aboutState;
    public final MutableState avatarState;
    public final MutableState bannerState;
    public final MutableState websiteState;
    public final MutableState nip05State;
    public final MutableState lightningState;

    public LazyListContent(MutableState state, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableState state7, MutableState state8, MutableState state9, MutableState state10) {
        super(1);
        this.titleState = state;
        this.subtitleState = state2;
        this.headerState = state3;
        this.nameState = state4;
        this.aboutState = state5;
        this.avatarState = state6;
        this.bannerState = state7;
        this.websiteState = state8;
        this.nip05State = state9;
        this.lightningState = state10;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        z_2 scope = (z_2) lazyListScope;
        l_2.N("$this$LazyColumn", scope);
        
        // Items are handed to the scope in this sequence. The first three use kinds 1, 2 and 3.
        ProfileItemLambda item1 = new ProfileItemLambda(this.titleState, 1);
        // Each item gets its own integer constant and the flag true; no two items here share a
        // constant.
        b_2 invoker1 = new b_2(862637179, item1, true);
        z_2.a(scope, invoker1);
        
        ProfileItemLambda item2 = new ProfileItemLambda(this.subtitleState, 2);
        b_2 invoker2 = new b_2(287857764, item2, true);
        z_2.a(scope, invoker2);
        
        ProfileItemLambda item3 = new ProfileItemLambda(this.headerState, 3);
        b_2 invoker3 = new b_2(46160451, item3, true);
        z_2.a(scope, invoker3);
        
        // Kinds run 1 through 6 and then 0. So name is a check row, nip05 (kind 6) falls to the
        // divider row in LazyItemLambda, and lightning is the toggle row.
        LazyItemLambda item4 = new LazyItemLambda(this.headerState, this.nameState, 1);
        b_2 invoker4 = new b_2(-195536862, item4, true);
        z_2.a(scope, invoker4);
        
        LazyItemLambda item5 = new LazyItemLambda(this.headerState, this.aboutState, 2);
        b_2 invoker5 = new b_2(-437234175, item5, true);
        z_2.a(scope, invoker5);
        
        LazyItemLambda item6 = new LazyItemLambda(this.headerState, this.avatarState, 3);
        b_2 invoker6 = new b_2(-678931488, item6, true);
        z_2.a(scope, invoker6);
        
        LazyItemLambda item7 = new LazyItemLambda(this.headerState, this.bannerState, 4);
        b_2 invoker7 = new b_2(-920628801, item7, true);
        z_2.a(scope, invoker7);
        
        LazyItemLambda item8 = new LazyItemLambda(this.headerState, this.websiteState, 5);
        b_2 invoker8 = new b_2(-1162326114, item8, true);
        z_2.a(scope, invoker8);
        
        LazyItemLambda item9 = new LazyItemLambda(this.headerState, this.nip05State, 6);
        b_2 invoker9 = new b_2(-1404023427, item9, true);
        z_2.a(scope, invoker9);
        
        LazyItemLambda item10 = new LazyItemLambda(this.headerState, this.lightningState, 0);
        b_2 invoker10 = new b_2(-1645720740, item10, true);
        z_2.a(scope, invoker10);
        
        return Unit.INSTANCE;
    }
}
