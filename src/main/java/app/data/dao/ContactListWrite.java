package app.data.dao;

import app.data.record.FriendRecord;

import eventprocessor.ContactList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.HashSet;

/**
 * Transaction body for contact lists of one's own account: kind 1 deletes the friends a list no
 * longer holds, kind 2 inserts its friends. The invoke parameter is the Continuation.
 */
public final class ContactListWrite implements Function1 {
    public final FriendDaoImpl dao;
    public final Collection contactLists;
    public final int kind;

    public ContactListWrite(FriendDaoImpl dao, Collection contactLists, int kind) {
        this.dao = dao;
        this.contactLists = contactLists;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        for (Object item : contactLists) {
            ContactList list = (ContactList) item;
            if (kind == 1) {
                HashSet<String> kept = new HashSet<>(list.getFriendPubkeys());
                for (String friend : dao.getFriendPubkeys(list.getPubkey())) {
                    if (!kept.contains(friend)) {
                        dao.deleteFriend(list.getPubkey(), friend);
                    }
                }
            } else {
                for (String friend : list.getFriendPubkeys()) {
                    dao.insertFriend(new FriendRecord(list.getPubkey(), friend, list.getCreatedAt()));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
