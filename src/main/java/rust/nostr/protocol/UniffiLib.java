/*
 * Declares, as a JNA Library interface, the native functions the wrapper classes and converters
 * call. Each function takes a UniffiRustCallStatus last, which callers route through
 * CallStatusChecker.call so a failure status becomes an error. Objects cross as Pointer handles,
 * and strings, lists and records cross as RustBuffer.ByValue in the serialized forms the
 * converters read and write. Each object type has a clone function that returns a new handle and a
 * free function that PointerFreeAction selects by type number.
 */
package rust.nostr.protocol;

import com.sun.jna.Library;
import com.sun.jna.Pointer;

/**
 * The nostr-ffi functions the bindings call. Each takes a trailing call status; pointers are
 * handles of the library's objects.
 */
public interface UniffiLib extends Library {
   /**
    * Interface fields are implicitly static and final; lib and cleaner are static methods, so
    * callers also reach them through the class.
    */
   UniffiLibHolder Companion = new UniffiLibHolder();

   /**
    * Called by RustBufferHelper.alloc, which turns a buffer with a null data pointer into an
    * exception.
    */
   RustBuffer.ByValue ffi_nostr_ffi_rustbuffer_alloc(long size, UniffiRustCallStatus status);

   void ffi_nostr_ffi_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_coordinate(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 2 in PointerFreeAction.
    */
   void uniffi_nostr_ffi_fn_free_coordinate(Pointer ptr, UniffiRustCallStatus status);

   /**
    * The equality result comes back as a byte rather than a Java boolean, so callers convert it.
    */
   byte uniffi_nostr_ffi_fn_method_coordinate_uniffi_trait_eq_eq(Pointer ptr, Pointer other, UniffiRustCallStatus status);

   long uniffi_nostr_ffi_fn_method_coordinate_uniffi_trait_hash(Pointer ptr, UniffiRustCallStatus status);

   /**
    * The JSON text crosses as a RustBuffer, the same way as every other string argument here.
    */
   Pointer uniffi_nostr_ffi_fn_constructor_event_from_json(RustBuffer.ByValue json, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_event(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 4.
    */
   void uniffi_nostr_ffi_fn_free_event(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Like author, created_at and kind below, this returns a Pointer handle, so callers wrap it in
    * an object.
    */
   Pointer uniffi_nostr_ffi_fn_method_event_id(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_event_author(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_event_created_at(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_event_kind(Pointer ptr, UniffiRustCallStatus status);

   /**
    * SequenceTagConverter reads this buffer as a four-byte count, then one eight-byte Tag pointer
    * per item.
    */
   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_event_tags(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_event_content(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_event_as_json(Pointer ptr, UniffiRustCallStatus status);

   /**
    * The verification result comes back as a byte.
    */
   byte uniffi_nostr_ffi_fn_method_event_verify(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_eventid_from_hex(RustBuffer.ByValue hex, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_eventid(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 6.
    */
   void uniffi_nostr_ffi_fn_free_eventid(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_eventid_to_hex(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Takes only the status argument.
    */
   Pointer uniffi_nostr_ffi_fn_constructor_filter_new(UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_filter(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 8.
    */
   void uniffi_nostr_ffi_fn_free_filter(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Each filter builder from here to limit takes the filter handle plus one argument and returns
    * a Pointer.
    */
   Pointer uniffi_nostr_ffi_fn_method_filter_id(Pointer ptr, Pointer id, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_filter_author(Pointer ptr, Pointer author, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_filter_kind(Pointer ptr, Pointer kind, UniffiRustCallStatus status);

   /**
    * The hashtag crosses as a serialized string buffer, not a handle.
    */
   Pointer uniffi_nostr_ffi_fn_method_filter_hashtag(Pointer ptr, RustBuffer.ByValue hashtag, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_filter_since(Pointer ptr, Pointer timestamp, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_filter_until(Pointer ptr, Pointer timestamp, UniffiRustCallStatus status);

   /**
    * The limit is a Java long, so it is signed.
    */
   Pointer uniffi_nostr_ffi_fn_method_filter_limit(Pointer ptr, long limit, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_filter_as_json(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_keys_from_mnemonic_with_account(RustBuffer.ByValue mnemonic, RustBuffer.ByValue passphrase, RustBuffer.ByValue account, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_keys(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 10.
    */
   void uniffi_nostr_ffi_fn_free_keys(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_keys_public_key(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_kind_from_enum(RustBuffer.ByValue kindEnum, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_kind(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 11.
    */
   void uniffi_nostr_ffi_fn_free_kind(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Java short is signed, so values above 32767 come back negative unless masked: 40000 reads as
    * -25536, and (value & 0xFFFF) restores 40000.
    */
   short uniffi_nostr_ffi_fn_method_kind_as_u16(Pointer ptr, UniffiRustCallStatus status);

   /**
    * The match result comes back as a byte.
    */
   byte uniffi_nostr_ffi_fn_method_kind_match_enum(Pointer ptr, RustBuffer.ByValue kindEnum, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_metadata_from_json(RustBuffer.ByValue json, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_metadata_from_record(RustBuffer.ByValue record, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_metadata(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 12.
    */
   void uniffi_nostr_ffi_fn_free_metadata(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_metadata_as_json(Pointer ptr, UniffiRustCallStatus status);

   /**
    * The event id is a handle, while author and relays cross as serialized buffers.
    */
   Pointer uniffi_nostr_ffi_fn_constructor_nip19event_new(Pointer eventId, RustBuffer.ByValue author, RustBuffer.ByValue relays, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_nip19event_from_bech32(RustBuffer.ByValue bech32, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_nip19event(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 13.
    */
   void uniffi_nostr_ffi_fn_free_nip19event(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_nip19event_event_id(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_nip19event_relays(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_nip19event_to_bech32(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_nip19profile_new(Pointer publicKey, RustBuffer.ByValue relays, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_nip19profile_from_bech32(RustBuffer.ByValue bech32, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_nip19profile(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 15.
    */
   void uniffi_nostr_ffi_fn_free_nip19profile(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_nip19profile_public_key(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_nip19profile_relays(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_nip19profile_to_bech32(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Backs PublicKey.parse, which passes NostrErrorHandler so a rejected key raises an error.
    */
   Pointer uniffi_nostr_ffi_fn_constructor_publickey_parse(RustBuffer.ByValue publicKey, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_publickey_from_hex(RustBuffer.ByValue hex, UniffiRustCallStatus status);

   /**
    * Backs PublicKey.clonePointer and returns a separate handle from the one passed in.
    */
   Pointer uniffi_nostr_ffi_fn_clone_publickey(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 16.
    */
   void uniffi_nostr_ffi_fn_free_publickey(Pointer ptr, UniffiRustCallStatus status);

   /**
    * PublicKey.equals, hashCode and toString all call this, so each of them costs one native round
    * trip.
    */
   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_publickey_to_hex(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_publickey_to_bech32(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_relayinformationdocument_get(RustBuffer.ByValue url, RustBuffer.ByValue proxy, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_relayinformationdocument(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 14.
    */
   void uniffi_nostr_ffi_fn_free_relayinformationdocument(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_relayinformationdocument_limitation(Pointer ptr, UniffiRustCallStatus status);

   byte uniffi_nostr_ffi_fn_method_relayinformationdocument_uniffi_trait_eq_eq(Pointer ptr, Pointer other, UniffiRustCallStatus status);

   long uniffi_nostr_ffi_fn_method_relayinformationdocument_uniffi_trait_hash(Pointer ptr, UniffiRustCallStatus status);

   /**
    * The tag enum crosses as a RustBuffer and a Tag handle comes back.
    */
   Pointer uniffi_nostr_ffi_fn_constructor_tag_from_enum(RustBuffer.ByValue tagEnum, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_tag(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 17.
    */
   void uniffi_nostr_ffi_fn_free_tag(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Tag.asVec lifts this buffer with SequenceStringConverter into a List<String>.
    */
   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_tag_as_vec(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_tag_kind(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Seconds cross as a signed Java long.
    */
   Pointer uniffi_nostr_ffi_fn_constructor_timestamp_from_secs(long secs, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_timestamp_now(UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_timestamp(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Selected by type number 18.
    */
   void uniffi_nostr_ffi_fn_free_timestamp(Pointer ptr, UniffiRustCallStatus status);

   long uniffi_nostr_ffi_fn_method_timestamp_as_secs(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_timestamp_to_human_datetime(Pointer ptr, UniffiRustCallStatus status);

   byte uniffi_nostr_ffi_fn_method_timestamp_uniffi_trait_eq_eq(Pointer ptr, Pointer other, UniffiRustCallStatus status);

   long uniffi_nostr_ffi_fn_method_timestamp_uniffi_trait_hash(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_constructor_unsignedevent_from_json(RustBuffer.ByValue json, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_clone_unsignedevent(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Reached through PointerFreeAction's default branch, so any unlisted type number frees as an
    * unsigned event.
    */
   void uniffi_nostr_ffi_fn_free_unsignedevent(Pointer ptr, UniffiRustCallStatus status);

   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_unsignedevent_as_json(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_unsignedevent_author(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Returns a serialized buffer, while the signed event's id method returns a Pointer handle.
    */
   RustBuffer.ByValue uniffi_nostr_ffi_fn_method_unsignedevent_id(Pointer ptr, UniffiRustCallStatus status);

   Pointer uniffi_nostr_ffi_fn_method_unsignedevent_kind(Pointer ptr, UniffiRustCallStatus status);

   /**
    * Takes the unsigned event handle and a keys handle and returns a Pointer.
    */
   Pointer uniffi_nostr_ffi_fn_method_unsignedevent_sign(Pointer ptr, Pointer keys, UniffiRustCallStatus status);

   byte uniffi_nostr_ffi_fn_method_unsignedevent_uniffi_trait_eq_eq(Pointer ptr, Pointer other, UniffiRustCallStatus status);

   long uniffi_nostr_ffi_fn_method_unsignedevent_uniffi_trait_hash(Pointer ptr, UniffiRustCallStatus status);
}
