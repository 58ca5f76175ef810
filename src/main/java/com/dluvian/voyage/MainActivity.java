/*
 * Starts the app's UI. onCreate reuses or builds the process-wide AppContainer, makes sure an
 * account row exists, then sets the Compose content to a MainContent built with this activity.
 */
package com.dluvian.voyage;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

import app.AppContainer;
import kotlin.jvm.functions.Function2;
import app.screens.MainContent;

public final class MainActivity extends ComponentActivity {
    // Made once per process, so a recreated activity and the surviving view models share it.
    private static AppContainer container;

    public AppContainer appContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first onCreate in a process builds the container. It uses the application
        // context, so the container does not hold a destroyed activity.
        if (container == null) {
            container = new AppContainer(getApplicationContext());
        }
        appContainer = container;
        appContainer.getAccountLauncher().storeDefaultIfNone();
        ComponentActivityKt.setContent(this, null, (Function2) new MainContent(12, this));
    }
}
