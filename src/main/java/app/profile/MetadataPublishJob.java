/*
 * Turns the nine edited text fields into a nostr Metadata object and submits it. invoke reads each
 * field's text and packs the texts into a MetadataRecord. It then lowers the record into a Rust
 * buffer, calls the native constructor, checks the call status and wraps the returned pointer. The
 * result goes to onSubmit inside a PublishAction, together with launcher, context and an
 * EditAction that also holds onSubmit. All of this runs on the calling thread, without launching
 * other work.
 */
package app.profile;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.actions.PublishAction;
import app.ui.content.EditAction;

import android.content.Intent;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;

import com.sun.jna.Pointer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import rust.nostr.protocol.CallStatusChecker;
import rust.nostr.protocol.ConverterDefaults;
import rust.nostr.protocol.ErrorHandler;
import rust.nostr.protocol.Metadata;
import rust.nostr.protocol.MetadataRecord;
import rust.nostr.protocol.NostrErrorHandler;
import rust.nostr.protocol.UniffiLibHolder;
import rust.nostr.protocol.UniffiRustCallStatus;

public final class MetadataPublishJob extends Lambda implements Function0 {
    public final MutableState nameState;
    public final MutableState displayNameState;
    public final MutableState aboutState;
    public final MutableState pictureState;
    public final MutableState bannerState;
    public final MutableState websiteState;
    public final MutableState nip05State;
    public final MutableState lightningState;
    public final MutableState donationState;
    public final Function1 onSubmit;
    public final ManagedActivityResultLauncher<Intent, ActivityResult> launcher;
    public final Context context;

    /**
     * launcher is passed on to PublishAction unchanged.
     */
    public MetadataPublishJob(MutableState nameState, MutableState displayNameState, MutableState aboutState, MutableState pictureState, MutableState bannerState, MutableState websiteState, MutableState nip05State, MutableState lightningState, MutableState donationState, Function1 onSubmit, ManagedActivityResultLauncher<Intent, ActivityResult> launcher, Context context) {
        super(0);
        this.nameState = nameState;
        this.displayNameState = displayNameState;
        this.aboutState = aboutState;
        this.pictureState = pictureState;
        this.bannerState = bannerState;
        this.websiteState = websiteState;
        this.nip05State = nip05State;
        this.lightningState = lightningState;
        this.donationState = donationState;
        this.onSubmit = onSubmit;
        this.launcher = launcher;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Text is read once per call, so edits made after invoke starts do not reach this record.
        String name = ((TextFieldValue) this.nameState.getValue()).getText();
        String displayNameProfile = ((TextFieldValue) this.displayNameState.getValue()).getText();
        String about = ((TextFieldValue) this.aboutState.getValue()).getText();
        String picture = ((TextFieldValue) this.pictureState.getValue()).getText();
        String banner = ((TextFieldValue) this.bannerState.getValue()).getText();
        String website = ((TextFieldValue) this.websiteState.getValue()).getText();
        String nip05 = ((TextFieldValue) this.nip05State.getValue()).getText();
        String lightning = ((TextFieldValue) this.lightningState.getValue()).getText();
        // donation ends up in lud06 and lightning in lud16, the same pairing
        // MetadataChangeDetector compares.
        String donation = ((TextFieldValue) this.donationState.getValue()).getText();
        
        // Arguments are positional in the bindings' MetadataRecord order (name, display name, about, website,
        // picture, banner, nip05, lud06, lud16). Swapping any two would send text to the wrong metadata field.
        MetadataRecord record = new MetadataRecord(name, displayNameProfile, about, website, picture, banner, nip05, donation, lightning);
        ErrorHandler errorHandler = NostrErrorHandler.INSTANCE;
        // A new status object is made for this single native call and is not reused.
        UniffiRustCallStatus status = new UniffiRustCallStatus();

        // Build the native metadata object from the record
        Pointer pointer = UniffiLibHolder.lib().uniffi_nostr_ffi_fn_constructor_metadata_from_record(ConverterDefaults.lowerIntoRustBuffer(MetadataRecord.Converter.INSTANCE, record), status);
        // The call status is checked before the pointer is wrapped. Keep this step between the
        // native call and new Metadata.
        CallStatusChecker.check(errorHandler, status);
        // Throws instead of wrapping a null pointer in Metadata.
        Intrinsics.checkNotNullParameter(pointer, "value");
        Metadata metadata = new Metadata(pointer);

        // The EditAction receives the same onSubmit that gets the PublishAction below, so both
        // report through one callback.
        EditAction editAction = new EditAction(13, this.onSubmit);
        // Runs once per invoke, and only if none of the steps above threw.
        this.onSubmit.invoke(new PublishAction(metadata, this.launcher, this.context, editAction));
        return Unit.INSTANCE;
    }
}
