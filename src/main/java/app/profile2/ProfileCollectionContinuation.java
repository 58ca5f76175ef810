package app.profile2;

import java.util.List;

import q3.e_2;
import s3.c_2;

public final class ProfileCollectionContinuation extends c_2 {
    public List L$0;
    public int label;
    public Object result;
    public final ProfileQueries this$0;

    public ProfileCollectionContinuation(ProfileQueries queries, e_2 completion) {
        this.this$0 = queries;
        super(completion);
    }

    /**
     * Records the result, sets label's sign bit and re-enters collection with this object. L$0
     * keeps the list.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collection(null, false, false, this);
    }
}
