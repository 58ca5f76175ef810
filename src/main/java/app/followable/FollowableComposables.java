package app.followable;

/**
 * Holds the composable lambdas that wrap {@link FollowableItemContent}.
 */
public abstract class FollowableComposables {


    /**
     * Both wrap shared static variants, so every use refers to the same content instance.
     */
    public static final U.b_2 FollowedComposable = new U.b_2(-1832851868, FollowableItemContent.FIRST, false);

    public static final U.b_2 UnfollowedComposable = new U.b_2(-421256148, FollowableItemContent.SECOND, false);
}
