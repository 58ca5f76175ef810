/*
 * Holds suspension state, including a ProfileQueries, for ProfileQueries.single. Resuming records
 * the result and calls single again with this continuation.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSingleContinuation extends ContinuationImpl {
    public ProfileQueries L$0;
    public int label;
    public Object result;
    public final ProfileQueries this$0;

    public ProfileSingleContinuation(ProfileQueries queries, Continuation completion) {
        super(completion);
        this.this$0 = queries;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label changes; the lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.single(null, this);
    }
}
