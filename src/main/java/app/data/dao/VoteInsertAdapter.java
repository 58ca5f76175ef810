/*
 * Supplies the insert SQL for the vote table and binds one vote record to its five placeholders.
 * Kind only decides how a conflict on insert is resolved.
 */
package app.data.dao;

import app.data.record.VoteRecord;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dluvian.voyage.data.room.AppDatabase;

public final class VoteInsertAdapter extends EntityInsertionAdapter {
    public final int kind;

    public VoteInsertAdapter(AppDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // Kind 0 selects INSERT OR IGNORE. Any non-zero kind selects INSERT OR REPLACE.
        if (this.kind == 0) {
            return "INSERT OR IGNORE INTO `vote` (`id`,`postId`,`pubkey`,`isPositive`,`createdAt`) VALUES (?,?,?,?,?)";
        }
        return "INSERT OR REPLACE INTO `vote` (`id`,`postId`,`pubkey`,`isPositive`,`createdAt`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Both branches take the same path, so kind has no effect on binding.
        switch (this.kind) {
            case 0:
                bindVote(statement, (VoteRecord) entity);
                return;
            default:
                bindVote(statement, (VoteRecord) entity);
                return;
        }
    }

    /**
     * Placeholders 1 to 5 take id, postId, pubkey, isPositive and createdAt, matching the column
     * list. A positive vote with createdAt 42 binds 1 at index 4 and 42 at index 5; a negative
     * vote binds 0 at index 4.
     */
    public final void bindVote(SupportSQLiteStatement statement, VoteRecord vote) {
        switch (this.kind) {
            case 0:
                statement.bindString(1, vote.id);
                statement.bindString(2, vote.postId);
                statement.bindString(3, vote.pubkey);
                statement.bindLong(4, vote.isPositive ? 1 : 0);
                statement.bindLong(5, vote.createdAt);
                return;
            default:
                statement.bindString(1, vote.id);
                statement.bindString(2, vote.postId);
                statement.bindString(3, vote.pubkey);
                statement.bindLong(4, vote.isPositive ? 1 : 0);
                statement.bindLong(5, vote.createdAt);
                return;
        }
    }
}
