/*
 * Builds filters as call chains such as new Filter().author(pk).kind(k).limit(n). Each step hands
 * the library this filter's cloned handle plus the argument and wraps the handle it returns.
 * asJson renders the finished filter.
 */
package rust.nostr.protocol;

import com.sun.jna.Pointer;

import java.util.List;

/**
 * A subscription filter (NIP-01). Each setter returns a new filter.
 */
public final class Filter extends FfiObject {
   public Filter(Pointer pointer) {
      super(pointer, 8);
   }

   public Filter() {
      // The no-argument constructor asks the library for a fresh filter handle.
      this(CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_filter_new(status)));
   }

   @Override
   public Pointer clonePointer() {
      return CallStatusChecker.call(UnexpectedErrorHandler.INSTANCE, status -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_clone_filter(handle, status));
   }

   public Filter id(EventId id) {
      // The id's handle is cloned by clonePointer directly, outside the id's call counter, so the
      // id must still be open.
      return new Filter(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_filter_id(pointer, id.clonePointer(), status)));
   }

   public Filter author(PublicKey author) {
      return new Filter(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_filter_author(pointer, author.clonePointer(), status)));
   }

   public Filter kind(Kind kind) {
      return new Filter(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_filter_kind(pointer, kind.clonePointer(), status)));
   }

   public Filter kinds(List<Kind> kinds) {
      // Folds kind() over the list: [1, 0] gives this.kind(1).kind(0), and an empty list returns
      // this very filter, not a copy.
      Filter filter = this;
      for (Kind kind : kinds) {
         filter = filter.kind(kind);
      }
      return filter;
   }

   public Filter hashtag(String hashtag) {
      // The hashtag is lowered into a fresh UTF-8 buffer for the call.
      return new Filter(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_filter_hashtag(pointer, ConverterDefaults.lowerString(hashtag), status)));
   }

   public Filter since(Timestamp timestamp) {
      // since and until clone the timestamp's handle the same way author and id do.
      return new Filter(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_filter_since(pointer, timestamp.clonePointer(), status)));
   }

   public Filter until(Timestamp timestamp) {
      return new Filter(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_filter_until(pointer, timestamp.clonePointer(), status)));
   }

   public Filter limit(long limit) {
      // The limit crosses as a plain long, with no buffer or handle.
      return new Filter(call(UnexpectedErrorHandler.INSTANCE, (pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_filter_limit(pointer, limit, status)));
   }

   public String asJson() {
      return callString((pointer, status) -> UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_filter_as_json(pointer, status));
   }
}
