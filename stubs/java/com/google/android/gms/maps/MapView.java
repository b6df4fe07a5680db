// Stand-in for Google Maps (it needs Play services and draws map tiles, neither of which can be had
// here): a map that keeps its markers, camera, padding and listeners, shows the info window its
// adapter makes, and calls back as the real one does; it draws no map.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context) { this(context, null); }

    /** A plain grey area where the map would be drawn. */
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE0E0E0);
    }

    public void onCreate(Bundle savedInstanceState) { }

    public void onResume() { }

    public void onPause() { }

    public void onDestroy() { }

    public void onLowMemory() { }

    /** Calls back on the main thread once the map is ready. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }
}
