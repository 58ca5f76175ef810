/*
 * Executes a Room query prepared for the NIP-65 DAO. Each kind runs the query once per call and
 * maps the cursor to its result. Every path closes the cursor. Kind 0 leaves the query to be
 * released in finalize, while every other kind releases it in a finally block right after reading,
 * so the release also happens when reading throws.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared query on the DAO's database. The kind picks the result shape: kind 0 gives
 * a boolean from the first column, kinds 1 to 3 give a list of strings, and any other kind gives a
 * nullable Long.
 */
public final class QueryCallable implements Callable {
    public final int kind;
    public final Nip65DaoImpl dao;
    public final RoomSQLiteQuery query;

    public QueryCallable(Nip65DaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * The three branches are identical: kinds 1 and 2 match their own cases, and kind 3 reaches
     * the default. Each reads column 0 of every row as a string.
     */
    public final ArrayList queryList() {
        switch (kind) {
            case 1: {
                final Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    // The initial capacity comes from the cursor's row count, so a query with no
                    // rows returns an empty list.
                    final ArrayList list = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
            case 2: {
                final Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    final ArrayList list = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
            default: {
                final Cursor cursor = DBUtil.query(dao.database, query, false, null);
                try {
                    final ArrayList list = new ArrayList(cursor.getCount());

                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    return list;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Only the first row is read. Any non-zero integer counts as true, so a value
                    // of 2 gives true and 0 gives false. An empty result also gives false.
                    if (cursor.moveToFirst()) {
                        return cursor.getInt(0) != 0;
                    }
                    return false;
                } finally {
                    // the query is released in finalize() for this kind
                    cursor.close();
                }
            }
            case 1:
                return queryList();
            case 2:
                return queryList();
            case 3:
                return queryList();
            default: {
                // Any kind other than 0 to 3 reads a single Long. The result is null when there is
                // no row or when the first column is SQL NULL, as with MAX over an empty set.
                final Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getLong(0);
                    }
                    return null;
                }
                finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 0 falls through to release the query, because every other kind has already
        // released it while reading.
        switch (this.kind) {
            default:
                super.finalize();
                return;
            case 0:
                break;
        }
        this.query.release();
    }
}
