package app.account;

import java.util.List;

/**
 * A post as the post menu's items take it: its id, author, relays and text.
 */
public interface TaskInput {
    String hex();

    String pubkey();

    List<String> tags();

    String text();
}
