/*
 * Helpers that read nostr events through the rust.nostr.protocol bindings and build tags and
 * NIP-19 entities through direct native constructor calls. Each native call creates a fresh
 * UniffiRustCallStatus, lowers its arguments into RustBuffers or cloned pointers, and passes the
 * status to CallStatusChecker.check before using what the call returned. Event readers pull
 * hashtags, relay lists, metadata and titles out of tags and content, and the relay list is built
 * by chaining NostrMapper functions over a lazy sequence.
 */
package app.nostr;

import com.sun.jna.Pointer;
import com.sun.jna.internal.Cleaner;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import rust.nostr.protocol.CallStatusChecker;
import rust.nostr.protocol.ConverterDefaults;
import rust.nostr.protocol.ErrorHandler;
import rust.nostr.protocol.Event;
import rust.nostr.protocol.EventId;
import rust.nostr.protocol.KindEnum;
import rust.nostr.protocol.Metadata;
import rust.nostr.protocol.Nip19Event;
import rust.nostr.protocol.Nip19Profile;
import rust.nostr.protocol.NostrErrorHandler;
import rust.nostr.protocol.OptionalPublicKeyConverter;
import rust.nostr.protocol.PublicKey;
import rust.nostr.protocol.RustBuffer;
import rust.nostr.protocol.SequenceStringConverter;
import rust.nostr.protocol.Tag;
import rust.nostr.protocol.TagEnum;
import rust.nostr.protocol.TagKind;
import rust.nostr.protocol.UnexpectedErrorHandler;
import rust.nostr.protocol.UniffiLibHolder;
import rust.nostr.protocol.UniffiRustCallStatus;

public abstract class NostrUtils {
    // Matches npub/nprofile mentions written as "nostr:..." or "@..."
    public static final Regex nostrLinkPattern = new Regex("(nostr:|@)(npub1|nprofile1)[a-zA-Z0-9]+");

    public static final Tag createHashtag(String hashtag) {
        Intrinsics.checkNotNullParameter(hashtag, "hashtag");
        // The hashtag is wrapped in the Hashtag variant and lowered into a RustBuffer to cross
        // into native code.
        TagEnum.Hashtag tagEnum = new TagEnum.Hashtag(hashtag);
        ErrorHandler errorHandler = NostrErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The status object is filled by the native call and passed to CallStatusChecker.check before the returned
        // pointer is wrapped.
        Pointer pointer = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_tag_from_enum(ConverterDefaults.lowerIntoRustBuffer(TagEnum.Converter.INSTANCE, tagEnum), status);
        CallStatusChecker.check(errorHandler, status);
        Intrinsics.checkNotNullParameter(pointer, "value");
        return new Tag(pointer);
    }

    public static Nip19Event nip19EventFromHex(String hex) {
        // The resulting event carries no author and no relay hints, only the id parsed from hex.
        List relays = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(hex, "hex");
        return createNip19Event(EventId.fromHex(hex), null, relays);
    }

    public static Nip19Profile nip19ProfileFromHex(String hex) {
        List relays = CollectionsKt.emptyList();
        Intrinsics.checkNotNullParameter(hex, "hex");
        // The profile carries only the key parsed from hex, with an empty relay hint list.
        return createNip19Profile(PublicKey.fromHex(hex), relays);
    }

