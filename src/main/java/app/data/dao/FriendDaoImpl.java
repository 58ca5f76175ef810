/*
 * Writes friend rows and full-profile rows through two insert adapters, reads an account's friend
 * pubkeys, and deletes single friend rows. ContactListWrite uses getFriendPubkeys and deleteFriend
 * to drop friends missing from a new list, and insertFriend to add a list's friends.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.record.FriendRecord;
import app.data.record.FullProfileRecord;

import java.util.List;

/** Friends of an account (table friend) and the account's own full profile. */
public final class FriendDaoImpl implements FriendDao {
    public final RoomDatabase db;
    private final RecordInsertAdapter friendAdapter;
    private final RecordInsertAdapter fullProfileAdapter;

    public FriendDaoImpl(RoomDatabase db) {
        this.db = db;
        this.friendAdapter = new RecordInsertAdapter(this, db, 1);
        this.fullProfileAdapter = new RecordInsertAdapter(this, db, 2);
    }

    public void insertFriend(FriendRecord friend) {
        friendAdapter.insert(friend);
    }

    @Override
    public void insertFullProfile(FullProfileRecord fullProfile) {
        fullProfileAdapter.insert(fullProfile);
    }

    public List<String> getFriendPubkeys(String myPubkey) {
        // The query comes from Room's shared pool with one argument slot. The callable's result is
        // cast to a list of strings.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT friendPubkey FROM friend WHERE myPubkey = ?", 1);
        query.bindString(1, myPubkey);
        return (List<String>) new ListQueryCallable(this, query, 1).call();
    }

    public void deleteFriend(String myPubkey, String friendPubkey) {
        // Both keys are bound, so only that pair is removed. A pair that isn't stored deletes
        // nothing and raises no error.
        SupportSQLiteStatement statement = db.compileStatement("DELETE FROM friend WHERE myPubkey = ? AND friendPubkey = ?");
        statement.bindString(1, myPubkey);
        statement.bindString(2, friendPubkey);
        statement.executeUpdateDelete();
    }
}
