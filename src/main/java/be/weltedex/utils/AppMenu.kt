package be.weltedex.utils

/**
 * The portal pages that the app shows itself: a destination, a place or an accommodation.
 */
private val APP_MENUS = setOf("destination", "destinations", "places", "accommodation", "accommodations")

fun String.isAppMenu(): Boolean = lowercase() in APP_MENUS
