package results

// Hands a submitted search text to the app core.
class SearchSubmitter(private val onUpdate: (String) -> Unit) {
    fun launch(text: String) = onUpdate(text)
}
