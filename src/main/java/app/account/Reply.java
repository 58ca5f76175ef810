package app.account;

import app.data.model.PostRecord;

import java.util.List;

/**
 * A reply of a thread (ReplyView): the card data of the post and the post it answers.
 */
public final class Reply implements TaskInput {
    public final PostRecord post;
    public final String parentId;

    public Reply(PostRecord post, String parentId) {
        this.post = post;
        this.parentId = parentId;
    }

    public String hex() {
        return post.id;
    }

    public String pubkey() {
        return post.pubkey;
    }

    // The relay the reply was seen on.
    public List<String> tags() {
        return List.of(post.relayUrl);
    }

    public String text() {
        return post.content;
    }

    public navigation.Destination owner() {
        return TaskInput.owner(post);
    }
}
