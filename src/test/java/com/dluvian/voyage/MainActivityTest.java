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

import java.util.List;

import navigation.HomeScreen;
import navigation.SearchScreen;
import ui.DeepLinkViewModel;
import viewmodel.ViewModelA;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() {
        EndlessAnimations.off();
    }

    @After
    public void tearDown() {
        EndlessAnimations.on();
    }

    @Test
    public void startsOnHomeWithTheFiveBarItems() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> texts = Screen.texts(activity);
        for (String item : new String[] {"Home", "Search", "Sequencer", "Timeline", "Debug"}) {
            assertTrue(item + " in " + texts, texts.contains(item));
        }
        assertEquals(HomeScreen.INSTANCE, core(activity).currentView.getValue());
    }

    @Test
    public void searchThenHomeShowTheirTitles() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screen.click(activity, "Search");
        assertEquals(SearchScreen.INSTANCE, core(activity).currentView.getValue());
        assertEquals(2, Screen.count(activity, "Search"));
        Screen.click(activity, "Home");
        assertEquals(HomeScreen.INSTANCE, core(activity).currentView.getValue());
        assertEquals(2, Screen.count(activity, "Home"));
    }

    @Test
    public void nostrLinkIsHandledOnce() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("nostr:npub1link"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        DeepLinkViewModel core = core(controller.get());
        assertEquals(SearchScreen.INSTANCE, core.currentView.getValue());
        assertEquals("npub1link", core.viewModels.viewModelB.query.getValue());
        Screen.click(controller.get(), "Home");
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(core, core(controller.get()));
        assertEquals(HomeScreen.INSTANCE, core.currentView.getValue());
    }

    @Test
    public void emptyDatabaseShowsTheEmptyMessageOnHome() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewModelA feed = core(activity).viewModels.viewModelA;
        for (int i = 0; i < 200 && feed.isRefreshing.getValue(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, Screen.count(activity, activity.getString(2131689784)));
    }

    private static DeepLinkViewModel core(MainActivity activity) {
        return new ViewModelProvider(activity).get(DeepLinkViewModel.class);
    }
}
