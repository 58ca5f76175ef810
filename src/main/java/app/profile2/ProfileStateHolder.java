package app.profile2;

import G3.o0_2;
import J.z0_2;
import M.p1_2;
import e4.L0_2;

public final class ProfileStateHolder {
    public final L3.e_2 scope;
    public final ProfileSource source;
    public final M.o0_2 stateFlow;
    /**
     * job is not set in the constructor, so it is null until assigned.
     */
    public o0_2 job;

    public ProfileStateHolder(ProfileSource source) {
        this.source = source;
        this.scope = L0_2.j(G3.G.b);
        this.stateFlow = z0_2.l0(n3.s_2.i, p1_2.a);
    }
}
