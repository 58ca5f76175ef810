package app.account;

import app.data.model.PostRecord;

import java.util.List;

/**
 * A post as the post menu takes it: its id, author, the relay it was seen on and its text (a reply is a Reply).
 */
public class EventTaskInput implements TaskInput {
    public final PostRecord post;

    public EventTaskInput(PostRecord post) {
        this.post = post;
    }

    public String hex() {
        return post.id;
    }

    public String pubkey() {
        return post.pubkey;
    }

    public List<String> relays() {
        return List.of(post.relayUrl);
    }

    public String text() {
        return post.content;
    }

    public TrustLevel authorTrust() {
        return TaskInput.authorTrust(post);
    }
}
