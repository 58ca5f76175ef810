package eventprocessor

import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.data.dao.VoteInsertTransaction

class VoteInserter(
    private val repository: Repository,
    private val contactLists: Collection<@JvmSuppressWildcards ContactList>,
    private val votes: List<@JvmSuppressWildcards Vote>
) {
    suspend fun insert() {
        Log.d("EventProcessor", "Insert ${votes.size}/${contactLists.size} votes")
        // Errors while inserting are ignored.
        runCatching {
            val dao = repository.database.voteDao()
            // A failed cast of dao.db to RoomDatabase is swallowed too, so insert returns normally
            // either way.
            CoroutinesRoom.execute(dao.db as RoomDatabase, true, VoteInsertTransaction(dao, 4, votes))
        }
    }
}
