/*
 * Looks up profile names by prefix with a direct query. It also exposes the insert adapter that
 * DaoTransactions.handleProfiles uses for whole batches.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.LinkedHashMap;
import java.util.Map;

/** Profile names (table profile). */
public final class ProfileDao {
    public final RoomDatabase db;
    public final RecordInsertAdapter insertAdapter;

    public ProfileDao(RoomDatabase db) {
        this.db = db;
        this.insertAdapter = new RecordInsertAdapter(this, db, 4);
    }

    /** Pubkey to name of the profiles whose name starts with prefix. */
    public Map<String, String> getProfilesWithPrefix(String prefix, int limit) {
        Map<String, String> profiles = new LinkedHashMap<>();
        // Rows are sorted by name, and the LinkedHashMap keeps that order. If two rows share a
        // pubkey, the later one overwrites the earlier entry. LIKE matches case-insensitively for
        // ASCII.
        try (Cursor cursor = db.query("SELECT pubkey, name FROM profile WHERE name LIKE ? ORDER BY name LIMIT ?", new Object[] {prefix + "%", limit})) {
            while (cursor.moveToNext()) {
                profiles.put(cursor.getString(0), cursor.getString(1));
            }
        }
        return profiles;
    }
}
