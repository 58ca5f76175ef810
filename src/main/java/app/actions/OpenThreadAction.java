package app.actions;

/**
 * UI event that opens the thread of a post (its id).
 */
public final class OpenThreadAction {
    public final String id;

    public OpenThreadAction(String id) {
        this.id = id;
    }
}
