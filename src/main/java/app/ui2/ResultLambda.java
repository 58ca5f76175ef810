package app.ui2;

import k3.l_2;
import m3.n_2;
import results.Result;
import w3.c_2;
import x3.i_2;

public final class ResultLambda extends i_2 implements c_2 {
    /**
     * Shared instance. k casts its argument to Result and returns without using it.
     */
    public static final ResultLambda INSTANCE = new ResultLambda(1);

    public ResultLambda(int arity) {
        super(arity);
    }

    // Ignores the result.
    @Override // w3.c_2
    public final Object k(Object resultArg) {
        l_2.N("it", (Result) resultArg);
        return n_2.a;
    }
}
