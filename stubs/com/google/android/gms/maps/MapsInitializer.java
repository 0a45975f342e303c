// Stand-in for Google Maps (play-services-maps is not served here and needs Google Play services):
// it draws nothing and keeps what it is told.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
