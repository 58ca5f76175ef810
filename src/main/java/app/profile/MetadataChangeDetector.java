/*
 * Answers, as a Boolean, whether the edited profile differs from the stored one. invoke compares
 * the text of nine TextFieldValue states, in a fixed order, with the matching field of the
 * FullProfileRecord in originalState, treating a null record or a null field as the empty string.
 * The first mismatch returns true at once, and false comes only when all nine texts match.
 * Lightning text is compared with lud16 and donation text with lud06.
 */
package app.profile;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import app.data.record.FullProfileRecord;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MetadataChangeDetector extends Lambda implements Function0 {
    public final MutableState nameState;
    public final MutableState displayNameState;
    public final MutableState aboutState;
    public final MutableState pictureState;
    public final MutableState bannerState;
    public final MutableState websiteState;
    public final MutableState nip05State;
    public final MutableState lightningState;
    public final MutableState donationState;
    /**
     * May hold null, in which case every stored field counts as empty; any non-null value must be
     * a FullProfileRecord, or the cast throws.
     */
    public final MutableState originalState;

    /**
     * originalState holds the stored profile. The other nine states are compared in constructor
     * order: name, display name, about, picture, banner, website, nip05, lightning, donation.
     */
    public MetadataChangeDetector(MutableState nameState, MutableState displayNameState, MutableState aboutState, MutableState pictureState, MutableState bannerState, MutableState websiteState, MutableState nip05State, MutableState lightningState, MutableState donationState, MutableState originalState) {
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
        this.originalState = originalState;
    }

    // True as soon as one field differs from the stored profile; later fields are not read then
    @Override
    public final Object invoke() {
        // Used in place of a missing stored value, so an empty text box matches a null record or a
        // null field.
        String empty = "";
        String current = ((TextFieldValue) this.nameState.getValue()).getText();
        // originalState is read again before each field, so each comparison uses the value it
        // holds at that step.
        FullProfileRecord originalProfile = (FullProfileRecord) this.originalState.getValue();
        String originalName = originalProfile != null ? originalProfile.name : null;
        // Starts true so that every early return reports a change; only the final branch can set
        // it to false.
        boolean hasChanges = true;
        // Worked example: a null stored name and empty text give areEqual("", "") true, and the
        // check moves on. Text "a" against a stored "b" is unequal and returns true without
        // reading the other eight fields.
        boolean nameEqual = Intrinsics.areEqual(current, originalName != null ? originalName : empty);
        if (!nameEqual) {
            return Boolean.valueOf(hasChanges);
        }
        current = ((TextFieldValue) this.displayNameState.getValue()).getText();
        originalProfile = (FullProfileRecord) this.originalState.getValue();
        String originalDisplayName = originalProfile != null ? originalProfile.displayName : null;
        boolean displayNameEqual = Intrinsics.areEqual(current, originalDisplayName != null ? originalDisplayName : empty);
        if (!displayNameEqual) {
            return Boolean.valueOf(hasChanges);
        }
        current = ((TextFieldValue) this.aboutState.getValue()).getText();
        originalProfile = (FullProfileRecord) this.originalState.getValue();
        String originalAbout = originalProfile != null ? originalProfile.about : null;
        boolean aboutEqual = Intrinsics.areEqual(current, originalAbout != null ? originalAbout : empty);
        if (!aboutEqual) {
            return Boolean.valueOf(hasChanges);
        }
        current = ((TextFieldValue) this.pictureState.getValue()).getText();
        originalProfile = (FullProfileRecord) this.originalState.getValue();
        String originalPicture = originalProfile != null ? originalProfile.picture : null;
        boolean pictureEqual = Intrinsics.areEqual(current, originalPicture != null ? originalPicture : empty);
        if (!pictureEqual) {
            return Boolean.valueOf(hasChanges);
        }
        current = ((TextFieldValue) this.bannerState.getValue()).getText();
        originalProfile = (FullProfileRecord) this.originalState.getValue();
        String originalBanner = originalProfile != null ? originalProfile.banner : null;
        boolean bannerEqual = Intrinsics.areEqual(current, originalBanner != null ? originalBanner : empty);
        if (!bannerEqual) {
            return Boolean.valueOf(hasChanges);
        }
        current = ((TextFieldValue) this.websiteState.getValue()).getText();
        originalProfile = (FullProfileRecord) this.originalState.getValue();
        String originalWebsite = originalProfile != null ? originalProfile.website : null;
        boolean websiteEqual = Intrinsics.areEqual(current, originalWebsite != null ? originalWebsite : empty);
        if (!websiteEqual) {
            return Boolean.valueOf(hasChanges);
        }
        current = ((TextFieldValue) this.nip05State.getValue()).getText();
        originalProfile = (FullProfileRecord) this.originalState.getValue();
        String originalNip05 = originalProfile != null ? originalProfile.nip05 : null;
        boolean nip05Equal = Intrinsics.areEqual(current, originalNip05 != null ? originalNip05 : empty);
        if (!nip05Equal) {
            return Boolean.valueOf(hasChanges);
        }
        current = ((TextFieldValue) this.lightningState.getValue()).getText();
        originalProfile = (FullProfileRecord) this.originalState.getValue();
        // Lightning text is matched against lud16, the same field MetadataPublishJob fills from
        // the lightning box.
        String originalLightning = originalProfile != null ? originalProfile.lud16 : null;
        boolean lightningEqual = Intrinsics.areEqual(current, originalLightning != null ? originalLightning : empty);
        if (!lightningEqual) {
            return Boolean.valueOf(hasChanges);
        }
        current = ((TextFieldValue) this.donationState.getValue()).getText();
        originalProfile = (FullProfileRecord) this.originalState.getValue();
        // Donation text is matched against lud06.
        String originalDonation = originalProfile != null ? originalProfile.lud06 : null;
        boolean donationEqual = Intrinsics.areEqual(current, originalDonation != null ? originalDonation : empty);
        // The last field decides the result only when all earlier ones matched: equal here gives
        // false, and unequal leaves true.
        if (donationEqual) {
            hasChanges = false;
        }
                        
        return Boolean.valueOf(hasChanges);
    }
}
