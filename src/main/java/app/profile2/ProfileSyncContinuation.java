/*
 * Holds suspension state for ProfileRepository.load, including a long, an int and an Object.
 * Resuming saves the result and re-enters load with this object as the continuation.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSyncContinuation extends ContinuationImpl {
    public ProfileRepository L$0;
    public Object L$1;
    public long J$0;
    public int I$0;
    public int label;
    public Object result;
    public final ProfileRepository this$0;

    public ProfileSyncContinuation(ProfileRepository repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets the top bit of label and leaves its lower 31 bits
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, 0L, 0, null, this);
    }
}
