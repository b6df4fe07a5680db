package be.weltedex.ui.event

/**
 * Sent by MainActivity to its fragments through mMainEvent: a journey setting action (code 6549
 * opens the select-default mode, 6550 ends it).
 */
data class JourneySettingEvent(val requestCode: Int, val resultCode: Int, val action: Int)

/**
 * Sent by MainActivity to the journeys list: redeem this journey code.
 */
data class JourneyEventRedeemCode(val requestCode: Int, val resultCode: Int, val action: Int, val code: String?)
