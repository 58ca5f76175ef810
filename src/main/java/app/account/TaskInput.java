package app.account;

import java.util.List;

import app.data.model.PostRecord;

/**
 * A post as the post menu's items take it: its id, author, relays, text and the author's trust.
 */
public interface TaskInput {
    String hex();

    String pubkey();

    List<String> tags();

    String text();

    TrustLevel owner();

    static TrustLevel owner(PostRecord post) {
        return post.authorIsOneself ? Oneself.INSTANCE : post.authorIsFriend ? FriendTrust.INSTANCE
                : post.authorIsTrusted ? WebTrust.INSTANCE : NoTrust.INSTANCE;
    }
}
