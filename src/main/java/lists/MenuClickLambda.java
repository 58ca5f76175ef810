package lists;

import app.account.Reply;
import app.actions.OpenThreadAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The post menu's Reply item (kind 6): opens the thread of the post the reply answers, then closes
 * the menu.
 */
public final class MenuClickLambda extends Lambda implements Function0 {
    public final Function1 onUpdate;
    public final Object reply;
    public final Function0 onDismiss;
    public final int kind;

    public MenuClickLambda(Function1 onUpdate, Object reply, Function0 onDismiss, int kind) {
        super(0);
        this.onUpdate = onUpdate;
        this.reply = reply;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        onUpdate.invoke(new OpenThreadAction(((Reply) reply).parentId));
        onDismiss.invoke();
        return Unit.INSTANCE;
    }
}
