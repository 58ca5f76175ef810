package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import app.data.model.PostRecord;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one prepared query against source.database and shapes the rows according to kind. Because
 * the Callable is raw, call() returns Object and each caller must cast to match its kind: an
 * ArrayList of PostRecord, an ArrayList of Long, a Boolean, or a single PostRecord or null.
 */
public final class PostQueryTask implements Callable {
    public final int kind;
    public final PostDao source;
    public final RoomSQLiteQuery query;

    /**
     * The kind passed here decides both the result type and who releases the query: some kinds
     * release it right after reading, and the rest leave it to finalize(). A new kind number has
     * to be added to call(), readList() or readFirstFlag(), and to finalize(), or its query may be
     * released twice or never.
     */
    public PostQueryTask(PostDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.source = dao;
        this.query = query;
    }

    /**
     * Routes each kind to a reader. Kinds 0, 5, 9, 1, 6, 10 and 4 keep the query after reading, so
     * call() can run them again on the same task. Kinds 2, 7, 11, 3 and 8 release the query in
     * their finally block on the first call.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Kinds not listed here go to readList(), whose default branch reads column 0 of each row
        // as a long and then releases the query.
        switch (this.kind) {
            case 0:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 11:
                return readList();
            case 1:
            case 6:
            case 10:
                return readFirstFlag();
            case 4:
                // The holder's database field is cast on every query. If it is not a Database,
                // this throws ClassCastException before any cursor exists.
                Cursor query = DBUtil.query((RoomDatabase) this.source.database, this.query, false, null);
                try {
                    // Indices are looked up by name before the cursor moves, so a query without
                    // the expected columns fails even when it would return no rows.
                    int requireColumnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int requireColumnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "pubkey");
                    int requireColumnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "subject");
                    int requireColumnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "content");
                    int requireColumnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "createdAt");
                    int requireColumnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "relayUrl");
                    int requireColumnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "crossPostedId");
                    int requireColumnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "crossPostedPubkey");
                    int requireColumnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "authorName");
                    int requireColumnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "myTopic");
                    int requireColumnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "authorIsOneself");
                    int requireColumnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "authorIsFriend");
                    int requireColumnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "authorIsTrusted");
                    int requireColumnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "myVote");
                    int requireColumnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "upvoteCount");
                    int requireColumnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "downvoteCount");
                    int requireColumnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "replyCount");
                    int requireColumnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "crossPostedAuthorIsOneself");
                    int requireColumnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "crossPostedAuthorIsFriend");
                    int requireColumnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "crossPostedAuthorIsTrusted");
                    // Only the first row is mapped, and any further rows are ignored. With no rows
                    // the result is null rather than an empty record, so callers of kind 4 must
                    // check for null.
                    if (query.moveToFirst()) {
                        String string = query.getString(requireColumnIndex);
                        String string2 = query.getString(requireColumnIndex2);
                        String string3 = query.isNull(requireColumnIndex3) ? null : query.getString(requireColumnIndex3);
                        String string4 = query.getString(requireColumnIndex4);
                        // The constructor takes its arguments in a different order from the column
                        // lookups above: author fields and myTopic come before subject and
                        // content, and relayUrl comes after the counts. Swapping two of the String
                        // or boolean arguments still compiles, so the order must be kept by hand.
                        return new PostRecord(string, string2, query.isNull(requireColumnIndex9) ? null : query.getString(requireColumnIndex9), query.getInt(requireColumnIndex11) != 0, query.getInt(requireColumnIndex12) != 0, query.getInt(requireColumnIndex13) != 0, query.isNull(requireColumnIndex10) ? null : query.getString(requireColumnIndex10), string3, string4, query.getLong(requireColumnIndex5), query.isNull(requireColumnIndex14) ? null : Boolean.valueOf(query.getInt(requireColumnIndex14) != 0), query.getInt(requireColumnIndex15), query.getInt(requireColumnIndex16), query.getInt(requireColumnIndex17), query.getString(requireColumnIndex6), query.isNull(requireColumnIndex7) ? null : query.getString(requireColumnIndex7), query.isNull(requireColumnIndex8) ? null : query.getString(requireColumnIndex8), query.getInt(requireColumnIndex18) != 0, query.getInt(requireColumnIndex19) != 0, query.getInt(requireColumnIndex20) != 0);
                    }
                    return null;
                } finally {
                    // The cursor is closed on every path, including when a column lookup throws.
                    // The query itself stays open for finalize().
                    query.close();
                }
            default:
                return readList();
        }
    }

    /**
     * Post list for kind 0. It closes the cursor but keeps the query, so the same task can be run
     * again. An empty result gives an empty list, never null.
     */
    private ArrayList readPosts() {
        Cursor cursor = DBUtil.query((RoomDatabase) source.database, query, false, null);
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
            // The capacity is sized to the row count so the list does not grow while rows are
            // added. With zero rows the list is empty.
            ArrayList results = new ArrayList(cursor.getCount());
            // A fresh cursor starts before the first row, so moveToNext() visits every row,
            // including the first.
            while (cursor.moveToNext()) {
                String id = cursor.getString(idIndex);
                String pubkey = cursor.getString(pubkeyIndex);
                // Only subject, crossPostedId, crossPostedPubkey, authorName, myTopic and myVote
                // are checked for NULL. The other columns are read as if always present.
                String subject = cursor.isNull(subjectIndex) ? null : cursor.getString(subjectIndex);
                String content = cursor.getString(contentIndex);
                long createdAt = cursor.getLong(createdAtIndex);
                String relayUrl = cursor.getString(relayUrlIndex);
                String crossPostedId = cursor.isNull(crossPostedIdIndex) ? null : cursor.getString(crossPostedIdIndex);
                String crossPostedPubkey = cursor.isNull(crossPostedPubkeyIndex) ? null : cursor.getString(crossPostedPubkeyIndex);
                String authorName = cursor.isNull(authorNameIndex) ? null : cursor.getString(authorNameIndex);
                String myTopic = cursor.isNull(myTopicIndex) ? null : cursor.getString(myTopicIndex);
                // Flag columns are stored as integers and any nonzero value counts as true, so 1,
                // 2 and -1 all give true.
                boolean authorIsOneself = cursor.getInt(authorIsOneselfIndex) != 0;
                boolean authorIsFriend = cursor.getInt(authorIsFriendIndex) != 0;
                boolean authorIsTrusted = cursor.getInt(authorIsTrustedIndex) != 0;
                // myVote is three-state: NULL gives null (no vote), 0 gives FALSE, and any other
                // value gives TRUE. For example, a stored -1 becomes TRUE, not a separate state.
                Integer myVoteValue = cursor.isNull(myVoteIndex) ? null : cursor.getInt(myVoteIndex);
                Boolean myVote = myVoteValue == null ? null : myVoteValue != 0;
                int upvoteCount = cursor.getInt(upvoteCountIndex);
                int downvoteCount = cursor.getInt(downvoteCountIndex);
                int replyCount = cursor.getInt(replyCountIndex);
                boolean crossPostedAuthorIsOneself = cursor.getInt(crossPostedAuthorIsOneselfIndex) != 0;
                boolean crossPostedAuthorIsFriend = cursor.getInt(crossPostedAuthorIsFriendIndex) != 0;
                boolean crossPostedAuthorIsTrusted = cursor.getInt(crossPostedAuthorIsTrustedIndex) != 0;
                results.add(new PostRecord(id, pubkey, authorName, authorIsOneself, authorIsFriend, authorIsTrusted, myTopic, subject, content, createdAt, myVote, upvoteCount, downvoteCount, replyCount, relayUrl, crossPostedId, crossPostedPubkey, crossPostedAuthorIsOneself, crossPostedAuthorIsFriend, crossPostedAuthorIsTrusted));
            }
            return results;
        } finally {
            cursor.close();
        }
    }

    /**
     * Same mapping as readPosts(), but for kind 2, which also releases the query once the rows are
     * read. Keep the two column mappings in step when the schema changes.
     */
    private ArrayList readPostsAndClose() {
        Cursor cursor = DBUtil.query((RoomDatabase) source.database, query, false, null);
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
                Boolean myVote = myVoteValue == null ? null : myVoteValue != 0;
                int upvoteCount = cursor.getInt(upvoteCountIndex);
                int downvoteCount = cursor.getInt(downvoteCountIndex);
                int replyCount = cursor.getInt(replyCountIndex);
                boolean crossPostedAuthorIsOneself = cursor.getInt(crossPostedAuthorIsOneselfIndex) != 0;
                boolean crossPostedAuthorIsFriend = cursor.getInt(crossPostedAuthorIsFriendIndex) != 0;
                boolean crossPostedAuthorIsTrusted = cursor.getInt(crossPostedAuthorIsTrustedIndex) != 0;
                results.add(new PostRecord(id, pubkey, authorName, authorIsOneself, authorIsFriend, authorIsTrusted, myTopic, subject, content, createdAt, myVote, upvoteCount, downvoteCount, replyCount, relayUrl, crossPostedId, crossPostedPubkey, crossPostedAuthorIsOneself, crossPostedAuthorIsFriend, crossPostedAuthorIsTrusted));
            }
            return results;
        } finally {
            cursor.close();
            // Release comes after close, so the query outlives the cursor built from it.
            // finalize() does not list kind 2, so this is its only release.
            query.release();
        }
    }

    /**
     * Dispatches the list-returning kinds. Kinds 0, 5 and 9 keep the query; 2, 7, 11, 3, 8 and
     * unlisted kinds release it here.
     */
    public final ArrayList readList() {
        switch (kind) {
            case 0:
                return readPosts();
            case 2:
                return readPostsAndClose();
            case 3:
            case 8:
                // Kinds 3 and 8 return one Long per row, taken from the first column by position,
                // so the query's first selected column must be a whole number.
                Cursor cursor = DBUtil.query((RoomDatabase) this.source.database, this.query, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (true) {
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        arrayList.add(Long.valueOf(cursor.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            // Post list for kinds 5 and 9. The query is not released here because finalize()
            // releases it for these kinds.
            case 5:
            case 9:
                Cursor cursor2 = DBUtil.query((RoomDatabase) this.source.database, this.query, false, null);
                try {
                    int requireColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
                    int requireColumnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor2, "pubkey");
                    int requireColumnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor2, "subject");
                    int requireColumnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor2, "content");
                    int requireColumnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor2, "createdAt");
                    int requireColumnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor2, "relayUrl");
                    int requireColumnIndex7 = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedId");
                    int requireColumnIndex8 = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedPubkey");
                    int requireColumnIndex9 = CursorUtil.getColumnIndexOrThrow(cursor2, "authorName");
                    int requireColumnIndex10 = CursorUtil.getColumnIndexOrThrow(cursor2, "myTopic");
                    int requireColumnIndex11 = CursorUtil.getColumnIndexOrThrow(cursor2, "authorIsOneself");
                    int requireColumnIndex12 = CursorUtil.getColumnIndexOrThrow(cursor2, "authorIsFriend");
                    int requireColumnIndex13 = CursorUtil.getColumnIndexOrThrow(cursor2, "authorIsTrusted");
                    int requireColumnIndex14 = CursorUtil.getColumnIndexOrThrow(cursor2, "myVote");
                    int requireColumnIndex15 = CursorUtil.getColumnIndexOrThrow(cursor2, "upvoteCount");
                    int requireColumnIndex16 = CursorUtil.getColumnIndexOrThrow(cursor2, "downvoteCount");
                    int requireColumnIndex17 = CursorUtil.getColumnIndexOrThrow(cursor2, "replyCount");
                    int requireColumnIndex18 = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedAuthorIsOneself");
                    int requireColumnIndex19 = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedAuthorIsFriend");
                    int requireColumnIndex20 = CursorUtil.getColumnIndexOrThrow(cursor2, "crossPostedAuthorIsTrusted");
                    ArrayList arrayList2 = new ArrayList(cursor2.getCount());
                    while (true) {
                        if (!cursor2.moveToNext()) {
                            // Returning from inside the loop still runs the finally block, so the
                            // cursor is closed on both normal exit and exception.
                            return arrayList2;
                        }
                        String string = cursor2.getString(requireColumnIndex);
                        String string2 = cursor2.getString(requireColumnIndex2);
                        String string3 = cursor2.isNull(requireColumnIndex3) ? null : cursor2.getString(requireColumnIndex3);
                        String string4 = cursor2.getString(requireColumnIndex4);
                        long j = cursor2.getLong(requireColumnIndex5);
                        String string5 = cursor2.getString(requireColumnIndex6);
                        String string6 = cursor2.isNull(requireColumnIndex7) ? null : cursor2.getString(requireColumnIndex7);
                        String string7 = cursor2.isNull(requireColumnIndex8) ? null : cursor2.getString(requireColumnIndex8);
                        String string8 = cursor2.isNull(requireColumnIndex9) ? null : cursor2.getString(requireColumnIndex9);
                        String string9 = cursor2.isNull(requireColumnIndex10) ? null : cursor2.getString(requireColumnIndex10);
                        boolean z = cursor2.getInt(requireColumnIndex11) != 0;
                        boolean z2 = cursor2.getInt(requireColumnIndex12) != 0;
                        boolean z3 = cursor2.getInt(requireColumnIndex13) != 0;
                        Integer valueOf = cursor2.isNull(requireColumnIndex14) ? null : Integer.valueOf(cursor2.getInt(requireColumnIndex14));
                        PostRecord post = new PostRecord(
                                string,
                                string2,
                                string8,
                                z,
                                z2,
                                z3,
                                string9,
                                string3,
                                string4,
                                j,
                                valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0),
                                cursor2.getInt(requireColumnIndex15),
                                cursor2.getInt(requireColumnIndex16),
                                cursor2.getInt(requireColumnIndex17),
                                string5,
                                string6,
                                string7,
                                cursor2.getInt(requireColumnIndex18) != 0,
                                cursor2.getInt(requireColumnIndex19) != 0,
                                cursor2.getInt(requireColumnIndex20) != 0);
                        arrayList2.add(post);
                    }
                } finally {
                    cursor2.close();
                }
            // Post list for kinds 7 and 11, with the same mapping as kinds 5 and 9, plus release
            // of the query after the read.
            case 7:
            case 11:
                Cursor cursor3 = DBUtil.query((RoomDatabase) this.source.database, this.query, false, null);
                try {
                    int requireColumnIndex21 = CursorUtil.getColumnIndexOrThrow(cursor3, "id");
                    int requireColumnIndex22 = CursorUtil.getColumnIndexOrThrow(cursor3, "pubkey");
                    int requireColumnIndex23 = CursorUtil.getColumnIndexOrThrow(cursor3, "subject");
                    int requireColumnIndex24 = CursorUtil.getColumnIndexOrThrow(cursor3, "content");
                    int requireColumnIndex25 = CursorUtil.getColumnIndexOrThrow(cursor3, "createdAt");
                    int requireColumnIndex26 = CursorUtil.getColumnIndexOrThrow(cursor3, "relayUrl");
                    int requireColumnIndex27 = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedId");
                    int requireColumnIndex28 = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedPubkey");
                    int requireColumnIndex29 = CursorUtil.getColumnIndexOrThrow(cursor3, "authorName");
                    int requireColumnIndex30 = CursorUtil.getColumnIndexOrThrow(cursor3, "myTopic");
                    int requireColumnIndex31 = CursorUtil.getColumnIndexOrThrow(cursor3, "authorIsOneself");
                    int requireColumnIndex32 = CursorUtil.getColumnIndexOrThrow(cursor3, "authorIsFriend");
                    int requireColumnIndex33 = CursorUtil.getColumnIndexOrThrow(cursor3, "authorIsTrusted");
                    int requireColumnIndex34 = CursorUtil.getColumnIndexOrThrow(cursor3, "myVote");
                    int requireColumnIndex35 = CursorUtil.getColumnIndexOrThrow(cursor3, "upvoteCount");
                    int requireColumnIndex36 = CursorUtil.getColumnIndexOrThrow(cursor3, "downvoteCount");
                    int requireColumnIndex37 = CursorUtil.getColumnIndexOrThrow(cursor3, "replyCount");
                    int requireColumnIndex38 = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedAuthorIsOneself");
                    int requireColumnIndex39 = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedAuthorIsFriend");
                    int requireColumnIndex40 = CursorUtil.getColumnIndexOrThrow(cursor3, "crossPostedAuthorIsTrusted");
                    ArrayList arrayList3 = new ArrayList(cursor3.getCount());
                    while (true) {
                        if (!cursor3.moveToNext()) {
                            return arrayList3;
                        }
                        String string10 = cursor3.getString(requireColumnIndex21);
                        String string11 = cursor3.getString(requireColumnIndex22);
                        String string12 = cursor3.isNull(requireColumnIndex23) ? null : cursor3.getString(requireColumnIndex23);
                        String string13 = cursor3.getString(requireColumnIndex24);
                        long j2 = cursor3.getLong(requireColumnIndex25);
                        String string14 = cursor3.getString(requireColumnIndex26);
                        String string15 = cursor3.isNull(requireColumnIndex27) ? null : cursor3.getString(requireColumnIndex27);
                        String string16 = cursor3.isNull(requireColumnIndex28) ? null : cursor3.getString(requireColumnIndex28);
                        String string17 = cursor3.isNull(requireColumnIndex29) ? null : cursor3.getString(requireColumnIndex29);
                        String string18 = cursor3.isNull(requireColumnIndex30) ? null : cursor3.getString(requireColumnIndex30);
                        boolean z4 = cursor3.getInt(requireColumnIndex31) != 0;
                        boolean z5 = cursor3.getInt(requireColumnIndex32) != 0;
                        boolean z6 = cursor3.getInt(requireColumnIndex33) != 0;
                        Integer valueOf2 = cursor3.isNull(requireColumnIndex34) ? null : Integer.valueOf(cursor3.getInt(requireColumnIndex34));
                        Boolean valueOf3 = valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0);
                        int i = cursor3.getInt(requireColumnIndex35);
                        int i2 = cursor3.getInt(requireColumnIndex36);
                        int i3 = cursor3.getInt(requireColumnIndex37);
                        boolean z7 = cursor3.getInt(requireColumnIndex38) != 0;
                        PostRecord post2 = new PostRecord(
                                string10,
                                string11,
                                string17,
                                z4,
                                z5,
                                z6,
                                string18,
                                string12,
                                string13,
                                j2,
                                valueOf3,
                                i,
                                i2,
                                i3,
                                string14,
                                string15,
                                string16,
                                z7,
                                cursor3.getInt(requireColumnIndex39) != 0,
                                cursor3.getInt(requireColumnIndex40) != 0);
                        arrayList3.add(post2);
                    }
                } finally {
                    cursor3.close();
                    this.query.release();
                }
            // Fallback for any kind not matched above: long values from column 0, with the query
            // released afterwards.
            default:
                Cursor cursor4 = DBUtil.query((RoomDatabase) this.source.database, this.query, false, null);
                try {
                    ArrayList arrayList4 = new ArrayList(cursor4.getCount());
                    while (true) {
                        if (!cursor4.moveToNext()) {
                            break;
                        }
                        arrayList4.add(Long.valueOf(cursor4.getLong(0)));
                    }
                    return arrayList4;
                } finally {
                    cursor4.close();
                    this.query.release();
                }
        }
    }

    /**
     * Reads column 0 of the first row as a flag. Kinds 1 and 6 and every other kind, including 10,
     * behave the same way. None of these branches release the query, because finalize() does that
     * for 1, 6 and 10.
     */
    public final Boolean readFirstFlag() {
        switch (this.kind) {
            case 1:
                Cursor query = DBUtil.query((RoomDatabase) this.source.database, this.query, false, null);
                try {
                    if (query.moveToFirst()) {
                        // Only the first row is looked at, and any nonzero integer gives TRUE.
                        return Boolean.valueOf(query.getInt(0) != 0);
                    }
                    // An empty result gives FALSE, not null, so "no row" and "row with 0" cannot
                    // be told apart by the caller.
                    return Boolean.FALSE;
                } finally {
                    query.close();
                }
            case 6:
                Cursor query2 = DBUtil.query((RoomDatabase) this.source.database, this.query, false, null);
                try {
                    if (query2.moveToFirst()) {
                        return Boolean.valueOf(query2.getInt(0) != 0);
                    }
                    return Boolean.FALSE;
                } finally {
                    query2.close();
                }
            // Kind 10 arrives here from call().
            default:
                Cursor query4 = DBUtil.query((RoomDatabase) this.source.database, this.query, false, null);
                try {
                    if (query4.moveToFirst()) {
                        return Boolean.valueOf(query4.getInt(0) != 0);
                    }
                    return Boolean.FALSE;
                } finally {
                    query4.close();
                }
        }
    }

    // Kinds that do not release the query after reading release it here.
    @Override
    public final void finalize() throws Throwable {
        // This list must be exactly the kinds whose readers skip release(): 0, 4 and 5 or 9 for
        // posts, and 1, 6 and 10 for flags. Adding a kind that already releases after reading
        // would release its query twice. For these kinds the release waits until the garbage
        // collector finalizes the task.
        switch (this.kind) {
            case 0:
            case 1:
            case 4:
            case 5:
            case 6:
            case 9:
            case 10:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
