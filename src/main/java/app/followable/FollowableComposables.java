/*
 * Keeps two shared composable lambdas, one wrapping FollowableItemContent.FIRST and one wrapping
 * SECOND, so each composition reuses the same instances.
 */
package app.followable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds the composable lambdas that wrap {@link FollowableItemContent}.
 */
public abstract class FollowableComposables {

    public static final ComposableLambdaImpl FollowedComposable = new ComposableLambdaImpl(-1832851868, false, FollowableItemContent.FIRST);

    public static final ComposableLambdaImpl UnfollowedComposable = new ComposableLambdaImpl(-421256148, false, FollowableItemContent.SECOND);
}
