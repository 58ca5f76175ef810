package app.account;

import java.util.List;

import app.data.model.PostRecord;

/**
 * A post as the post menu's items take it: its id, author, relays, text and the author's trust.
 */
public interface TaskInput {
    String hex();

    String pubkey();

    List<String> relays();

    String text();

    TrustLevel authorTrust();

    static TrustLevel authorTrust(PostRecord post) {
        return post.authorIsOneself ? Oneself.INSTANCE : post.authorIsFriend ? FriendTrust.INSTANCE
                : post.authorIsTrusted ? WebTrust.INSTANCE : NoTrust.INSTANCE;
    }
}
