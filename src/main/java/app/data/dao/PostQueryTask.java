/*
 * Runs one Room query and turns its cursor into one of several result shapes, picked by an integer
 * kind. call() sends list kinds to readList, flag kinds to readFirstFlag, and handles kind 4
 * inline as a single-record lookup. The post-shaped branches all map the same twenty named columns
 * into PostRecord; the remaining branches read only column 0 of each row. Each kind releases the
 * shared query exactly once: either in the finally block of its read path, or in finalize when the
 * object is collected. Which of the two places does it depends on the same kind value.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.data.model.PostRecord;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared query against dao.database and shapes the rows according to kind. Because
 * the Callable is raw, call() returns Object and each caller must cast to match its kind: an
 * ArrayList of PostRecord, an ArrayList of Long, a Boolean, or a single PostRecord or null.
 */
public final class PostQueryTask implements Callable {
    /**
     * Selects the branch in call, readList, readFirstFlag and finalize alike, so one value fixes
     * both the result shape and where the query is released. Kinds 0, 2, 5, 7, 9 and 11 give
     * PostRecord lists; 3 and 8 give Long lists; 1, 6 and 10 give a Boolean; 4 gives one
     * PostRecord or null.
     */
    public final int kind;
    /**
     * Only its database field is used; every branch passes it to DBUtil.query.
     */
    public final PostDao dao;
    /**
     * Shared by every branch and never rebound. Kinds 2, 3, 7, 8 and 11 release it right after
     * reading, and finalize releases it for the others that have a case there.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores the three arguments without checking them. A kind outside 0 to 11 is still accepted
     * and, through the default branches, reads column 0 of each row as a Long list.
     */
    public PostQueryTask(PostDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Routing table: eight list kinds, three flag kinds, and kind 4 handled inline. The sets
        // here must match the cases inside readList and readFirstFlag, or a kind reaches the wrong
        // default branch.
        switch (this.kind) {
            case 0:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
                // readList switches on kind again to choose between PostRecord rows and
                // first-column Long values.
                return readList();
            case 1:
            case 6:
            case 10:
                // All three flag kinds run identical code inside readFirstFlag; only the case
                // label differs.
                return readFirstFlag();
            case 4:
                // Kind 4 wants at most one record, so it reads the cursor directly instead of
                // building a list. The query stays unreleased here, because finalize lists kind 4.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Indexes are looked up by column name, so the SELECT may list these columns
                    // in any order. A column missing from the result makes getColumnIndexOrThrow
                    // throw before any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
                    int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                    int relayUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayUrl");
                    int crossPostedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedId");
                    int crossPostedPubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedPubkey");
                    int authorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
                    int myTopicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myTopic");
                    int authorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIsOneself");
                    int authorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIsFriend");
                    int authorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIsTrusted");
                    int myVoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myVote");
                    int upvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upvoteCount");
                    int downvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downvoteCount");
                    int replyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                    int crossPostedAuthorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedAuthorIsOneself");
                    int crossPostedAuthorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedAuthorIsFriend");
                    int crossPostedAuthorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedAuthorIsTrusted");
                    // Only the first row is read; any further rows are ignored. When the cursor is
                    // empty, moveToFirst is false and control falls to the null return.
                    if (cursor.moveToFirst()) {
                        String id = cursor.getString(idIndex);
                        String pubkey = cursor.getString(pubkeyIndex);
                        String subject = cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex);
                        String content = cursor.getString(contentIndex);
                        // The constructor takes authorName and the three author flags before
                        // myTopic, subject and content, which is not the order in which the
                        // indexes were fetched. myVote stays tri-state: SQL NULL gives null, 0
                        // gives FALSE, and 1 gives TRUE.
                        return new PostRecord(id, pubkey, cursor.isNull(authorNameIndex) ? null : cursor.getString(authorNameIndex), cursor.getInt(authorIsOneselfIndex) != 0, cursor.getInt(authorIsFriendIndex) != 0, cursor.getInt(authorIsTrustedIndex) != 0, cursor.isNull(myTopicIndex) ? null : cursor.getString(myTopicIndex), subject, content, cursor.getLong(createdAtIndex), cursor.isNull(myVoteIndex) ? null : Boolean.valueOf(cursor.getInt(myVoteIndex) != 0), cursor.getInt(upvoteCountIndex), cursor.getInt(downvoteCountIndex), cursor.getInt(replyCountIndex), cursor.getString(relayUrlIndex), cursor.isNull(crossPostedIdIndex) ? null : cursor.getString(crossPostedIdIndex), cursor.isNull(crossPostedPubkeyIndex) ? null : cursor.getString(crossPostedPubkeyIndex), cursor.getInt(crossPostedAuthorIsOneselfIndex) != 0, cursor.getInt(crossPostedAuthorIsFriendIndex) != 0, cursor.getInt(crossPostedAuthorIsTrustedIndex) != 0);
                    }
                    // Null means no matching row, so a caller of kind 4 must handle it.
                    return null;
                } finally {
                    // Runs on the return paths and on exceptions alike; it closes the cursor only
                    // and leaves query for finalize.
                    cursor.close();
                }
            default:
                // Only kinds outside 0 to 11 arrive here. readList's own default then returns them
                // as a list of Long read from column 0.
                return readList();
        }
    }

    /**
     * Row mapper for kind 0. It builds one PostRecord per row and closes the cursor, but does not
     * release query; finalize does that for kind 0.
     */
    private ArrayList readPosts() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
            int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int relayUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayUrl");
            int crossPostedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedId");
            int crossPostedPubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedPubkey");
            int authorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
            int myTopicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myTopic");
            int authorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIsOneself");
            int authorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIsFriend");
            int authorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIsTrusted");
            int myVoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myVote");
            int upvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upvoteCount");
            int downvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downvoteCount");
            int replyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
            int crossPostedAuthorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedAuthorIsOneself");
            int crossPostedAuthorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedAuthorIsFriend");
            int crossPostedAuthorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedAuthorIsTrusted");
            // Presized to the row count; an empty result gives an empty list, never null.
            ArrayList results = new ArrayList(cursor.getCount());
            // A fresh cursor sits before the first row, so moveToNext visits every row exactly
            // once, starting with the first.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String pubkey = cursor.getString(pubkeyIndex);
                String subject = cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex);
                String content = cursor.getString(contentIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                String relayUrl = cursor.getString(relayUrlIndex);
                String crossPostedId = cursor.isNull(crossPostedIdIndex) ? null : cursor.getString(crossPostedIdIndex);
                String crossPostedPubkey = cursor.isNull(crossPostedPubkeyIndex) ? null : cursor.getString(crossPostedPubkeyIndex);
                String authorName = cursor.isNull(authorNameIndex) ? null : cursor.getString(authorNameIndex);
                String myTopic = cursor.isNull(myTopicIndex) ? null : cursor.getString(myTopicIndex);
                boolean authorIsOneself = cursor.getInt(authorIsOneselfIndex) != 0;
                boolean authorIsFriend = cursor.getInt(authorIsFriendIndex) != 0;
                boolean authorIsTrusted = cursor.getInt(authorIsTrustedIndex) != 0;
                // The Integer step keeps SQL NULL apart from 0. Values 0, 1 and NULL become FALSE,
                // TRUE and null respectively.
                Integer myVoteValue = cursor.isNull(myVoteIndex) ? null : cursor.getInt(myVoteIndex);
                Boolean myVote = myVoteValue == null ? null : myVoteValue != 0;
                int upvoteCount = cursor.getInt(upvoteCountIndex);
                int downvoteCount = cursor.getInt(downvoteCountIndex);
                int replyCount = cursor.getInt(replyCountIndex);
                boolean crossPostedAuthorIsOneself = cursor.getInt(crossPostedAuthorIsOneselfIndex) != 0;
                boolean crossPostedAuthorIsFriend = cursor.getInt(crossPostedAuthorIsFriendIndex) != 0;
                boolean crossPostedAuthorIsTrusted = cursor.getInt(crossPostedAuthorIsTrustedIndex) != 0;
                // Arguments follow the PostRecord parameter order, not the read order above; keep
                // it aligned if fields are added to either side.
                results.add(new PostRecord(id, pubkey, authorName, authorIsOneself, authorIsFriend, authorIsTrusted, myTopic, subject, content, createdAt, myVote, upvoteCount, downvoteCount, replyCount, relayUrl, crossPostedId, crossPostedPubkey, crossPostedAuthorIsOneself, crossPostedAuthorIsFriend, crossPostedAuthorIsTrusted));
            }
            return results;
        } finally {
            // Cursor only; query outlives this call.
            cursor.close();
        }
    }

    /**
     * Same mapping as readPosts, used for kind 2, but it also releases query. finalize therefore
     * leaves kind 2 to its default case.
     */
    private ArrayList readPostsAndClose() {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pubkey");
            int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int relayUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relayUrl");
            int crossPostedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedId");
            int crossPostedPubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedPubkey");
            int authorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorName");
            int myTopicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myTopic");
            int authorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIsOneself");
            int authorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIsFriend");
            int authorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "authorIsTrusted");
            int myVoteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "myVote");
            int upvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "upvoteCount");
            int downvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downvoteCount");
            int replyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
            int crossPostedAuthorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedAuthorIsOneself");
            int crossPostedAuthorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedAuthorIsFriend");
            int crossPostedAuthorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crossPostedAuthorIsTrusted");
            // Sized from getCount, so an empty cursor gives an empty list.
            ArrayList results = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String pubkey = cursor.getString(pubkeyIndex);
                String subject = cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex);
                String content = cursor.getString(contentIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                String relayUrl = cursor.getString(relayUrlIndex);
                String crossPostedId = cursor.isNull(crossPostedIdIndex) ? null : cursor.getString(crossPostedIdIndex);
                String crossPostedPubkey = cursor.isNull(crossPostedPubkeyIndex) ? null : cursor.getString(crossPostedPubkeyIndex);
                String authorName = cursor.isNull(authorNameIndex) ? null : cursor.getString(authorNameIndex);
                String myTopic = cursor.isNull(myTopicIndex) ? null : cursor.getString(myTopicIndex);
                boolean authorIsOneself = cursor.getInt(authorIsOneselfIndex) != 0;
                boolean authorIsFriend = cursor.getInt(authorIsFriendIndex) != 0;
                boolean authorIsTrusted = cursor.getInt(authorIsTrustedIndex) != 0;
                Integer myVoteValue = cursor.isNull(myVoteIndex) ? null : cursor.getInt(myVoteIndex);
                // NULL gives null, any nonzero value (for example 1) gives TRUE, and 0 gives
                // FALSE.
                Boolean myVote = myVoteValue == null ? null : myVoteValue != 0;
                int upvoteCount = cursor.getInt(upvoteCountIndex);
                int downvoteCount = cursor.getInt(downvoteCountIndex);
                int replyCount = cursor.getInt(replyCountIndex);
                boolean crossPostedAuthorIsOneself = cursor.getInt(crossPostedAuthorIsOneselfIndex) != 0;
                boolean crossPostedAuthorIsFriend = cursor.getInt(crossPostedAuthorIsFriendIndex) != 0;
                boolean crossPostedAuthorIsTrusted = cursor.getInt(crossPostedAuthorIsTrustedIndex) != 0;
                // Constructor argument order again differs from the index lookup order; names, not
                // positions, tie the two together.
                results.add(new PostRecord(id, pubkey, authorName, authorIsOneself, authorIsFriend, authorIsTrusted, myTopic, subject, content, createdAt, myVote, upvoteCount, downvoteCount, replyCount, relayUrl, crossPostedId, crossPostedPubkey, crossPostedAuthorIsOneself, crossPostedAuthorIsFriend, crossPostedAuthorIsTrusted));
            }
            return results;
        } finally {
            // Closing first and releasing second happens even when a column lookup or a row read
            // throws.
            cursor.close();
            // Because of this release, kind 2 must stay out of finalize's release list, or the
            // query would be released twice.
            query.release();
        }
    }

    /**
     * Second dispatch on kind for list results. Its default catches every kind not listed,
     * including 1, 4, 6 and 10 if readList is called directly, and reads those as Long lists.
     */
    public final ArrayList readList() {
        switch (kind) {
            case 0:
                return readPosts();
            case 2:
                return readPostsAndClose();
            case 3:
            case 8:
                // Kinds 3 and 8 take column 0 of each row by position, whatever its name. For
                // example, rows holding 7 and 12 give [7L, 12L].
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Presized to the row count; no rows gives an empty list.
                    ArrayList results = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        results.add(Long.valueOf(cursor.getLong(0)));
                    }
                    return results;
                } finally {
                    cursor.close();
                    // Released here, so finalize skips kinds 3 and 8.
                    this.query.release();
                }
            case 5:
            case 9:
                // Kinds 5 and 9 map full post rows like readPosts and close the cursor without
                // releasing query; finalize lists both kinds.
                Cursor cursor2 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Name-based lookup again; a query for these kinds must select all twenty
                    // columns or this throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "pubkey");
                    int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "subject");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "createdAt");
                    int relayUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "relayUrl");
                    int crossPostedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedId");
                    int crossPostedPubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedPubkey");
                    int authorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "authorName");
                    int myTopicIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "myTopic");
                    int authorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "authorIsOneself");
                    int authorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "authorIsFriend");
                    int authorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "authorIsTrusted");
                    int myVoteIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "myVote");
                    int upvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "upvoteCount");
                    int downvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "downvoteCount");
                    int replyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "replyCount");
                    int crossPostedAuthorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedAuthorIsOneself");
                    int crossPostedAuthorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedAuthorIsFriend");
                    int crossPostedAuthorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedAuthorIsTrusted");
                    ArrayList results = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        String id = cursor2.getString(idIndex);
                        String pubkey = cursor2.getString(pubkeyIndex);
                        String subject = cursor2.isNull(subjectIndex) ? null : cursor2.getString(subjectIndex);
                        String content = cursor2.getString(contentIndex);
                        long createdAt = cursor2.getLong(createdAtIndex);
                        String relayUrl = cursor2.getString(relayUrlIndex);
                        String crossPostedId = cursor2.isNull(crossPostedIdIndex) ? null : cursor2.getString(crossPostedIdIndex);
                        String crossPostedPubkey = cursor2.isNull(crossPostedPubkeyIndex) ? null : cursor2.getString(crossPostedPubkeyIndex);
                        String authorName = cursor2.isNull(authorNameIndex) ? null : cursor2.getString(authorNameIndex);
                        String myTopic = cursor2.isNull(myTopicIndex) ? null : cursor2.getString(myTopicIndex);
                        boolean authorIsOneself = cursor2.getInt(authorIsOneselfIndex) != 0;
                        boolean authorIsFriend = cursor2.getInt(authorIsFriendIndex) != 0;
                        boolean authorIsTrusted = cursor2.getInt(authorIsTrustedIndex) != 0;
                        // Unboxed later in the constructor call: NULL stays null, and any other
                        // value becomes TRUE unless it is 0.
                        Integer myVoteValue = cursor2.isNull(myVoteIndex) ? null : Integer.valueOf(cursor2.getInt(myVoteIndex));
                        // Arguments are built inline here, but the parameter order is the same as
                        // in readPosts.
                        PostRecord post = new PostRecord(
                                id,
                                pubkey,
                                authorName,
                                authorIsOneself,
                                authorIsFriend,
                                authorIsTrusted,
                                myTopic,
                                subject,
                                content,
                                createdAt,
                                myVoteValue == null ? null : Boolean.valueOf(myVoteValue.intValue() != 0),
                                cursor2.getInt(upvoteCountIndex),
                                cursor2.getInt(downvoteCountIndex),
                                cursor2.getInt(replyCountIndex),
                                relayUrl,
                                crossPostedId,
                                crossPostedPubkey,
                                cursor2.getInt(crossPostedAuthorIsOneselfIndex) != 0,
                                cursor2.getInt(crossPostedAuthorIsFriendIndex) != 0,
                                cursor2.getInt(crossPostedAuthorIsTrustedIndex) != 0);
                        results.add(post);
                    }
                    return results;
                } finally {
                    // Only the cursor is closed; query release is deferred to finalize for kinds 5
                    // and 9.
                    cursor2.close();
                }
            case 7:
            case 11:
                // Kinds 7 and 11 run the same full-row mapping as kinds 5 and 9 but also release
                // query in the finally block below.
                Cursor cursor3 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                    int pubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "pubkey");
                    int subjectIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "subject");
                    int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "content");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "createdAt");
                    int relayUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "relayUrl");
                    int crossPostedIdIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedId");
                    int crossPostedPubkeyIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedPubkey");
                    int authorNameIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "authorName");
                    int myTopicIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "myTopic");
                    int authorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "authorIsOneself");
                    int authorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "authorIsFriend");
                    int authorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "authorIsTrusted");
                    int myVoteIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "myVote");
                    int upvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "upvoteCount");
                    int downvoteCountIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "downvoteCount");
                    int replyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "replyCount");
                    int crossPostedAuthorIsOneselfIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedAuthorIsOneself");
                    int crossPostedAuthorIsFriendIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedAuthorIsFriend");
                    int crossPostedAuthorIsTrustedIndex = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedAuthorIsTrusted");
                    // An empty cursor yields an empty list rather than null.
                    ArrayList results = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        String id = cursor3.getString(idIndex);
                        String pubkey = cursor3.getString(pubkeyIndex);
                        String subject = cursor3.isNull(subjectIndex) ? null : cursor3.getString(subjectIndex);
                        String content = cursor3.getString(contentIndex);
                        long createdAt = cursor3.getLong(createdAtIndex);
                        String relayUrl = cursor3.getString(relayUrlIndex);
                        String crossPostedId = cursor3.isNull(crossPostedIdIndex) ? null : cursor3.getString(crossPostedIdIndex);
                        String crossPostedPubkey = cursor3.isNull(crossPostedPubkeyIndex) ? null : cursor3.getString(crossPostedPubkeyIndex);
                        String authorName = cursor3.isNull(authorNameIndex) ? null : cursor3.getString(authorNameIndex);
                        String myTopic = cursor3.isNull(myTopicIndex) ? null : cursor3.getString(myTopicIndex);
                        boolean authorIsOneself = cursor3.getInt(authorIsOneselfIndex) != 0;
                        boolean authorIsFriend = cursor3.getInt(authorIsFriendIndex) != 0;
                        boolean authorIsTrusted = cursor3.getInt(authorIsTrustedIndex) != 0;
                        Integer myVoteValue = cursor3.isNull(myVoteIndex) ? null : Integer.valueOf(cursor3.getInt(myVoteIndex));
                        // Tri-state vote: SQL NULL gives null, 0 gives FALSE, and any other
                        // integer gives TRUE.
                        Boolean myVote = myVoteValue == null ? null : Boolean.valueOf(myVoteValue.intValue() != 0);
                        int upvoteCount = cursor3.getInt(upvoteCountIndex);
                        int downvoteCount = cursor3.getInt(downvoteCountIndex);
                        int replyCount = cursor3.getInt(replyCountIndex);
                        boolean crossPostedAuthorIsOneself = cursor3.getInt(crossPostedAuthorIsOneselfIndex) != 0;
                        // The first of the cross-post flags comes from a local, and the other two
                        // are read inline; all three follow the same nonzero-is-true rule.
                        PostRecord post = new PostRecord(
                                id,
                                pubkey,
                                authorName,
                                authorIsOneself,
                                authorIsFriend,
                                authorIsTrusted,
                                myTopic,
                                subject,
                                content,
                                createdAt,
                                myVote,
                                upvoteCount,
                                downvoteCount,
                                replyCount,
                                relayUrl,
                                crossPostedId,
                                crossPostedPubkey,
                                crossPostedAuthorIsOneself,
                                cursor3.getInt(crossPostedAuthorIsFriendIndex) != 0,
                                cursor3.getInt(crossPostedAuthorIsTrustedIndex) != 0);
                        results.add(post);
                    }
                    return results;
                } finally {
                    cursor3.close();
                    // Released here, which is why finalize's release list has no case for 7 or 11.
                    this.query.release();
                }
            default:
                // Reached only for kinds with no case of their own. It reads column 0 as long
                // values and releases query, matching finalize's default, which does no release.
                Cursor cursor4 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    ArrayList results = new ArrayList(cursor4.getCount());
                    while (cursor4.moveToNext()) {
                        results.add(Long.valueOf(cursor4.getLong(0)));
                    }
                    return results;
                } finally {
                    cursor4.close();
                    this.query.release();
                }
        }
    }

    /**
     * Returns TRUE when the first column of the first row is nonzero and FALSE otherwise, never
     * null. All three branches are identical, so kinds 1, 6 and 10 differ only in the query they
     * carry.
     */
    public final Boolean readFirstFlag() {
        switch (this.kind) {
            case 1:
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    // Only the first row matters; any later rows are ignored.
                    if (cursor.moveToFirst()) {
                        // A value of 1 or 5 gives TRUE, and 0 gives FALSE.
                        return Boolean.valueOf(cursor.getInt(0) != 0);
                    }
                    // An empty result also gives FALSE, so callers cannot tell "no row" from a
                    // stored 0.
                    return Boolean.FALSE;
                } finally {
                    // Query release is left to finalize, which lists kind 1.
                    cursor.close();
                }
            case 6:
                Cursor cursor2 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    if (cursor2.moveToFirst()) {
                        return Boolean.valueOf(cursor2.getInt(0) != 0);
                    }
                    return Boolean.FALSE;
                } finally {
                    // Same as kind 1: the cursor is closed here, and finalize releases the query.
                    cursor2.close();
                }
            default:
                // Kind 10 from call lands here; any other kind passed in directly is treated the
                // same way.
                Cursor cursor3 = DBUtil.query(this.dao.database, this.query, false, null);
                try {
                    if (cursor3.moveToFirst()) {
                        return Boolean.valueOf(cursor3.getInt(0) != 0);
                    }
                    return Boolean.FALSE;
                } finally {
                    // No release here; finalize's case for kind 10 covers it.
                    cursor3.close();
                }
        }
    }

    // Kinds that do not release the query after reading release it here.
    @Override
    public final void finalize() throws Throwable {
        // The release cases are exactly 0, 1, 4, 5, 6, 9 and 10, the kinds whose read paths close
        // the cursor but keep query. When this runs is up to the garbage collector, so those
        // queries stay held until the task is collected.
        switch (this.kind) {
            case 0:
            case 1:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
                // Returns straight after release, so super.finalize is not reached for these
                // kinds.
                this.query.release();
                return;
            default:
                // Kinds 2, 3, 7, 8 and 11, and any unknown kind, already released query in their
                // read path; only the superclass hook runs for them.
                super.finalize();
                return;
        }
    }
}
