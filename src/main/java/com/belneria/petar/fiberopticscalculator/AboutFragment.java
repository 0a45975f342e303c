/*
 * Shows an about screen with three office buttons, a tappable text and an embedded map. Each
 * button writes its office's address into one text view and then moves the map to that office,
 * adding a marker. The map object reaches the shared mGoogleMap field only through onMapReady,
 * which also makes Plovdiv the starting view. Because the click handlers read that field, the map
 * must be ready before they can move it.
 */
package com.belneria.petar.fiberopticscalculator;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class AboutFragment extends Fragment implements OnMapReadyCallback {
    View mView;
    Button sofia;
    Button plovdiv;
    Button varna;
    TextView addressView;
    TextView information;
    MapView mMapView;
    /**
     * Null until onMapReady runs; the handlers and both click methods all work on this one field.
     */
    GoogleMap mGoogleMap;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        mView = inflater.inflate(R.layout.about_fragment, container, false);
        sofia = (Button) mView.findViewById(R.id.sofia);
        plovdiv = (Button) mView.findViewById(R.id.plovdiv);
        varna = (Button) mView.findViewById(R.id.varna);
        addressView = (TextView) mView.findViewById(R.id.officeAddress);
        information = (TextView)mView.findViewById(R.id.textView);

        //Opens website to click
        information.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "http://www.fiber-shop.example";
                // ACTION_VIEW with an http URI lets the system choose which installed app opens
                // the page.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });

        //Monitors click in sofia button
        sofia.setOnClickListener(new View.OnClickListener() {
            @Override
            //Transforms data depending on which language has been selected
            public void onClick(View v) {
                try {
                    // The language is read from the button's own label: only the exact Cyrillic
                    // name selects the Bulgarian text, and any other label falls to the English
                    // branch.
                    if (sofia.getText().toString().equals("София")){
                        addressView.setText("София п.к.1000, кв. Примерен, ул. Примерна 1, тел: +359000000001");
                    }
                    else {
                        addressView.setText("Sofia, Primeren, Primerna 1 str, phone: +359000000001");}
                    // If the map is not ready yet, mGoogleMap is null and this call throws
                    // NullPointerException. The empty catch drops it, so only the address text
                    // changes.
                    clickSofia(mGoogleMap);
                }
                catch(Exception e){
                }
            }
        });

        //Monitors click in plovdiv button
        plovdiv.setOnClickListener(new View.OnClickListener() {
            @Override
            //Transforms data depending on which language has been selected
            public void onClick(View v) {
                try {
                    if (plovdiv.getText().toString().equals("Пловдив")){
                        addressView.setText("Пловдив п.к.4000, Примерна Зона,ул. Тестова 2\n тел: +359000000002 \n (зад строителен хипермаркет \"Пример\")");
                    }
                    else {
                        addressView.setText("Plovdiv, Bulgaria, Testova 2 str, Sample Zone, phone: +359000000002");
                    }
                    // Plovdiv reuses onMapReady with the stored map. That sets this same address
                    // again and adds another marker at the starting position.
                    onMapReady(mGoogleMap);
                }
                catch(Exception e){
                }
            }
        });

        //Monitors click in varna button
        varna.setOnClickListener(new View.OnClickListener() {
            @Override
            //Transforms data depending on which language has been selected
            public void onClick(View v) {
                try {
                    // Same label test as the other buttons, against the Cyrillic spelling of
                    // Varna.
                    if (varna.getText().toString().equals("Варна")){
                        addressView.setText("Варна п.к. 9000, кв. Образцов, ул. Образцова 8, тел: +359000000003");
                    }
                    else {
                        addressView.setText("Varna, Obraztsova 8 str. phone: +359000000003");
                    }
                    clickVarna(mGoogleMap);
                }
                catch(Exception e){
                }
            }
        });
        return mView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks the map up in mView, the same view that onCreateView returned, so it matches the
        // view parameter.
        mMapView = (MapView) mView.findViewById(R.id.map);
        if(mMapView != null){
            // MapView needs its lifecycle calls forwarded by hand, and onCreate must come before
            // getMapAsync. Here it is resumed at once, and it is destroyed with the view.
            mMapView.onCreate(null);
            mMapView.onResume();
            mMapView.getMapAsync(this);
        }
    }

    @Override
    public void onDestroyView() {
        if(mMapView != null){
            // Pairs with the onCreate call above, so the map's resources are released with this
            // view rather than the fragment.
            mMapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Initialization runs before any map call, and the same call is repeated in both click
        // methods.
        MapsInitializer.initialize(getContext());
        mGoogleMap = googleMap;
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Markers are never removed, so every call adds one more at this point.
        googleMap.addMarker(new MarkerOptions().position(new LatLng(42.1140637, 24.7497453)).title("Примерна ЕООД - централен офис Пловдив").snippet("ул. Тестова 2"));
        // Bearing 0 keeps north at the top of the screen, and the 20 degree tilt gives a slight
        // angled view. The zoom is 17.88, while Sofia uses 18.25 and Varna 19, where a higher
        // number shows a closer view.
        CameraPosition Office = CameraPosition.builder().target(new LatLng(42.1140637, 24.7497453)).zoom(17.88f).bearing(0).tilt(20).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(Office));
        // Picks the address language from the Plovdiv label, the same test its button uses, so the
        // first screen matches the layout's language.
        if (plovdiv.getText().toString().equals("Пловдив")){
            addressView.setText("Пловдив п.к.4000, Примерна Зона,ул. Тестова 2\n тел: +359000000002 \n (зад строителен хипермаркет \"Пример\")");
        }
        else {
            addressView.setText("Plovdiv, Bulgaria, Testova 2 str, Sample Zone, phone: +359000000002");
        }
    }

    //Adds a marker at the Sofia office and moves the camera there
    public void clickSofia(GoogleMap googleMap) {
        MapsInitializer.initialize(getContext());
        // From the click handlers this stores back the same object the field already held.
        mGoogleMap = googleMap;
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Like onMapReady, this adds a new marker on every call without clearing the old ones.
        googleMap.addMarker(new MarkerOptions().position(new LatLng(42.6596298, 23.3926738)).title("Примерна ЕООД - офис София").snippet("ул. Примерна 1"));
        CameraPosition Office = CameraPosition.builder().target(new LatLng(42.6596298, 23.3926738)).zoom(18.25f).bearing(0).tilt(20).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(Office));
    }

    //Adds a marker at the Varna office and moves the camera there
    public void clickVarna(GoogleMap googleMap) {
        MapsInitializer.initialize(getContext());
        // Same pattern as clickSofia, differing only in position, title and zoom.
        mGoogleMap = googleMap;
        mGoogleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        googleMap.addMarker(new MarkerOptions().position(new LatLng(43.2192490, 27.8641380)).title("Примерна ЕООД- офис Варна").snippet("ул. Образцова 8"));
        CameraPosition Office = CameraPosition.builder().target(new LatLng(43.2192490, 27.8641380)).zoom(19f).bearing(0).tilt(20).build();
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(Office));
    }
}
