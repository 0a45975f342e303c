// Stand-in for Google Maps (play-services-maps is not served here and needs Google Play services):
// it draws nothing and keeps what it is told.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
