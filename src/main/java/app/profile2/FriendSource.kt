package app.profile2

import kotlinx.coroutines.flow.StateFlow

/** The friends' pubkeys as they stand in the database. */
class FriendSource(val friendsList: StateFlow<List<String>>)
