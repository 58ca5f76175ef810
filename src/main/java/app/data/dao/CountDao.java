/*
 * Holds only the Room database it is given; it defines no queries.
 */
package app.data.dao;

import androidx.room.RoomDatabase;

/** Counts over the database. */
public final class CountDao {
    public final RoomDatabase db;

    public CountDao(RoomDatabase db) {
        this.db = db;
    }
}
