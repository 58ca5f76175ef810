/*
 * Logs the batch size, then hands the contact lists to the wot contact-list DAO through
 * SuspendDispatch, which RoomTransactions runs on that DAO's database.
 */
package eventprocessor

import android.util.Log
import app.data.RoomTransactions
import app.data.dao.SuspendDispatch

class ContactListUpserter(
    private val contactLists: Collection<@JvmSuppressWildcards ContactList>,
    private val repository: Repository
) {
    suspend fun upsert() {
        Log.d("EventProcessor", "Upsert ${contactLists.size} wot contact lists")
        val dao = repository.database.wotContactListDao()
        RoomTransactions.execute(dao.db, SuspendDispatch(dao, 6, contactLists))
    }
}
