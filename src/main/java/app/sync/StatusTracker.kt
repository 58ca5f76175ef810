/*
 * Holds a connection state per string key in a Compose snapshot map, so composables that read an
 * entry recompose when it is written.
 */
package app.sync

import androidx.compose.runtime.mutableStateMapOf
import app.account.ConnectionState

class StatusTracker {
    @JvmField
    val statuses: MutableMap<String, ConnectionState> = mutableStateMapOf()
}
