/*
 * Runs one prepared Room query on the friend DAO's database each time call is invoked. Kinds 0 and
 * 1 return every row's first column as a list of strings, and any other kind returns one nullable
 * Long. Every path closes its cursor. Kinds other than 0 release the query as soon as their rows
 * are read, while kind 0 keeps the query unreleased until finalize.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ListQueryCallable implements Callable {
    public final int kind;
    public final FriendDaoImpl dao;
    public final RoomSQLiteQuery query;

    public ListQueryCallable(FriendDaoImpl dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    /**
     * Both branches read rows the same way and differ only in when the query is released, so this
     * method must run with the same kind that call was given.
     */
    public final ArrayList queryList() {
        switch (kind) {
            case 0: {
                final Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    // The cursor's row count sets the initial capacity, so the list never grows
                    // while it is filled; zero rows give an empty list, not null.
                    final ArrayList<String> list = new ArrayList<String>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0));
                    }
                    return list;
                }
                finally {
                    // the query is released in finalize() for this kind
                    cursor.close();
                }
            }
            default: {
                final Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    final ArrayList<String> list = new ArrayList<String>(cursor.getCount());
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
        // Kinds 0 and 1 share queryList, and only the release point differs between them.
        switch (kind) {
            case 0: {
                return this.queryList();
            }
            case 1: {
                return this.queryList();
            }
            default: {
                final Cursor cursor = DBUtil.query(dao.db, query, false, null);
                try {
                    // null when there are no rows and when the first column is SQL NULL.
                    if (cursor.moveToFirst() && !cursor.isNull(0)) {
                        return cursor.getLong(0);
                    }
                    return null;
                }
                finally {
                    cursor.close();
                    query.release();
                }
            }
        }
    }

    @Override
    public final void finalize() throws Throwable {
        // Only kind 0 releases the query here, because every other kind has already released it in
        // call or queryList.
        switch (this.kind) {
            default: {
                super.finalize();
                return;
            }
            case 0: {
                this.query.release();
            }
        }
    }
}
