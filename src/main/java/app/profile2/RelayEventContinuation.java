/*
 * Holds suspension state, including one f0_2 value, for RelayInfoSource.fetchInfo. Resuming stores
 * the result and calls fetchInfo again, passing this continuation.
 */
package app.profile2;

import rust.nostr.protocol.f0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayEventContinuation extends ContinuationImpl {
    public f0_2 L$0;
    public int label;
    public Object result;
    public final RelayInfoSource this$0;

    public RelayEventContinuation(RelayInfoSource source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit this way keeps whatever the lower 31 bits of label held.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInfo(null, this);
    }
}
