package app.profile2;

import rust.nostr.protocol.f0_2;
import q3.e_2;
import s3.c_2;

public final class RelayEventContinuation extends c_2 {
    public f0_2 L$0;
    public int label;
    public Object result;
    public final RelayInfoSource this$0;

    public RelayEventContinuation(RelayInfoSource source, e_2 completion) {
        this.this$0 = source;
        super(completion);
    }

    /**
     * Records the result, sets label's sign bit and re-enters fetchInfo with this object. L$0
     * keeps the f0_2 value.
     */
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchInfo(null, this);
    }
}
