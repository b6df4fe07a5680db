package be.weltedex.service.model.response.workspace

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The look a workspace gives the app: colours (as "#RRGGBB"), logos, images and texts per screen.
 * Kept in Hawk under `workspace.setting`.
 */
data class WorkSpaceSetting(
    @SerializedName("menu_logo") val menuLogo: String? = null,
    @SerializedName("menu_color_icons") val menuColorIcons: String? = null,
    @SerializedName("the_menu_text_first") val theMenuTextFirst: String? = null,
    @SerializedName("the_menu_text_second") val theMenuTextSecond: String? = null,
    @SerializedName("homepage_color_icons") val homepageColorIcons: String? = null,
    @SerializedName("journey_pages_color_text") val journeyPagesColorText: String? = null,
    @SerializedName("journey_pages_color_background") val journeyPagesColorBackground: String? = null,
    @SerializedName("journey_pages_color_block_attachment") val journeyPagesColorBlockAttachment: String? = null,
    @SerializedName("journey_code_color_block") val journeyCodeColorBlock: String? = null,
    @SerializedName("journey_code_color_text") val journeyCodeColorText: String? = null,
    @SerializedName("journey_code_logo") val journeyCodeLogo: String? = null,
    @SerializedName("journey_code_text") val journeyCodeText: String? = null,
    @SerializedName("journey_code_image") val journeyCodeImage: String? = null,
    @SerializedName("login_color_block") val loginColorBlock: String? = null,
    @SerializedName("login_logo") val loginLogo: String? = null,
    @SerializedName("login_welcome_text") val loginWelcomeText: String? = null,
    @SerializedName("login_image") val loginImage: String? = null,
    @SerializedName("settings_color_words") val settingsColorWords: String? = null,
    @SerializedName("settings_logo") val settingsLogo: String? = null,
    @SerializedName("settings_company_name") val settingsCompanyName: String? = null,
    @SerializedName("chat_color_text_left") val chatColorTextLeft: String? = null,
    @SerializedName("chat_color_text_right") val chatColorTextRight: String? = null,
    @SerializedName("chat_color_button_send") val chatColorButtonSend: String? = null,
    @SerializedName("chat_color_background_bottom") val chatColorBackgroundBottom: String? = null,
    @SerializedName("chat_color_text_bottom") val chatColorTextBottom: String? = null
) : Serializable
