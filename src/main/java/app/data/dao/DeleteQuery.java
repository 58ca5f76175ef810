/*
 * Supplies the SQL for one reusable Room delete statement, picked by kind when Room builds the
 * statement.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteQuery extends SharedSQLiteStatement {
    public final int kind;
    public final Object owner;

    public DeleteQuery(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        // Kind 0 empties the whole account table; kind 1 and every other kind take two bound
        // values, a createdAt cutoff and then a pubkey, and delete only rows strictly older than
        // the cutoff.
        return switch (this.kind) {
            case 0 -> "DELETE FROM account";
            case 1 -> "DELETE FROM nip65 WHERE createdAt < ? AND pubkey = ?";
            default -> "DELETE FROM weboftrust WHERE createdAt < ? AND friendPubkey = ?";
        };
    }
}
