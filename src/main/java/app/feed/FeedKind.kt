/*
 * Closed choice of feed: the single home feed, or an author or hashtag feed keyed by a string.
 */
package app.feed

sealed class FeedKind {
    data object Home : FeedKind()

    data class Author(val key: String) : FeedKind()

    data class Hashtag(val key: String) : FeedKind()
}
