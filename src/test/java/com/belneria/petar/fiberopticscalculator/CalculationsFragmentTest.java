/*
 * Robolectric tests that drive the calculator page through MainActivity. They type counts and
 * parameters into fields, tap the buttons, and compare the loss, margin and pass texts, the
 * toasts, the saved settings and the link intent. The expected numbers rest on the default
 * transmit power 5 and receive power -27, which is a 32 dB budget.
 */
package com.belneria.petar.fiberopticscalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculationsFragmentTest {

    private MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * The example line is 2000 long, with 4 splices, 2 adaptors, one plcSplitter18 and a reserve
     * of 3.
     */
    private void fillExample() {
        type(R.id.lineLength, "2000");
        type(R.id.splices, "4");
        type(R.id.adaptors, "2");
        type(R.id.plcSplitter18, "1");
        type(R.id.reservePower, "3");
    }

    @Test
    public void calculateShowsLossesAndPassingMargins() {
        fillExample();
        activity.findViewById(R.id.buttonSubmit).performClick();

        // Expected values: 2000 × 0.35 ÷ 1000 = 0.70 for the line. The total is 0.70 + 0.08 + 1.00
        // + 10.30 + the reserve 3 = 15.08, leaving 32 − 15.08 = 16.92.
        assertEquals("0.70", text(R.id.lineTotalLoss));
        assertEquals("0.08", text(R.id.spliceTotalLoss));
        assertEquals("1.00", text(R.id.adaptorTotalLoss));
        assertEquals("10.30", text(R.id.plcSplitter18TotalLoss));
        assertEquals(15.08f, Float.parseFloat(text(R.id.allLoss)), 0.001f);
        assertEquals("PASS", text(R.id.resultPass));
        assertEquals("16.92dbm", text(R.id.result));
        // Every CATV margin asserted in this class equals 28 minus the total loss, here 28 − 15.08
        // = 12.92.
        assertEquals("PASS", text(R.id.resultPassCatv));
        assertEquals("12.92dbm", text(R.id.resultCatv));

        // An empty reserve counts as 0, so the total drops to 12.08 and the margin rises to 32 −
        // 12.08 = 19.92.
        type(R.id.reservePower, "");
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals(12.08f, Float.parseFloat(text(R.id.allLoss)), 0.001f);
        assertEquals("19.92dbm", text(R.id.result));
    }

    @Test
    public void calculateFailsWithTooMuchLossAndWarnsOfAMissingField() {
        // Two plcSplitter64 alone give 32 − 2 × 20.5 = −9, a negative margin the test expects to
        // fail.
        type(R.id.plcSplitter64, "2");
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Not Enough Power", text(R.id.resultPass));
        assertEquals("-9.00dbm", text(R.id.result));
        assertEquals("Not Enough Power", text(R.id.resultPassCatv));

        type(R.id.plcSplitter64, "1");
        // With transmit power empty, a toast warns and the margin asserted is just minus the one
        // splitter's 20.5 loss. The CATV margin, 28 − 20.5 = 7.50, still passes.
        type(R.id.transmitPower, "");
        activity.findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Transmitter or receiver fields missing!", ShadowToast.getTextOfLatestToast());
        assertEquals("Not Enough Power", text(R.id.resultPass));
        assertEquals("-20.50dbm", text(R.id.result));
        assertEquals("PASS", text(R.id.resultPassCatv));
        assertEquals("7.50dbm", text(R.id.resultCatv));
    }

    @Test
    @Config(qualifiers = "bg")
    public void decimalCommaLocaleStillWorksOutTheMargins() {
        fillExample();
        activity.findViewById(R.id.buttonSubmit).performClick();

        assertEquals("0.70", text(R.id.lineTotalLoss));
        assertEquals("PASS", text(R.id.resultPass));
        assertEquals("16,92dbm", text(R.id.result));
    }

    @Test
    public void clearEmptiesCountsAndResultsButKeepsParameters() {
        fillExample();
        activity.findViewById(R.id.buttonSubmit).performClick();
        activity.findViewById(R.id.buttonClear).performClick();

        assertEquals("", text(R.id.lineLength));
        assertEquals("", text(R.id.splices));
        assertEquals("0", text(R.id.lineTotalLoss));
        assertEquals("0", text(R.id.plcSplitter18TotalLoss));
        assertEquals("", text(R.id.result));
        assertEquals("", text(R.id.resultCatv));
        assertEquals("0.35", text(R.id.lineLengthAtten));
        assertEquals("5", text(R.id.transmitPower));
    }

    @Test
    public void savedParametersReplaceTheDefaultsAtTheNextStart() {
        type(R.id.transmitPower, "7");
        type(R.id.plcSplitter18Atten, "10.5");
        // Tapping the checkbox stores the current parameters, and the second launch below must
        // read them back. receivePower, left unchanged, still reads -27.
        activity.findViewById(R.id.checkBox).performClick();
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());

        activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("7", text(R.id.transmitPower));
        assertEquals("10.5", text(R.id.plcSplitter18Atten));
        assertEquals("-27", text(R.id.receivePower));
    }

    @Test
    public void webLinkOpensTheCalculatorSite() {
        activity.findViewById(R.id.textViewWeb).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.fiber-calculator.example", intent.getDataString());
    }
}
