package app.profile2;

import java.util.Collection;

import q3.e_2;
import s3.c_2;

public final class ProfileBatchContinuation extends c_2 {
    public ProfileLookup L$0;
    public Collection L$1;
    public int label;
    public Object result;
    public final ProfileLookup this$0;

    public ProfileBatchContinuation(ProfileLookup lookup, e_2 completion) {
        this.this$0 = lookup;
        super(completion);
    }

    /**
     * Records the result, sets label's sign bit and re-enters loadBatch with this object. L$1
     * keeps the collection between steps.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBatch(0, this);
    }
}
