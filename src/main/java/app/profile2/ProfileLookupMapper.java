/*
 * For one fixed pubkey, combines a ProfileInfo, a map of Boolean flags keyed by pubkey and a
 * RelayHint through ProfileLookup.lookup. It works as a four-argument suspend function whose last
 * argument is its continuation. invoke puts the three values into a new instance that shares the
 * same lookup and pubkey, then runs invokeSuspend straight away. That method returns lookup's
 * result without suspending.
 */
package app.profile2;

import app.relay.RelayHint;
import app.ui.ProfileInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import java.util.Map;

public final class ProfileLookupMapper extends SuspendLambda implements Function4 {
    public ProfileInfo L$0;
    public Map L$1;
    public RelayHint L$2;
    public final ProfileLookup this$0;
    public final String pubkey;

    public ProfileLookupMapper(ProfileLookup profileLookup, String str, Continuation continuation) {
        super(4, continuation);
        this.this$0 = profileLookup;
        this.pubkey = str;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ProfileInfo profile = this.L$0;
        Map map = this.L$1;
        RelayHint hint = this.L$2;
        String pubkey = this.pubkey;
        // The flag is null when the map has no entry for pubkey, and lookup receives that null
        // rather than false.
        Boolean bool = (Boolean) map.get(pubkey);
        return ProfileLookup.lookup(this.this$0, pubkey, profile, bool, hint);
    }

    @Override
    public final Object invoke(Object profileInfo, Object map, Object relayHint, Object continuation) {
        ProfileInfo profile = (ProfileInfo) profileInfo;
        Map flags = (Map) map;
        RelayHint hint = (RelayHint) relayHint;
        Continuation completion = (Continuation) continuation;
        ProfileLookupMapper mapper = new ProfileLookupMapper(this.this$0, this.pubkey, completion);
        mapper.L$0 = profile;
        mapper.L$1 = flags;
        mapper.L$2 = hint;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }
}
