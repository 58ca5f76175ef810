/*
 * Holds suspension state for ProfileQueries.map: an Object, two Collections, a Map, a Set and a
 * LinkedHashSet. Resuming stores the result and calls map again with this object as the
 * continuation.
 */
package app.profile2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileMapContinuation extends ContinuationImpl {
    public Object L$0;
    public Collection L$1;
    public Map L$2;
    public Set L$3;
    public Collection L$4;
    public LinkedHashSet L$5;
    public int label;
    public Object result;
    public final ProfileQueries this$0;

    public ProfileMapContinuation(ProfileQueries queries, Continuation completion) {
        super(completion);
        this.this$0 = queries;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets label's sign bit and preserves the remaining 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.map(null, this);
    }
}
