package eventprocessor

import app.data.CursorQueries
import app.data.dao.ContactListWrite

class ContactListSaver(
    private val repository: Repository,
    private val contactLists: Collection<@JvmSuppressWildcards ContactList>
) {
    suspend fun save() {
        val dao = repository.database.contactListDao()
        // Matches ContactListPruner except that ContactListWrite gets 2 here instead of 1.
        CursorQueries.execute(dao.db, ContactListWrite(dao, contactLists, 2))
    }
}
