/*
 * Reads feed and thread posts from RootPostView and ReplyView, and writes posts together with
 * their hashtags. Each feed query takes an until timestamp and a size and returns rows with
 * createdAt at or before until, newest first. Because the bound is inclusive, passing a page's
 * oldest createdAt as the next until returns that post again. The CreatedAt variants return only
 * timestamps, and getThreadPost falls back from root posts to replies.
 */
package app.data.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.PostRecord;

import java.util.List;

/** Posts (tables post and hashtag) and the root posts of the feeds (RootPostView). */
public final class PostDao {
    public final RoomDatabase database;

    public PostDao(RoomDatabase database) {
        this.database = database;
    }

    /** Newest first: own posts, friends' posts and posts with a followed topic, at or before until. */
    public List<PostRecord> getHomeRootPosts(long until, int size) {
        // A post counts as home if it is one's own, a friend's, or has a followed topic. For
        // example, with until 1000, size 2 and rows at 1000, 900 and 800, the result is 1000 and
        // 900.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RootPostView WHERE createdAt <= ? AND (authorIsOneself OR authorIsFriend OR myTopic IS NOT NULL) ORDER BY createdAt DESC LIMIT ?", 2);
        query.bindLong(1, until);
        query.bindLong(2, size);
        return (List<PostRecord>) new PostQueryTask(this, query, 2).call();
    }

    /** Newest first: the root posts with the hashtag, at or before until. */
    public List<PostRecord> getHashtagRootPosts(String hashtag, long until, int size) {
        // The hashtag must match exactly through the hashtag table, unlike the prefix LIKE in
        // TopicDao, and IN returns each post at most once.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RootPostView WHERE createdAt <= ? AND id IN (SELECT postId FROM hashtag WHERE hashtag = ?) ORDER BY createdAt DESC LIMIT ?", 3);
        query.bindLong(1, until);
        query.bindString(2, hashtag);
        query.bindLong(3, size);
        return (List<PostRecord>) new PostQueryTask(this, query, 2).call();
    }

    public List<Long> getHomeRootPostCreatedAtsAtOrBefore(long until, int limit) {
        // Same filter and order as getHomeRootPosts but returns only createdAt, so the two agree
        // only while their WHERE clauses match.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT createdAt FROM RootPostView WHERE createdAt <= ? AND (authorIsOneself OR authorIsFriend OR myTopic IS NOT NULL) ORDER BY createdAt DESC LIMIT ?", 2);
        query.bindLong(1, until);
        query.bindLong(2, limit);
        return (List<Long>) new PostQueryTask(this, query, 3).call();
    }

    public List<Long> getAuthorRootPostCreatedAtsAtOrBefore(long until, String pubkey, int limit) {
        // Reads the post table rather than RootPostView; a root post here is one whose parentId is
        // NULL.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT createdAt FROM post WHERE parentId IS NULL AND createdAt <= ? AND pubkey = ? ORDER BY createdAt DESC LIMIT ?", 3);
        query.bindLong(1, until);
        query.bindString(2, pubkey);
        query.bindLong(3, limit);
        return (List<Long>) new PostQueryTask(this, query, 8).call();
    }

    public List<Long> getHashtagRootPostCreatedAtsAtOrBefore(long until, String hashtag, int limit) {
        // Column names are qualified because post and hashtag are joined. Root posts are picked by
        // post.parentId IS NULL on the table itself.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT post.createdAt FROM post JOIN hashtag ON hashtag.postId = post.id WHERE post.parentId IS NULL AND post.createdAt <= ? AND hashtag.hashtag = ? ORDER BY post.createdAt DESC LIMIT ?", 3);
        query.bindLong(1, until);
        query.bindString(2, hashtag);
        query.bindLong(3, limit);
        return (List<Long>) new PostQueryTask(this, query, 12).call();
    }

    /** A post of a thread by id: a root post (RootPostView) or else a reply (ReplyView); null if not stored. */
    public PostRecord getThreadPost(String id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM RootPostView WHERE id = ?", 1);
        query.bindString(1, id);
        List<PostRecord> posts = (List<PostRecord>) new PostQueryTask(this, query, 2).call();
        // The ReplyView query runs only when no root post matched, so an id found in both views
        // resolves to the root post.
        if (posts.isEmpty()) {
            // REPLY_SELECT ends in a space, so the WHERE clause is appended directly. A reply
            // found this way has null topic, subject and cross-post ids, and false cross-post
            // flags.
            query = RoomSQLiteQuery.acquire(REPLY_SELECT + "WHERE id = ?", 1);
            query.bindString(1, id);
            posts = (List<PostRecord>) new PostQueryTask(this, query, 2).call();
        }
        // Only the first row is used. An id in neither view gives null.
        return posts.isEmpty() ? null : posts.get(0);
    }

    /** The direct replies of a post, oldest first. */
    public List<PostRecord> getReplies(String parentId) {
        // Only direct children are returned, not replies of replies.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(REPLY_SELECT + "WHERE parentId = ? ORDER BY createdAt ASC", 1);
        query.bindString(1, parentId);
        return (List<PostRecord>) new PostQueryTask(this, query, 2).call();
    }

    // ReplyView with the root-post columns that replies don't have.
    private static final String REPLY_SELECT = "SELECT *, NULL AS myTopic, NULL AS subject, NULL AS crossPostedId, NULL AS crossPostedPubkey, "
            + "0 AS crossPostedAuthorIsOneself, 0 AS crossPostedAuthorIsFriend, 0 AS crossPostedAuthorIsTrusted FROM ReplyView ";

    /** Stores a post with its hashtags; a post already stored is kept. */
    public void insertPost(String id, String pubkey, String parentId, String subject, String content, long createdAt, String relayUrl, String crossPostedId, String crossPostedPubkey, String json, List<String> hashtags) {
        // Both inserts share one transaction, so a failure leaves neither the post nor any of its
        // hashtags stored.
        database.runInTransaction(() -> {
            // INSERT OR IGNORE keeps the first stored copy: inserting an existing id again changes
            // nothing, its relayUrl included.
            SupportSQLiteStatement post = database.compileStatement("INSERT OR IGNORE INTO post (id, pubkey, parentId, subject, content, createdAt, relayUrl, crossPostedId, crossPostedPubkey, json) VALUES (?,?,?,?,?,?,?,?,?,?)");
            // createdAt's slot holds null here so the loop can bind the strings in column order.
            String[] values = {id, pubkey, parentId, subject, content, null, relayUrl, crossPostedId, crossPostedPubkey, json};
            // Placeholders are 1-based, so value i binds to position i + 1.
            for (int i = 0; i < values.length; i++) {
                if (values[i] != null) {
                    post.bindString(i + 1, values[i]);
                } else {
                    post.bindNull(i + 1);
                }
            }
            // Overwrites the null bound to the sixth placeholder, so createdAt is stored as a
            // long.
            post.bindLong(6, createdAt);
            post.executeInsert();
            // One compiled statement is rebound for each hashtag, and a pair already stored is
            // skipped.
            SupportSQLiteStatement hashtag = database.compileStatement("INSERT OR IGNORE INTO hashtag (postId, hashtag) VALUES (?,?)");
            for (String tag : hashtags) {
                hashtag.bindString(1, id);
                hashtag.bindString(2, tag);
                hashtag.executeInsert();
            }
        });
    }
}
