package app.profile2;

import app.relay.RelayHint;
import app.ui.ProfileInfo;
import q3.e_2;
import s3.i_2;
import w3.g_2;

import java.util.Map;

public final class ProfileLookupMapper extends i_2 implements g_2 {
    public ProfileInfo L$0;
    public Map L$1;
    public RelayHint L$2;
    public final ProfileLookup this$0;
    public final String pubkey;

    public ProfileLookupMapper(ProfileLookup profileLookup, String str, e_2 continuation) {
        this.this$0 = profileLookup;
        this.pubkey = str;
        super(4, continuation);
    }

    @Override
    public final Object t(Object result) {
        f3.i_2.R(result);
        ProfileInfo profile = this.L$0;
        Map map = this.L$1;
        RelayHint hint = this.L$2;
        String pubkey = this.pubkey;
        // A pubkey missing from the map yields null here, and lookup receives that null rather
        // than false.
        Boolean bool = (Boolean) map.get(pubkey);
        return ProfileLookup.lookup(this.this$0, pubkey, profile, bool, hint);
    }

    @Override
    public final Object q(Object profileInfo, Object map, Object relayHint, Object continuation) {
        ProfileInfo profile = (ProfileInfo) profileInfo;
        Map flags = (Map) map;
        RelayHint hint = (RelayHint) relayHint;
        e_2 completion = (e_2) continuation;
        // Each call gets a fresh mapper carrying the same pubkey, so concurrent calls never share
        // L$0 to L$2.
        ProfileLookupMapper mapper = new ProfileLookupMapper(this.this$0, this.pubkey, completion);
        mapper.L$0 = profile;
        mapper.L$1 = flags;
        mapper.L$2 = hint;
        return mapper.t(m3.n_2.a);
    }
}
