package app.wallet;

public final class InvokeContinuation extends s3.c_2 {
    public Object result;
    public int label;
    public final WalletSource this$0;

    public InvokeContinuation(WalletSource walletSource, q3.e_2 completion) {
        super(completion);
        this.this$0 = walletSource;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The top bit of label is set first; invoke then gets null arguments and this frame.
        Object outcome = this.this$0.invoke(null, null, null, this);
        // A suspension marker is returned as is; anything else is wrapped in m3.g_2.
        return outcome == r3.a_2.COROUTINE_SUSPENDED ? outcome : new m3.g_2(outcome);
    }
}
