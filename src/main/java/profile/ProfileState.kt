package profile

import androidx.compose.ui.text.AnnotatedString
import app.data.record.FullProfileRecord
import app.profile.Profile

// What the profile view shows: the profile, its about text and its metadata (one's own stored, the others' in memory).
data class ProfileState(
    @JvmField val profile: Profile,
    @JvmField val about: AnnotatedString?,
    @JvmField val metadata: FullProfileRecord?,
)
