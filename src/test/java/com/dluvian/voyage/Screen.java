package com.dluvian.voyage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.nostr.NostrService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.android.controller.ActivityController;
import rust.nostr.protocol.Filter;
import rust.nostr.protocol.PublicKey;
import standin.LocalRelay;

// Reads, clicks and waits for the Compose screen of an activity through its semantics; reads what a relay holds.
final class Screen {
    // Idles the main looper until the condition holds; after ten seconds it fails with the screen's texts.
    static void waitFor(Activity activity, Function0<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.invoke()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("timed out; screen: " + texts(activity));
    }

    // Destroys the activity and runs what that leaves on the main looper. A screen left running takes the database's
    // changes after its test, and Compose's dispatcher then waits for a post that Robolectric drops between tests:
    // the next test's screen would stay as it was first drawn.
    static void close(ActivityController<? extends Activity> controller) {
        controller.close();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The account that the start stores, once it is stored.
    static String account(MainActivity activity) throws InterruptedException {
        List<String> pubkeys = new ArrayList<>();
        waitFor(activity, () -> pubkeys.addAll(strings(activity, "SELECT pubkey FROM account")));
        return pubkeys.get(0);
    }

    // The first column of the query's rows, read on a thread of its own (Room refuses the main thread).
    static List<String> strings(MainActivity activity, String sql) {
        List<String> found = new ArrayList<>();
        Thread read = new Thread(() -> {
            try (Cursor cursor = activity.appContainer.getDatabase().query(sql, null)) {
                while (cursor.moveToNext()) found.add(cursor.getString(0));
            }
        });
        read.start();
        try {
            read.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    // The events of the author and kind that the relay holds, oldest first, once count of them arrived (or ten seconds passed).
    static List<JSONObject> published(LocalRelay relay, String author, int kind, int count) throws Exception {
        List<JSONObject> received = new CopyOnWriteArrayList<>();
        new NostrService(null, (url, json) -> {
            try {
                JSONObject event = new JSONObject(json);
                if (event.getInt("kind") == kind) received.add(event);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return Unit.INSTANCE;
        }).subscribe(relay.url(), List.of(new Filter().author(PublicKey.fromHex(author))));
        long end = System.currentTimeMillis() + 10_000;
        while (received.size() < count && System.currentTimeMillis() < end) Thread.sleep(20);
        List<JSONObject> events = new ArrayList<>(received);
        events.sort(Comparator.comparingLong(event -> event.optLong("created_at")));
        return events;
    }

    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(activity)) {
            List<AnnotatedString> text = (List<AnnotatedString>) node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (text != null) {
                for (AnnotatedString part : text) {
                    texts.add(part.getText());
                }
            }
        }
        return texts;
    }

    static int count(Activity activity, String text) {
        int count = 0;
        for (String t : texts(activity)) {
            if (t.equals(text)) count++;
        }
        return count;
    }

    // Clicks the clickable node whose merged texts (or else content descriptions) include text.
    static void click(Activity activity, String text) {
        for (SemanticsNode node : nodes(activity)) {
            AccessibilityAction<Function0<Boolean>> onClick = (AccessibilityAction<Function0<Boolean>>) node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
            Object label = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            if (label == null) label = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (onClick != null && label != null && label.toString().contains(text)) {
                onClick.getAction().invoke();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no clickable " + text + " in " + texts(activity));
    }

    static List<SemanticsNode> nodes(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<SemanticsNode> nodes = new ArrayList<>();
        RootForTest root = root(activity.getWindow().getDecorView());
        collect(root.getSemanticsOwner().getRootSemanticsNode(), nodes);
        return nodes;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, nodes);
        }
    }

    private static RootForTest root(View view) {
        if (view instanceof RootForTest) return (RootForTest) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RootForTest root = root(group.getChildAt(i));
                if (root != null) return root;
            }
        }
        return null;
    }
}
