/*
 * Runs the whole app under Robolectric from the command line and leaves a screenshot behind. It
 * opens a local relay and registers the key store provider. After `create()` it stores that relay
 * as the account's read and write relay. It then drives `MainActivity` on to visible, prints the
 * relay URL and the texts found in the Compose semantics, and draws the decor view into a PNG. The
 * insert runs on its own thread and is joined between `create()` and `start()`, so the row exists
 * before the rest of the lifecycle runs.
 */
package com.dluvian.voyage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.security.Security;

import app.AppContainer;
import app.data.record.Nip65Record;
import app.nostr.Nip65Relay;
import keystore.AndroidKeyStoreProvider;
import standin.LocalRelay;

// Start command (README): runs MainActivity with the relay stand-in as its own relay, prints the texts on its
// screen and writes target/start.png. A nostr: link given as -Dlink=nostr:... is opened as the activity's intent.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // Must come before the activity is built: the insert below asks the container's key store
        // for the account's public key.
        Security.addProvider(new AndroidKeyStoreProvider());
        LocalRelay relay = LocalRelay.open(0);
        try {
            String link = System.getProperty("link");
            // Without `-Dlink` the activity starts as a launcher would start it. With it, the
            // parsed link is the data of a VIEW intent, as when another app opens a nostr: URI.
            Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
            AppContainer app = controller.get().appContainer;
            // Room refuses queries on the main thread, so the insert gets a thread of its own;
            // `join` makes sure the row is stored before `start()`.
            Thread insert = new Thread(() -> app.getDatabase().nip65Dao()
                    .insert(new Nip65Record(app.getKeyStore().getPublicKey(), 1, new Nip65Relay(true, true, relay.url()))));
            insert.start();
            insert.join();
            // Finishes the lifecycle up to a shown window, so the decor view has been laid out and
            // has a width and height to draw.
            MainActivity activity = controller.start().postCreate(null).resume().visible().get();
            System.out.println("Relay: " + relay.url());
            System.out.println("Screen texts: " + Screen.texts(activity));
            View view = activity.getWindow().getDecorView();
            // NATIVE graphics mode makes `draw` paint real pixels into this bitmap of the laid-out
            // size.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        } finally {
            // Sits in `finally`, so the relay is stopped even when a step above throws.
            relay.stop(1000);
        }
    }
}
