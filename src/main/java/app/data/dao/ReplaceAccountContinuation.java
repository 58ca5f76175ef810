package app.data.dao;

import app.data.record.AccountRecord;
import app.data.query.DaoTransactions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplaceAccountContinuation extends ContinuationImpl {
    public int label;
    public AccountStore store;
    public AccountRecord account;
    public Object result;

    public ReplaceAccountContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so replaceAccount takes its state from this object and
        // not from its null arguments.
        this.label |= Integer.MIN_VALUE;
        return DaoTransactions.replaceAccount(null, null, this);
    }
}
