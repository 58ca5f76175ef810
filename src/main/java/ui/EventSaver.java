package ui;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class EventSaver {
    // The remembered launcher of activity results (the external signer's), handing results to onResult.
    public static ManagedActivityResultLauncher<Intent, ActivityResult> rememberLauncher(Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), onResult, composer, changed);
    }
}
