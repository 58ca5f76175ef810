package app.actions;

/**
 * UI event sent once when a profile screen opens, asking for its data to be loaded.
 */
public final class EventAction {
    public static final EventAction INSTANCE = new EventAction();

    private EventAction() {
    }
}
