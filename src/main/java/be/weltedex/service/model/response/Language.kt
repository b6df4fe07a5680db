package be.weltedex.service.model.response

/**
 * A language the app can be shown in: its name and its code.
 */
data class Language(val name: String, val key: String) {
    var selected: Boolean = false
}
