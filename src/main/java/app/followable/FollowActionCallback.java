/*
 * Turns a click into a follow or unfollow request. invoke, as a zero-argument Kotlin function,
 * calls invokeAction, which builds a FollowProfile or UnfollowProfile according to variant and
 * hands it to onAction. The pubkey is read from state at call time, not at construction, so it
 * reflects whatever profile state holds then.
 */
package app.followable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import profile.FollowProfile;
import profile.UnfollowProfile;

import android.content.Intent;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;

import profile.ProfileState;

public final class FollowActionCallback extends Lambda implements Function0 {
    /**
     * Receives the built request; the value it returns is ignored.
     */
    public final Function1 onAction;

    public final ProfileState state;

    /**
     * Chooses the request type in invokeAction and is fixed for the life of the instance.
     */
    public final int variant;

    public FollowActionCallback(Function1 onAction, ProfileState state, ManagedActivityResultLauncher<Intent, ActivityResult> launcher, int variant) {
        // Arity 0 matches Function0; the fields are assigned only after this call.
        super(0);
        this.variant = variant;
        this.onAction = onAction;
        this.state = state;
        this.launcher = launcher;
    }

    public final void invokeAction() {

        // Variants 0 and 2 send FollowProfile; 1 and any other value send UnfollowProfile. Each
        // carries the profile's pubkey and launcher.
        switch (this.variant) {
            case 0: {
                this.onAction.invoke(new FollowProfile(this.state.profile.pubkey, this.launcher));
                break;
            }

            case 1: {
                this.onAction.invoke(new UnfollowProfile(this.state.profile.pubkey, this.launcher));
                break;
            }

            case 2: {
                this.onAction.invoke(new FollowProfile(this.state.profile.pubkey, this.launcher));
                break;
            }

            default: {
                this.onAction.invoke(new UnfollowProfile(this.state.profile.pubkey, this.launcher));
            }
        }

    }

    @Override
    public final Object invoke() {

        Unit unit = Unit.INSTANCE;

        // Every branch does the same, so invoke and invokeAction always act alike.
        switch (this.variant) {
            case 0: {
                this.invokeAction();
                break;
            }

            case 1: {
                this.invokeAction();
                break;
            }

            case 2: {
                this.invokeAction();
                break;
            }

            default: {
                this.invokeAction();
            }
        }

        return unit;

    }

    /**
     * Passed unchanged into each request, whichever variant is chosen.
     */
    public final ManagedActivityResultLauncher<Intent, ActivityResult> launcher;
}
