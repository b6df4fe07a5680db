package be.weltedex.service.model.response

import androidx.annotation.DrawableRes

/**
 * One entry of the journey menu: its key, its shown name, its place and its icon.
 */
data class HomeScreenMenu(
    val name: String,
    val homeLangName: String,
    val order: Int,
    @DrawableRes val icon: Int
)
