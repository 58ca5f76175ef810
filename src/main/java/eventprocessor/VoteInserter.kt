/*
 * Logs the vote and contact-list counts, then inserts the votes through the vote DAO.
 */
package eventprocessor

import android.util.Log
import androidx.room.CoroutinesRoom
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
            // The true flag runs the callable inside a database transaction, and contactLists is
            // used only in the log line above.
            CoroutinesRoom.execute(dao.db, true, VoteInsertTransaction(dao, 4, votes))
        }
    }
}
