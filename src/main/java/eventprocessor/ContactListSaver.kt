/*
 * Writes the held contact lists through the contact-list DAO inside RoomTransactions, the same as
 * ContactListPruner except that it passes 2.
 */
package eventprocessor

import app.data.RoomTransactions
import app.data.dao.ContactListWrite

class ContactListSaver(
    private val repository: Repository,
    private val contactLists: Collection<@JvmSuppressWildcards ContactList>
) {
    suspend fun save() {
        val dao = repository.database.contactListDao()
        RoomTransactions.execute(dao.db, ContactListWrite(dao, contactLists, 2))
    }
}
