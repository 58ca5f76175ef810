/*
 * JUnit tests of the rust-nostr Java bindings and of NostrUtils. They cover timestamps, parsing
 * and verifying a signed event, NIP-19 nevent and nprofile encoding both ways, and reading a
 * NIP-11 relay information document from a local HTTP server. The last test checks the
 * NostrException that malformed input raises. Each test builds its own values, and the only server
 * used is on the loopback address.
 */
package rust.nostr.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.nostr.NostrUtils;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

public class BindingsTest {
   // A text note signed elsewhere.
   private static final String EVENT = "{\"id\":\"381e2ea15a5b16f4ebdaa68ed3d9a112dc4ea6cc95641ef7eb57f1ec826f07e4\","
         + "\"pubkey\":\"d1d1747115d16751a97c239f46ec1703292c3b7e9988b9ebdd4ec4705b15ed44\",\"created_at\":1678892115,"
         + "\"kind\":1,\"tags\":[],\"content\":\"\u30c6\u30b9\u30c8\u7528\","
         + "\"sig\":\"644d8a7267d624bd861d4f53e97a637a6aea9c1f7e08e4f3cbe68087dbcd6aa9925c58fedd650815fa56e6d6733064e5bba1e58fc2210257bb30e717ba63b46c\"}";

   @Test
   public void timestampGivesSecondsAndHumanText() {
      Timestamp timestamp = Timestamp.fromSecs(1700000000L);
      // Seconds round-trip unchanged; toHumanDatetime gives ISO 8601 text in UTC.
      assertEquals(1700000000L, timestamp.asSecs());
      assertEquals("2023-11-14T22:13:20Z", timestamp.toHumanDatetime());
   }

   @Test
   public void eventFromJsonKeepsIdAndContentAndVerifies() {
      Event event = EventFactory.fromJson(EVENT);
      assertEquals("381e2ea15a5b16f4ebdaa68ed3d9a112dc4ea6cc95641ef7eb57f1ec826f07e4", event.id().toHex());
      assertEquals("\u30c6\u30b9\u30c8\u7528", event.content());
      assertEquals(List.of(), event.tags());
      assertTrue(event.kind().matchEnum(KindEnum.TEXT_NOTE));
      // verify checks the id against the event's fields and the signature against its pubkey.
      assertTrue(event.verify());
   }

   @Test
   public void neventRoundTrips() {
      String id = "4376c65d2f232afbe9b882a35baa4f6fe8667c4e684749af565f981833ed6a65";
      PublicKey author = PublicKey.fromHex("6e468422dfb74a5738702a8823b9b28168abab8655faacb6853cd0ee15deee93");
      // NostrUtils builds the nevent from id, author and relay hints; its bech32 text starts with
      // the nevent prefix and the separator 1.
      String nevent = NostrUtils.createNip19Event(EventId.fromHex(id), author, List.of("wss://relay.example")).toBech32();
      assertTrue(nevent.startsWith("nevent1"));
      Nip19Event event = Nip19Event.fromBech32(nevent);
      assertEquals(id, event.eventId().toHex());
      // Decoding gives back the id and the one relay hint.
      assertEquals(List.of("wss://relay.example"), event.relays());
   }

   @Test
   public void nprofileRoundTrips() {
      // The NIP-19 example.
      String nprofile = "nprofile1qqsrhuxx8l9ex335q7he0f09aej04zpazpl0ne2cgukyawd24mayt8gpp4mhxue69uhhytnc9e3k7mgpz4mhxue69uhkg6nzv9ejuumpv34kytnrdaksjlyr9p";
      Nip19Profile profile = Nip19Profile.fromBech32(nprofile);
      assertEquals("3bf0c63fcb93463407af97a5e5ee64fa883d107ef9e558472c4eb9aaaefa459d", profile.publicKey().toHex());
      assertEquals(List.of("wss://r.x.com", "wss://djbas.sadkb.com"), profile.relays());
      // Encoding again gives the same string, so the key, the relay order and the relays
      // themselves survive the round trip.
      assertEquals(nprofile, profile.toBech32());
   }

   @Test
   public void relayInformationDocumentIsReadOverHttp() throws Exception {
      // Port 0 lets the system pick a free loopback port, read back for the URL below.
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange -> {
         // payment_required comes out true unless the request asks for application/nostr+json, so
         // the FALSE asserted below shows that fromUrl sends that Accept header.
         boolean nostrJson = "application/nostr+json".equals(exchange.getRequestHeaders().getFirst("Accept"));
         byte[] body = ("{\"name\":\"test\",\"supported_nips\":[1,11],\"limitation\":{\"max_message_length\":16384,"
               + "\"payment_required\":" + !nostrJson + "}}").getBytes(StandardCharsets.UTF_8);
         exchange.sendResponseHeaders(200, body.length);
         exchange.getResponseBody().write(body);
         exchange.close();
      });
      server.start();
      try {
         RelayInformationDocument document = RelayInformationDocumentFactory.fromUrl("ws://127.0.0.1:" + server.getAddress().getPort());
         Limitation limitation = document.getLimitation();
         assertEquals(Integer.valueOf(16384), limitation.maxMessageLength);
         assertEquals(Boolean.FALSE, limitation.paymentRequired);
         // The body has no max_subscriptions, so that field is null.
         assertEquals(null, limitation.maxSubscriptions);
      } finally {
         // stop(0) in finally shuts the server at once, whether or not the asserts pass.
         server.stop(0);
      }
   }

   @Test
   public void badInputRaisesNostrException() {
      // Truncated JSON and JSON lacking the event fields both throw.
      assertThrows(NostrException.class, () -> EventFactory.fromJson("{\"id\":"));
      assertThrows(NostrException.class, () -> EventFactory.fromJson("{\"content\":\"no id\"}"));
      // One character of the example npub changed.
      assertThrows(NostrException.class, () -> PublicKey.parse("npub1zutzeysacnf9rru6zqwmxd54mud0k44tst6l70ja5mhv8jjumytsd2x7nv"));
   }
}
