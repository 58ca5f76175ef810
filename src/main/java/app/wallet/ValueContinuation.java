package app.wallet;

public final class ValueContinuation extends s3.c_2 {
    public AccountStore L$0;
    public Object result;
    public int label;
    public final AccountStore this$0;

    public ValueContinuation(AccountStore accountStore, q3.e_2 completion) {
        super(completion);
        this.this$0 = accountStore;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // The top bit of label is set, then loadValue is re-entered with null and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadValue(null, this);
    }
}
