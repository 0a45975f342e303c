/*
 * Robolectric tests for the About page reached through MainActivity. They read the office address
 * text and tap the office buttons, checking both the address shown and where the map camera moved,
 * in the default and Bulgarian locales. They also check that the shop link fires a view intent.
 * Views of page 1 are found straight from the activity because the pager also builds the page next
 * to the current one.
 */
package com.belneria.petar.fiberopticscalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    /**
     * JUnit makes a new test instance for each test, so each test starts from a freshly launched
     * activity.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String address() {
        return ((TextView) activity.findViewById(R.id.officeAddress)).getText().toString();
    }

    /**
     * With the stub MapView the callback runs at once, so these asserts run before this method
     * returns; 1e-7 is the allowed difference in degrees.
     */
    private void assertCameraAt(double latitude, double longitude) {
        ((MapView) activity.findViewById(R.id.map)).getMapAsync(map -> {
            LatLng target = map.getCameraPosition().target;
            assertEquals(latitude, target.latitude, 1e-7);
            assertEquals(longitude, target.longitude, 1e-7);
        });
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    @Test
    public void officesShowTheirAddressAndMoveTheMap() {
        // Plovdiv is the office shown before any button is tapped.
        assertEquals("Plovdiv, Bulgaria, Testova 2 str, Sample Zone, phone: +359000000002", address());
        assertCameraAt(42.1140637, 24.7497453);

        click(R.id.sofia);
        assertEquals("Sofia, Primeren, Primerna 1 str, phone: +359000000001", address());
        assertCameraAt(42.6596298, 23.3926738);

        click(R.id.varna);
        assertEquals("Varna, Obraztsova 8 str. phone: +359000000003", address());
        assertCameraAt(43.2192490, 27.8641380);

        // Tapping back to Plovdiv must restore both its address and its map position.
        click(R.id.plovdiv);
        assertEquals("Plovdiv, Bulgaria, Testova 2 str, Sample Zone, phone: +359000000002", address());
        assertCameraAt(42.1140637, 24.7497453);
    }

    @Test
    @Config(qualifiers = "bg")
    public void bulgarianLabelsShowBulgarianAddresses() {
        assertEquals("Пловдив", ((TextView) activity.findViewById(R.id.plovdiv)).getText().toString());
        assertEquals("Пловдив п.к.4000, Примерна Зона,ул. Тестова 2\n тел: +359000000002 \n (зад строителен хипермаркет \"Пример\")", address());

        click(R.id.sofia);
        assertEquals("София п.к.1000, кв. Примерен, ул. Примерна 1, тел: +359000000001", address());
        assertCameraAt(42.6596298, 23.3926738);

        click(R.id.varna);
        assertEquals("Варна п.к. 9000, кв. Образцов, ул. Образцова 8, тел: +359000000003", address());
    }

    @Test
    public void shopLinkOpensTheShopSite() {
        click(R.id.textView);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.fiber-shop.example", intent.getDataString());
    }
}
