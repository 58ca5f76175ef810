package app.data.dao;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/** Inserts votes in one transaction; a stored vote of the same pubkey on the same post is replaced. */
public final class VoteInsertTransaction implements Callable {
    public final VoteDao dao;
    public final int kind;
    public final List votes;

    public VoteInsertTransaction(VoteDao dao, int kind, List votes) {
        this.dao = dao;
        this.kind = kind;
        this.votes = votes;
    }

    @Override
    public Object call() {
        dao.db.beginTransaction();
        try {
            dao.insertAdapter.insert(votes);
            dao.db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            dao.db.endTransaction();
        }
    }
}
