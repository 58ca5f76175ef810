package app.data.dao;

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
}
