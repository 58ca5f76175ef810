package app.vote

// The own vote on a post, as the card shows it (RootPostView.myVote: NULL, 1 or 0).
sealed class Vote

object NoVote : Vote()

object Upvote : Vote()

object Downvote : Vote()
