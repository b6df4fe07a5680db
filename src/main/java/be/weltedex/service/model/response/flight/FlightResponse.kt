/*
 * Holds one flight entry decoded by Gson from JSON, where each @SerializedName string gives the
 * exact snake_case key that fills a property. Every property is nullable, so a missing key or a
 * JSON null leaves it null. Dates and times stay as raw strings and are not parsed here. Fields
 * typed Any? take whatever JSON shape arrives: Gson maps numbers to Double, objects to maps and
 * arrays to lists.
 */
package be.weltedex.service.model.response.flight

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this class without calling its constructor, so callers must null-check each
 * property before use.
 */
data class FlightResponse(
    @SerializedName("address")
    val address: Any?,
    @SerializedName("category")
    val category: Any?,
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("category_order")
    val categoryOrder: Int?,
    @SerializedName("content")
    val content: Any?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("excursion_id")
    val excursionId: Int?,
    @SerializedName("files")
    val files: List<Any?>?,
    @SerializedName("flight_departure_date")
    val flightDepartureDate: String?,
    @SerializedName("flight_details")
    val flightDetails: FlightDetails?,
    @SerializedName("flight_number")
    val flightNumber: String?,
    @SerializedName("from_date")
    val fromDate: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("images")
    val images: List<Any?>?,
    @SerializedName("is_show_date")
    val isShowDate: Boolean?,
    @SerializedName("labels")
    val labels: List<Any?>?,
    @SerializedName("lat")
    val lat: Any?,
    @SerializedName("links")
    val links: List<Any?>?,
    @SerializedName("lng")
    val lng: Any?,
    @SerializedName("name_contact")
    val nameContact: Any?,
    @SerializedName("note")
    val note: Any?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("phone")
    val phone: Any?,
    @SerializedName("phone_contact")
    val phoneContact: Any?,
    @SerializedName("shipping_company")
    val shippingCompany: Any?,
    @SerializedName("stars")
    val stars: String?,
    @SerializedName("stars_display")
    val starsDisplay: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("to_date")
    val toDate: Any?,
    @SerializedName("updated_at")
    val updatedAt: String?,
    @SerializedName("videos")
    val videos: List<Any?>?,
    @SerializedName("website")
    val website: Any?
)
