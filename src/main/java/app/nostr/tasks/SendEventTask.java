package app.nostr.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.SendEventCommand;

import app.account.TaskInput;

import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Runs one of five send actions chosen by kind and then calls onDone. Kinds 0-3 are in the piece
 * SendEventTask.2.java; here every kind takes the default.
 */
public final class SendEventTask extends Lambda implements Function0 {
    public final int kind;
    public final TaskInput source;
    public final Function0 onDone;
    public final Function1 onCommand;
    public final ManagedActivityResultLauncher launcher;

    public SendEventTask(Function1 onCommand, TaskInput source, ManagedActivityResultLauncher launcher, Function0 onDone, int kind) {
        super(0);
        this.kind = kind;
        this.onCommand = onCommand;
        this.source = source;
        this.launcher = launcher;
        this.onDone = onDone;
    }

    /**
     * The default kind (the own-post item of the post menu) sends a SendEventCommand built from
     * the source's hex. onDone runs only after send returns
     * normally.
     */
    public final void run() {
        switch (this.kind) {
            default:
                this.onCommand.invoke(new SendEventCommand(this.source.hex(), this.launcher));
                this.onDone.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                run();
                return Unit.INSTANCE;
            case 1:
                run();
                return Unit.INSTANCE;
            case 2:
                run();
                return Unit.INSTANCE;
            case 3:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}
