package app.profile2;

import q3.e_2;
import s3.c_2;

public final class FriendContinuation extends c_2 {
    public ProfileRepository L$0;
    public int label;
    public Object result;
    public final ProfileRepository this$0;

    public FriendContinuation(ProfileRepository repository, e_2 completion) {
        this.this$0 = repository;
        super(completion);
    }

    /**
     * Records the result, sets label's sign bit and re-enters loadPage with this object as
     * continuation.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadPage(0, 0L, null, this);
    }
}
