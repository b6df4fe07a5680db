/*
 * Describes a journey both as JSON from the server and as a Room row, and adds extension functions
 * that derive per-journey flags and build home-screen menus from it. Custom grid tiles come from
 * homeScreenCustom, while icon menus come from a HomeScreenSettings whose non-null keys each give
 * one entry and its order. Labels come from homeLangScreen when it holds text, otherwise from
 * string resources. getRightMenu builds on getHomeScreenSettingsMenu, and getHomeMenuCustom writes
 * into the item objects it reads.
 */
package be.weltedex.service.model.response.journey

import android.content.Context

import androidx.room.Entity
import androidx.room.PrimaryKey
import be.weltedex.R
import be.weltedex.service.model.response.Attachment
import be.weltedex.service.model.response.HomeScreenMenu
import be.weltedex.service.model.response.UserResponse
import be.weltedex.service.model.response.advertisement.Advertisement
import be.weltedex.service.model.response.workspace.Workspace
import be.weltedex.utils.extensions.isAgentLogin
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * A journey as the portal sends it and as the `journeys` table keeps it, one column a property in
 * this order (JourneyDAO_Impl builds it by position).
 */
@Entity(tableName = "journeys")
data class JourneyResponse(
    @PrimaryKey @SerializedName("id") val id: Int,
    @SerializedName("code") val code: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("created_at") val createdAt: Date?,
    @SerializedName("description") val description: String?,
    @SerializedName("from_date") val fromDate: Date?,
    @SerializedName("lang_homescreen") val homeLangScreen: HomeLangSettings?,
    @SerializedName("homescreen_settings") val homeScreenSettings: HomeScreenSettings?,
    @SerializedName("menu_settings") val menuSettings: HomeScreenSettings?,
    @SerializedName("tabs") val tabs: HomeScreenSettings?,
    @SerializedName("show_global_map") val showGlobalMap: HomeScreenSettings?,
    @SerializedName("is_show_global_map") val isShowGlobalMap: Boolean?,
    @SerializedName("available_tabs") val availableTabs: HomeScreenSettings?,
    @SerializedName("first_item_tabs") val firstItemTabs: HomeScreenSettings?,
    @SerializedName("homescreen_custom") val homeScreenCustom: List<HomeScreenCustomMenu>?,
    @SerializedName("images") val images: List<Attachment>?,
    @SerializedName("keyword") val keyword: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("to_date") val toDate: Date?,
    @SerializedName("type") val type: Int,
    @SerializedName("type_display") val typeDisplay: String?,
    @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("last_updated_at") val lastUpdatedAt: Date?,
    @SerializedName("user") val user: UserResponse?,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("workspace") val workspace: Workspace?,
    @SerializedName("subscription") val subscription: Subscription?,
    @SerializedName("workspace_id") val workspaceId: Int,
    @SerializedName("ads") val ads: List<Advertisement>?,
    @SerializedName("traveler") var traveler: JourneyTraveller?,
    var isHomeDefault: Boolean,
    @SerializedName("offline_status") var offlineStatus: Int?,
    @SerializedName("is_show_date") val isShowDate: Boolean?,
    @SerializedName("allow_chat") val allowChat: Boolean?,
    @SerializedName("chat_to_admin") val chatToAdmin: Boolean?,
    @SerializedName("photo_page") val photoPage: Boolean?,
    @SerializedName("qr_code") val qrCode: Boolean?,
    @SerializedName("enable_qr_code") val qrCodeEnable: Boolean?,
    @SerializedName("photo_page_who_can") val photoPageWhoCan: String?,
    @SerializedName("default_homepage") val defaultHomepage: String?
) : Serializable

/**
 * One group of home-screen tiles; order places the group among its siblings, with null sorted as
 * 0.
 */
data class HomeScreenCustomMenu(
    @SerializedName("order") val order: Int?,
    @SerializedName("items") var items: List<HomeScreenMenuItem>?
) : Serializable

/**
 * A home-screen tile for a tab; spanSize keeps its default 2 and disPlayName stays null until
 * getHomeMenuCustom fills them.
 */
data class HomeScreenMenuItem(
    @SerializedName("tab") val tab: String?,
    var spanSize: Int = 2,
    var disPlayName: String? = null
) : Serializable

/**
 * Subscription tied to the journey, carrying only its id and name.
 */
data class Subscription(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
) : Serializable

/**
 * The receiver may be null; yields false for a null journey and whenever chatToAdmin is false or
 * null.
 */
fun JourneyResponse?.isEnableChatToAdmin() = (null != this) && chatToAdmin == true

/**
 * Null when isAgentLogin() holds; otherwise the traveler's id, or NO_TRAVELER_ID (-1) when
 * traveler is null, so non-agent callers never get null.
 */
fun JourneyResponse.getTravelerId() = if (isAgentLogin()) null else traveler?.id ?: JourneyTraveller.NO_TRAVELER_ID

/**
 * Returns a new list sorted by ascending order, null counting as 0, with item lists left
 * unfiltered; null when homeScreenCustom is null.
 */
fun JourneyResponse.getHomeMenuSorted(): List<HomeScreenCustomMenu>? {
    return homeScreenCustom?.sortedWith(Comparator { a, b -> (a.order ?: 0).compareTo(b.order ?: 0) })
}

/**
 * Flattens the groups into one tile list in group order, after giving each tile its span and
 * label; no custom menu yields an empty list.
 */
