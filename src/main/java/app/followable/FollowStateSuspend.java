package app.followable;

import G3.z_2;

import U1.FollowSignal;

import m3.n_2;

import q3.e_2;

import s3.i_2;

public final class FollowStateSuspend extends i_2 implements w3.e_2 {
    public final w3.c_2 onResult;


    public FollowStateSuspend(w3.c_2 $onResult, e_2 continuation) {
        this.onResult = $onResult;
        super(2, continuation);
    }

    @Override
    public final Object t(Object p1) {
        // onResult receives FollowSignal.a once per run, after R has been given the argument.
        f3.i_2.R(p1);
        onResult.k(FollowSignal.a);
        return n_2.a;
    }

    @Override
    public final e_2 r(Object p1, e_2 p2) {
        return new FollowStateSuspend(this.onResult, p2);
    }


    @Override
    public final Object j(Object p1, Object p2) {
        // Each call builds a fresh instance bound to the continuation p2; p1 is cast but not kept.
        FollowStateSuspend lambda = (FollowStateSuspend) this.r((z_2) p1, (e_2) p2);
        n_2 unit = n_2.a;
        lambda.t(unit);
        return unit;
    }


}
