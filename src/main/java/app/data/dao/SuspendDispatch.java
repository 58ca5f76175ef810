/*
 * Packs a receiver and an argument so that a one-argument function, given a coroutine
 * continuation, starts one suspending DaoTransactions operation picked by kind. The value it
 * returns is whatever that operation returns, which can be Kotlin's suspension marker instead of a
 * final result.
 */
package app.data.dao;

import app.data.access.AccountDao;
import app.data.access.Nip65Dao;
import app.data.access.TopicDao;
import app.data.access.WebOfTrustDao;
import app.data.query.DaoTransactions;
import app.data.record.AccountRecord;
import app.data.record.FullProfileRecord;

import eventprocessor.AccountParams;
import eventprocessor.TopicBatch;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import java.util.Collection;

public final class SuspendDispatch implements Function1 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public SuspendDispatch(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object continuation) {
        // Kinds 0 to 5 choose replaceAccount, account params, full profile, NIP-65 list, profiles
        // and topic batch. Any other value runs the web-of-trust handler. If the receiver and
        // argument types do not match the chosen kind, the casts throw ClassCastException before
        // the operation starts.
        switch (kind) {
            case 0:
                return DaoTransactions.replaceAccount((AccountStore) receiver, (AccountRecord) argument, (Continuation) continuation);
            case 1: {
                return DaoTransactions.handleAccountParams((AccountDao) receiver, (AccountParams) argument, (Continuation) continuation);
            }
            case 2: {
                return DaoTransactions.handleFullProfile((FriendDao) receiver, (FullProfileRecord) argument, (Continuation) continuation);
            }
            case 3: {
                return DaoTransactions.handleNip65s((Nip65Dao) receiver, (Collection) argument, (Continuation) continuation);
            }
            case 4: {
                return DaoTransactions.handleProfiles((ProfileDao) receiver, (Collection) argument, (Continuation) continuation);
            }
            case 5: {
                return DaoTransactions.handleTopicBatch((TopicDao) receiver, (TopicBatch) argument, (Continuation) continuation);
            }
            default: {
                return DaoTransactions.handleWebOfTrust((WebOfTrustDao) receiver, (Collection) argument, (Continuation) continuation);
            }
        }
    }
}
