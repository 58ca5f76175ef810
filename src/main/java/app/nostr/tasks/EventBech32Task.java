/*
 * Runs as a no-argument callback from UI code and copies text to the clipboard through
 * PlatformActions, using the label, context and clipboard it was built with. For kind 0 it builds
 * a Nip19Event from the source's hex id, public key and relay list, then encodes it through the
 * native to_bech32 call. During that call the event's atomic call counter holds a reference so its
 * native handle stays alive. The encoded buffer is then decoded and freed. If an error is thrown
 * anywhere on either path, the copy is skipped and onDone never runs.
 */
package app.nostr.tasks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import ui.PlatformActions;

import app.account.TaskInput;

import app.nostr.NostrUtils;

import android.content.Context;

import com.sun.jna.Pointer;

import com.sun.jna.internal.Cleaner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

import rust.nostr.protocol.Nip19Event;
import rust.nostr.protocol.NostrErrorHandler;
import rust.nostr.protocol.RustBuffer;
import rust.nostr.protocol.UniffiLibHolder;
import rust.nostr.protocol.UniffiRustCallStatus;
import rust.nostr.protocol.CallStatusChecker;
import rust.nostr.protocol.RustBufferHelper;
import rust.nostr.protocol.EventId;
import rust.nostr.protocol.PublicKey;

import androidx.compose.ui.platform.ClipboardManager;

/**
 * Kind 0 copies the source event as a bech32 string, and any other kind copies the source's text.
 * onDone runs only after either copy returns normally.
 */
public final class EventBech32Task extends Lambda implements Function0 {
    public final int kind;
    public final TaskInput source;
    public final String label;
    public final ClipboardManager clipboard;
    public final Context context;
    public final Function0 onDone;

    public EventBech32Task(TaskInput source, String label, Context context, ClipboardManager clipboard, Function0 onDone, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.label = label;
        this.context = context;
        this.clipboard = clipboard;
        this.onDone = onDone;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                String hex = this.source.hex();
                ArrayList<String> relays = new ArrayList<>();
                // An empty relay list gives an event with no relay hints. The order of the relays
                // that are kept stays the same.
                for (String relay : this.source.relays()) {
                    // Empty relays are left out.
                    if (relay.length() > 0) {
                        relays.add(relay);
                    }
                }
                // The nevent holds the id, the author and the relays the post was seen on.
                Nip19Event event = NostrUtils.createNip19Event(EventId.fromHex(hex), PublicKey.fromHex(this.source.pubkey()), relays);
                // The cleanable is captured up front so that whichever thread drops the counter to
                // zero can release the native object.
                Cleaner.Cleanable cleanable = event.cleanable;
                // The call counter keeps the native handle alive while it is encoded to bech32.
                while (true) {
                    AtomicLong counter = event.callCounter;
                    long count = counter.get();
                    if (count == 0L) {
                        throw new IllegalStateException(Nip19Event.class.getSimpleName()
                                .concat(" object has already been destroyed"));
                    }
                    // A counter already at Long.MAX_VALUE cannot be incremented, so the loop exits
                    // and the overflow exception below is thrown.
                    if (count == Long.MAX_VALUE) {
                        break;
                    }
                    // For example, a count of 1 becomes 2 for the duration of the call. If a
                    // concurrent destroy lowers it to 1 meanwhile, the decrement in finally
                    // reaches 0 and this thread runs clean.
                    if (counter.compareAndSet(count, 1L + count)) {
                        RustBuffer.ByValue value;
                        try {
                            // The pointer is cloned inside try, so the counter is decremented even
                            // if the native call or the status check throws.
                            Pointer pointer = event.clonePointer();
                            NostrErrorHandler errorHandler = NostrErrorHandler.INSTANCE;
                            UniffiRustCallStatus status = new UniffiRustCallStatus();
                            value = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_method_nip19event_to_bech32(pointer, status);
                            // A failed status throws here. The finally block still releases the
                            // reference, the exception propagates, and nothing is copied.
                            CallStatusChecker.check(errorHandler, status);
                        } finally {
                            if (counter.decrementAndGet() == 0L) {
                                cleanable.clean();
                            }
                        }
                        String bech32;
                        try {
                            // The bytes are copied into a Java array and decoded as UTF-8.
                            // The buffer is freed whether or not decoding succeeds.
                            byte[] bytes = new byte[(int) value.len];
                            ByteBuffer buffer = value.asByteBuffer();
                            buffer.get(bytes);
                            bech32 = new String(bytes, Charsets.UTF_8);
                        } finally {
                            RustBufferHelper.free(value);
                        }
                        // This is reached only after a successful encode. onDone then runs once and
                        // the method returns.
                        PlatformActions.copyBech32(bech32, this.label, this.context, this.clipboard);
                        this.onDone.invoke();
                        return;
                    }
                }
                // This is reached only through the break above, when the counter is already at
                // Long.MAX_VALUE.
                throw new IllegalStateException(Nip19Event.class.getSimpleName().concat(" call counter would overflow"));
            }
            default:
                // This path needs no native call. The source's text is copied as it is under the
                // same label.
                PlatformActions.copyText(this.source.text(), this.label, this.context, this.clipboard);
                this.onDone.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both branches run the same method and return Unit. The real choice by kind happens
        // inside run.
        switch (this.kind) {
            case 0:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }
}
