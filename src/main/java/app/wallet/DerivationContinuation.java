package app.wallet;

import b.m_2;

import rust.nostr.protocol.p0_2;

/**
 * Resumes KeyDeriver.derive; derive is passed null arguments and this frame on re-entry.
 */
public final class DerivationContinuation extends s3.c_2 {
    public KeyDeriver L$0;
    public p0_2 L$1;
    public WalletSource L$2;
    public m_2 L$3;
    public p0_2 L$4;
    public Object result;
    public int label;
    public final KeyDeriver this$0;

    public DerivationContinuation(KeyDeriver keyDeriver, q3.e_2 completion) {
        super(completion);
        this.this$0 = keyDeriver;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering derive.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.derive(null, null, this);
        // Only a finished outcome is wrapped in m3.g_2; the suspension marker passes through
        // unchanged.
        return outcome == r3.a_2.COROUTINE_SUSPENDED ? outcome : new m3.g_2(outcome);
    }
}
