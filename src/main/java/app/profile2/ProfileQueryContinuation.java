package app.profile2;

import q3.e_2;
import s3.c_2;

public final class ProfileQueryContinuation extends c_2 {
    public ProfileQueries L$0;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final ProfileQueries this$0;

    public ProfileQueryContinuation(ProfileQueries queries, e_2 completion) {
        this.this$0 = queries;
        super(completion);
    }

    /**
     * Records the result, sets label's sign bit and re-enters query with this object. Z$0 and Z$1
     * keep both flags.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.query(null, false, false, this);
    }
}
