package app.profile2;

import q3.e_2;
import s3.c_2;

public final class ProfileCountContinuation extends c_2 {
    public int I$0;
    public int label;
    public Object result;
    public final ProfileLookup this$0;

    public ProfileCountContinuation(ProfileLookup lookup, e_2 completion) {
        this.this$0 = lookup;
        super(completion);
    }

    /**
     * Records the result, sets label's sign bit and re-enters loadSingle with this object as
     * continuation.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSingle(null, 0, this);
    }
}