    /**
     * Collects the second value of every "t" tag in tag order and drops repeats, keeping each
     * first occurrence; tags ["t","art"], ["t"], ["t","art"] and ["p","x"] give ["art"], since a
     * "t" tag with no value is skipped by getOrNull.
     */
    public static final List<String> getHashtags(Event event) {
        List<Tag> tags = event.tags();
        ArrayList<List<String>> tagValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tags, 10));
        for (Tag tag : tags) {
            tagValues.add(tag.asVec());
        }
        ArrayList<List<String>> hashtagTags = new ArrayList<>();
        for (List<String> values : tagValues) {
            if (Intrinsics.areEqual(CollectionsKt.firstOrNull(values), "t")) {
                hashtagTags.add(values);
            }
        }
        ArrayList<String> hashtags = new ArrayList<>();
        for (List<String> values : hashtagTags) {
            String hashtag = CollectionsKt.getOrNull(values, 1);
            if (hashtag != null) {
                hashtags.add(hashtag);
            }
        }
        return CollectionsKt.distinct(hashtags);
    }

    public static final Nip19Event createNip19Event(EventId eventId, PublicKey author, List relays) {
        // Failures here go to UnexpectedErrorHandler, whereas the profile and tag constructors use
        // NostrErrorHandler.
        UnexpectedErrorHandler errorHandler = UnexpectedErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The author is lowered as an optional, so null is accepted, and relays as a sequence of
        // strings.
        Pointer pointer = UniffiLibHolder.lib()
                .uniffi_nostr_ffi_fn_constructor_nip19event_new(eventId.clonePointer(), ConverterDefaults.lowerIntoRustBuffer(OptionalPublicKeyConverter.INSTANCE, author), ConverterDefaults.lowerIntoRustBuffer(SequenceStringConverter.INSTANCE, relays), status);
        CallStatusChecker.check(errorHandler, status);
        return new Nip19Event(pointer);
    }

    public static final Nip19Profile createNip19Profile(PublicKey pubkey, List relays) {
        Intrinsics.checkNotNullParameter(pubkey, "pubkey");
        Intrinsics.checkNotNullParameter(relays, "relays");
        ErrorHandler errorHandler = NostrErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        Pointer pointer = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_nip19profile_new(pubkey.clonePointer(), ConverterDefaults.lowerIntoRustBuffer(SequenceStringConverter.INSTANCE, relays), status);
        CallStatusChecker.check(errorHandler, status);
        return new Nip19Profile(pointer);
    }

    public static final List getNip65Relays(Event event) {
        List tags = event.tags();
        Intrinsics.checkNotNullParameter(tags, "<this>");
        // The filters run in a fixed order: r tags with two or more values first, then wss URLs,
        // because the URL check reads index 1 unguarded. A relay listed twice is kept once, by its
        // url.
        return SequencesKt.toList(SequencesKt.distinctBy(SequencesKt.map(SequencesKt.filter(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence(tags), NostrMapper.TAG_TO_VALUES), NostrMapper.IS_R_TAG), NostrMapper.IS_RELAY_URL), NostrMapper.TO_NIP65_RELAY), NostrMapper.RELAY_URL));
    }

    public static final Metadata getMetadata(Event event) {
        Intrinsics.checkNotNullParameter(event, "<this>");
        // The metadata is parsed only when the event is of the metadata kind. A parse failure returns null
        // instead of throwing.
        if (event.kind().matchEnum(KindEnum.METADATA)) {
            Object result;
            try {
                result = Metadata.fromJson(event.content());
            } catch (Throwable e) {
                result = ResultKt.createFailure(e);
            }
            if (!(result instanceof Result.Failure)) {
                return (Metadata) result;
            }
        }
        return null;
    }

    /**
     * Returns the second value of the first tag whose kind equals TagKind.TITLE. Returns null when no tag
     * matches or the match has fewer than two values.
     */
    public static final String findTitle(Event event) {
        Object next;
        Iterator iterator = event.tags().iterator();
        while (true) {
            // Resetting next before each check makes an exhausted iterator leave null, so a last
            // tag that is not a title is never returned.
            next = null;
            if (!iterator.hasNext()) {
                break;
            }
            next = iterator.next();
            Tag tag = (Tag) next;
            Cleaner.Cleanable cleanable = tag.cleanable;
            TagKind.Converter kindConverter = TagKind.Converter.INSTANCE;
            AtomicLong callCounter;
            long count;
            // Guard the native handle while its kind is read
            do {
                callCounter = tag.callCounter;
                count = callCounter.get();
                // A count of zero means the tag's native object has been released, so its kind
                // cannot be read.
                if (count == 0L) {
                    throw new IllegalStateException(Tag.class.getSimpleName()
                            .concat(" object has already been destroyed"));
                }
                if (count == Long.MAX_VALUE) {
                    throw new IllegalStateException(Tag.class.getSimpleName().concat(" call counter would overflow"));
                }
            } while (!callCounter.compareAndSet(count, 1L + count));
            RustBuffer.ByValue kind;
            try {
                Pointer pointer = tag.clonePointer();
                UnexpectedErrorHandler errorHandler = UnexpectedErrorHandler.INSTANCE;
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                kind = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_tag_kind(pointer, status);
                CallStatusChecker.check(errorHandler, status);
            } finally {
                // The finally block drops the reference even if the native call or status check
                // throws; if it was the last one, the cleanable releases the native object.
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable.clean();
                }
            }
            // The buffer is lifted into a TagKind after the guard is released, and the loop ends
            // on the first TITLE match.
            if (Intrinsics.areEqual((TagKind) kindConverter.lift(kind), TagKind.TITLE)) {
                break;
            }
        }
        Tag found = (Tag) next;
        if (found == null) {
            return null;
        }
        List tagValues = found.asVec();
        if (tagValues != null) {
            // A title tag holding only its kind has no index 1 and yields null.
            return (String) CollectionsKt.getOrNull(tagValues, 1);
        }
        return null;
    }

    public static final boolean isRelayList(Event event) {
        return event.kind().matchEnum(KindEnum.RELAY_LIST);
    }

    // Drops trailing '/' and ' ' characters
    public static final String trimTrailingSlashes(String text) {
        String trimmed;
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Scanning starts at the last character and moves left; for "" the index starts at -1 and
        // the result is empty.
        int index = StringsKt.getLastIndex(text);
        while (true) {
            if (-1 >= index) {
                trimmed = "";
                break;
            }
            char last = text.charAt(index);
            if (last != '/' && last != ' ') {
                trimmed = text.substring(0, index + 1);
                Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
                break;
            }
            index--;
        }
        return trimmed;
    }
}
