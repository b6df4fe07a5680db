package be.weltedex.utils.extensions

import android.content.Context

import be.weltedex.utils.MapUtils

import com.google.android.gms.maps.GoogleMap

/**
 * A tap on the map opens the place in the device's map app.
 */
fun GoogleMap.clickToOpenMap(context: Context, lat: Double, lng: Double, address: String?) =
    setOnMapClickListener { MapUtils.openMap(context, lat, lng, address) }
