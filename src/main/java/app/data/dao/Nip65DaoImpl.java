/*
 * Stores relay lists by timestamp. DaoTransactions.handleNip65s reads getNewestCreatedAt, skips a
 * list older than the stored one, and otherwise calls deleteOlder and then insert.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.access.Nip65Dao;
import app.data.record.Nip65Record;

/** Relay lists (table nip65). */
public final class Nip65DaoImpl implements Nip65Dao {
    public final RoomDatabase database;
    private final RecordInsertAdapter insertAdapter;
    private final DeleteQuery deleteOlder;

    public Nip65DaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RecordInsertAdapter(this, database, 3);
        this.deleteOlder = new DeleteQuery(this, database, 1);
    }

    public Long getNewestCreatedAt(String pubkey) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(createdAt) FROM nip65 WHERE pubkey = ?", 1);
        query.bindString(1, pubkey);
        // The result is boxed, and handleNip65s treats null as no stored list for the pubkey.
        return (Long) new QueryCallable(this, query, 4).call();
    }

    public void deleteOlder(long createdAt, String pubkey) {
        // Returned to the pool in finally, even when the delete throws. createdAt is bound first
        // and pubkey second.
        SupportSQLiteStatement statement = deleteOlder.acquire();
        statement.bindLong(1, createdAt);
        statement.bindString(2, pubkey);
        try {
            statement.executeUpdateDelete();
        } finally {
            deleteOlder.release(statement);
        }
    }

    public void insert(Nip65Record nip65) {
        insertAdapter.insert(nip65);
    }
}
