/*
 * Holds suspension state for ProfileRepository.loadPage. Resuming stores the result and calls
 * loadPage again with this object as its continuation.
 */
package app.profile2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FriendContinuation extends ContinuationImpl {
    public ProfileRepository L$0;
    public int label;
    public Object result;
    public final ProfileRepository this$0;

    public FriendContinuation(ProfileRepository repository, Continuation completion) {
        super(completion);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit and keeps label's lower 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPage(0, 0L, null, this);
    }
}
