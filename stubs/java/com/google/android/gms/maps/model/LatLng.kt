// Stand-in for Google Maps' LatLng (Play services and map tiles can't be had here): a point on
// the map, as the app's map code builds and reads it.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)
