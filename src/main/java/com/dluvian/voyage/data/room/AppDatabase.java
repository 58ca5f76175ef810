/*
 * Keeps one instance of each data-access object, each built with this database, and hands them out
 * through the accessor methods. Each accessor returns its field, so every caller of a given
 * accessor shares the same object.
 */
package com.dluvian.voyage.data.room;

import androidx.room.RoomDatabase;

import app.data.access.TopicDao;
import app.data.access.WebOfTrustDao;
import app.data.dao.AccountStore;
import app.data.dao.CountDao;
import app.data.dao.FriendDaoImpl;
import app.data.dao.Nip65DaoImpl;
import app.data.dao.PostDao;
import app.data.dao.ProfileDao;
import app.data.dao.VoteDao;

/**
 * The app's Room database; made once with Room.databaseBuilder(context, AppDatabase.class, name),
 * which finds AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    /**
     * These initializers run while Room constructs the database object, before Room calls init
     * with its configuration. Each access object therefore receives the database before it has
     * been configured or opened.
     */
    private final FriendDaoImpl friendDao = new FriendDaoImpl(this);
    private final WebOfTrustDao webOfTrustDao = new WebOfTrustDao(this);
    private final TopicDao topicDao = new TopicDao(this);
    private final VoteDao voteDao = new VoteDao(this);
    private final PostDao rootPostDao = new PostDao(this);
    private final ProfileDao profileDao = new ProfileDao(this);
    private final AccountStore accountDao = new AccountStore(this);
    private final Nip65DaoImpl nip65Dao = new Nip65DaoImpl(this);
    private final CountDao countDao = new CountDao(this);

    public FriendDaoImpl contactListDao() {
        return friendDao;
    }

    public WebOfTrustDao wotContactListDao() {
        return webOfTrustDao;
    }

    public TopicDao topicDao() {
        return topicDao;
    }

    public FriendDaoImpl fullProfileDao() {
        return friendDao;
    }

    public VoteDao voteDao() {
        return voteDao;
    }

    public PostDao rootPostDao() {
        return rootPostDao;
    }

    public ProfileDao profileDao() {
        return profileDao;
    }

    public AccountStore accountDao() {
        return accountDao;
    }

    public Nip65DaoImpl nip65Dao() {
        return nip65Dao;
    }

    public CountDao countDao() {
        return countDao;
    }
}