fun JourneyResponse.getHomeMenuCustom(context: Context): List<HomeScreenMenuItem> {
    val list = homeScreenCustom ?: return mutableListOf()
    // Replaces each group's items with a copy holding only tiles whose tab is set; the change
    // stays on this journey's objects, so later readers see the filtered lists.
    list.forEach { it.items = it.items?.filter { it.tab != null } }
    // The sort is stable, so groups with equal order keep server order, and groups with null items
    // are dropped by mapNotNull. Example: orders 2, null, 1 come out as null (0), 1, 2.
    return list.sortedWith(Comparator { a, b -> (a.order ?: 0).compareTo(b.order ?: 0) }).mapNotNull { menu ->
        menu.items?.forEach { item ->
            item.apply {
                // Items of a menu with exactly two entries get span 1, all others span 2
                spanSize = menu.items!!.size.let { if (it == 2) 1 else 2 }
                // findName is called without a null check on homeLangScreen, so it takes a
                // nullable receiver.
                disPlayName = homeLangScreen.findName(context, tab)
            }
        }
        // The counting for span happens after the filter, so tabs [a, null, b] give two tiles of
        // span 1; the same objects go into the result.
        menu.items
    }.flatten().toMutableList()
}

/**
 * Each non-null key of menuSetting adds one entry with that key's value as its order, a fixed id
 * string and an icon; a null menuSetting gives an empty list.
 */
fun JourneyResponse.getHomeScreenSettingsMenu(context: Context, menuSetting: HomeScreenSettings?): MutableList<HomeScreenMenu> {
    val result = mutableListOf<HomeScreenMenu>()
    val langMenu = homeLangScreen
    // Entries are added in this fixed key order, which the stable sort below keeps when two keys
    // share an order.
    menuSetting?.accommodation?.let { order -> result.add(HomeScreenMenu("accommodation", langMenu?.accommodation ?: context.getString(R.string.journey_menu_arrangement_name_accommodation), order, R.drawable.ic_journey_home_menu_accomodation)) }
    menuSetting?.destination?.let { order -> result.add(HomeScreenMenu("destination", langMenu?.destination ?: context.getString(R.string.journey_menu_arrangement_name_destination), order, R.drawable.ic_journey_home_destination)) }
    menuSetting?.scheme?.let { order -> result.add(HomeScreenMenu("scheme", langMenu?.scheme ?: context.getString(R.string.journey_menu_arrangement_name_scheme), order, R.drawable.ic_journey_home_scheme)) }
    menuSetting?.members?.let { order -> result.add(HomeScreenMenu("members", langMenu?.members ?: context.getString(R.string.journey_menu_arrangement_name_members), order, R.drawable.ic_journey_home_members)) }
    menuSetting?.places?.let { order -> result.add(HomeScreenMenu("places", langMenu?.places ?: context.getString(R.string.journey_menu_arrangement_name_places), order, R.drawable.ic_journey_home_places)) }
    menuSetting?.travel?.let { order -> result.add(HomeScreenMenu("travel", langMenu?.travel ?: context.getString(R.string.journey_menu_arrangement_name_travel), order, R.drawable.ic_journey_home_travelinfo)) }
    menuSetting?.organisation?.let { order -> result.add(HomeScreenMenu("organisation", langMenu?.organisation ?: context.getString(R.string.journey_menu_arrangement_name_organisation), order, R.drawable.ic_journey_home_organisation)) }
    menuSetting?.docs?.let { order -> result.add(HomeScreenMenu("docs", langMenu?.docs ?: context.getString(R.string.journey_menu_arrangement_name_docs), order, R.drawable.ic_journey_home_docs)) }
    menuSetting?.contacts?.let { order -> result.add(HomeScreenMenu("contacts", langMenu?.contacts ?: context.getString(R.string.journey_menu_arrangement_name_contacts), order, R.drawable.ic_journey_home_contact)) }
    menuSetting?.ship?.let { order -> result.add(HomeScreenMenu("ship", langMenu?.ship
            ?: context.getString(R.string.journey_menu_arrangement_name_ship), order, R.drawable.ic_ship_cruise)) }
    menuSetting?.flight?.let { order -> result.add(HomeScreenMenu("flight", langMenu?.flight
            ?: context.getString(R.string.journey_menu_arrangement_name_flight), order, R.drawable.ic_menu_flight)) }

    // Sorts ascending by order: docs 1, scheme 3, travel 2 become docs, travel, scheme.
    if (result.size > 1) {
        result.sortWith(Comparator { o1, o2 ->
            o1.order.compareTo(o2.order)
        })
    }
    return result
}

/**
 * Starts from the menuSettings entries sorted by order, then appends up to four flag-driven
 * entries after them without re-sorting.
 */
fun JourneyResponse.getRightMenu(context: Context): MutableList<HomeScreenMenu> {
    val list = getHomeScreenSettingsMenu(context, menuSettings)
    val langMenu = homeLangScreen
    // Each appended entry's order is the list size plus one when added: with three settings
    // entries and all flags true, globalMap gets 4, chat 5, photo 6 and qrCode 7, whatever orders
    // menuSettings used.
    if (isShowGlobalMap == true) list.add(HomeScreenMenu("globalMap", langMenu?.globalMap
            ?: context.getString(R.string.journey_menu_arrangement_global_map), list.size + 1, R.drawable.ic_global_map))
    // A flag adds its entry only when exactly true; null and false both leave it out.
    if (allowChat == true) list.add(HomeScreenMenu("chat", langMenu?.chat
            ?: context.getString(R.string.journey_menu_arrangement_name_chat), list.size + 1, R.drawable.ic_menu_chat))
    if (photoPage == true) list.add(HomeScreenMenu("photo", langMenu?.photo
            ?: context.getString(R.string.journey_menu_arrangement_name_photo), list.size + 1, R.drawable.ic_photo_page))
    if (qrCodeEnable == true) list.add(HomeScreenMenu("qrCode", langMenu?.qrcode
            ?: context.getString(R.string.journey_menu_arrangement_qr_code), list.size + 1, R.drawable.ic_qrcode))
    return list
}
