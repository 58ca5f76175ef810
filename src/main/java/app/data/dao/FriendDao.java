package app.data.dao;

import app.data.record.FullProfileRecord;

/** The friend DAO; FriendDaoImpl implements it. */
public interface FriendDao {
    void insertFullProfile(FullProfileRecord fullProfile);
}
