/*
 * Stores friend-of-friend rows through a pooled delete statement and an insert adapter.
 * DaoTransactions.handleWebOfTrust applies each contact list by deleting that friend's rows older
 * than its createdAt and then inserting the new ones.
 */
package app.data.access;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.DeleteQuery;
import app.data.dao.RecordInsertAdapter;
import app.data.record.WebOfTrustRecord;

/** The friends of friends (table weboftrust). */
public final class WebOfTrustDao {
    public final RoomDatabase db;
    private final RecordInsertAdapter insertAdapter;
    private final DeleteQuery deleteOlder;

    public WebOfTrustDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new RecordInsertAdapter(this, db, 6);
        this.deleteOlder = new DeleteQuery(this, db, 2);
    }

    public void deleteOlder(long createdAt, String friendPubkey) {
        // The statement is taken from the pool and returned in finally, so it goes back even when
        // the delete throws. createdAt is bound first and the friend pubkey second, which must
        // match the statement's placeholders.
        SupportSQLiteStatement statement = deleteOlder.acquire();
        statement.bindLong(1, createdAt);
        statement.bindString(2, friendPubkey);
        try {
            statement.executeUpdateDelete();
        } finally {
            deleteOlder.release(statement);
        }
    }

    public void insert(WebOfTrustRecord webOfTrust) {
        insertAdapter.insert(webOfTrust);
    }
}
