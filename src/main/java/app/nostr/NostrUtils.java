package app.nostr;

import E3.n_2;
import E3.o_2;

import F3.g_2;
import F3.k_2;

import com.sun.jna.Pointer;

import e4.H1_2;
import e4.S0_2;
import e4.U_2;
import e4.c3_2;
import e4.k3_2;
import e4.l3_2;
import e4.q3_2;
import e4.w0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import k3.l_2;

import n3.p_2;
import n3.q_2;
import n3.s_2;

import rust.nostr.protocol.N_2;
import rust.nostr.protocol.O_2;
import rust.nostr.protocol.RustBuffer;
import rust.nostr.protocol.UniffiRustCallStatus;
import rust.nostr.protocol.V_2;
import rust.nostr.protocol.X_2;
import rust.nostr.protocol.Z_2;
import rust.nostr.protocol.a0_2;
import rust.nostr.protocol.b0_2;
import rust.nostr.protocol.c0_2;
import rust.nostr.protocol.d0_2;
import rust.nostr.protocol.f_2;
import rust.nostr.protocol.i_2;
import rust.nostr.protocol.j_2;
import rust.nostr.protocol.k0_2;
import rust.nostr.protocol.m0_2;
import rust.nostr.protocol.r_2;
import rust.nostr.protocol.t_2;
import rust.nostr.protocol.v_2;

public abstract class NostrUtils {
    // Matches npub/nprofile mentions written as "nostr:..." or "@..."
    public static final g_2 nostrLinkPattern = new g_2("(nostr:|@)(npub1|nprofile1)[a-zA-Z0-9]+");

    public static final k0_2 createHashtag(String hashtag) {
        l_2.N("hashtag", hashtag);
        H1_2 tagEnum = new H1_2(hashtag);
        a0_2 errorHandler = S0_2.i;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The status object is filled by the native call and passed to b0_2.a before the returned
        // pointer is wrapped.
        Pointer pointer = q3_2.b().uniffi_nostr_ffi_fn_constructor_tag_from_enum(t_2.c(N_2.a, tagEnum), status);
        b0_2.a(errorHandler, status);
        l_2.N("value", pointer);
        return new k0_2(pointer);
    }

    public static X_2 nip19EventFromHex(String hex) {
        s_2 relays = s_2.i;
        l_2.N("hex", hex);
        return createNip19Event(i_2.b(hex), null, relays);
    }

    public static Z_2 nip19ProfileFromHex(String hex) {
        s_2 relays = s_2.i;
        l_2.N("hex", hex);
        return createNip19Profile(c0_2.b(hex), relays);
    }

    /**
     * Returns the second value of every tag whose first value is "t". Any "t" tag with only one
     * value adds nothing.
     */
    public static final List getHashtags(f_2 event) {
        Iterable tags = event.G();
        ArrayList tagValues = new ArrayList<>(o_2.I1(tags));
        for (k0_2 tag : (Iterable<k0_2>) tags) {
            tagValues.add(tag.a());
        }
        ArrayList hashtagTags = new ArrayList<>();
        for (Object values : tagValues) {
            if (l_2.C(q_2.V1((List) values), "t")) {
                hashtagTags.add(values);
            }
        }
        ArrayList hashtags = new ArrayList<>();
        for (List values : (ArrayList<List>) hashtagTags) {
            String hashtag = (String) q_2.W1(1, values);
            if (hashtag != null) {
                hashtags.add(hashtag);
            }
        }
        return q_2.Q1(hashtags);
    }

    /**
     * The author may be null, as nip19EventFromHex passes, so unlike createNip19Profile it is not
     * checked here.
     */
    public static final X_2 createNip19Event(j_2 eventId, d0_2 author, List relays) {
        m0_2 errorHandler = m0_2.a;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer pointer = q3_2.b()
                .uniffi_nostr_ffi_fn_constructor_nip19event_new(eventId.b(), t_2.c(r_2.a, author), t_2.c(v_2.a, relays), status);
        b0_2.a(errorHandler, status);
        return new X_2(pointer);
    }

