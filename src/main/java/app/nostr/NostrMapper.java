/*
 * Function objects for sequence pipelines: cleaning mention matches, testing whether text parses
 * as a public key or nprofile, turning chars or tags into strings and value lists, and filtering
 * "r" tags into Nip65Relay entries. Instances differ only by id, which invoke reads to pick a
 * branch, and ids 4 and 5 pass through to isValid, which switches on the same id. In
 * getNip65Relays the relay path runs TAG_TO_VALUES, IS_R_TAG, IS_RELAY_URL and TO_NIP65_RELAY,
 * then uses RELAY_URL as the key for removing duplicates.
 */
package app.nostr;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import rust.nostr.protocol.Nip19Profile;
import rust.nostr.protocol.PublicKey;
import rust.nostr.protocol.Tag;

// One-argument functions used by NostrUtils; the id selects which one runs.
public final class NostrMapper extends Lambda implements Function1 {
    public static final NostrMapper STRIP_LINK_PREFIX = new NostrMapper(0);
    public static final NostrMapper IS_VALID_KEY = new NostrMapper(1);
    public static final NostrMapper CHARS_TO_STRING = new NostrMapper(2);
    public static final NostrMapper TAG_TO_VALUES = new NostrMapper(3);
    public static final NostrMapper IS_R_TAG = new NostrMapper(4);
    public static final NostrMapper IS_RELAY_URL = new NostrMapper(5);
    public static final NostrMapper TO_NIP65_RELAY = new NostrMapper(6);
    public static final NostrMapper RELAY_URL = new NostrMapper(7);
    /**
     * Any id outside 0 to 6 takes the default branch, which casts the value to Nip65Relay.
     */
    public final int id;

    @Override
    public final Object invoke(Object value) {
        boolean isKey = false;
        switch (this.id) {
            case 0:
                MatchResult match = (MatchResult) value;
                Intrinsics.checkNotNullParameter(match, "it");
                // A pattern match carries only one prefix: "nostr:npub1abc" passes the first
                // removal unchanged and becomes "npub1abc" after the second.
                return StringsKt.removePrefix(StringsKt.removePrefix(match.getValue(), "@"), "nostr:");
            case 1:
                String text = (String) value;
                Intrinsics.checkNotNullParameter(text, "it");
                Object keyResult;
                try {
                    keyResult = PublicKey.parse(text);
                } catch (Throwable e) {
                    // A throwing parse becomes a Failure value, so invalid text yields false
                    // instead of an exception.
                    keyResult = ResultKt.createFailure(e);
                }
                // The text is accepted as soon as the public key parse does not fail. The nprofile
                // parse is tried only when it does, so the result is true when either parser
                // succeeds.
                if (!(keyResult instanceof Result.Failure)) {
                    isKey = true;
                } else {
                    Object profileResult;
                    try {
                        profileResult = Nip19Profile.fromBech32(text);
                    } catch (Throwable e) {
                        profileResult = ResultKt.createFailure(e);
                    }
                    if (!(profileResult instanceof Result.Failure)) {
                        isKey = true;
                    }
                }
                return Boolean.valueOf(isKey);
            case 2:
                char[] chars = (char[]) value;
                Intrinsics.checkNotNullParameter(chars, "it");
                return new String(chars);
            case 3:
                Tag tag = (Tag) value;
                Intrinsics.checkNotNullParameter(tag, "it");
                return tag.asVec();
            case 4:
                return isValid((List) value);
            case 5:
                return isValid((List) value);
            case 6:
                List tagValues = (List) value;
                Intrinsics.checkNotNullParameter(tagValues, "it");
                String mode = (String) CollectionsKt.getOrNull(tagValues, 2);
                // Index 1 is read without a size check; in getNip65Relays, IS_R_TAG has already
                // required at least two values.
                String url = NostrUtils.trimTrailingSlashes(StringsKt.trim((CharSequence) tagValues.get(1)).toString());
                boolean isRead = mode == null || mode.length() == 0 || Intrinsics.areEqual(mode, "read");
                boolean isWrite = mode == null || mode.length() == 0 || Intrinsics.areEqual(mode, "write");
                return new Nip65Relay(isRead, isWrite, url);
            default:
                Nip65Relay relay = (Nip65Relay) value;
                Intrinsics.checkNotNullParameter(relay, "it");
                return relay.url;
        }
    }

    public NostrMapper(int id) {
        super(1);
        this.id = id;
    }

    public final Boolean isValid(List list) {
        switch (this.id) {
            case 4:
                Intrinsics.checkNotNullParameter(list, "it");
                return Boolean.valueOf(Intrinsics.areEqual(CollectionsKt.firstOrNull(list), "r") && list.size() >= 2);
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                return Boolean.valueOf(StringsKt.startsWith((String) list.get(1), "wss://", false) && StringsKt.trim((CharSequence) list.get(1)).toString().length() >= 10);
        }
    }
}
