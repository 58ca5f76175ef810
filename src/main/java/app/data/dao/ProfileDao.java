package app.data.dao;

import androidx.room.RoomDatabase;

/** Profile names (table profile). */
public final class ProfileDao {
    public final RoomDatabase db;
    public final RecordInsertAdapter insertAdapter;

    public ProfileDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new RecordInsertAdapter(this, db, 4);
    }
}
