package be.weltedex.ui.login.activity

/**
 * What a login screen asks of the activity that hosts it.
 */
interface LoginManagerConnector {
    fun setActionBarLogo(url: String?)
}
