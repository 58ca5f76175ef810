package app.profile

// A profile as the views show it: its name and how far it is trusted (AdvancedProfileView).
data class Profile(
    @JvmField val pubkey: String,
    @JvmField val name: String,
    @JvmField val isSelf: Boolean,
    @JvmField val isFriend: Boolean,
    @JvmField val isWebTrusted: Boolean,
)
