package app.nostr;

import F3.d_2;
import F3.k_2;

import java.util.List;

import k3.l_2;

import m3.f_2;

import n3.q_2;

import rust.nostr.protocol.Y_2;
import rust.nostr.protocol.c0_2;
import rust.nostr.protocol.k0_2;

import x3.i_2;

// One-argument functions used by NostrUtils; the id selects which one runs.
public final class NostrMapper extends i_2 implements w3.c_2 {
    public static final NostrMapper STRIP_LINK_PREFIX = new NostrMapper(0);
    public static final NostrMapper IS_VALID_KEY = new NostrMapper(1);
    public static final NostrMapper CHARS_TO_STRING = new NostrMapper(2);
    public static final NostrMapper TAG_TO_VALUES = new NostrMapper(3);
    public static final NostrMapper IS_R_TAG = new NostrMapper(4);
    public static final NostrMapper IS_RELAY_URL = new NostrMapper(5);
    public static final NostrMapper TO_NIP65_RELAY = new NostrMapper(6);
    public static final NostrMapper RELAY_URL = new NostrMapper(7);
    public final int id;

    @Override
    public final Object k(Object value) {
        int id = this.id;
        boolean z = false;
        switch (id) {
            case 0:
                d_2 match = (d_2) value;
                l_2.N("it", match);
                return k_2.d2("nostr:", k_2.d2("@", match.a()));
            case 1:
                String text = (String) value;
                l_2.N("it", text);
                Object keyResult;
                try {
                    keyResult = c0_2.a(text);
                } catch (Throwable e) {
                    keyResult = f3.i_2.i(e);
                }
                // The text is accepted as soon as the c0_2 parse does not give an f_2. The Y_2
                // parse is tried only when it does, so the result is true when either parser
                // succeeds.
                if (!(keyResult instanceof f_2)) {
                    z = true;
                } else {
                    Object profileResult;
                    try {
                        profileResult = Y_2.a(text);
                    } catch (Throwable e) {
                        profileResult = f3.i_2.i(e);
                    }
                    if (!(profileResult instanceof f_2)) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            case 2:
                char[] chars = (char[]) value;
                l_2.N("it", chars);
                return new String(chars);
            case 3:
                k0_2 tag = (k0_2) value;
                l_2.N("it", tag);
                return tag.a();
            case 4:
                return isValid((List) value);
            case 5:
                return isValid((List) value);
            case 6:
                List tagValues = (List) value;
                l_2.N("it", tagValues);
                // Index 2 is an optional mode. A missing or empty mode gives both read and write,
                // "read" or "write" sets only that flag, and any other value sets neither.
                String mode = (String) q_2.W1(2, tagValues);
                // Index 1 is read without a size check, so this must only see lists that already
                // passed IS_R_TAG and IS_RELAY_URL.
                String url = NostrUtils.trimTrailingSlashes(k_2.r2((String) tagValues.get(1)).toString());
                boolean isRead = mode == null || mode.length() == 0 || l_2.C(mode, "read");
                boolean isWrite = mode == null || mode.length() == 0 || l_2.C(mode, "write");
                return new Nip65Relay(isRead, isWrite, url);
            default:
                Nip65Relay relay = (Nip65Relay) value;
                l_2.N("it", relay);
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
                l_2.N("it", list);
                // The size of at least two is what lets later steps read index 1 safely.
                return Boolean.valueOf(l_2.C(q_2.V1(list), "r") && list.size() >= 2);
            default:
                l_2.N("it", list);
                return Boolean.valueOf(k_2.m2((String) list.get(1), "wss://", false) && k_2.r2((String) list.get(1)).toString().length() >= 10);
        }
    }
}
