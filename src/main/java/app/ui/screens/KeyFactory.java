package app.ui.screens;

import app.data.model.PostRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The key (the post id) and the content type of a feed item.
 */
public final class KeyFactory extends Lambda implements Function1 {
    public static final KeyFactory KEY = new KeyFactory(0);
    public static final KeyFactory CONTENT_TYPE = new KeyFactory(1);

    public final int kind;

    private KeyFactory(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return this.kind == 0 ? ((PostRecord) item).id : "post";
    }
}
