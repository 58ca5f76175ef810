package app.profile;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import app.items.ProfileItemLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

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

    public LazyListContent(MutableState titleState, MutableState subtitleState, MutableState headerState, MutableState nameState, MutableState aboutState, MutableState avatarState, MutableState bannerState, MutableState websiteState, MutableState nip05State, MutableState lightningState) {
        super(1);
        this.titleState = titleState;
        this.subtitleState = subtitleState;
        this.headerState = headerState;
        this.nameState = nameState;
        this.aboutState = aboutState;
        this.avatarState = avatarState;
        this.bannerState = bannerState;
        this.websiteState = websiteState;
        this.nip05State = nip05State;
        this.lightningState = lightningState;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        LazyListScope scope = (LazyListScope) lazyListScope;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        
        // Items are handed to the scope in this sequence. The first three use kinds 1, 2 and 3.
        ProfileItemLambda item1 = new ProfileItemLambda(this.titleState, 1);
        // Each item gets its own integer constant and the flag true; no two items here share a
        // constant.
        ComposableLambdaImpl invoker1 = new ComposableLambdaImpl(862637179, true, item1);
        scope.item(null, null, (Function3) invoker1);
        
        ProfileItemLambda item2 = new ProfileItemLambda(this.subtitleState, 2);
        ComposableLambdaImpl invoker2 = new ComposableLambdaImpl(287857764, true, item2);
        scope.item(null, null, (Function3) invoker2);
        
        ProfileItemLambda item3 = new ProfileItemLambda(this.headerState, 3);
        ComposableLambdaImpl invoker3 = new ComposableLambdaImpl(46160451, true, item3);
        scope.item(null, null, (Function3) invoker3);
        
        // Kinds run 1 through 6 and then 0. So name is a check row, nip05 (kind 6) falls to the
        // divider row in LazyItemLambda, and lightning is the toggle row.
        LazyItemLambda item4 = new LazyItemLambda(this.headerState, this.nameState, 1);
        ComposableLambdaImpl invoker4 = new ComposableLambdaImpl(-195536862, true, item4);
        scope.item(null, null, (Function3) invoker4);
        
        LazyItemLambda item5 = new LazyItemLambda(this.headerState, this.aboutState, 2);
        ComposableLambdaImpl invoker5 = new ComposableLambdaImpl(-437234175, true, item5);
        scope.item(null, null, (Function3) invoker5);
        
        LazyItemLambda item6 = new LazyItemLambda(this.headerState, this.avatarState, 3);
        ComposableLambdaImpl invoker6 = new ComposableLambdaImpl(-678931488, true, item6);
        scope.item(null, null, (Function3) invoker6);
        
        LazyItemLambda item7 = new LazyItemLambda(this.headerState, this.bannerState, 4);
        ComposableLambdaImpl invoker7 = new ComposableLambdaImpl(-920628801, true, item7);
        scope.item(null, null, (Function3) invoker7);
        
        LazyItemLambda item8 = new LazyItemLambda(this.headerState, this.websiteState, 5);
        ComposableLambdaImpl invoker8 = new ComposableLambdaImpl(-1162326114, true, item8);
        scope.item(null, null, (Function3) invoker8);
        
        LazyItemLambda item9 = new LazyItemLambda(this.headerState, this.nip05State, 6);
        ComposableLambdaImpl invoker9 = new ComposableLambdaImpl(-1404023427, true, item9);
        scope.item(null, null, (Function3) invoker9);
        
        LazyItemLambda item10 = new LazyItemLambda(this.headerState, this.lightningState, 0);
        ComposableLambdaImpl invoker10 = new ComposableLambdaImpl(-1645720740, true, item10);
        scope.item(null, null, (Function3) invoker10);
        
        return Unit.INSTANCE;
    }
}
