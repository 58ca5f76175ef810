/*
 * Holds a FriendSource, given at construction, through which the friends list is reached.
 */
package app.profile2

class CacheHolder(val friendState: FriendSource)
