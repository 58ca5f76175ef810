package app.data.dao;

import app.data.access.AccountDao;
import app.data.access.Nip65Dao;
import app.data.access.TopicDao;
import app.data.access.WebOfTrustDao;
import app.data.query.CursorQueries;
import app.data.record.AccountRecord;
import app.data.record.FullProfileRecord;

import eventprocessor.AccountParams;
import eventprocessor.TopicBatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.Collection;

/**
 * Binds a receiver and an argument to one suspend call chosen by kind. The invoke parameter is the
 * Continuation. If receiver or argument do not match the types for the kind, a ClassCastException
 * is thrown.
 */
public final class SuspendDispatch implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SuspendDispatch(Object obj, int n, Object obj2) {
        this.kind = n;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        final int kind = this.kind;
        final Object argument = this.argument;
        final Object receiver = this.receiver;
        Object result = null;
        switch (kind) {
            case 0:
                // Passes through whatever the suspend call returns, which can be the
                // coroutine-suspended marker instead of a value.
                result = CursorQueries.invokeSuspendTask((AccountStore) receiver, (AccountRecord) argument, (Continuation) obj);
                return result;
            case 1: {
                return CursorQueries.handleAccountParams((AccountDao) receiver, (AccountParams) argument, (Continuation) obj);
            }
            case 2: {
                return CursorQueries.handleFullProfile((FriendDao) receiver, (FullProfileRecord) argument, (Continuation) obj);
            }
            case 3: {
                return CursorQueries.handleNip65s((Nip65Dao) receiver, (Collection) argument, (Continuation) obj);
            }
            case 4: {
                return CursorQueries.handleProfiles((ProfileDao) receiver, (Collection) argument, (Continuation) obj);
            }
            case 5: {
                return CursorQueries.handleTopicBatch((TopicDao) receiver, (TopicBatch) argument, (Continuation) obj);
            }
            // Any kind above 5 lands here.
            default: {
                return CursorQueries.handleWebOfTrust((WebOfTrustDao) receiver, (Collection) argument, (Continuation) obj);
            }
        }
    }
}
