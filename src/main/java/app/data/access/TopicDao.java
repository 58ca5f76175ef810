package app.data.access;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.RecordInsertAdapter;
import app.data.record.TopicRecord;

/** The topics (hashtags) an account follows (table topic). */
public final class TopicDao {
    public final RoomDatabase db;
    private final RecordInsertAdapter insertAdapter;

    public TopicDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new RecordInsertAdapter(this, db, 5);
    }

    public void deleteOlder(String myPubkey, long createdAt) {
        SupportSQLiteStatement statement = db.compileStatement("DELETE FROM topic WHERE myPubkey = ? AND createdAt < ?");
        statement.bindString(1, myPubkey);
        statement.bindLong(2, createdAt);
        statement.executeUpdateDelete();
    }

    public void insert(TopicRecord topic) {
        insertAdapter.insert(topic);
    }
}
