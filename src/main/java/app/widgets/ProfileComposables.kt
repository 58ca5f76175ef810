/*
 * Supplies the Compose pieces of the profile editor. SectionContent keeps a remembered on/off flag
 * and passes it, with the nine text states, to LazyListContent as the LazyColumn content. Each
 * field function renders a labelled OutlinedTextField bound to a MutableState owned by the caller,
 * so typing writes straight into the caller's state and the caller reads the edited values from
 * there. moreSwitch writes its Boolean state, and the seven optional fields render nothing unless
 * their shown flag is true.
 */
package app.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.R
import app.profile.LazyListContent

/** The profile screens' composables: the metadata editor and its rows, section titles and labels. */
object ProfileComposables {
    /** The metadata editor: name and display name, a switch for the other fields, then those seven. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun SectionContent(
        name: MutableState<TextFieldValue>, displayName: MutableState<TextFieldValue>, about: MutableState<TextFieldValue>,
        picture: MutableState<TextFieldValue>, banner: MutableState<TextFieldValue>, website: MutableState<TextFieldValue>,
        nip05: MutableState<TextFieldValue>, lud16: MutableState<TextFieldValue>, lud06: MutableState<TextFieldValue>,
    ) {
        // remember keeps the flag across recompositions and starts it off. It is not saved, so it
        // returns to off when SectionContent leaves the composition or the activity is recreated.
        val more = remember { mutableStateOf(false) }
        // The unchecked cast lets the LazyListContent object serve as the LazyColumn content
        // lambda. The states go in a fixed order, with more third, between displayName and about.
        LazyColumn(
            content = LazyListContent(name, displayName, more, about, picture, banner, website, nip05, lud16, lud06)
                as LazyListScope.() -> Unit
        )
    }

    /**
     * Name and display name pass no shown flag, so the default of true keeps them visible whatever
     * the switch says.
     */
    @JvmStatic
    @Composable
    fun nameField(state: MutableState<TextFieldValue>) = field(R.string.screens_profile_name, state)

    @JvmStatic
    @Composable
    fun displayNameField(state: MutableState<TextFieldValue>) = field(R.string.screens_profile_display_name, state)

    @JvmStatic
    @Composable
    fun moreSwitch(state: MutableState<Boolean>) {
        // SpaceBetween puts the label at the start and the switch at the end of the full-width
        // row, with both centred vertically.
        Row(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(R.string.screens_profile_more))
            // The switch holds no state of its own. Each toggle writes the caller's MutableState,
            // which sets checked on the next recomposition.
            Switch(checked = state.value, onCheckedChange = { state.value = it })
        }
    }

    @JvmStatic
    @Composable
    fun aboutField(shown: Boolean, state: MutableState<TextFieldValue>) = field(R.string.screens_profile_about, state, shown)

    @JvmStatic
    @Composable
    fun pictureField(shown: Boolean, state: MutableState<TextFieldValue>) = field(R.string.screens_profile_picture, state, shown)

    @JvmStatic
    @Composable
    fun bannerField(shown: Boolean, state: MutableState<TextFieldValue>) = field(R.string.screens_profile_banner, state, shown)

    @JvmStatic
    @Composable
    fun websiteField(shown: Boolean, state: MutableState<TextFieldValue>) = field(R.string.screens_profile_website, state, shown)

    @JvmStatic
    @Composable
    fun nip05Field(shown: Boolean, state: MutableState<TextFieldValue>) = field(R.string.screens_profile_nip05, state, shown)

    @JvmStatic
    @Composable
    fun lud16Field(shown: Boolean, state: MutableState<TextFieldValue>) = field(R.string.screens_profile_lud16, state, shown)

    @JvmStatic
    @Composable
    fun lud06Field(shown: Boolean, state: MutableState<TextFieldValue>) = field(R.string.screens_profile_lud06, state, shown)

    /** A section title in a list. */
    @JvmStatic
    @Composable
    fun showText(text: String) {
        Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
    }

    /** A label with its value under it. */
    @JvmStatic
    @Composable
    fun showLabel(label: String, text: String) {
        // The label has no bottom padding, so the value sits right under it with the same 16 dp
        // side inset.
        Text(label, Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp), style = MaterialTheme.typography.labelMedium)
        Text(text, Modifier.padding(horizontal = 16.dp))
    }

    @Composable
    private fun field(label: Int, state: MutableState<TextFieldValue>, shown: Boolean = true) {
        // A hidden field composes nothing and takes no space, but its state keeps the text, so the
        // text reappears when shown is true again.
        if (!shown) return
        // The field is fully controlled: value comes from state and every change replaces
        // state.value. Because TextFieldValue also carries the selection, cursor moves are kept
        // too.
        OutlinedTextField(
            value = state.value,
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            label = { Text(stringResource(label)) },
        )
    }
}
