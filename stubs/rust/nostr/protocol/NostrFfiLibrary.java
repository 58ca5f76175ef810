// Stand-in for the native nostr-ffi library, which JNA cannot load here: the functions the
// bindings call, written in Java. Pointers are handles into this object's table; cryptography
// hands on to bouncycastle and web3j (BIP-39), JSON to gson.
package rust.nostr.protocol;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.jna.Memory;
import com.sun.jna.Pointer;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.encoders.Hex;
import org.web3j.crypto.Hash;
import org.web3j.crypto.MnemonicUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NostrFfiLibrary implements UniffiLib {
   private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
   private static final X9ECParameters CURVE = CustomNamedCurves.getByName("secp256k1");
   private static final BigInteger N = CURVE.getN();
   private static final String BECH32 = "qpzry9x8gf2tvdw0s3jn54khce6mua7l";
   private static final String[] LIMITATION_KEYS = {"max_message_length", "max_subscriptions", "max_filters", "max_limit", "max_subid_length", "max_event_tags", "max_content_length", "min_pow_difficulty", "auth_required", "payment_required", "created_at_lower_limit", "created_at_upper_limit"};
   private static final String[] METADATA_KEYS = {"name", "display_name", "about", "website", "picture", "banner", "nip05", "lud06", "lud16"};

   private final Map<Long, Object> objects = new ConcurrentHashMap<>();
   private final AtomicLong next = new AtomicLong(1L);

   private record Nip19(String hex, String author, List<String> relays) {
   }

   // Handles

   private Pointer put(Object value) {
      long id = next.getAndIncrement();
      objects.put(id, value);
      return new Pointer(id);
   }

   @SuppressWarnings("unchecked")
   private <T> T get(Pointer pointer) {
      Object value = objects.get(Pointer.nativeValue(pointer));
      if (value == null) {
         throw new IllegalStateException("invalid handle");
      }
      return (T) value;
   }

   private void free(Pointer pointer, UniffiRustCallStatus status) {
      objects.remove(Pointer.nativeValue(pointer));
   }

   // Buffers and errors

   private static RustBuffer.ByValue buffer(byte[] bytes) {
      RustBuffer.ByValue buffer = new RustBuffer.ByValue();
      buffer.data = new Memory(Math.max(1, bytes.length));
      buffer.data.write(0L, bytes, 0, bytes.length);
      buffer.capacity = buffer.len = bytes.length;
      return buffer;
   }

   private static ByteBuffer read(RustBuffer.ByValue buffer) {
      byte[] bytes = new byte[(int) buffer.len];
      if (bytes.length > 0) {
         buffer.data.read(0L, bytes, 0, bytes.length);
      }
      return ByteBuffer.wrap(bytes);
   }

   private static String string(RustBuffer.ByValue buffer) {
      return StandardCharsets.UTF_8.decode(read(buffer)).toString();
   }

   private static RustBuffer.ByValue string(String value) {
      return buffer(value.getBytes(StandardCharsets.UTF_8));
   }

   private static String readString(ByteBuffer buf) {
      byte[] bytes = new byte[buf.getInt()];
      buf.get(bytes);
      return new String(bytes, StandardCharsets.UTF_8);
   }

   private static void writeString(ByteArrayOutputStream out, String value) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      out.writeBytes(ByteBuffer.allocate(4).putInt(bytes.length).array());
      out.writeBytes(bytes);
   }

   private static List<String> readStrings(ByteBuffer buf) {
      List<String> values = new ArrayList<>();
      for (int i = buf.getInt(); i > 0; i--) {
         values.add(readString(buf));
      }
      return values;
   }

   private static RustBuffer.ByValue strings(List<String> values) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.writeBytes(ByteBuffer.allocate(4).putInt(values.size()).array());
      values.forEach(value -> writeString(out, value));
      return buffer(out.toByteArray());
   }

   private static <T> T run(UniffiRustCallStatus status, Callable<T> body) {
      try {
         return body.call();
      } catch (Exception e) {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         out.writeBytes(ByteBuffer.allocate(4).putInt(1).array());
         writeString(out, String.valueOf(e.getMessage()));
         status.code = 1;
         status.error_buf = buffer(out.toByteArray());
         return null;
      }
   }

   // Cryptography

   private static byte[] taggedHash(String tag, byte[]... parts) {
      byte[] tagHash = Hash.sha256(tag.getBytes(StandardCharsets.UTF_8));
      return Hash.sha256(Arrays.concatenate(tagHash, tagHash, Arrays.concatenate(parts)));
   }

   private static byte[] bytes32(BigInteger value) {
      return BigIntegers.asUnsignedByteArray(32, value);
   }

   private static ECPoint point(BigInteger secret) {
      return CURVE.getG().multiply(secret).normalize();
   }

   private static String xOnly(BigInteger secret) {
      return Hex.toHexString(point(secret).getAffineXCoord().getEncoded());
   }

   /** BIP-340 signature of a 32-byte message. */
   private static byte[] sign(byte[] message, BigInteger secret) {
      ECPoint p = point(secret);
      BigInteger d = p.getAffineYCoord().toBigInteger().testBit(0) ? N.subtract(secret) : secret;
      byte[] aux = new byte[32];
      new SecureRandom().nextBytes(aux);
      byte[] t = Arrays.clone(bytes32(d));
      byte[] auxHash = taggedHash("BIP0340/aux", aux);
      for (int i = 0; i < 32; i++) {
         t[i] ^= auxHash[i];
      }
      byte[] px = p.getAffineXCoord().getEncoded();
      BigInteger k0 = new BigInteger(1, taggedHash("BIP0340/nonce", t, px, message)).mod(N);
      ECPoint r = point(k0);
      BigInteger k = r.getAffineYCoord().toBigInteger().testBit(0) ? N.subtract(k0) : k0;
      byte[] rx = r.getAffineXCoord().getEncoded();
      BigInteger e = new BigInteger(1, taggedHash("BIP0340/challenge", rx, px, message)).mod(N);
      return Arrays.concatenate(rx, bytes32(k.add(e.multiply(d)).mod(N)));
   }

   private static boolean verify(byte[] message, byte[] publicKey, byte[] signature) {
      if (publicKey.length != 32 || signature.length != 64) {
         return false;
      }
      ECPoint p = CURVE.getCurve().decodePoint(Arrays.concatenate(new byte[]{2}, publicKey));
      BigInteger r = new BigInteger(1, Arrays.copyOfRange(signature, 0, 32));
      BigInteger s = new BigInteger(1, Arrays.copyOfRange(signature, 32, 64));
      if (r.compareTo(CURVE.getCurve().getField().getCharacteristic()) >= 0 || s.compareTo(N) >= 0) {
         return false;
      }
      BigInteger e = new BigInteger(1, taggedHash("BIP0340/challenge", Arrays.copyOfRange(signature, 0, 32), publicKey, message)).mod(N);
      ECPoint point = CURVE.getG().multiply(s).add(p.multiply(N.subtract(e))).normalize();
      return !point.isInfinity() && !point.getAffineYCoord().toBigInteger().testBit(0) && point.getAffineXCoord().toBigInteger().equals(r);
   }

   /** NIP-01 id: the hash of [0, pubkey, created_at, kind, tags, content]. */
   private static String eventId(JsonObject event) {
      JsonArray array = new JsonArray();
      array.add(0);
      for (String key : new String[]{"pubkey", "created_at", "kind", "tags", "content"}) {
         array.add(event.get(key));
      }
      return Hex.toHexString(Hash.sha256(GSON.toJson(array).getBytes(StandardCharsets.UTF_8)));
   }

   private static JsonObject parseEvent(String json, boolean signed) {
      JsonObject event = JsonParser.parseString(json).getAsJsonObject();
      for (String key : signed ? new String[]{"id", "pubkey", "created_at", "kind", "tags", "content", "sig"} : new String[]{"pubkey", "created_at", "kind", "tags", "content"}) {
         if (!event.has(key)) {
            throw new IllegalArgumentException("missing field `" + key + "`");
         }
      }
      return event;
   }

   /** NIP-06: the key at m/44'/1237'/account'/0/0 of the BIP-39 seed. */
   private static BigInteger keyFromMnemonic(String mnemonic, String passphrase, int account) {
      if (!MnemonicUtils.validateMnemonic(mnemonic)) {
         throw new IllegalArgumentException("invalid mnemonic");
      }
      byte[] hmac = Hash.hmacSha512("Bitcoin seed".getBytes(StandardCharsets.UTF_8), MnemonicUtils.generateSeed(mnemonic, passphrase));
      BigInteger key = new BigInteger(1, Arrays.copyOfRange(hmac, 0, 32));
      byte[] chain = Arrays.copyOfRange(hmac, 32, 64);
      for (long index : new long[]{0x8000002CL, 0x800004D5L, 0x80000000L | account, 0L, 0L}) {
         byte[] parent = index >= 0x80000000L ? Arrays.concatenate(new byte[]{0}, bytes32(key)) : point(key).getEncoded(true);
         hmac = Hash.hmacSha512(chain, Arrays.concatenate(parent, ByteBuffer.allocate(4).putInt((int) index).array()));
         key = new BigInteger(1, Arrays.copyOfRange(hmac, 0, 32)).add(key).mod(N);
         chain = Arrays.copyOfRange(hmac, 32, 64);
      }
      return key;
   }

   // Bech32 (NIP-19)

   private static int polymod(byte[] values) {
      int[] generator = {0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3};
      int checksum = 1;
      for (byte value : values) {
         int top = checksum >>> 25;
         checksum = (checksum & 0x1ffffff) << 5 ^ value;
         for (int i = 0; i < 5; i++) {
            checksum ^= (top >>> i & 1) != 0 ? generator[i] : 0;
         }
      }
      return checksum;
   }

   private static byte[] hrpExpand(String hrp) {
      byte[] out = new byte[hrp.length() * 2 + 1];
      for (int i = 0; i < hrp.length(); i++) {
         out[i] = (byte) (hrp.charAt(i) >> 5);
         out[i + hrp.length() + 1] = (byte) (hrp.charAt(i) & 31);
      }
      return out;
   }

   private static byte[] convertBits(byte[] data, int from, int to, boolean pad) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      int acc = 0;
      int bits = 0;
      for (byte value : data) {
         acc = acc << from | value & (1 << from) - 1;
         bits += from;
         while (bits >= to) {
            bits -= to;
            out.write(acc >> bits & (1 << to) - 1);
         }
      }
      if (pad && bits > 0) {
         out.write(acc << to - bits & (1 << to) - 1);
      } else if (!pad && (bits >= from || (acc << to - bits & (1 << to) - 1) != 0)) {
         throw new IllegalArgumentException("invalid padding");
      }
      return out.toByteArray();
   }

   private static String bech32(String hrp, byte[] data) {
      byte[] values = convertBits(data, 8, 5, true);
      int mod = polymod(Arrays.concatenate(hrpExpand(hrp), values, new byte[6])) ^ 1;
      StringBuilder sb = new StringBuilder(hrp).append('1');
      for (byte value : values) {
         sb.append(BECH32.charAt(value));
      }
      for (int i = 0; i < 6; i++) {
         sb.append(BECH32.charAt(mod >>> 5 * (5 - i) & 31));
      }
      return sb.toString();
   }

   private static byte[] fromBech32(String hrp, String text) {
      String s = text.toLowerCase().replaceFirst("^nostr:", "");
      int sep = s.lastIndexOf('1');
      if (!s.startsWith(hrp + "1") || s.length() - sep < 7) {
         throw new IllegalArgumentException("invalid bech32: expected " + hrp);
      }
      byte[] values = new byte[s.length() - sep - 1];
      for (int i = 0; i < values.length; i++) {
         values[i] = (byte) BECH32.indexOf(s.charAt(sep + 1 + i));
         if (values[i] < 0) {
            throw new IllegalArgumentException("invalid bech32 character");
         }
      }
      if (polymod(Arrays.concatenate(hrpExpand(hrp), values)) != 1) {
         throw new IllegalArgumentException("invalid bech32 checksum");
      }
      return convertBits(Arrays.copyOfRange(values, 0, values.length - 6), 5, 8, false);
   }

   private static String nip19(String hrp, Nip19 value) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      out.write(0);
      out.write(32);
      out.writeBytes(Hex.decode(value.hex()));
      for (String relay : value.relays()) {
         byte[] bytes = relay.getBytes(StandardCharsets.UTF_8);
         out.write(1);
         out.write(bytes.length);
         out.writeBytes(bytes);
      }
      if (value.author() != null) {
         out.write(2);
         out.write(32);
         out.writeBytes(Hex.decode(value.author()));
      }
      return bech32(hrp, out.toByteArray());
   }

   private static Nip19 nip19(String hrp, String text) {
      ByteBuffer buf = ByteBuffer.wrap(fromBech32(hrp, text));
      String hex = null;
      String author = null;
      List<String> relays = new ArrayList<>();
      while (buf.remaining() >= 2) {
         int type = buf.get();
         byte[] value = new byte[buf.get() & 0xFF];
         buf.get(value);
         if (type == 0) {
            hex = Hex.toHexString(value);
         } else if (type == 1) {
            relays.add(new String(value, StandardCharsets.UTF_8));
         } else if (type == 2) {
            author = Hex.toHexString(value);
         }
      }
      if (hex == null || hex.length() != 64) {
         throw new IllegalArgumentException("missing TLV 0");
      }
      return new Nip19(hex, author, relays);
   }

   private static String hex32(String hex) {
      if (!hex.matches("[0-9a-fA-F]{64}")) {
         throw new IllegalArgumentException("invalid hex: " + hex);
      }
      return hex.toLowerCase();
   }

   private static String publicKey(String text) {
      String key = text.startsWith("nostr:") ? text.substring(6) : text;
      if (key.startsWith("npub1")) {
         // An npub is only bech32-checked here, with no length or curve-point check as on the hex
         // path below; the real library rejects an npub that is not a valid x-only key.
         return Hex.toHexString(fromBech32("npub", key));
      }
      String hex = hex32(key);
      CURVE.getCurve().decodePoint(Hex.decode("02" + hex));
      return hex;
   }

   // Buffers

   @Override
   public RustBuffer.ByValue ffi_nostr_ffi_rustbuffer_alloc(long size, UniffiRustCallStatus status) {
      return buffer(new byte[(int) size]);
   }

   @Override
   public void ffi_nostr_ffi_rustbuffer_free(RustBuffer.ByValue buf, UniffiRustCallStatus status) {
      buf.data = null;
   }

   // Coordinate

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_coordinate(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_coordinate(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public byte uniffi_nostr_ffi_fn_method_coordinate_uniffi_trait_eq_eq(Pointer ptr, Pointer other, UniffiRustCallStatus status) {
      return (byte) (Objects.equals(get(ptr), get(other)) ? 1 : 0);
   }

   @Override
   public long uniffi_nostr_ffi_fn_method_coordinate_uniffi_trait_hash(Pointer ptr, UniffiRustCallStatus status) {
      return get(ptr).hashCode();
   }

   // Event

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_event_from_json(RustBuffer.ByValue json, UniffiRustCallStatus status) {
      return run(status, () -> put(parseEvent(string(json), true)));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_event(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_event(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   private JsonObject event(Pointer ptr) {
      return get(ptr);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_event_id(Pointer ptr, UniffiRustCallStatus status) {
      return put(event(ptr).get("id").getAsString());
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_event_author(Pointer ptr, UniffiRustCallStatus status) {
      return put(event(ptr).get("pubkey").getAsString());
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_event_created_at(Pointer ptr, UniffiRustCallStatus status) {
      return put(event(ptr).get("created_at").getAsLong());
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_event_kind(Pointer ptr, UniffiRustCallStatus status) {
      return put(event(ptr).get("kind").getAsInt());
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_event_tags(Pointer ptr, UniffiRustCallStatus status) {
      JsonArray tags = event(ptr).getAsJsonArray("tags");
      ByteBuffer buf = ByteBuffer.allocate(4 + 8 * tags.size()).putInt(tags.size());
      for (JsonElement tag : tags) {
         List<String> values = new ArrayList<>();
         tag.getAsJsonArray().forEach(value -> values.add(value.getAsString()));
         buf.putLong(Pointer.nativeValue(put(values)));
      }
      return buffer(buf.array());
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_event_content(Pointer ptr, UniffiRustCallStatus status) {
      return string(event(ptr).get("content").getAsString());
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_event_as_json(Pointer ptr, UniffiRustCallStatus status) {
      return string(GSON.toJson(event(ptr)));
   }

   @Override
   public byte uniffi_nostr_ffi_fn_method_event_verify(Pointer ptr, UniffiRustCallStatus status) {
      JsonObject event = event(ptr);
      String id = event.get("id").getAsString();
      boolean valid = id.equals(eventId(event)) && verify(Hex.decode(id), Hex.decode(event.get("pubkey").getAsString()), Hex.decode(event.get("sig").getAsString()));
      return (byte) (valid ? 1 : 0);
   }

   // EventId

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_eventid_from_hex(RustBuffer.ByValue hex, UniffiRustCallStatus status) {
      return run(status, () -> put(hex32(string(hex))));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_eventid(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_eventid(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_eventid_to_hex(Pointer ptr, UniffiRustCallStatus status) {
      return string((String) get(ptr));
   }

   // Filter

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_filter_new(UniffiRustCallStatus status) {
      return put(new JsonObject());
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_filter(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_filter(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   private Pointer filter(Pointer ptr, String key, JsonElement value, boolean set) {
      JsonObject filter = ((JsonObject) get(ptr)).deepCopy();
      if (set) {
         filter.add(key, value);
      } else {
         JsonArray values = filter.has(key) ? filter.getAsJsonArray(key) : new JsonArray();
         if (!values.contains(value)) {
            values.add(value);
         }
         filter.add(key, values);
      }
      return put(filter);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_filter_id(Pointer ptr, Pointer id, UniffiRustCallStatus status) {
      return filter(ptr, "ids", GSON.toJsonTree(get(id)), false);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_filter_author(Pointer ptr, Pointer author, UniffiRustCallStatus status) {
      return filter(ptr, "authors", GSON.toJsonTree(get(author)), false);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_filter_kind(Pointer ptr, Pointer kind, UniffiRustCallStatus status) {
      return filter(ptr, "kinds", GSON.toJsonTree(get(kind)), false);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_filter_hashtag(Pointer ptr, RustBuffer.ByValue hashtag, UniffiRustCallStatus status) {
      return filter(ptr, "#t", GSON.toJsonTree(string(hashtag)), false);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_filter_since(Pointer ptr, Pointer timestamp, UniffiRustCallStatus status) {
      return filter(ptr, "since", GSON.toJsonTree(get(timestamp)), true);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_filter_until(Pointer ptr, Pointer timestamp, UniffiRustCallStatus status) {
      return filter(ptr, "until", GSON.toJsonTree(get(timestamp)), true);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_filter_limit(Pointer ptr, long limit, UniffiRustCallStatus status) {
      return filter(ptr, "limit", GSON.toJsonTree(limit), true);
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_filter_as_json(Pointer ptr, UniffiRustCallStatus status) {
      return string(GSON.toJson((JsonObject) get(ptr)));
   }

   // Keys

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_keys_from_mnemonic_with_account(RustBuffer.ByValue mnemonic, RustBuffer.ByValue passphrase, RustBuffer.ByValue account, UniffiRustCallStatus status) {
      return run(status, () -> {
         ByteBuffer passphraseBuf = read(passphrase);
         ByteBuffer accountBuf = read(account);
         String words = string(mnemonic);
         return put(keyFromMnemonic(words, passphraseBuf.get() == 0 ? "" : readString(passphraseBuf), accountBuf.get() == 0 ? 0 : accountBuf.getInt()));
      });
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_keys(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_keys(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_keys_public_key(Pointer ptr, UniffiRustCallStatus status) {
      return put(xOnly(get(ptr)));
   }

   // Kind

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_kind_from_enum(RustBuffer.ByValue kindEnum, UniffiRustCallStatus status) {
      return put(read(kindEnum).getShort() & 0xFFFF);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_kind(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_kind(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public short uniffi_nostr_ffi_fn_method_kind_as_u16(Pointer ptr, UniffiRustCallStatus status) {
      return ((Integer) get(ptr)).shortValue();
   }

   @Override
   public byte uniffi_nostr_ffi_fn_method_kind_match_enum(Pointer ptr, RustBuffer.ByValue kindEnum, UniffiRustCallStatus status) {
      return (byte) (((Integer) get(ptr)) == (read(kindEnum).getShort() & 0xFFFF) ? 1 : 0);
   }

   // Metadata

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_metadata_from_json(RustBuffer.ByValue json, UniffiRustCallStatus status) {
      return run(status, () -> put(JsonParser.parseString(string(json)).getAsJsonObject()));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_metadata_from_record(RustBuffer.ByValue record, UniffiRustCallStatus status) {
      ByteBuffer buf = read(record);
      JsonObject metadata = new JsonObject();
      for (String key : METADATA_KEYS) {
         if (buf.get() != 0) {
            metadata.addProperty(key, readString(buf));
         }
      }
      return put(metadata);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_metadata(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_metadata(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_metadata_as_json(Pointer ptr, UniffiRustCallStatus status) {
      return string(GSON.toJson((JsonObject) get(ptr)));
   }

   // Nip19Event

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_nip19event_new(Pointer eventId, RustBuffer.ByValue author, RustBuffer.ByValue relays, UniffiRustCallStatus status) {
      ByteBuffer buf = read(author);
      String authorHex = buf.get() == 0 ? null : get(new Pointer(buf.getLong()));
      return put(new Nip19(get(eventId), authorHex, readStrings(read(relays))));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_nip19event_from_bech32(RustBuffer.ByValue bech32, UniffiRustCallStatus status) {
      return run(status, () -> put(nip19("nevent", string(bech32))));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_nip19event(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_nip19event(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_nip19event_event_id(Pointer ptr, UniffiRustCallStatus status) {
      return put(((Nip19) get(ptr)).hex());
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_nip19event_relays(Pointer ptr, UniffiRustCallStatus status) {
      return strings(((Nip19) get(ptr)).relays());
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_nip19event_to_bech32(Pointer ptr, UniffiRustCallStatus status) {
      return string(nip19("nevent", (Nip19) get(ptr)));
   }

   // Nip19Profile

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_nip19profile_new(Pointer publicKey, RustBuffer.ByValue relays, UniffiRustCallStatus status) {
      return put(new Nip19(get(publicKey), null, readStrings(read(relays))));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_nip19profile_from_bech32(RustBuffer.ByValue bech32, UniffiRustCallStatus status) {
      return run(status, () -> put(nip19("nprofile", string(bech32))));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_nip19profile(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_nip19profile(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_nip19profile_public_key(Pointer ptr, UniffiRustCallStatus status) {
      return put(((Nip19) get(ptr)).hex());
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_nip19profile_relays(Pointer ptr, UniffiRustCallStatus status) {
      return strings(((Nip19) get(ptr)).relays());
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_nip19profile_to_bech32(Pointer ptr, UniffiRustCallStatus status) {
      return string(nip19("nprofile", (Nip19) get(ptr)));
   }

   // PublicKey

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_publickey_parse(RustBuffer.ByValue publicKey, UniffiRustCallStatus status) {
      return run(status, () -> put(publicKey(string(publicKey))));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_publickey_from_hex(RustBuffer.ByValue hex, UniffiRustCallStatus status) {
      return run(status, () -> put(publicKey(hex32(string(hex)))));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_publickey(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_publickey(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_publickey_to_hex(Pointer ptr, UniffiRustCallStatus status) {
      return string((String) get(ptr));
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_publickey_to_bech32(Pointer ptr, UniffiRustCallStatus status) {
      return string(bech32("npub", Hex.decode((String) get(ptr))));
   }

   // RelayInformationDocument (NIP-11)

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_relayinformationdocument_get(RustBuffer.ByValue url, RustBuffer.ByValue proxy, UniffiRustCallStatus status) {
      return run(status, () -> {
         // The proxy argument is ignored, so the request always goes direct; the real library
         // routes it through the proxy when one is given.
         HttpURLConnection connection = (HttpURLConnection) new URL(string(url).replaceFirst("^ws", "http")).openConnection();
         connection.setRequestProperty("Accept", "application/nostr+json");
         try (InputStream in = connection.getInputStream()) {
            return put(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
         } finally {
            connection.disconnect();
         }
      });
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_relayinformationdocument(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_relayinformationdocument(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_relayinformationdocument_limitation(Pointer ptr, UniffiRustCallStatus status) {
      JsonObject document = get(ptr);
      if (!document.has("limitation")) {
         return buffer(new byte[]{0});
      }
      JsonObject limitation = document.getAsJsonObject("limitation");
      ByteBuffer buf = ByteBuffer.allocate(1 + 8 * 5 + 2 * 2 + 2 * 9).put((byte) 1);
      for (int i = 0; i < LIMITATION_KEYS.length; i++) {
         JsonElement value = limitation.get(LIMITATION_KEYS[i]);
         buf.put((byte) (value == null || value.isJsonNull() ? 0 : 1));
         if (value == null || value.isJsonNull()) {
            continue;
         }
         if (i < 8) {
            buf.putInt(value.getAsInt());
         } else if (i < 10) {
            buf.put((byte) (value.getAsBoolean() ? 1 : 0));
         } else {
            buf.putLong(Pointer.nativeValue(put(value.getAsLong())));
         }
      }
      return buffer(Arrays.copyOfRange(buf.array(), 0, buf.position()));
   }

   @Override
   public byte uniffi_nostr_ffi_fn_method_relayinformationdocument_uniffi_trait_eq_eq(Pointer ptr, Pointer other, UniffiRustCallStatus status) {
      return (byte) (Objects.equals(get(ptr), get(other)) ? 1 : 0);
   }

   @Override
   public long uniffi_nostr_ffi_fn_method_relayinformationdocument_uniffi_trait_hash(Pointer ptr, UniffiRustCallStatus status) {
      return get(ptr).hashCode();
   }

   // Tag

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_tag_from_enum(RustBuffer.ByValue tagEnum, UniffiRustCallStatus status) {
      ByteBuffer buf = read(tagEnum);
      // The leading int is read and dropped, so every variant yields a ["t", value] tag from the
      // first string; the real library builds the tag its variant names.
      buf.getInt();
      return put(List.of("t", readString(buf)));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_tag(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_tag(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_tag_as_vec(Pointer ptr, UniffiRustCallStatus status) {
      return strings(get(ptr));
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_tag_kind(Pointer ptr, UniffiRustCallStatus status) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      writeString(out, ((List<String>) get(ptr)).get(0));
      return buffer(out.toByteArray());
   }

   // Timestamp

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_timestamp_from_secs(long secs, UniffiRustCallStatus status) {
      return put(secs);
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_timestamp_now(UniffiRustCallStatus status) {
      return put(Instant.now().getEpochSecond());
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_timestamp(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_timestamp(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public long uniffi_nostr_ffi_fn_method_timestamp_as_secs(Pointer ptr, UniffiRustCallStatus status) {
      return (Long) get(ptr);
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_timestamp_to_human_datetime(Pointer ptr, UniffiRustCallStatus status) {
      return string(Instant.ofEpochSecond(get(ptr)).toString());
   }

   @Override
   public byte uniffi_nostr_ffi_fn_method_timestamp_uniffi_trait_eq_eq(Pointer ptr, Pointer other, UniffiRustCallStatus status) {
      return (byte) (Objects.equals(get(ptr), get(other)) ? 1 : 0);
   }

   @Override
   public long uniffi_nostr_ffi_fn_method_timestamp_uniffi_trait_hash(Pointer ptr, UniffiRustCallStatus status) {
      return get(ptr).hashCode();
   }

   // UnsignedEvent

   @Override
   public Pointer uniffi_nostr_ffi_fn_constructor_unsignedevent_from_json(RustBuffer.ByValue json, UniffiRustCallStatus status) {
      return run(status, () -> put(parseEvent(string(json), false)));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_clone_unsignedevent(Pointer ptr, UniffiRustCallStatus status) {
      return ptr;
   }

   @Override
   public void uniffi_nostr_ffi_fn_free_unsignedevent(Pointer ptr, UniffiRustCallStatus status) {
      free(ptr, status);
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_unsignedevent_as_json(Pointer ptr, UniffiRustCallStatus status) {
      return string(GSON.toJson(event(ptr)));
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_unsignedevent_author(Pointer ptr, UniffiRustCallStatus status) {
      return put(event(ptr).get("pubkey").getAsString());
   }

   @Override
   public RustBuffer.ByValue uniffi_nostr_ffi_fn_method_unsignedevent_id(Pointer ptr, UniffiRustCallStatus status) {
      JsonElement id = event(ptr).get("id");
      if (id == null) {
         return buffer(new byte[]{0});
      }
      return buffer(ByteBuffer.allocate(9).put((byte) 1).putLong(Pointer.nativeValue(put(id.getAsString()))).array());
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_unsignedevent_kind(Pointer ptr, UniffiRustCallStatus status) {
      return put(event(ptr).get("kind").getAsInt());
   }

   @Override
   public Pointer uniffi_nostr_ffi_fn_method_unsignedevent_sign(Pointer ptr, Pointer keys, UniffiRustCallStatus status) {
      return run(status, () -> {
         JsonObject unsigned = event(ptr);
         JsonObject event = new JsonObject();
         String id = eventId(unsigned);
         event.addProperty("id", id);
         for (String key : new String[]{"pubkey", "created_at", "kind", "tags", "content"}) {
            event.add(key, unsigned.get(key).deepCopy());
         }
         event.addProperty("sig", Hex.toHexString(sign(Hex.decode(id), get(keys))));
         return put(event);
      });
   }

   @Override
   public byte uniffi_nostr_ffi_fn_method_unsignedevent_uniffi_trait_eq_eq(Pointer ptr, Pointer other, UniffiRustCallStatus status) {
      return (byte) (Objects.equals(get(ptr), get(other)) ? 1 : 0);
   }

   @Override
   public long uniffi_nostr_ffi_fn_method_unsignedevent_uniffi_trait_hash(Pointer ptr, UniffiRustCallStatus status) {
      return get(ptr).hashCode();
   }
}
