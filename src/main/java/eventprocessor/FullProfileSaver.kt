package eventprocessor

import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.record.FullProfileRecord

class FullProfileSaver(
    private val repository: Repository,
    private val fullProfile: FullProfileRecord
) {
    suspend fun save() {
        val dao = repository.database.fullProfileDao()
        // Writes the whole fullProfile record through the full-profile DAO in one call.
        RoomTransactions.execute(dao.db, SuspendDispatch(dao, 2, fullProfile))
    }
}
