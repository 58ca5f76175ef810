package eventprocessor

import android.util.Log
import app.data.Database
import app.data.Transactions
import app.data.dao.VoteBlock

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
            // A failed cast of dao.db to Database is swallowed too, so insert returns normally
            // either way.
            Transactions.runInTransaction(dao.db as Database, VoteBlock(dao, 4, votes))
        }
    }
}
