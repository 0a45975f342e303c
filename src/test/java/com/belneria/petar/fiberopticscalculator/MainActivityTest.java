/*
 * Launches MainActivity once and checks the calculator's default transmit and receive powers, and
 * that the About page's Sofia button is already built.
 */
package com.belneria.petar.fiberopticscalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsCalculatorWithDefaultsAndAboutPage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertEquals("5", ((EditText) activity.findViewById(R.id.transmitPower)).getText().toString());
        assertEquals("-27", ((EditText) activity.findViewById(R.id.receivePower)).getText().toString());
        // The button is found from the activity even though page 1 is not shown, because the pager
        // also builds the adjacent page.
        assertNotNull(activity.findViewById(R.id.sofia));
    }
}
