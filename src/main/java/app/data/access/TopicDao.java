/*
 * Reads and writes followed topics with direct SQL on a Room database, plus an insert adapter for
 * whole records. Topics are replaced by timestamp: deleteOlder drops an account's rows older than
 * a given createdAt, and getNewestCreatedAt reports the latest stored time.
 * DaoTransactions.handleTopicBatch calls deleteOlder and then insert.
 */
package app.data.access;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.data.dao.RecordInsertAdapter;
import app.data.record.TopicRecord;

import java.util.ArrayList;
import java.util.List;

/** The topics (hashtags) an account follows (table topic). */
public final class TopicDao {
    public final RoomDatabase db;
    private final RecordInsertAdapter insertAdapter;

    public TopicDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new RecordInsertAdapter(this, db, 5);
    }

    public void deleteOlder(String myPubkey, long createdAt) {
        // The test is strict, so rows at exactly createdAt survive. For example, with rows at 100
        // and 200, a createdAt of 200 deletes only the row at 100.
        SupportSQLiteStatement statement = db.compileStatement("DELETE FROM topic WHERE myPubkey = ? AND createdAt < ?");
        statement.bindString(1, myPubkey);
        statement.bindLong(2, createdAt);
        statement.executeUpdateDelete();
    }

    public void insert(TopicRecord topic) {
        insertAdapter.insert(topic);
    }

    public List<String> getMyTopics(String myPubkey) {
        // Sorted by SQLite's default collation. An account with no rows gives an empty list.
        return strings(db.query("SELECT topic FROM topic WHERE myPubkey = ? ORDER BY topic", new Object[] {myPubkey}));
    }

    public long getNewestCreatedAt(String myPubkey) {
        try (Cursor cursor = db.query("SELECT MAX(createdAt) FROM topic WHERE myPubkey = ?", new Object[] {myPubkey})) {
            // MAX over no rows yields one row holding NULL, and getLong reads NULL as 0, so an
            // account with no topics gives 0.
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
    }

    /** Followed topics and the posts' hashtags that start with prefix. */
    public List<String> getTopicsWithPrefix(String prefix, int limit) {
        // LIKE with prefix plus % matches case-insensitively for ASCII, and a % or _ inside prefix
        // also acts as a wildcard. UNION removes duplicates across both tables, and LIMIT caps the
        // combined result. For example, prefix "bit" returns "bitcoin" once even if both tables
        // hold it.
        return strings(db.query("SELECT topic FROM topic WHERE topic LIKE ? UNION SELECT hashtag FROM hashtag WHERE hashtag LIKE ? LIMIT ?",
                new Object[] {prefix + "%", prefix + "%", limit}));
    }

    /**
     * try-with-resources closes the cursor even if reading throws. Rows come back in cursor order.
     */
    private static List<String> strings(Cursor cursor) {
        List<String> list = new ArrayList<>();
        try (cursor) {
            while (cursor.moveToNext()) {
                list.add(cursor.getString(0));
            }
        }
        return list;
    }
}
