/*
 * Holds suspension state, including one int, for ProfileLookup.loadSingle. Resuming saves the
 * result and calls loadSingle again with this continuation.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileCountContinuation extends ContinuationImpl {
    public int I$0;
    public int label;
    public Object result;
    public final ProfileLookup this$0;

    public ProfileCountContinuation(ProfileLookup lookup, Continuation completion) {
        super(completion);
        this.this$0 = lookup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE turns on the top bit of label without touching its other
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSingle(null, 0, this);
    }
}
