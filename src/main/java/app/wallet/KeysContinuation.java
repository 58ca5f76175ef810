package app.wallet;

import rust.nostr.protocol.d0_2;

public final class KeysContinuation extends s3.c_2 {
    public AccountStore L$0;
    public d0_2 L$1;
    public Object result;
    public int label;
    public final AccountStore this$0;

    public KeysContinuation(AccountStore accountStore, q3.e_2 completion) {
        super(completion);
        this.this$0 = accountStore;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // The top bit of label is set, then loadForKey is re-entered with null arguments and this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadForKey(null, null, this);
    }
}
