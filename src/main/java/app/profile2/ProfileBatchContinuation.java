/*
 * Holds suspension state for ProfileLookup.loadBatch, including a ProfileLookup and a Collection.
 * Resuming stores the result and re-enters loadBatch with this object as the continuation.
 */
package app.profile2;

import java.util.Collection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileBatchContinuation extends ContinuationImpl {
    public ProfileLookup L$0;
    public Collection L$1;
    public int label;
    public Object result;
    public final ProfileLookup this$0;

    public ProfileBatchContinuation(ProfileLookup lookup, Continuation completion) {
        super(completion);
        this.this$0 = lookup;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit with Integer.MIN_VALUE leaves the other 31 bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBatch(0, this);
    }
}
