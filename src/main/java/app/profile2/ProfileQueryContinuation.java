/*
 * Holds suspension state for ProfileQueries.query, including a ProfileQueries and two booleans.
 * Resuming stores the result and re-enters query with this object as its continuation.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileQueryContinuation extends ContinuationImpl {
    public ProfileQueries L$0;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final ProfileQueries this$0;

    public ProfileQueryContinuation(ProfileQueries queries, Continuation completion) {
        super(completion);
        this.this$0 = queries;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Turning on only the top bit keeps the value in label's lower 31 bits intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.query(null, false, false, this);
    }
}
