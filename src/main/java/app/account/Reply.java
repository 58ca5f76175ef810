package app.account;

import app.data.model.PostRecord;

/**
 * A reply of a thread (ReplyView): the card data of the post and the post it answers.
 */
public final class Reply extends EventTaskInput {
    public final String parentId;

    public Reply(PostRecord post, String parentId) {
        super(post);
        this.parentId = parentId;
    }
}
