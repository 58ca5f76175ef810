/*
 * Robolectric tests of `MainActivity`'s start, bottom bar navigation, nostr: deep links and the
 * first stored account. Each test starts the activity through `start()`, which keeps the
 * controller in a field so `tearDown` can close it whatever the test did. `setUp` calls
 * `EndlessAnimations.off()` and `tearDown` calls `on()` after closing, around every test. The
 * current view is read from the `DeepLinkViewModel` that `core()` gets from the activity's
 * `ViewModelProvider`, the same instance the screen uses.
 */
package com.dluvian.voyage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.security.Security;
import java.util.List;

import app.AppContainer;
import keystore.AndroidKeyStoreProvider;
import navigation.HomeScreen;
import navigation.ProfileScreen;
import navigation.SearchScreen;
import rust.nostr.protocol.PublicKey;
import ui.DeepLinkViewModel;
import viewmodel.ViewModelA;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * A fixed 64-character hex public key; the tests turn it into its bech32 form for links and
     * for `onUpdate`.
     */
    private static final String FRIEND = "79be667ef9dcbbac55a06295ce870b07029bfcdb2dce28d959f2815b16f81798";
    /**
     * Set by `start()`, and read by `tearDown` to close the activity.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        EndlessAnimations.off();
        // Added only when no provider of that name is registered yet, as earlier tests in the JVM
        // may have added it.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new AndroidKeyStoreProvider());
    }

    @After
    public void tearDown() {
        // The activity is closed before `EndlessAnimations` is switched back on.
        Screen.close(controller);
        EndlessAnimations.on();
    }

    @Test
    public void startsOnHomeWithTheFiveBarItems() {
        MainActivity activity = start(null);
        List<String> texts = Screen.texts(activity);
        for (String item : new String[] {"Home", "Search", "Sequencer", "Timeline", "Debug"}) {
            assertTrue(item + " in " + texts, texts.contains(item));
        }
        // `HomeScreen` is a Kotlin object, so its single `INSTANCE` is the value the view model
        // holds.
        assertEquals(HomeScreen.INSTANCE, core(activity).currentView.getValue());
    }

    @Test
    public void searchThenHomeShowTheirTitles() {
        MainActivity activity = start(null);
        Screen.click(activity, "Search");
        assertEquals(SearchScreen.INSTANCE, core(activity).currentView.getValue());
        // Two matches after the click: the bar item's label and the title the Search screen shows.
        assertEquals(2, Screen.count(activity, "Search"));
        Screen.click(activity, "Home");
        assertEquals(HomeScreen.INSTANCE, core(activity).currentView.getValue());
        assertEquals(2, Screen.count(activity, "Home"));
    }

    @Test
    public void nostrLinkOpensItsProfileOnce() {
        // The same form another app would send: the scheme nostr: followed by the key's bech32
        // encoding.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nostr:" + PublicKey.fromHex(FRIEND).toBech32()));
        start(intent);
        DeepLinkViewModel core = core(controller.get());
        // The link was applied while `setup()` ran, so the profile is already current when the
        // test looks.
        assertEquals(new ProfileScreen(FRIEND), core.currentView.getValue());
        assertEquals(1, Screen.count(controller.get(), "Profile"));
        Screen.click(controller.get(), "Home");
        // `recreate()` rebuilds the activity as a configuration change would. The view model must
        // survive (same instance), and the view stays Home, which shows the intent's link is not
        // applied a second time.
        controller.recreate();
        // Runs the work the recreation posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(core, core(controller.get()));
        assertEquals(HomeScreen.INSTANCE, core.currentView.getValue());
    }

    // A start on an empty database stores the key store's account, so a follow from there is stored.
    @Test
    public void startStoresTheDefaultAccountAndAFollowFromThereIsStored() throws InterruptedException {
        MainActivity activity = start(null);
        AppContainer app = activity.appContainer;
        // On a fresh database the stored account is the key store's public key, and it is the only
        // row in account.
        assertEquals(app.getKeyStore().getPublicKey(), Screen.account(activity));
        assertEquals(List.of(app.getKeyStore().getPublicKey()), Screen.strings(activity, "SELECT pubkey FROM account"));
        // Hands the friend's bech32 key to the same entry that `NeventThreadTest` uses for an
        // nevent; here it opens that key's profile, where Follow shows.
        core(activity).onUpdate.invoke(PublicKey.fromHex(FRIEND).toBech32());
        Screen.waitFor(activity, () -> Screen.count(activity, "Follow") == 1);
        Screen.click(activity, "Follow");
        Screen.waitFor(activity, () -> Screen.count(activity, "Unfollow") == 1);
        // The follow is stored as the friend's hex key, and it is the only row in friend.
        assertEquals(List.of(FRIEND), Screen.strings(activity, "SELECT friendPubkey FROM friend"));
    }

    @Test
    public void emptyDatabaseShowsTheEmptyMessageOnHome() throws InterruptedException {
        MainActivity activity = start(null);
        ViewModelA feed = core(activity).viewModels.viewModelA;
        // Polls at most 200 times, 10 ms apart with an idle each time, so about two seconds.
        // Unlike `Screen.waitFor` it does not fail on timeout, and the assertion below decides.
        for (int i = 0; i < 200 && feed.isRefreshing.getValue(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, Screen.count(activity, activity.getString(2131689784)));
    }

    private MainActivity start(Intent intent) {
        // Keeps the controller before the test goes on, so `tearDown` closes it even when a later
        // step fails.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    private static DeepLinkViewModel core(MainActivity activity) {
        // Returns the view model held by the activity's store, so repeated calls give the same
        // instance, and after `recreate()` too, as the nevent test checks.
        return new ViewModelProvider(activity).get(DeepLinkViewModel.class);
    }
}
