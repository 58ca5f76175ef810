package app.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable

// The top bar of the home scaffold with the current view's title (ComposableBridges.HomeTopBar).
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeTopBar(title: String, first: Boolean = false, second: Boolean = false, third: Boolean, onUpdate: (Any?) -> Unit) {
    TopAppBar(title = { Text(title) })
}
