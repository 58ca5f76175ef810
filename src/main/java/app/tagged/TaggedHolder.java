package app.tagged;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.input.key.Key_androidKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import animation.Anchor;
import animation.Item;
import animation.ItemSizes;
import animation.ItemSource;
import collections.Collections2;
import database.ValidationResult;
import functions.KeyCallback;
import keyinput.KeyCodeMatcher;
import keyinput.KeyEventWrapper;
import layout.SheetAnchor;
import layout.SheetLayoutParams;
import layout.ViewListener;
import provider.ItemProvider;
import ranges.IntIterator;
import ranges.IntRange;
import runtime.Intrinsics;
import schema.ColumnInfo;
import schema.ForeignKeyInfo;
import schema.IndexInfo;
import schema.TableInfo;
import schema.ViewInfo;
import sqlite.SqliteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * One object backs several unrelated roles, and the methods called decide how value and data are
 * read. Each method casts data to the type it expects (a List, an Anchor, an Item, a
 * BottomSheetBehavior, a SheetAnchor, a KeyHandler or KeyCallback, or an int[]), so calling a
 * method that does not match the constructor used throws ClassCastException.
 */
public final class TaggedHolder implements KeyHandler, ViewListener, ItemSource, ItemProvider {
    // Variant tag, sheet state or element count, depending on how the holder is used
    public int value;
    public Object data;

    public TaggedHolder(int value, Object data) {
        this.value = value;
        this.data = data;
    }

    /**
     * This is an int stack or buffer. value starts at 0 as the number of ints in use, and data
     * holds the backing array of the given capacity.
     */
    public TaggedHolder(int capacity) {
        this.data = new int[capacity];
    }

    /**
     * Tag 0: this builds one Anchor per index from 0 up to, but not including, itemSizes.count(),
     * in index order, so getItem(position) matches sizeAt(position). A count of 0 adds no Anchors.
     */
    public TaggedHolder(float dampingRatio, float stiffness, ItemSizes itemSizes) {
        this.value = 0;
        IntRange intRange = Intrinsics.until(0, itemSizes.count());
        ArrayList arrayList = new ArrayList(Collections2.asCollection(intRange));
        IntIterator it = intRange.iterator();
        while (it.hasNext) {
            arrayList.add(new Anchor(dampingRatio, stiffness, itemSizes.sizeAt(it.nextInt())));
        }
        this.data = arrayList;
    }

    /**
     * Tag 1: this is a single Anchor, and getItem returns it for every position.
     */
    public TaggedHolder(float dampingRatio, float stiffness) {
        this.value = 1;
        this.data = new Anchor(dampingRatio, stiffness, 0.01f);
    }

    /**
     * Tag 2: the Item is returned as is for every position.
     */
    public TaggedHolder(Item item) {
        this.value = 2;
        this.data = item;
    }

    public TaggedHolder() {
    }

