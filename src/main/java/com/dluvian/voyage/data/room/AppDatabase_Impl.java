/*
 * Implements Room's hooks for AppDatabase. createOpenHelper sets up a RoomOpenHelper delegate
 * whose callbacks create the schema, drop it, turn on foreign keys when a connection opens, and
 * check the stored schema. createSchema issues every CREATE statement plus the identity row.
 * validateSchema rebuilds the expected description of each table and view and compares it with
 * what TableInfo.read and ViewInfo.read find on disk. createInvalidationTracker tells Room which
 * tables each view reads. A new table has to be added to TABLES as well as to createSchema and
 * validateSchema.
 */
package com.dluvian.voyage.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The implementation Room looks up for AppDatabase: its open helper creates and checks the schema. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds all ten tables and no views. dropAllTables, clearAllTables and the invalidation
     * tracker all walk this array. room_master_table is not in it, so clearing keeps the identity
     * row.
     */
    private static final String[] TABLES = {"post", "vote", "account", "friend", "weboftrust", "topic", "hashtag", "nip65", "profile", "fullProfile"};

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate is given schema version 1. The string after the delegate is the identity
        // hash, the same one createSchema writes into room_master_table, and RoomOpenHelper checks
        // the stored hash against it when the database opens.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                createSchema(db);
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Views go first, then every table in TABLES. IF EXISTS lets this run on a schema
                // that is only partly present.
                for (String view : new String[]{"RootPostView", "AdvancedProfileView", "EventRelayAuthorView", "ReplyView", "SimplePostView"}) {
                    db.execSQL("DROP VIEW IF EXISTS `" + view + "`");
                }
                for (String table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            // Nothing is left to do here, because createAllTables has already built the schema and
            // written the identity row.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is RoomDatabase's handle to the open connection. It is set before
                // change tracking is started on that connection.
                mDatabase = db;
                db.execSQL("PRAGMA foreign_keys = ON");
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return validateSchema(db);
            }
        }, "a9b60f9c0f5531effee4367443441b42");
        // The factory in config makes the actual SQLite helper. It is named after config.name and
        // calls back into the RoomOpenHelper above for create, open and validation.
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Maps each view to the base tables it depends on, so a write to any of them notifies
        // observers of the view. With this map, inserting a vote notifies RootPostView, ReplyView,
        // SimplePostView and AdvancedProfileView, but not EventRelayAuthorView.
        Set<String> postTables = new HashSet<>(Arrays.asList("post", "profile", "account", "friend", "weboftrust", "vote"));
        // RootPostView also reads hashtag and topic for myTopic. Its set is a copy of the post set
        // with those two added, so the set shared by the other three views stays unchanged.
        Set<String> rootPostTables = new HashSet<>(postTables);
        rootPostTables.addAll(Arrays.asList("hashtag", "topic"));
        Map<String, Set<String>> viewTables = new HashMap<>();
        // Keys are the lowercased view names, the form the tracker uses when it looks a view up.
        viewTables.put("rootpostview", rootPostTables);
        viewTables.put("replyview", postTables);
        viewTables.put("simplepostview", postTables);
        viewTables.put("advancedprofileview", postTables);
        viewTables.put("eventrelayauthorview", new HashSet<>(Arrays.asList("post")));
        // The empty map is the shadow-table map, so no table here is backed by another; every name
        // in TABLES is tracked for changes.
        return new InvalidationTracker(this, new HashMap<>(), viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // All deletes share one transaction, so a failure partway rolls every table back.
        runInTransaction(() -> {
            SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
            // Foreign key checks are deferred to commit, so the order of TABLES cannot make a
            // delete fail on a reference that a later delete removes. By commit every table is
            // empty.
            db.execSQL("PRAGMA defer_foreign_keys = TRUE");
            for (String table : TABLES) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
        });
    }

    /**
     * Tables use IF NOT EXISTS and are skipped on a rerun. The views do not, so in SQLite running
     * this again on a database that already has them fails at the first CREATE VIEW.
     */
    public static void createSchema(SupportSQLiteDatabase sqliteDatabase) {
        // post has no foreign keys, so posts by any pubkey can be stored, and parentId may name a
        // post that is not stored yet.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `post` (`id` TEXT NOT NULL, `pubkey` TEXT NOT NULL, `parentId` TEXT, `subject` TEXT, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `relayUrl` TEXT NOT NULL, `crossPostedId` TEXT, `crossPostedPubkey` TEXT, `json` TEXT, PRIMARY KEY(`id`))");
        // These indexes serve the views' lookups. For example, the replyCount subqueries match
        // post2.parentId, and the author and trust flags match on pubkey.
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_post_parentId` ON `post` (`parentId`)");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_post_createdAt` ON `post` (`createdAt`)");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_post_pubkey` ON `post` (`pubkey`)");
        // The key (postId, pubkey) allows one vote per pubkey per post. Deleting a post removes
        // its votes where foreign keys are enforced.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `vote` (`id` TEXT NOT NULL, `postId` TEXT NOT NULL, `pubkey` TEXT NOT NULL, `isPositive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`postId`, `pubkey`), FOREIGN KEY(`postId`) REFERENCES `post`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // account has no foreign keys of its own; friend, topic and fullProfile reference its
        // pubkey.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `account` (`pubkey` TEXT NOT NULL, `packageName` TEXT, PRIMARY KEY(`pubkey`))");
        // The primary key is friendPubkey alone, so a pubkey can be a friend row only once,
        // whatever myPubkey holds. Deleting an account removes its friend rows.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `friend` (`myPubkey` TEXT NOT NULL, `friendPubkey` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`friendPubkey`), FOREIGN KEY(`myPubkey`) REFERENCES `account`(`pubkey`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_friend_myPubkey` ON `friend` (`myPubkey`)");
        // Rows cascade from friend, so removing a friend also removes the weboftrust rows that
        // reference it. The key webOfTrustPubkey allows only one row per trusted pubkey.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `weboftrust` (`friendPubkey` TEXT NOT NULL, `webOfTrustPubkey` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`webOfTrustPubkey`), FOREIGN KEY(`friendPubkey`) REFERENCES `friend`(`friendPubkey`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_weboftrust_friendPubkey` ON `weboftrust` (`friendPubkey`)");
        // The key is the topic text alone, so the same topic cannot be stored twice, even for
        // different accounts.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `topic` (`myPubkey` TEXT NOT NULL, `topic` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`topic`), FOREIGN KEY(`myPubkey`) REFERENCES `account`(`pubkey`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_topic_myPubkey` ON `topic` (`myPubkey`)");
        // Each tag is stored once per post, and its rows go with the post when it is deleted,
        // since onOpen turns foreign keys on.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `hashtag` (`postId` TEXT NOT NULL, `hashtag` TEXT NOT NULL, PRIMARY KEY(`postId`, `hashtag`), FOREIGN KEY(`postId`) REFERENCES `post`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // nip65 has no foreign key, so relay rows can be kept for any pubkey, one row per pubkey
        // and url. isRead and isWrite are integer flags.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `nip65` (`pubkey` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `url` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `isWrite` INTEGER NOT NULL, PRIMARY KEY(`pubkey`, `url`))");
        // profile keeps only names, for any pubkey, and has no foreign key. fullProfile rows, by
        // contrast, belong to an account and are deleted with it.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`pubkey` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`pubkey`))");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_name` ON `profile` (`name`)");
        // All eleven columns are NOT NULL, so every metadata field needs a value whenever a row is
        // written.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `fullProfile` (`pubkey` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `about` TEXT NOT NULL, `picture` TEXT NOT NULL, `lud06` TEXT NOT NULL, `lud16` TEXT NOT NULL, `nip05` TEXT NOT NULL, `displayName` TEXT NOT NULL, `website` TEXT NOT NULL, `banner` TEXT NOT NULL, PRIMARY KEY(`pubkey`), FOREIGN KEY(`pubkey`) REFERENCES `account`(`pubkey`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Only root posts appear here, meaning those with a NULL parentId. Votes and replies are
        // counted against crossPostedId when it is set, and against the post's own id otherwise.
        // "SELECT pubkey FROM account LIMIT 1" takes one account row. With no account, myVote and
        // myTopic are NULL, and authorName is NULL when no profile row exists.
        sqliteDatabase.execSQL("CREATE VIEW `RootPostView` AS SELECT post.id, post.pubkey, post.subject, post.content, post.createdAt, post.relayUrl, post.crossPostedId, post.crossPostedPubkey, (SELECT name FROM profile WHERE profile.pubkey = post.pubkey) AS authorName, (SELECT hashtag FROM hashtag WHERE hashtag.postId = post.id AND hashtag IN (SELECT topic FROM topic WHERE myPubkey = (SELECT pubkey FROM account LIMIT 1)) LIMIT 1) AS myTopic, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted, (SELECT isPositive FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.pubkey = (SELECT pubkey FROM account LIMIT 1)) AS myVote, (SELECT COUNT(*) FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.isPositive = 1) AS upvoteCount, (SELECT COUNT(*) FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.isPositive = 0) AS downvoteCount, (SELECT COUNT(*) FROM post AS post2 WHERE post2.parentId = IFNULL(post.crossPostedId, post.id)) AS replyCount, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsTrusted FROM post WHERE post.parentId IS NULL");
        // Every profile row appears, with three flags from EXISTS that are 0 or 1. A pubkey that
        // is both an account and a friend gets isMe 1 and isFriend 1.
        sqliteDatabase.execSQL("CREATE VIEW `AdvancedProfileView` AS SELECT profile.pubkey, profile.name,  (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = profile.pubkey)) AS isFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = profile.pubkey)) AS isWebOfTrust, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = profile.pubkey)) AS isMe FROM profile");
        // This gives one row per (pubkey, relayUrl) pair, with the number of posts seen for that
        // pair.
        sqliteDatabase.execSQL("CREATE VIEW `EventRelayAuthorView` AS SELECT post.pubkey, post.relayUrl, COUNT(*) AS relayCount FROM post GROUP BY post.pubkey, post.relayUrl");
        // Only replies appear here. Unlike RootPostView, votes and replies are counted against the
        // reply's own id.
        sqliteDatabase.execSQL("CREATE VIEW `ReplyView` AS SELECT post.id, post.parentId, post.pubkey, post.content, post.createdAt, post.relayUrl, (SELECT name FROM profile WHERE profile.pubkey = post.pubkey) AS authorName, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted, (SELECT isPositive FROM vote WHERE vote.postId = post.id AND vote.pubkey = (SELECT pubkey FROM account LIMIT 1)) AS myVote, (SELECT COUNT(*) FROM vote WHERE vote.postId = post.id AND vote.isPositive = 1) AS upvoteCount, (SELECT COUNT(*) FROM vote WHERE vote.postId = post.id AND vote.isPositive = 0) AS downvoteCount, (SELECT COUNT(*) FROM post AS post2 WHERE post2.parentId = post.id) AS replyCount FROM post WHERE post.parentId IS NOT NULL");
        // Cross-posts are left out; a row needs both crossPostedId and crossPostedPubkey to be
        // NULL.
        sqliteDatabase.execSQL("CREATE VIEW `SimplePostView` AS SELECT post.id, post.pubkey, post.subject, post.content, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted FROM post WHERE crossPostedId IS NULL AND crossPostedPubkey IS NULL");
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id means a rerun replaces the single identity row instead of adding another.
        // The hash must match the schema the rest of the code expects.
        sqliteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9b60f9c0f5531effee4367443441b42')");
    }

    /**
     * Each table and view is checked in a fixed order, and the first mismatch returns at once with
     * the expected and found descriptions. Later objects are not examined once one fails.
     */
    public static RoomOpenHelper.ValidationResult validateSchema(SupportSQLiteDatabase sqliteDatabase) {
        // Column maps are keyed by name, so the order of the put calls does not affect the
        // comparison. The constructor size is only the initial capacity, here the ten post
        // columns.
        HashMap postColumns = new HashMap(10);
        // The fourth argument is the column's position in the primary key, and 0 means it is not
        // part of the key. Here id is 1 because post has a single-column key.
        postColumns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        postColumns.put("pubkey", new TableInfo.Column("pubkey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The third argument is NOT NULL: parentId, subject, crossPostedId, crossPostedPubkey and
        // json are the nullable post columns, as in the DDL. The fifth argument is the default
        // value, and null matches the DDL, which declares no DEFAULT.
        postColumns.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        postColumns.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        postColumns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        postColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        postColumns.put("relayUrl", new TableInfo.Column("relayUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        postColumns.put("crossPostedId", new TableInfo.Column("crossPostedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        postColumns.put("crossPostedPubkey", new TableInfo.Column("crossPostedPubkey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        postColumns.put("json", new TableInfo.Column("json", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set expects the table on disk to have no foreign keys at all.
        HashSet postForeignKeys = new HashSet(0);
        HashSet postIndices = new HashSet(3);
        // false means the index is not unique. ASC matches the CREATE INDEX statements, which give
        // no order and so sort ascending.
        postIndices.add(new TableInfo.Index("index_post_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        postIndices.add(new TableInfo.Index("index_post_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        postIndices.add(new TableInfo.Index("index_post_pubkey", false, Arrays.asList("pubkey"), Arrays.asList("ASC")));
        TableInfo postInfo = new TableInfo("post", postColumns, postForeignKeys, postIndices);
        // TableInfo.read gets the actual columns, foreign keys and indexes from SQLite. A table
        // that does not exist reads with none of them and so fails the comparison.
        TableInfo postFound = TableInfo.read(sqliteDatabase, "post");
        if (!postInfo.equals(postFound)) {
            // The message gives the table, a class name and both descriptions, so the mismatch can
            // be read from it.
            return new RoomOpenHelper.ValidationResult(false, "post(com.dluvian.voyage.data.room.entity.PostEntity).\n Expected:\n" + postInfo + "\n Found:\n" + postFound);
        }
        HashMap voteColumns = new HashMap(5);
        // id is 0 because it is not part of vote's key.
        voteColumns.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // postId is 1 and pubkey is 2, matching the column order of PRIMARY KEY(`postId`,
        // `pubkey`) in createSchema. Swapping them there without changing them here makes this
        // check fail.
        voteColumns.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        voteColumns.put("pubkey", new TableInfo.Column("pubkey", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        voteColumns.put("isPositive", new TableInfo.Column("isPositive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        voteColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet voteForeignKeys = new HashSet(1);
        // The second argument matches ON DELETE CASCADE and the third matches ON UPDATE NO ACTION
        // in the DDL, so the order of these two must follow the CREATE TABLE text.
        voteForeignKeys.add(new TableInfo.ForeignKey("post", "CASCADE", "NO ACTION", Arrays.asList("postId"), Arrays.asList("id")));
        // No index is expected for vote; lookups by postId can use the primary key, which starts
        // with postId.
        HashSet voteIndices = new HashSet(0);
        TableInfo voteInfo = new TableInfo("vote", voteColumns, voteForeignKeys, voteIndices);
        TableInfo voteFound = TableInfo.read(sqliteDatabase, "vote");
        if (!voteInfo.equals(voteFound)) {
            return new RoomOpenHelper.ValidationResult(false, "vote(com.dluvian.voyage.data.room.entity.VoteEntity).\n Expected:\n" + voteInfo + "\n Found:\n" + voteFound);
        }
        HashMap accountColumns = new HashMap(2);
        accountColumns.put("pubkey", new TableInfo.Column("pubkey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        accountColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet accountForeignKeys = new HashSet(0);
        HashSet accountIndices = new HashSet(0);
        TableInfo accountInfo = new TableInfo("account", accountColumns, accountForeignKeys, accountIndices);
        TableInfo accountFound = TableInfo.read(sqliteDatabase, "account");
        if (!accountInfo.equals(accountFound)) {
            return new RoomOpenHelper.ValidationResult(false, "account(com.dluvian.voyage.data.room.entity.AccountEntity).\n Expected:\n" + accountInfo + "\n Found:\n" + accountFound);
        }
        HashMap friendColumns = new HashMap(3);
        friendColumns.put("myPubkey", new TableInfo.Column("myPubkey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        friendColumns.put("friendPubkey", new TableInfo.Column("friendPubkey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        friendColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet friendForeignKeys = new HashSet(1);
        // The ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns. Here friend.myPubkey points at
        // account.pubkey.
        friendForeignKeys.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION", Arrays.asList("myPubkey"), Arrays.asList("pubkey")));
        HashSet friendIndices = new HashSet(1);
        friendIndices.add(new TableInfo.Index("index_friend_myPubkey", false, Arrays.asList("myPubkey"), Arrays.asList("ASC")));
        TableInfo friendInfo = new TableInfo("friend", friendColumns, friendForeignKeys, friendIndices);
        TableInfo friendFound = TableInfo.read(sqliteDatabase, "friend");
        if (!friendInfo.equals(friendFound)) {
            return new RoomOpenHelper.ValidationResult(false, "friend(com.dluvian.voyage.data.room.entity.FriendEntity).\n Expected:\n" + friendInfo + "\n Found:\n" + friendFound);
        }
        HashMap webOfTrustColumns = new HashMap(3);
        webOfTrustColumns.put("friendPubkey", new TableInfo.Column("friendPubkey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        webOfTrustColumns.put("webOfTrustPubkey", new TableInfo.Column("webOfTrustPubkey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        webOfTrustColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet webOfTrustForeignKeys = new HashSet(1);
        // weboftrust references friend rather than account, and the column is called friendPubkey
        // on both sides.
        webOfTrustForeignKeys.add(new TableInfo.ForeignKey("friend", "CASCADE", "NO ACTION", Arrays.asList("friendPubkey"), Arrays.asList("friendPubkey")));
        HashSet webOfTrustIndices = new HashSet(1);
        webOfTrustIndices.add(new TableInfo.Index("index_weboftrust_friendPubkey", false, Arrays.asList("friendPubkey"), Arrays.asList("ASC")));
        TableInfo webOfTrustInfo = new TableInfo("weboftrust", webOfTrustColumns, webOfTrustForeignKeys, webOfTrustIndices);
        TableInfo webOfTrustFound = TableInfo.read(sqliteDatabase, "weboftrust");
        if (!webOfTrustInfo.equals(webOfTrustFound)) {
            return new RoomOpenHelper.ValidationResult(false, "weboftrust(com.dluvian.voyage.data.room.entity.WebOfTrustEntity).\n Expected:\n" + webOfTrustInfo + "\n Found:\n" + webOfTrustFound);
        }
        HashMap topicColumns = new HashMap(3);
        topicColumns.put("myPubkey", new TableInfo.Column("myPubkey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        topicColumns.put("topic", new TableInfo.Column("topic", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        topicColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet topicForeignKeys = new HashSet(1);
        topicForeignKeys.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION", Arrays.asList("myPubkey"), Arrays.asList("pubkey")));
        HashSet topicIndices = new HashSet(1);
        topicIndices.add(new TableInfo.Index("index_topic_myPubkey", false, Arrays.asList("myPubkey"), Arrays.asList("ASC")));
        TableInfo topicInfo = new TableInfo("topic", topicColumns, topicForeignKeys, topicIndices);
        TableInfo topicFound = TableInfo.read(sqliteDatabase, "topic");
        if (!topicInfo.equals(topicFound)) {
            return new RoomOpenHelper.ValidationResult(false, "topic(com.dluvian.voyage.data.room.entity.TopicEntity).\n Expected:\n" + topicInfo + "\n Found:\n" + topicFound);
        }
        HashMap hashtagColumns = new HashMap(2);
        // hashtag's two key columns are numbered 1 and 2 in the order of its PRIMARY KEY clause.
        hashtagColumns.put("postId", new TableInfo.Column("postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        hashtagColumns.put("hashtag", new TableInfo.Column("hashtag", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet hashtagForeignKeys = new HashSet(1);
        hashtagForeignKeys.add(new TableInfo.ForeignKey("post", "CASCADE", "NO ACTION", Arrays.asList("postId"), Arrays.asList("id")));
        HashSet hashtagIndices = new HashSet(0);
        TableInfo hashtagInfo = new TableInfo("hashtag", hashtagColumns, hashtagForeignKeys, hashtagIndices);
        TableInfo hashtagFound = TableInfo.read(sqliteDatabase, "hashtag");
        if (!hashtagInfo.equals(hashtagFound)) {
            return new RoomOpenHelper.ValidationResult(false, "hashtag(com.dluvian.voyage.data.room.entity.HashtagEntity).\n Expected:\n" + hashtagInfo + "\n Found:\n" + hashtagFound);
        }
        HashMap nip65Columns = new HashMap(5);
        // nip65's key is (pubkey, url), so pubkey is 1 and url is 2, even though createdAt stands
        // between them in the column list.
        nip65Columns.put("pubkey", new TableInfo.Column("pubkey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        nip65Columns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        nip65Columns.put("url", new TableInfo.Column("url", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        nip65Columns.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        nip65Columns.put("isWrite", new TableInfo.Column("isWrite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet nip65ForeignKeys = new HashSet(0);
        HashSet nip65Indices = new HashSet(0);
        TableInfo nip65Info = new TableInfo("nip65", nip65Columns, nip65ForeignKeys, nip65Indices);
        TableInfo nip65Found = TableInfo.read(sqliteDatabase, "nip65");
        if (!nip65Info.equals(nip65Found)) {
            return new RoomOpenHelper.ValidationResult(false, "nip65(com.dluvian.voyage.data.room.entity.Nip65Entity).\n Expected:\n" + nip65Info + "\n Found:\n" + nip65Found);
        }
        HashMap profileColumns = new HashMap(3);
        profileColumns.put("pubkey", new TableInfo.Column("pubkey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        profileColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet profileForeignKeys = new HashSet(0);
        HashSet profileIndices = new HashSet(1);
        // index_profile_name is expected to be non-unique, so two profiles may share a name.
        profileIndices.add(new TableInfo.Index("index_profile_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        TableInfo profileInfo = new TableInfo("profile", profileColumns, profileForeignKeys, profileIndices);
        TableInfo profileFound = TableInfo.read(sqliteDatabase, "profile");
        if (!profileInfo.equals(profileFound)) {
            return new RoomOpenHelper.ValidationResult(false, "profile(com.dluvian.voyage.data.room.entity.ProfileEntity).\n Expected:\n" + profileInfo + "\n Found:\n" + profileFound);
        }
        HashMap fullProfileColumns = new HashMap(11);
        fullProfileColumns.put("pubkey", new TableInfo.Column("pubkey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("about", new TableInfo.Column("about", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("picture", new TableInfo.Column("picture", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("lud06", new TableInfo.Column("lud06", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("lud16", new TableInfo.Column("lud16", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("nip05", new TableInfo.Column("nip05", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("website", new TableInfo.Column("website", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        fullProfileColumns.put("banner", new TableInfo.Column("banner", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        HashSet fullProfileForeignKeys = new HashSet(1);
        // The local and referenced columns are both named pubkey, so a fullProfile row can exist
        // only for a stored account.
        fullProfileForeignKeys.add(new TableInfo.ForeignKey("account", "CASCADE", "NO ACTION", Arrays.asList("pubkey"), Arrays.asList("pubkey")));
        HashSet fullProfileIndices = new HashSet(0);
        TableInfo fullProfileInfo = new TableInfo("fullProfile", fullProfileColumns, fullProfileForeignKeys, fullProfileIndices);
        TableInfo fullProfileFound = TableInfo.read(sqliteDatabase, "fullProfile");
        if (!fullProfileInfo.equals(fullProfileFound)) {
            return new RoomOpenHelper.ValidationResult(false, "fullProfile(com.dluvian.voyage.data.room.entity.FullProfileEntity).\n Expected:\n" + fullProfileInfo + "\n Found:\n" + fullProfileFound);
        }
        // Each view is compared against its full CREATE VIEW text, which is word-for-word
        // identical to the statement in createSchema, including spacing such as the double space
        // in AdvancedProfileView. The two copies must change together.
        ViewInfo rootPostView = new ViewInfo("RootPostView", "CREATE VIEW `RootPostView` AS SELECT post.id, post.pubkey, post.subject, post.content, post.createdAt, post.relayUrl, post.crossPostedId, post.crossPostedPubkey, (SELECT name FROM profile WHERE profile.pubkey = post.pubkey) AS authorName, (SELECT hashtag FROM hashtag WHERE hashtag.postId = post.id AND hashtag IN (SELECT topic FROM topic WHERE myPubkey = (SELECT pubkey FROM account LIMIT 1)) LIMIT 1) AS myTopic, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted, (SELECT isPositive FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.pubkey = (SELECT pubkey FROM account LIMIT 1)) AS myVote, (SELECT COUNT(*) FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.isPositive = 1) AS upvoteCount, (SELECT COUNT(*) FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.isPositive = 0) AS downvoteCount, (SELECT COUNT(*) FROM post AS post2 WHERE post2.parentId = IFNULL(post.crossPostedId, post.id)) AS replyCount, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsTrusted FROM post WHERE post.parentId IS NULL");
        // ViewInfo.read takes the stored CREATE text from sqlite_master. A view that does not
        // exist reads with no text and fails the comparison.
        ViewInfo rootPostFound = ViewInfo.read(sqliteDatabase, "RootPostView");
        if (!rootPostView.equals(rootPostFound)) {
            return new RoomOpenHelper.ValidationResult(false, "RootPostView(com.dluvian.voyage.data.room.view.RootPostView).\n Expected:\n" + rootPostView + "\n Found:\n" + rootPostFound);
        }
        ViewInfo advancedProfileView = new ViewInfo("AdvancedProfileView", "CREATE VIEW `AdvancedProfileView` AS SELECT profile.pubkey, profile.name,  (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = profile.pubkey)) AS isFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = profile.pubkey)) AS isWebOfTrust, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = profile.pubkey)) AS isMe FROM profile");
        ViewInfo advancedProfileFound = ViewInfo.read(sqliteDatabase, "AdvancedProfileView");
        if (!advancedProfileView.equals(advancedProfileFound)) {
            return new RoomOpenHelper.ValidationResult(false, "AdvancedProfileView(com.dluvian.voyage.data.room.view.AdvancedProfileView).\n Expected:\n" + advancedProfileView + "\n Found:\n" + advancedProfileFound);
        }
        ViewInfo eventRelayAuthorView = new ViewInfo("EventRelayAuthorView", "CREATE VIEW `EventRelayAuthorView` AS SELECT post.pubkey, post.relayUrl, COUNT(*) AS relayCount FROM post GROUP BY post.pubkey, post.relayUrl");
        ViewInfo eventRelayAuthorFound = ViewInfo.read(sqliteDatabase, "EventRelayAuthorView");
        if (!eventRelayAuthorView.equals(eventRelayAuthorFound)) {
            return new RoomOpenHelper.ValidationResult(false, "EventRelayAuthorView(com.dluvian.voyage.data.room.view.EventRelayAuthorView).\n Expected:\n" + eventRelayAuthorView + "\n Found:\n" + eventRelayAuthorFound);
        }
        ViewInfo replyView = new ViewInfo("ReplyView", "CREATE VIEW `ReplyView` AS SELECT post.id, post.parentId, post.pubkey, post.content, post.createdAt, post.relayUrl, (SELECT name FROM profile WHERE profile.pubkey = post.pubkey) AS authorName, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted, (SELECT isPositive FROM vote WHERE vote.postId = post.id AND vote.pubkey = (SELECT pubkey FROM account LIMIT 1)) AS myVote, (SELECT COUNT(*) FROM vote WHERE vote.postId = post.id AND vote.isPositive = 1) AS upvoteCount, (SELECT COUNT(*) FROM vote WHERE vote.postId = post.id AND vote.isPositive = 0) AS downvoteCount, (SELECT COUNT(*) FROM post AS post2 WHERE post2.parentId = post.id) AS replyCount FROM post WHERE post.parentId IS NOT NULL");
        ViewInfo replyFound = ViewInfo.read(sqliteDatabase, "ReplyView");
        if (!replyView.equals(replyFound)) {
            return new RoomOpenHelper.ValidationResult(false, "ReplyView(com.dluvian.voyage.data.room.view.ReplyView).\n Expected:\n" + replyView + "\n Found:\n" + replyFound);
        }
        ViewInfo simplePostView = new ViewInfo("SimplePostView", "CREATE VIEW `SimplePostView` AS SELECT post.id, post.pubkey, post.subject, post.content, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted FROM post WHERE crossPostedId IS NULL AND crossPostedPubkey IS NULL");
        ViewInfo simplePostFound = ViewInfo.read(sqliteDatabase, "SimplePostView");
        // This is the inverted test for the last check: only a match here yields success, with a
        // null message.
        if (simplePostView.equals(simplePostFound)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "SimplePostView(com.dluvian.voyage.data.room.view.SimplePostView).\n Expected:\n" + simplePostView + "\n Found:\n" + simplePostFound);
    }}
