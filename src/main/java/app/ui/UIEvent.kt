package app.ui

// Events of the relays view (ComposeUtils.showSnackbarFor), handled by RelaysViewModel.onUpdate.
sealed class UIEvent {
    data object LoadRelays : UIEvent()

    data class AddRelay(val relayUrl: String) : UIEvent()

    data class RemoveRelay(val relayUrl: String) : UIEvent()

    // Turns the relay's read (isRead) or write flag over.
    data class ChangeRelayType(val relayUrl: String, val isRead: Boolean) : UIEvent()

    data object SaveRelays : UIEvent()
}
