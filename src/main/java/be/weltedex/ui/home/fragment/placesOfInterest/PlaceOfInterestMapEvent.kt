/*
 * Sealed event type whose only case carries an optional message for the map view.
 */
package be.weltedex.ui.home.fragment.placesOfInterest

sealed class PlaceOfInterestMapEvent {
    data class ShowMessage(val message: String?) : PlaceOfInterestMapEvent()
}
