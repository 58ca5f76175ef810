/*
 * An empty class named FeedConfig with no members or behaviour.
 */
package app.sync

class FeedConfig