    public static final Z_2 createNip19Profile(d0_2 pubkey, List relays) {
        l_2.N("pubkey", pubkey);
        l_2.N("relays", relays);
        a0_2 errorHandler = S0_2.i;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer pointer = q3_2.b().uniffi_nostr_ffi_fn_constructor_nip19profile_new(pubkey.e(), t_2.c(v_2.a, relays), status);
        b0_2.a(errorHandler, status);
        return new Z_2(pointer);
    }

    public static final List getNip65Relays(f_2 event) {
        List tags = event.G();
        l_2.N("<this>", tags);
        // The filters run in a fixed order: r tags with two or more values first, then wss URLs,
        // because the URL check reads index 1 unguarded. The relays are built only to take their
        // url, so the read and write flags are dropped.
        return n_2.P1(n_2.K1(n_2.N1(n_2.L1(n_2.L1(n_2.N1(new p_2(0, tags), NostrMapper.TAG_TO_VALUES), NostrMapper.IS_R_TAG), NostrMapper.IS_RELAY_URL), NostrMapper.TO_NIP65_RELAY), NostrMapper.RELAY_URL));
    }

    public static final V_2 getRelayMetadata(f_2 event) {
        l_2.N("<this>", event);
        // The metadata is parsed only when the event matches U_2.a. A parse failure returns null
        // instead of throwing.
        if (event.t().a(U_2.a)) {
            Object result;
            try {
                result = rust.nostr.protocol.U_2.a(event.e());
            } catch (Throwable e) {
                result = f3.i_2.i(e);
            }
            if (!(result instanceof m3.f_2)) {
                return (V_2) result;
            }
        }
        return null;
    }

    /**
     * Returns the second value of the first tag whose kind equals c3_2.a. Returns null when no tag
     * matches or the match has fewer than two values.
     */
    public static final String findTagValue(f_2 event) {
        Object next;
        Iterator iterator = event.G().iterator();
        while (true) {
            // Reset on every pass so that an exhausted iterator leaves null rather than the last
            // tag examined.
            next = null;
            if (!iterator.hasNext()) {
                break;
            }
            next = iterator.next();
            k0_2 tag = (k0_2) next;
            l3_2 cleanable = tag.j;
            O_2 kindConverter = O_2.a;
            AtomicLong callCounter;
            long count;
            // Guard the native handle while its kind is read
            do {
                callCounter = tag.l;
                count = callCounter.get();
                // A count of 0 means the handle is already gone. The CAS retries when another
                // thread changes the count between the read and the increment.
                if (count == 0L) {
                    throw new IllegalStateException(k0_2.class.getSimpleName()
                            .concat(" object has already been destroyed"));
                }
                if (count == Long.MAX_VALUE) {
                    throw new IllegalStateException(k0_2.class.getSimpleName().concat(" call counter would overflow"));
                }
            } while (!callCounter.compareAndSet(count, 1L + count));
            RustBuffer.ByValue kind;
            try {
                Pointer pointer = tag.b();
                m0_2 errorHandler = m0_2.a;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                kind = q3_2.b().uniffi_nostr_ffi_fn_method_tag_kind(pointer, status);
                b0_2.a(errorHandler, status);
            } finally {
                // This undoes the increment above. If the count reaches zero here, this caller
                // runs the cleaner and frees the native handle.
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable.clean();
                }
            }
            if (l_2.C((k3_2) t_2.a(kindConverter, kind), c3_2.a)) {
                break;
            }
        }
        k0_2 found = (k0_2) next;
        if (found == null) {
            return null;
        }
        List tagValues = found.a();
        if (tagValues != null) {
            return (String) q_2.W1(1, tagValues);
        }
        return null;
    }

    public static final boolean supportsFeature(f_2 event) {
        return event.t().a(w0_2.a);
    }

    // Drops trailing '/' and ' ' characters
    public static final String trimTrailingSlashes(String str) {
        String trimmed;
        l_2.N("<this>", str);
        int index = k_2.R1(str);
        while (true) {
            if (-1 >= index) {
                trimmed = "";
                break;
            }
            char charAt = str.charAt(index);
            if (charAt != '/' && charAt != ' ') {
                trimmed = str.substring(0, index + 1);
                l_2.M("substring(...)", trimmed);
                break;
            }
            index--;
        }
        return trimmed;
    }
}
