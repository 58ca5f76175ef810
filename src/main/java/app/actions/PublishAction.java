package app.actions;

import android.content.Context;
import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function0;

import rust.nostr.protocol.Metadata;

/**
 * UI event sent by the profile editor's save: the metadata to sign, publish and store, then onDone.
 */
public final class PublishAction {
    public final Metadata metadata;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> launcher;
    public final Context context;
    public final Function0 onDone;

    public PublishAction(Metadata metadata, ManagedActivityResultLauncher<Intent, ActivityResult> launcher, Context context, Function0 onDone) {
        this.metadata = metadata;
        this.launcher = launcher;
        this.context = context;
        this.onDone = onDone;
    }
}
