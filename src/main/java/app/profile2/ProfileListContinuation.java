/*
 * Holds suspension state, including a List, for ProfileQueries.list. Resuming stores the result
 * and re-enters list with this object as the continuation.
 */
package app.profile2;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileListContinuation extends ContinuationImpl {
    public List L$0;
    public int label;
    public Object result;
    public final ProfileQueries this$0;

    public ProfileListContinuation(ProfileQueries queries, Continuation completion) {
        super(completion);
        this.this$0 = queries;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its lower 31 bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.list(null, false, false, this);
    }
}
