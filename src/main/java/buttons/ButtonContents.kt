package buttons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

// Content of the Edit button on one's own profile.
object ButtonContents {
    @JvmField
    val editButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.profile_edit)) }
}
