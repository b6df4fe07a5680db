// Stand-in for Google Maps (it needs Play services and draws map tiles, neither of which can be had
// here): a map that keeps its markers, camera, padding and listeners, shows the info window its
// adapter makes, and calls back as the real one does; it draws no map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
