/*
 * Fills a LazyColumn with the profile editor rows. invoke receives the LazyListScope and adds ten
 * items in a fixed order: three ProfileItemLambda rows for name, display name and moreState, then
 * seven LazyItemLambda rows that each pair moreState with one field state. Each item body is
 * wrapped in a ComposableLambdaImpl with its own integer key before it is passed to scope.item.
 * The ten states are held as given and are only read by the items when they render.
 */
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
 * seven use moreState as their Boolean source, so it must hold a Boolean.
 */
public final class LazyListContent extends Lambda implements Function1 {
    public final MutableState nameState;
    public final MutableState displayNameState;
    /**
     * Shared by two kinds of row: the third ProfileItemLambda receives it with 3, and every
     * LazyItemLambda reads it as its shown flag, so one change to it affects all seven field rows.
     */
    public final MutableState moreState;
    public final MutableState aboutState;
    public final MutableState pictureState;
    public final MutableState bannerState;
    public final MutableState websiteState;
    public final MutableState nip05State;
    public final MutableState lud16State;
    public final MutableState lud06State;

    public LazyListContent(MutableState nameState, MutableState displayNameState, MutableState moreState, MutableState aboutState, MutableState pictureState, MutableState bannerState, MutableState websiteState, MutableState nip05State, MutableState lud16State, MutableState lud06State) {
        super(1);
        this.nameState = nameState;
        this.displayNameState = displayNameState;
        this.moreState = moreState;
        this.aboutState = aboutState;
        this.pictureState = pictureState;
        this.bannerState = bannerState;
        this.websiteState = websiteState;
        this.nip05State = nip05State;
        this.lud16State = lud16State;
        this.lud06State = lud06State;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        LazyListScope scope = (LazyListScope) lazyListScope;
        // Throws if the scope is null, before any item is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        
        ProfileItemLambda item1 = new ProfileItemLambda(this.nameState, 1);
        // Each of the ten wrappers gets a different integer key and true as its second argument;
        // the wrapped body is the item object built just above.
        ComposableLambdaImpl invoker1 = new ComposableLambdaImpl(862637179, true, item1);
        // Key and content type are null, so the list tells items apart by position; reordering
        // these calls changes which row lands at which index.
        scope.item(null, null, (Function3) invoker1);
        
        ProfileItemLambda item2 = new ProfileItemLambda(this.displayNameState, 2);
        ComposableLambdaImpl invoker2 = new ComposableLambdaImpl(287857764, true, item2);
        scope.item(null, null, (Function3) invoker2);
        
        ProfileItemLambda item3 = new ProfileItemLambda(this.moreState, 3);
        ComposableLambdaImpl invoker3 = new ComposableLambdaImpl(46160451, true, item3);
        scope.item(null, null, (Function3) invoker3);
        
        // Kinds run 1 through 6 and then 0: about, picture, banner, website and nip05, then lud16
        // (kind 6 falls to LazyItemLambda's default) and lud06 (kind 0).
        LazyItemLambda item4 = new LazyItemLambda(this.moreState, this.aboutState, 1);
        ComposableLambdaImpl invoker4 = new ComposableLambdaImpl(-195536862, true, item4);
        scope.item(null, null, (Function3) invoker4);
        
        LazyItemLambda item5 = new LazyItemLambda(this.moreState, this.pictureState, 2);
        ComposableLambdaImpl invoker5 = new ComposableLambdaImpl(-437234175, true, item5);
        scope.item(null, null, (Function3) invoker5);
        
        LazyItemLambda item6 = new LazyItemLambda(this.moreState, this.bannerState, 3);
        ComposableLambdaImpl invoker6 = new ComposableLambdaImpl(-678931488, true, item6);
        scope.item(null, null, (Function3) invoker6);
        
        LazyItemLambda item7 = new LazyItemLambda(this.moreState, this.websiteState, 4);
        ComposableLambdaImpl invoker7 = new ComposableLambdaImpl(-920628801, true, item7);
        scope.item(null, null, (Function3) invoker7);
        
        LazyItemLambda item8 = new LazyItemLambda(this.moreState, this.nip05State, 5);
        ComposableLambdaImpl invoker8 = new ComposableLambdaImpl(-1162326114, true, item8);
        scope.item(null, null, (Function3) invoker8);
        
        LazyItemLambda item9 = new LazyItemLambda(this.moreState, this.lud16State, 6);
        ComposableLambdaImpl invoker9 = new ComposableLambdaImpl(-1404023427, true, item9);
        scope.item(null, null, (Function3) invoker9);
        
        LazyItemLambda item10 = new LazyItemLambda(this.moreState, this.lud06State, 0);
        ComposableLambdaImpl invoker10 = new ComposableLambdaImpl(-1645720740, true, item10);
        scope.item(null, null, (Function3) invoker10);
        
        // Returns Unit once the ten items are registered; nothing is drawn yet, because each body
        // runs later when the list composes that item.
        return Unit.INSTANCE;
    }
}
