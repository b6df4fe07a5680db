// Stand-in for Google Maps (it needs Play services and draws map tiles, neither of which can be had
// here): a map that keeps its markers, camera, padding and listeners, shows the info window its
// adapter makes, and calls back as the real one does; it draws no map.
package com.google.android.gms.maps;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GoogleMap {
    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnInfoWindowCloseListener {
        void onInfoWindowClose(Marker marker);
    }

    private final ViewGroup host;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final int[] padding = new int[4];
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0, 0, 0);
    private InfoWindowAdapter infoWindowAdapter;
    private OnInfoWindowCloseListener infoWindowCloseListener;
    private boolean myLocationEnabled;
    private Marker shownMarker;
    private View shownWindow;

    GoogleMap(ViewGroup host) {
        this.host = host;
    }

    public UiSettings getUiSettings() { return uiSettings; }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    /**
     * Only stored here, with no location dot and no permission check, unlike Google Maps, which
     * throws SecurityException without location permission.
     */
    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() { return Collections.unmodifiableList(markers); }

    public void clear() {
        hideInfoWindow(shownMarker);
        markers.clear();
    }

    /**
     * The camera jumps at once, with no animation, unlike Google Maps.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    private void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            cameraPosition = update.position;
        } else {
            LatLngBounds bounds = update.bounds;
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, bounds.northeast.longitude - bounds.southwest.longitude);
            // Width, height and padding are ignored: zoom is log2 of 360 over the wider span, held
            // to 0..21, so a 45 degree span gives 3.
            float zoom = span <= 0 ? 21f : (float) Math.max(0, Math.min(21, Math.log(360 / span) / Math.log(2)));
            cameraPosition = new CameraPosition(bounds.getCenter(), zoom, 0, 0);
        }
    }

    /**
     * Only kept; the camera and controls don't use it here, unlike Google Maps.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) { infoWindowAdapter = adapter; }

    public void setOnInfoWindowCloseListener(OnInfoWindowCloseListener listener) { infoWindowCloseListener = listener; }

    /** A tap on the map reports the point at the camera's centre. */
    public void setOnMapClickListener(OnMapClickListener listener) {
        if (host != null) host.setOnClickListener(v -> listener.onMapClick(cameraPosition == null ? null : cameraPosition.target));
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    /** Called by Marker.showInfoWindow: the adapter's window (or its contents) goes over the map. */
    public void showInfoWindow(Marker marker) {
        hideInfoWindow(shownMarker);
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) window = infoWindowAdapter.getInfoContents(marker);
        shownMarker = marker;
        shownWindow = window;
        // The window is centred over the map, not placed above its marker.
        if (window != null && host != null && window.getParent() == null) {
            host.addView(window, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public void hideInfoWindow(Marker marker) {
        if (marker == null || marker != shownMarker) return;
        if (shownWindow != null && shownWindow.getParent() == host && host != null) host.removeView(shownWindow);
        shownMarker = null;
        shownWindow = null;
        if (infoWindowCloseListener != null) infoWindowCloseListener.onInfoWindowClose(marker);
    }

    public boolean isInfoWindowShown(Marker marker) { return marker == shownMarker; }
}
