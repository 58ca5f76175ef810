/*
 * Holds the database and a vote insert adapter, which VoteInsertTransaction calls between
 * beginTransaction and endTransaction.
 */
package app.data.dao;

import com.dluvian.voyage.data.room.AppDatabase;

/** Votes on posts (table vote). */
public final class VoteDao {
    public final AppDatabase db;
    public final VoteInsertAdapter insertAdapter;

    public VoteDao(AppDatabase db) {
        this.db = db;
        this.insertAdapter = new VoteInsertAdapter(db, 1);
    }
}
