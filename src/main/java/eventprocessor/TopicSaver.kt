package eventprocessor

import app.data.RoomTransactions
import app.data.dao.SuspendDispatch
import app.data.record.FullProfileRecord

class TopicSaver(
    private val repository: Repository,
    private val topicBatchSource: FullProfileRecord
) {
    suspend fun save() {
        val dao = repository.database.friendTopicDao()
        // Writes the whole topicBatchSource record through the friend-topic DAO in one call.
        RoomTransactions.execute(dao.db, SuspendDispatch(dao, 2, topicBatchSource))
    }
}