    /**
     * Tables use IF NOT EXISTS and are skipped on a rerun. The views do not, so in SQLite running
     * this again on a database that already has them fails at the first CREATE VIEW.
     */
    public static void createSchema(SqliteDatabase sqliteDatabase) {
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `post` (`id` TEXT NOT NULL, `pubkey` TEXT NOT NULL, `parentId` TEXT, `subject` TEXT, `content` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `relayUrl` TEXT NOT NULL, `crossPostedId` TEXT, `crossPostedPubkey` TEXT, `json` TEXT, PRIMARY KEY(`id`))");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_post_parentId` ON `post` (`parentId`)");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_post_createdAt` ON `post` (`createdAt`)");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_post_pubkey` ON `post` (`pubkey`)");
        // The key (postId, pubkey) allows one vote per pubkey per post. Deleting a post removes
        // its votes where foreign keys are enforced.
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `vote` (`id` TEXT NOT NULL, `postId` TEXT NOT NULL, `pubkey` TEXT NOT NULL, `isPositive` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`postId`, `pubkey`), FOREIGN KEY(`postId`) REFERENCES `post`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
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
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `hashtag` (`postId` TEXT NOT NULL, `hashtag` TEXT NOT NULL, PRIMARY KEY(`postId`, `hashtag`), FOREIGN KEY(`postId`) REFERENCES `post`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `nip65` (`pubkey` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `url` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `isWrite` INTEGER NOT NULL, PRIMARY KEY(`pubkey`, `url`))");
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`pubkey` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`pubkey`))");
        sqliteDatabase.execSQL("CREATE INDEX IF NOT EXISTS `index_profile_name` ON `profile` (`name`)");
        sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `fullProfile` (`pubkey` TEXT NOT NULL, `name` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `about` TEXT NOT NULL, `picture` TEXT NOT NULL, `lud06` TEXT NOT NULL, `lud16` TEXT NOT NULL, `nip05` TEXT NOT NULL, `displayName` TEXT NOT NULL, `website` TEXT NOT NULL, `banner` TEXT NOT NULL, PRIMARY KEY(`pubkey`), FOREIGN KEY(`pubkey`) REFERENCES `account`(`pubkey`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Only root posts appear here, meaning those with a NULL parentId. Votes and replies are
        // counted against crossPostedId when it is set, and against the post's own id otherwise.
        // "SELECT pubkey FROM account LIMIT 1" takes one account row. With no account, myVote and
        // myTopic are NULL, and authorName is NULL when no profile row exists.
        sqliteDatabase.execSQL("CREATE VIEW `RootPostView` AS SELECT post.id, post.pubkey, post.subject, post.content, post.createdAt, post.relayUrl, post.crossPostedId, post.crossPostedPubkey, (SELECT name FROM profile WHERE profile.pubkey = post.pubkey) AS authorName, (SELECT hashtag FROM hashtag WHERE hashtag.postId = post.id AND hashtag IN (SELECT topic FROM topic WHERE myPubkey = (SELECT pubkey FROM account LIMIT 1)) LIMIT 1) AS myTopic, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted, (SELECT isPositive FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.pubkey = (SELECT pubkey FROM account LIMIT 1)) AS myVote, (SELECT COUNT(*) FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.isPositive = 1) AS upvoteCount, (SELECT COUNT(*) FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.isPositive = 0) AS downvoteCount, (SELECT COUNT(*) FROM post AS post2 WHERE post2.parentId = IFNULL(post.crossPostedId, post.id)) AS replyCount, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsTrusted FROM post WHERE post.parentId IS NULL");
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
    public static ValidationResult validateSchema(SqliteDatabase sqliteDatabase) {
        HashMap postColumns = new HashMap(10);
        // The fourth argument is the column's position in the primary key, and 0 means it is not
        // part of the key. Here id is 1 because post has a single-column key.
        postColumns.put("id", new ColumnInfo("id", "TEXT", true, 1, null, 1));
        postColumns.put("pubkey", new ColumnInfo("pubkey", "TEXT", true, 0, null, 1));
        postColumns.put("parentId", new ColumnInfo("parentId", "TEXT", false, 0, null, 1));
        postColumns.put("subject", new ColumnInfo("subject", "TEXT", false, 0, null, 1));
        postColumns.put("content", new ColumnInfo("content", "TEXT", true, 0, null, 1));
        postColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        postColumns.put("relayUrl", new ColumnInfo("relayUrl", "TEXT", true, 0, null, 1));
        postColumns.put("crossPostedId", new ColumnInfo("crossPostedId", "TEXT", false, 0, null, 1));
        postColumns.put("crossPostedPubkey", new ColumnInfo("crossPostedPubkey", "TEXT", false, 0, null, 1));
        postColumns.put("json", new ColumnInfo("json", "TEXT", false, 0, null, 1));
        HashSet postForeignKeys = new HashSet(0);
        HashSet postIndices = new HashSet(3);
        postIndices.add(new IndexInfo("index_post_parentId", false, Arrays.asList("parentId"), Arrays.asList("ASC")));
        postIndices.add(new IndexInfo("index_post_createdAt", false, Arrays.asList("createdAt"), Arrays.asList("ASC")));
        postIndices.add(new IndexInfo("index_post_pubkey", false, Arrays.asList("pubkey"), Arrays.asList("ASC")));
        TableInfo postInfo = new TableInfo("post", postColumns, postForeignKeys, postIndices);
        TableInfo postFound = TableInfo.read(sqliteDatabase, "post");
        if (!postInfo.equals(postFound)) {
            return new ValidationResult(false, "post(com.dluvian.voyage.data.room.entity.PostEntity).\n Expected:\n" + postInfo + "\n Found:\n" + postFound);
        }
        HashMap voteColumns = new HashMap(5);
        voteColumns.put("id", new ColumnInfo("id", "TEXT", true, 0, null, 1));
        // postId is 1 and pubkey is 2, matching the column order of PRIMARY KEY(`postId`,
        // `pubkey`) in createSchema. Swapping them there without changing them here makes this
        // check fail.
        voteColumns.put("postId", new ColumnInfo("postId", "TEXT", true, 1, null, 1));
        voteColumns.put("pubkey", new ColumnInfo("pubkey", "TEXT", true, 2, null, 1));
        voteColumns.put("isPositive", new ColumnInfo("isPositive", "INTEGER", true, 0, null, 1));
        voteColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        HashSet voteForeignKeys = new HashSet(1);
        // The second argument matches ON DELETE CASCADE and the third matches ON UPDATE NO ACTION
        // in the DDL, so the order of these two must follow the CREATE TABLE text.
        voteForeignKeys.add(new ForeignKeyInfo("post", "CASCADE", "NO ACTION", Arrays.asList("postId"), Arrays.asList("id")));
        HashSet voteIndices = new HashSet(0);
        TableInfo voteInfo = new TableInfo("vote", voteColumns, voteForeignKeys, voteIndices);
        TableInfo voteFound = TableInfo.read(sqliteDatabase, "vote");
        if (!voteInfo.equals(voteFound)) {
            return new ValidationResult(false, "vote(com.dluvian.voyage.data.room.entity.VoteEntity).\n Expected:\n" + voteInfo + "\n Found:\n" + voteFound);
        }
        HashMap accountColumns = new HashMap(2);
        accountColumns.put("pubkey", new ColumnInfo("pubkey", "TEXT", true, 1, null, 1));
        accountColumns.put("packageName", new ColumnInfo("packageName", "TEXT", false, 0, null, 1));
        HashSet accountForeignKeys = new HashSet(0);
        HashSet accountIndices = new HashSet(0);
        TableInfo accountInfo = new TableInfo("account", accountColumns, accountForeignKeys, accountIndices);
        TableInfo accountFound = TableInfo.read(sqliteDatabase, "account");
        if (!accountInfo.equals(accountFound)) {
            return new ValidationResult(false, "account(com.dluvian.voyage.data.room.entity.AccountEntity).\n Expected:\n" + accountInfo + "\n Found:\n" + accountFound);
        }
        HashMap friendColumns = new HashMap(3);
        friendColumns.put("myPubkey", new ColumnInfo("myPubkey", "TEXT", true, 0, null, 1));
        friendColumns.put("friendPubkey", new ColumnInfo("friendPubkey", "TEXT", true, 1, null, 1));
        friendColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        HashSet friendForeignKeys = new HashSet(1);
        friendForeignKeys.add(new ForeignKeyInfo("account", "CASCADE", "NO ACTION", Arrays.asList("myPubkey"), Arrays.asList("pubkey")));
        HashSet friendIndices = new HashSet(1);
        friendIndices.add(new IndexInfo("index_friend_myPubkey", false, Arrays.asList("myPubkey"), Arrays.asList("ASC")));
        TableInfo friendInfo = new TableInfo("friend", friendColumns, friendForeignKeys, friendIndices);
        TableInfo friendFound = TableInfo.read(sqliteDatabase, "friend");
        if (!friendInfo.equals(friendFound)) {
            return new ValidationResult(false, "friend(com.dluvian.voyage.data.room.entity.FriendEntity).\n Expected:\n" + friendInfo + "\n Found:\n" + friendFound);
        }
        HashMap webOfTrustColumns = new HashMap(3);
        webOfTrustColumns.put("friendPubkey", new ColumnInfo("friendPubkey", "TEXT", true, 0, null, 1));
        webOfTrustColumns.put("webOfTrustPubkey", new ColumnInfo("webOfTrustPubkey", "TEXT", true, 1, null, 1));
        webOfTrustColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        HashSet webOfTrustForeignKeys = new HashSet(1);
        webOfTrustForeignKeys.add(new ForeignKeyInfo("friend", "CASCADE", "NO ACTION", Arrays.asList("friendPubkey"), Arrays.asList("friendPubkey")));
        HashSet webOfTrustIndices = new HashSet(1);
        webOfTrustIndices.add(new IndexInfo("index_weboftrust_friendPubkey", false, Arrays.asList("friendPubkey"), Arrays.asList("ASC")));
        TableInfo webOfTrustInfo = new TableInfo("weboftrust", webOfTrustColumns, webOfTrustForeignKeys, webOfTrustIndices);
        TableInfo webOfTrustFound = TableInfo.read(sqliteDatabase, "weboftrust");
        if (!webOfTrustInfo.equals(webOfTrustFound)) {
            return new ValidationResult(false, "weboftrust(com.dluvian.voyage.data.room.entity.WebOfTrustEntity).\n Expected:\n" + webOfTrustInfo + "\n Found:\n" + webOfTrustFound);
        }
        HashMap topicColumns = new HashMap(3);
        topicColumns.put("myPubkey", new ColumnInfo("myPubkey", "TEXT", true, 0, null, 1));
        topicColumns.put("topic", new ColumnInfo("topic", "TEXT", true, 1, null, 1));
        topicColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        HashSet topicForeignKeys = new HashSet(1);
        topicForeignKeys.add(new ForeignKeyInfo("account", "CASCADE", "NO ACTION", Arrays.asList("myPubkey"), Arrays.asList("pubkey")));
        HashSet topicIndices = new HashSet(1);
        topicIndices.add(new IndexInfo("index_topic_myPubkey", false, Arrays.asList("myPubkey"), Arrays.asList("ASC")));
        TableInfo topicInfo = new TableInfo("topic", topicColumns, topicForeignKeys, topicIndices);
        TableInfo topicFound = TableInfo.read(sqliteDatabase, "topic");
        if (!topicInfo.equals(topicFound)) {
            return new ValidationResult(false, "topic(com.dluvian.voyage.data.room.entity.TopicEntity).\n Expected:\n" + topicInfo + "\n Found:\n" + topicFound);
        }
        HashMap hashtagColumns = new HashMap(2);
        hashtagColumns.put("postId", new ColumnInfo("postId", "TEXT", true, 1, null, 1));
        hashtagColumns.put("hashtag", new ColumnInfo("hashtag", "TEXT", true, 2, null, 1));
        HashSet hashtagForeignKeys = new HashSet(1);
        hashtagForeignKeys.add(new ForeignKeyInfo("post", "CASCADE", "NO ACTION", Arrays.asList("postId"), Arrays.asList("id")));
        HashSet hashtagIndices = new HashSet(0);
        TableInfo hashtagInfo = new TableInfo("hashtag", hashtagColumns, hashtagForeignKeys, hashtagIndices);
        TableInfo hashtagFound = TableInfo.read(sqliteDatabase, "hashtag");
        if (!hashtagInfo.equals(hashtagFound)) {
            return new ValidationResult(false, "hashtag(com.dluvian.voyage.data.room.entity.HashtagEntity).\n Expected:\n" + hashtagInfo + "\n Found:\n" + hashtagFound);
        }
        HashMap nip65Columns = new HashMap(5);
        nip65Columns.put("pubkey", new ColumnInfo("pubkey", "TEXT", true, 1, null, 1));
        nip65Columns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        nip65Columns.put("url", new ColumnInfo("url", "TEXT", true, 2, null, 1));
        nip65Columns.put("isRead", new ColumnInfo("isRead", "INTEGER", true, 0, null, 1));
        nip65Columns.put("isWrite", new ColumnInfo("isWrite", "INTEGER", true, 0, null, 1));
        HashSet nip65ForeignKeys = new HashSet(0);
        HashSet nip65Indices = new HashSet(0);
        TableInfo nip65Info = new TableInfo("nip65", nip65Columns, nip65ForeignKeys, nip65Indices);
        TableInfo nip65Found = TableInfo.read(sqliteDatabase, "nip65");
        if (!nip65Info.equals(nip65Found)) {
            return new ValidationResult(false, "nip65(com.dluvian.voyage.data.room.entity.Nip65Entity).\n Expected:\n" + nip65Info + "\n Found:\n" + nip65Found);
        }
        HashMap profileColumns = new HashMap(3);
        profileColumns.put("pubkey", new ColumnInfo("pubkey", "TEXT", true, 1, null, 1));
        profileColumns.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        profileColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        HashSet profileForeignKeys = new HashSet(0);
        HashSet profileIndices = new HashSet(1);
        profileIndices.add(new IndexInfo("index_profile_name", false, Arrays.asList("name"), Arrays.asList("ASC")));
        TableInfo profileInfo = new TableInfo("profile", profileColumns, profileForeignKeys, profileIndices);
        TableInfo profileFound = TableInfo.read(sqliteDatabase, "profile");
        if (!profileInfo.equals(profileFound)) {
            return new ValidationResult(false, "profile(com.dluvian.voyage.data.room.entity.ProfileEntity).\n Expected:\n" + profileInfo + "\n Found:\n" + profileFound);
        }
        HashMap fullProfileColumns = new HashMap(11);
        fullProfileColumns.put("pubkey", new ColumnInfo("pubkey", "TEXT", true, 1, null, 1));
        fullProfileColumns.put("name", new ColumnInfo("name", "TEXT", true, 0, null, 1));
        fullProfileColumns.put("createdAt", new ColumnInfo("createdAt", "INTEGER", true, 0, null, 1));
        fullProfileColumns.put("about", new ColumnInfo("about", "TEXT", true, 0, null, 1));
        fullProfileColumns.put("picture", new ColumnInfo("picture", "TEXT", true, 0, null, 1));
        fullProfileColumns.put("lud06", new ColumnInfo("lud06", "TEXT", true, 0, null, 1));
        fullProfileColumns.put("lud16", new ColumnInfo("lud16", "TEXT", true, 0, null, 1));
        fullProfileColumns.put("nip05", new ColumnInfo("nip05", "TEXT", true, 0, null, 1));
        fullProfileColumns.put("displayName", new ColumnInfo("displayName", "TEXT", true, 0, null, 1));
        fullProfileColumns.put("website", new ColumnInfo("website", "TEXT", true, 0, null, 1));
        fullProfileColumns.put("banner", new ColumnInfo("banner", "TEXT", true, 0, null, 1));
        HashSet fullProfileForeignKeys = new HashSet(1);
        fullProfileForeignKeys.add(new ForeignKeyInfo("account", "CASCADE", "NO ACTION", Arrays.asList("pubkey"), Arrays.asList("pubkey")));
        HashSet fullProfileIndices = new HashSet(0);
        TableInfo fullProfileInfo = new TableInfo("fullProfile", fullProfileColumns, fullProfileForeignKeys, fullProfileIndices);
        TableInfo fullProfileFound = TableInfo.read(sqliteDatabase, "fullProfile");
        if (!fullProfileInfo.equals(fullProfileFound)) {
            return new ValidationResult(false, "fullProfile(com.dluvian.voyage.data.room.entity.FullProfileEntity).\n Expected:\n" + fullProfileInfo + "\n Found:\n" + fullProfileFound);
        }
        // Each view is compared against its full CREATE VIEW text, which is word-for-word
        // identical to the statement in createSchema, including spacing such as the double space
        // in AdvancedProfileView. The two copies must change together.
        ViewInfo rootPostView = new ViewInfo("RootPostView", "CREATE VIEW `RootPostView` AS SELECT post.id, post.pubkey, post.subject, post.content, post.createdAt, post.relayUrl, post.crossPostedId, post.crossPostedPubkey, (SELECT name FROM profile WHERE profile.pubkey = post.pubkey) AS authorName, (SELECT hashtag FROM hashtag WHERE hashtag.postId = post.id AND hashtag IN (SELECT topic FROM topic WHERE myPubkey = (SELECT pubkey FROM account LIMIT 1)) LIMIT 1) AS myTopic, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted, (SELECT isPositive FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.pubkey = (SELECT pubkey FROM account LIMIT 1)) AS myVote, (SELECT COUNT(*) FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.isPositive = 1) AS upvoteCount, (SELECT COUNT(*) FROM vote WHERE vote.postId = IFNULL(post.crossPostedId, post.id) AND vote.isPositive = 0) AS downvoteCount, (SELECT COUNT(*) FROM post AS post2 WHERE post2.parentId = IFNULL(post.crossPostedId, post.id)) AS replyCount, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.crossPostedPubkey)) AS crossPostedAuthorIsTrusted FROM post WHERE post.parentId IS NULL");
        ViewInfo rootPostFound = ViewInfo.read(sqliteDatabase, "RootPostView");
        if (!rootPostView.equals(rootPostFound)) {
            return new ValidationResult(false, "RootPostView(com.dluvian.voyage.data.room.view.RootPostView).\n Expected:\n" + rootPostView + "\n Found:\n" + rootPostFound);
        }
        ViewInfo advancedProfileView = new ViewInfo("AdvancedProfileView", "CREATE VIEW `AdvancedProfileView` AS SELECT profile.pubkey, profile.name,  (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = profile.pubkey)) AS isFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = profile.pubkey)) AS isWebOfTrust, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = profile.pubkey)) AS isMe FROM profile");
        ViewInfo advancedProfileFound = ViewInfo.read(sqliteDatabase, "AdvancedProfileView");
        if (!advancedProfileView.equals(advancedProfileFound)) {
            return new ValidationResult(false, "AdvancedProfileView(com.dluvian.voyage.data.room.view.AdvancedProfileView).\n Expected:\n" + advancedProfileView + "\n Found:\n" + advancedProfileFound);
        }
        ViewInfo eventRelayAuthorView = new ViewInfo("EventRelayAuthorView", "CREATE VIEW `EventRelayAuthorView` AS SELECT post.pubkey, post.relayUrl, COUNT(*) AS relayCount FROM post GROUP BY post.pubkey, post.relayUrl");
        ViewInfo eventRelayAuthorFound = ViewInfo.read(sqliteDatabase, "EventRelayAuthorView");
        if (!eventRelayAuthorView.equals(eventRelayAuthorFound)) {
            return new ValidationResult(false, "EventRelayAuthorView(com.dluvian.voyage.data.room.view.EventRelayAuthorView).\n Expected:\n" + eventRelayAuthorView + "\n Found:\n" + eventRelayAuthorFound);
        }
        ViewInfo replyView = new ViewInfo("ReplyView", "CREATE VIEW `ReplyView` AS SELECT post.id, post.parentId, post.pubkey, post.content, post.createdAt, post.relayUrl, (SELECT name FROM profile WHERE profile.pubkey = post.pubkey) AS authorName, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted, (SELECT isPositive FROM vote WHERE vote.postId = post.id AND vote.pubkey = (SELECT pubkey FROM account LIMIT 1)) AS myVote, (SELECT COUNT(*) FROM vote WHERE vote.postId = post.id AND vote.isPositive = 1) AS upvoteCount, (SELECT COUNT(*) FROM vote WHERE vote.postId = post.id AND vote.isPositive = 0) AS downvoteCount, (SELECT COUNT(*) FROM post AS post2 WHERE post2.parentId = post.id) AS replyCount FROM post WHERE post.parentId IS NOT NULL");
        ViewInfo replyFound = ViewInfo.read(sqliteDatabase, "ReplyView");
        if (!replyView.equals(replyFound)) {
            return new ValidationResult(false, "ReplyView(com.dluvian.voyage.data.room.view.ReplyView).\n Expected:\n" + replyView + "\n Found:\n" + replyFound);
        }
        ViewInfo simplePostView = new ViewInfo("SimplePostView", "CREATE VIEW `SimplePostView` AS SELECT post.id, post.pubkey, post.subject, post.content, (SELECT EXISTS(SELECT * FROM account WHERE account.pubkey = post.pubkey)) AS authorIsOneself, (SELECT EXISTS(SELECT * FROM friend WHERE friend.friendPubkey = post.pubkey)) AS authorIsFriend, (SELECT EXISTS(SELECT * FROM weboftrust WHERE weboftrust.webOfTrustPubkey = post.pubkey)) AS authorIsTrusted FROM post WHERE crossPostedId IS NULL AND crossPostedPubkey IS NULL");
        ViewInfo simplePostFound = ViewInfo.read(sqliteDatabase, "SimplePostView");
        // This is the inverted test for the last check: only a match here yields success, with a
        // null message.
        if (simplePostView.equals(simplePostFound)) {
            return new ValidationResult(true, null);
        }
        return new ValidationResult(false, "SimplePostView(com.dluvian.voyage.data.room.view.SimplePostView).\n Expected:\n" + simplePostView + "\n Found:\n" + simplePostFound);
    }

    /**
     * Here value is a bottom sheet state and data is the BottomSheetBehavior. A tap always
     * requests that state and always reports the event as handled.
     */
    @Override
    public boolean onViewTapped(View view) {
        ((BottomSheetBehavior) this.data).setState(this.value);
        return true;
    }

    /**
     * The value here is the variant tag set by the constructors. Tag 0 indexes the list, so a
     * position outside it throws IndexOutOfBoundsException. Tag 1 and every other tag ignore
     * position.
     */
    public Item getItem(int position) {
        switch (this.value) {
            case 0:
                return (Anchor) ((List) this.data).get(position);
            case 1:
                return (Anchor) this.data;
            default:
                return (Item) this.data;
        }
    }

    /**
     * Tag 0 measures along the horizontal axis, and every other tag along the vertical one. The
     * edge is pushed outward by the drag boundary and then the margin; for example, right 300,
     * boundary 20 and margin 8 give 328.
     */
    public int getEndEdge(View view) {
        switch (this.value) {
            case 0: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (SheetLayoutParams) view.getLayoutParams();
                ((SheetAnchor) this.data).getClass();
                // The getClass() call only forces the cast, so a null or non-SheetAnchor data
                // throws here before any edge is computed.
                return view.getRight() + ((SheetLayoutParams) view.getLayoutParams()).dragBoundaries.right + marginLayoutParams.rightMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (SheetLayoutParams) view.getLayoutParams();
                ((SheetAnchor) this.data).getClass();
                return view.getBottom() + ((SheetLayoutParams) view.getLayoutParams()).dragBoundaries.bottom + marginLayoutParams.bottomMargin;
            }
        }
    }

    /**
     * This mirrors getEndEdge, but subtracts, so the start edge moves outward toward the left or
     * top. For example, left 100, boundary 20 and margin 8 give 72.
     */
    public int getStartEdge(View view) {
        switch (this.value) {
            case 0: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (SheetLayoutParams) view.getLayoutParams();
                ((SheetAnchor) this.data).getClass();
                return view.getLeft() - ((SheetLayoutParams) view.getLayoutParams()).dragBoundaries.left - marginLayoutParams.leftMargin;
            }
            default: {
                ViewGroup.MarginLayoutParams marginLayoutParams = (SheetLayoutParams) view.getLayoutParams();
                ((SheetAnchor) this.data).getClass();
                return view.getTop() - ((SheetLayoutParams) view.getLayoutParams()).dragBoundaries.top - marginLayoutParams.topMargin;
            }
        }
    }

    /**
     * A null result means the key has no edit action. Tag 0 reads data as a KeyCallback, and any
     * other tag reads it as the KeyHandler to fall back to.
     */
    @Override
    public EditAction mapKeyToAction(KeyEvent keyEvent) {
        EditAction action;
        EditAction deletePrevChar = EditAction.DELETE_PREV_CHAR;
        EditAction defaultAction = null;
        EditAction redo = EditAction.REDO;
        switch (this.value) {
            case 0:
                KeyCallback keyCallback = (KeyCallback) this.data;
                // When the callback accepts the event and Shift is held, only UNDO_KEY is mapped,
                // and it gives REDO; every other key gives null. The callback may run twice for
                // one event (here and on the next line), so it must have no side effects and
                // return the same answer both times.
                if (!((Boolean) keyCallback.onKey(new KeyEventWrapper(keyEvent))).booleanValue() || !keyEvent.isShiftPressed()) {
                    // The callback accepts the event without Shift, so the shortcut table is used.
                    // COPY_KEY and COPY_ALT_KEY both give COPY, and a key matching none of the
                    // entries gives null rather than falling through to plain navigation.
                    if (((Boolean) keyCallback.onKey(new KeyEventWrapper(keyEvent))).booleanValue()) {
                        long key = Key_androidKt.Key(keyEvent.getKeyCode());
                        if (KeyCodeMatcher.matches(key, KeyMap.COPY_KEY)) {
                            action = EditAction.COPY;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.COPY_ALT_KEY)) {
                            action = EditAction.COPY;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.PASTE_KEY)) {
                            action = EditAction.PASTE;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.CUT_KEY)) {
                            action = EditAction.CUT;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.SELECT_ALL_KEY)) {
                            action = EditAction.SELECT_ALL;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.REDO_KEY)) {
                            action = redo;
                        } else if (KeyCodeMatcher.matches(key, KeyMap.UNDO_KEY)) {
                            action = EditAction.UNDO;
                        } else {
                            action = null;
                        }
                    } else {
                        // The callback rejects the event. Ctrl alone then maps to nothing, and
                        // with Shift the arrow, page and line keys select instead of move;
                        // COPY_ALT_KEY with Shift gives PASTE here.
                        if (keyEvent.isCtrlPressed()) {
                            action = null;
                        } else if (keyEvent.isShiftPressed()) {
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyCodeMatcher.matches(key, KeyMap.LEFT_KEY)) {
                                action = EditAction.SELECT_LEFT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.RIGHT_KEY)) {
                                action = EditAction.SELECT_RIGHT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.UP_KEY)) {
                                action = EditAction.SELECT_UP;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.DOWN_KEY)) {
                                action = EditAction.SELECT_DOWN;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PAGE_UP_KEY)) {
                                action = EditAction.SELECT_PAGE_UP;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PAGE_DOWN_KEY)) {
                                action = EditAction.SELECT_PAGE_DOWN;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_START_KEY)) {
                                action = EditAction.SELECT_LINE_START;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_END_KEY)) {
                                action = EditAction.SELECT_LINE_END;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.COPY_ALT_KEY)) {
                                action = EditAction.PASTE;
                            } else {
                                action = null;
                            }
                        } else {
                            long key = Key_androidKt.Key(keyEvent.getKeyCode());
                            if (KeyCodeMatcher.matches(key, KeyMap.LEFT_KEY)) {
                                action = EditAction.LEFT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.RIGHT_KEY)) {
                                action = EditAction.RIGHT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.UP_KEY)) {
                                action = EditAction.UP;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.DOWN_KEY)) {
                                action = EditAction.DOWN;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PAGE_UP_KEY)) {
                                action = EditAction.PAGE_UP;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PAGE_DOWN_KEY)) {
                                action = EditAction.PAGE_DOWN;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_START_KEY)) {
                                action = EditAction.LINE_START;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_END_KEY)) {
                                action = EditAction.LINE_END;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.ENTER_KEY)) {
                                action = EditAction.NEW_LINE;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.BACKSPACE_KEY)) {
                                action = deletePrevChar;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.DELETE_KEY)) {
                                action = EditAction.DELETE_NEXT_CHAR;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.PASTE_ALT_KEY)) {
                                action = EditAction.PASTE;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.CUT_ALT_KEY)) {
                                action = EditAction.CUT;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.COPY_ALT2_KEY)) {
                                action = EditAction.COPY;
                            } else if (KeyCodeMatcher.matches(key, KeyMap.TAB_KEY)) {
                                action = EditAction.TAB;
                            } else {
                                action = null;
                            }
                        }
                    }
                } else if (KeyCodeMatcher.matches(Key_androidKt.Key(keyEvent.getKeyCode()), KeyMap.UNDO_KEY)) {
                    action = redo;
                } else {
                    action = null;
                }
                return action;
            default:
                // The order of these checks matters: Shift+Ctrl must be tested before Ctrl alone,
                // or the Ctrl branch would also catch it and return a plain word move instead of a
                // selection.
                if (keyEvent.isShiftPressed() && keyEvent.isCtrlPressed()) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyCodeMatcher.matches(key, KeyMap.LEFT_KEY)) {
                        defaultAction = EditAction.SELECT_LEFT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.RIGHT_KEY)) {
                        defaultAction = EditAction.SELECT_RIGHT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.UP_KEY)) {
                        defaultAction = EditAction.SELECT_PREV_PARAGRAPH;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DOWN_KEY)) {
                        defaultAction = EditAction.SELECT_NEXT_PARAGRAPH;
                    }
                } else if (keyEvent.isCtrlPressed()) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyCodeMatcher.matches(key, KeyMap.LEFT_KEY)) {
                        defaultAction = EditAction.LEFT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.RIGHT_KEY)) {
                        defaultAction = EditAction.RIGHT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.UP_KEY)) {
                        defaultAction = EditAction.PREV_PARAGRAPH;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DOWN_KEY)) {
                        defaultAction = EditAction.NEXT_PARAGRAPH;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.CTRL_PASS_KEY)) {
                        defaultAction = deletePrevChar;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DELETE_KEY)) {
                        defaultAction = EditAction.DELETE_NEXT_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.BACKSPACE_KEY)) {
                        defaultAction = EditAction.DELETE_PREV_WORD;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DESELECT_KEY)) {
                        defaultAction = EditAction.DESELECT;
                    }
                } else if (keyEvent.isShiftPressed()) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyCodeMatcher.matches(key, KeyMap.LINE_START_KEY)) {
                        defaultAction = EditAction.SELECT_LINE_LEFT;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.LINE_END_KEY)) {
                        defaultAction = EditAction.SELECT_LINE_RIGHT;
                    }
                } else if (keyEvent.isAltPressed()) {
                    long key = Key_androidKt.Key(keyEvent.getKeyCode());
                    if (KeyCodeMatcher.matches(key, KeyMap.BACKSPACE_KEY)) {
                        defaultAction = EditAction.DELETE_FROM_LINE_START;
                    } else if (KeyCodeMatcher.matches(key, KeyMap.DELETE_KEY)) {
                        defaultAction = EditAction.DELETE_TO_LINE_END;
                    }
                }
                // Fall back to the wrapped mapping when no shortcut matched
                return defaultAction == null ? ((KeyHandler) this.data).mapKeyToAction(keyEvent) : defaultAction;
        }
    }

    /**
     * Here value is a cursor into the List in data. It is true while value is a valid index, and
     * false at once for an empty list.
     */
    public boolean hasMore() {
        return this.value < ((List) this.data).size();
    }

    /**
     * Here value is the count of ints in use. It is decremented before the read, so the last
     * appended int comes back first. With value 0 the index becomes -1 and the array access throws
     * ArrayIndexOutOfBoundsException.
     */
    public int popInt() {
        int size = this.value - 1;
        this.value = size;
        return ((int[]) this.data)[size];
    }

    public void appendTriple(int first, int second, int offset) {
        int size = this.value;
        int next = size + 3;
        Object array = this.data;
        // The >= grows the array even when the three values would exactly fit, so at least one
        // slot always stays free. For example, with length 6 and value 3, next is 6, so the array
        // doubles to 12 before writing.
        if (next >= ((int[]) array).length) {
            int[] grown = Arrays.copyOf((int[]) array, ((int[]) array).length * 2);
            Intrinsics.checkExpressionValue("copyOf(this, newSize)", grown);
            this.data = grown;
        }
        int[] values = (int[]) this.data;
        // The offset is added to the first two values and also stored as the third. A triple
        // written with offset 10 from (1, 2) becomes (11, 12, 10).
        values[size] = first + offset;
        values[size + 1] = second + offset;
        values[size + 2] = offset;
        this.value = next;
    }

    public void appendQuad(int first, int second, int third, int fourth) {
        int size = this.value;
        int next = size + 4;
        Object array = this.data;
        // This uses the same growth rule as appendTriple, but for four values. With length 8 and
        // value 4, next is 8, so the array doubles to 16.
        if (next >= ((int[]) array).length) {
            int[] grown = Arrays.copyOf((int[]) array, ((int[]) array).length * 2);
            Intrinsics.checkExpressionValue("copyOf(this, newSize)", grown);
            this.data = grown;
        }
        int[] values = (int[]) this.data;
        values[size] = first;
        values[size + 1] = second;
        values[size + 2] = third;
        values[size + 3] = fourth;
        this.value = next;
    }

    // Quicksorts triples by their first, then second element; end is the index of the last triple
    public void sortRange(int start, int end) {
        // start and end are indices of the first and last triple, both multiples of 3 apart. A
        // range of zero or one triple returns at once.
        if (start < end) {
            // This is a partition around the triple at end. pivot tracks the start of the last
            // triple known to be <= the pivot triple. It begins one triple before start, so if
            // nothing qualifies it stays at start - 3.
            int pivot = start - 3;
            for (int current = start; current < end; current += 3) {
                int[] values = (int[]) this.data;
                int currentValue = values[current];
                int endValue = values[end];
                // Triples are ordered by the first element, and ties are broken by the second. The
                // third element is never compared; it moves together with its triple. With the <=
                // on the second element, a triple equal to the pivot goes to the left side.
                if (currentValue < endValue || (currentValue == endValue && values[current + 1] <= values[end + 1])) {
                    pivot += 3;
                    swapTriples(pivot, current);
                }
            }
            // This moves the pivot triple just after the last smaller-or-equal triple, so it lands
            // at index pivot + 3, its final sorted slot.
            swapTriples(pivot + 3, end);
            // Both halves leave out the pivot triple at pivot + 3. For example, with triples at 0,
            // 3 and 6 and two of them <= the pivot, pivot ends at 3, the pivot moves to 6, and the
            // recursion covers 0..3 and 9..6; the second range is empty because start >= end.
            sortRange(start, pivot);
            sortRange(pivot + 6, end);
        }
    }

    /**
     * This swaps the three consecutive ints starting at first and second. When first == second it
     * leaves the array unchanged.
     */
    public void swapTriples(int first, int second) {
        int[] values = (int[]) this.data;
        int temp = values[first];
        values[first] = values[second];
        values[second] = temp;
        int firstMiddle = first + 1;
        int secondMiddle = second + 1;
        int tempMiddle = values[firstMiddle];
        values[firstMiddle] = values[secondMiddle];
        values[secondMiddle] = tempMiddle;
        int firstLast = first + 2;
        int secondLast = second + 2;
        int tempLast = values[firstLast];
        values[firstLast] = values[secondLast];
        values[secondLast] = tempLast;
    }
}
