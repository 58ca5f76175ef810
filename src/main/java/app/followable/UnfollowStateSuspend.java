package app.followable;

import G3.z_2;

import U1.UnfollowSignal;

import m3.n_2;

import q3.e_2;

import s3.i_2;

public final class UnfollowStateSuspend extends i_2 implements w3.e_2 {

    public final w3.c_2 onResult;

    public UnfollowStateSuspend(w3.c_2 $onResult, e_2 continuation) {
        this.onResult = $onResult;
        super(2, continuation);
    }


    @Override
    public final Object t(Object p1) {
        f3.i_2.R(p1);
        // Sends UnfollowSignal.a once per run, after R has been given the argument.
        this.onResult.k(UnfollowSignal.a);
        return n_2.a;
    }

    @Override
    public final e_2 r(Object p1, e_2 p2) {
        return new UnfollowStateSuspend(this.onResult, p2);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Each call builds a fresh instance on continuation p2, runs it once with unit, and
        // ignores p1.
        UnfollowStateSuspend lambda = (UnfollowStateSuspend) this.r((z_2) p1, (e_2) p2);
        n_2 unit = n_2.a;
        lambda.t(unit);
        return unit;
    }
}
