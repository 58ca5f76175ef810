package app.actions;

/**
 * UI event sent when the profile editor's save runs.
 */
public final class SaveAction {
    public static final SaveAction INSTANCE = new SaveAction();

    private SaveAction() {
    }
}
