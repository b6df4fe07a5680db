package be.weltedex.ui.event

/**
 * Sent by MainActivity to its fragments through mMainEvent: a journey setting action
 * (JOURNEY_SETTING_SELECT_DEFAULT starts the select-default mode, 6549 (Done) stores the journey
 * picked and ends it, 6550 (Cancel, back) ends it unchanged).
 */
data class JourneySettingEvent(val requestCode: Int, val resultCode: Int, val action: Int)

/**
 * Sent by MainActivity to the journeys list: redeem this journey code.
 */
data class JourneyEventRedeemCode(val requestCode: Int, val resultCode: Int, val action: Int, val code: String?)
