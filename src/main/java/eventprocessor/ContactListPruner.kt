/*
 * Writes the held contact lists through the contact-list DAO, wrapped in RoomTransactions on that
 * DAO's database.
 */
package eventprocessor

import app.data.RoomTransactions
import app.data.dao.ContactListWrite

class ContactListPruner(
    private val repository: Repository,
    private val contactLists: Collection<@JvmSuppressWildcards ContactList>
) {
    suspend fun prune() {
        val dao = repository.database.contactListDao()
        // This differs from ContactListSaver only in passing 1 instead of 2.
        RoomTransactions.execute(dao.db, ContactListWrite(dao, contactLists, 1))
    }
}
