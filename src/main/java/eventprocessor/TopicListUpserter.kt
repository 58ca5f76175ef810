package eventprocessor

import android.util.Log
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch

class TopicListUpserter(
    private val topicBatch: TopicBatch,
    private val repository: Repository
) {
    suspend fun upsert() {
        Log.d("EventProcessor", "Upsert topic list of ${topicBatch.topics.size} topics")
        val dao = repository.database.topicDao()
        // This goes through the topic DAO, not the full-profile DAO that FullProfileSaver uses.
        RoomTransactions.execute(dao.db, SuspendDispatch(dao, 5, topicBatch))
    }
}
