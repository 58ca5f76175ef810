/*
 * Keeps the account row. deleteAll empties the table through a pooled statement, insert adds one
 * record, and getPubkey reads a pubkey back. DaoTransactions.replaceAccount calls deleteAll and
 * then insert, each in its own transaction.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.access.AccountDao;
import app.data.record.AccountRecord;

/** The account in use (table account). */
public final class AccountStore implements AccountDao {
    public final RoomDatabase db;
    private final DeleteQuery deleteAll;
    private final RecordInsertAdapter insertAdapter;

    public AccountStore(RoomDatabase db) {
        this.db = db;
        this.deleteAll = new DeleteQuery(this, db, 0);
        this.insertAdapter = new RecordInsertAdapter(this, db, 0);
    }

    public void deleteAll() {
        // Returned to the pool in finally, even when the delete throws.
        SupportSQLiteStatement statement = deleteAll.acquire();
        try {
            statement.executeUpdateDelete();
        } finally {
            deleteAll.release(statement);
        }
    }

    public void insert(AccountRecord account) {
        insertAdapter.insert(account);
    }

    public String getPubkey() {
        // LIMIT 1 without ORDER BY returns whichever row SQLite yields first. An empty table gives
        // null.
        try (Cursor cursor = db.query("SELECT pubkey FROM account LIMIT 1", null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
