/*
 * Applies incoming account, profile, relay-list, topic and web-of-trust data to the database. Each
 * is a static function taking a DAO, the data and a Continuation. All of them except
 * replaceAccount finish without suspending and return Unit. replaceAccount is a hand-built state
 * machine resumed through ReplaceAccountContinuation. handleAccountParams and handleNip65s cast
 * their DAO to AccountStore and Nip65DaoImpl, so they require those classes.
 */
package app.data.query;

import androidx.room.CoroutinesRoom;

import app.data.access.AccountDao;
import app.data.access.Nip65Dao;
import app.data.access.TopicDao;
import app.data.access.WebOfTrustDao;
import app.data.dao.AccountStore;
import app.data.dao.FriendDao;
import app.data.dao.Nip65DaoImpl;
import app.data.dao.ProfileDao;
import app.data.dao.ReplaceAccountContinuation;
import app.data.record.AccountRecord;
import app.data.record.FullProfileRecord;
import app.data.record.Nip65Record;
import app.data.record.TopicRecord;
import app.data.record.WebOfTrustRecord;

import eventprocessor.AccountParams;
import eventprocessor.ContactList;
import eventprocessor.TopicBatch;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.Collection;

/** The DAOs' transaction bodies, run by SuspendDispatch inside a transaction. */
public final class DaoTransactions {
    private DaoTransactions() {
    }

    /** Replaces the stored account: all accounts are deleted (with their rows), then this one is inserted. */
    public static Object replaceAccount(AccountStore store, AccountRecord account, Continuation continuation) {
        ReplaceAccountContinuation state;
        // An existing state is reused only if it is a ReplaceAccountContinuation with the sign bit
        // of label set, which invokeSuspend sets on resume. Clearing the bit leaves label holding
        // the step to continue from. A first call instead wraps the caller's continuation in a new
        // state.
        if (continuation instanceof ReplaceAccountContinuation && (((ReplaceAccountContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (ReplaceAccountContinuation) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new ReplaceAccountContinuation(continuation);
        }
        // Compared by identity with each execute result to tell a suspension from a finished step.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0:
                ResultKt.throwOnFailure(state.result);
                // On first entry the arguments are saved in the state, because on resume they
                // arrive as null.
                state.store = store;
                state.account = account;
                // Set before the call, so a resume after a suspended delete enters case 1.
                state.label = 1;
                AccountStore deleting = store;
                // The delete runs in its own write transaction. If it suspends, the marker is
                // returned and the rest runs on resume. For example, the first call returns
                // suspended with label 1, then the resume enters case 1 and goes on to the insert.
                if (CoroutinesRoom.execute(store.db, true, () -> {
                    deleting.deleteAll();
                    return Unit.INSTANCE;
                }, state) == suspended) {
                    return suspended;
                }
                // The delete finished without suspending, so control falls through to the insert
                // with the original arguments.
                break;
            case 1:
                ResultKt.throwOnFailure(state.result);
                // Resumed after the delete: the saved store and account replace the null
                // arguments.
                store = state.store;
                account = state.account;
                break;
            default:
                // Label 2 means the insert already ran, so a resume here only rethrows a failure
                // or returns Unit.
                ResultKt.throwOnFailure(state.result);
                return Unit.INSTANCE;
        }
        // Cleared before the last step, since the locals captured below carry what the insert
        // needs.
        state.store = null;
        state.account = null;
        state.label = 2;
        AccountStore inserting = store;
        AccountRecord inserted = account;
        // The insert is a second, separate transaction, so if it fails the account table stays
        // empty after the earlier delete.
        if (CoroutinesRoom.execute(store.db, true, () -> {
            inserting.insert(inserted);
            return Unit.INSTANCE;
        }, state) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    public static Object handleAccountParams(AccountDao dao, AccountParams params, Continuation continuation) {
        // Builds the record from the params' pubkey and package name and passes the caller's
        // continuation straight to replaceAccount.
        return replaceAccount((AccountStore) dao, new AccountRecord(params.getPubkey(), params.getPackageName()), continuation);
    }

    public static Object handleFullProfile(FriendDao dao, FullProfileRecord fullProfile, Continuation continuation) {
        // Inserts without suspending. The continuation is unused.
        dao.insertFullProfile(fullProfile);
        return Unit.INSTANCE;
    }

    /** A relay list replaces the stored one of its pubkey unless that one is newer. */
    public static Object handleNip65s(Nip65Dao dao, Collection nip65s, Continuation continuation) {
        Nip65DaoImpl nip65Dao = (Nip65DaoImpl) dao;
        for (Object item : nip65s) {
            Nip65Record nip65 = (Nip65Record) item;
            // The skip test is strict: with a stored newest of 200, a list at 150 is skipped,
            // while lists at 200 or 250 are applied. A null means nothing is stored, so the list
            // is applied.
            Long newest = nip65Dao.getNewestCreatedAt(nip65.pubkey);
            if (newest != null && newest > nip65.createdAt) {
                continue;
            }
            nip65Dao.deleteOlder(nip65.createdAt, nip65.pubkey);
            nip65Dao.insert(nip65);
        }
        return Unit.INSTANCE;
    }

    public static Object handleProfiles(ProfileDao dao, Collection profiles, Continuation continuation) {
        // The whole collection goes to the adapter in one call.
        dao.insertAdapter.insert(profiles);
        return Unit.INSTANCE;
    }

    /** The batch replaces the account's older topics. */
    public static Object handleTopicBatch(TopicDao dao, TopicBatch batch, Continuation continuation) {
        // Older topics of the account are deleted first, then each topic is inserted with the
        // batch's createdAt. An empty batch only clears the older topics.
        dao.deleteOlder(batch.getMyPubkey(), batch.getCreatedAt());
        for (String topic : batch.getTopics()) {
            dao.insert(new TopicRecord(batch.getMyPubkey(), topic, batch.getCreatedAt()));
        }
        return Unit.INSTANCE;
    }

    /** A friend's contact list replaces the friend's older web-of-trust rows. */
    public static Object handleWebOfTrust(WebOfTrustDao dao, Collection contactLists, Continuation continuation) {
        for (Object item : contactLists) {
            ContactList list = (ContactList) item;
            // Keyed by the friend's pubkey: each list clears that friend's rows older than its
            // createdAt, then adds one row per pubkey it names. An empty list clears the older
            // rows and adds none.
            dao.deleteOlder(list.getCreatedAt(), list.getPubkey());
            for (String webOfTrustPubkey : list.getFriendPubkeys()) {
                dao.insert(new WebOfTrustRecord(list.getPubkey(), webOfTrustPubkey, list.getCreatedAt()));
            }
        }
        return Unit.INSTANCE;
    }
}
