package app.profile2;

import q3.e_2;
import s3.c_2;

public final class ProfileSyncContinuation extends c_2 {
    public ProfileRepository L$0;
    public k3.l_2 L$1;
    public long J$0;
    public int I$0;
    public int label;
    public Object result;
    public final ProfileRepository this$0;

    public ProfileSyncContinuation(ProfileRepository repository, e_2 completion) {
        this.this$0 = repository;
        super(completion);
    }

    /**
     * Records the result, sets label's sign bit and re-enters load with this object, whose L$, J$
     * and I$ fields hold the saved state.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, 0L, 0, null, this);
    }
}
