/*
 * Static helpers the Compose screens call from Java. One remembers a launcher that starts an
 * activity for its result and hands that result to a callback. The copy helpers put plain text on
 * the Compose clipboard and confirm it with a short toast.
 */
package ui;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.Toast;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

public final class PlatformActions {
    // The remembered launcher of activity results (the external signer's), handing results to onResult.
    public static ManagedActivityResultLauncher<Intent, ActivityResult> rememberLauncher(Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.StartActivityForResult(), onResult, composer, changed);
    }

    // Puts a bech32 string on the clipboard and says so with label.
    public static void copyBech32(String bech32, String label, Context context, ClipboardManager clipboard) {
        copyText(bech32, label, context, clipboard);
    }

    /**
     * Copies the text itself and shows the label, not the text, in the toast.
     */
    public static void copyText(String text, String label, Context context, ClipboardManager clipboard) {
        // Empty span and paragraph-style lists make the clip plain text without formatting.
        clipboard.setText(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        Toast.makeText(context, label, Toast.LENGTH_SHORT).show();
    }
}
