/*
 * Drives MainActivity under Robolectric through its two spinners, two text fields and button. The
 * tests check the rows loaded into the spinners, one weight result and the prompt shown for a
 * missing field. JUnit builds a fresh instance for each test, so each test gets a newly set-up
 * activity with default selections.
 */
package com.telvolin.pipeinsulationweightcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setupActivity takes the activity through create, start and resume, so the spinners are
     * filled before any test touches them.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void startsWithBothSpinnersFilled() {
        Spinner sizes = activity.findViewById(R.id.sp1);
        Spinner materials = activity.findViewById(R.id.sp2);
        // The counts and first items fix the row order that the position lookups rely on.
        assertEquals(9, sizes.getCount());
        assertEquals("DN15 (20 mm)", sizes.getItemAtPosition(0));
        assertEquals(6, materials.getCount());
        assertEquals("Glass wool", materials.getItemAtPosition(0));
    }

    @Test
    public void weighsTheInsulationOfTheChosenRows() {
        ((Spinner) activity.findViewById(R.id.sp1)).setSelection(7);
        ((Spinner) activity.findViewById(R.id.sp2)).setSelection(1);
        ((EditText) activity.findViewById(R.id.et1)).setText("10");
        ((EditText) activity.findViewById(R.id.et2)).setText("1000");
        // The expected text is tied to sizes position 7, materials position 1 and the typed 10 and
        // 1000, so changing any of them changes the expected result.
        activity.findViewById(R.id.btn1).performClick();
        assertEquals("0.31 KG", ((TextView) activity.findViewById(R.id.tv3)).getText().toString());
    }

    @Test
    public void emptyFieldShowsThePrompt() {
        ((EditText) activity.findViewById(R.id.et1)).setText("10");
        // Only et1 is filled, and et2 keeps its empty text, which should trigger the prompt.
        activity.findViewById(R.id.btn1).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please enter all fields", Shadows.shadowOf(dialog).getMessage().toString());
        // The result view stays empty, so no weight is shown when a field is missing.
        assertEquals("", ((TextView) activity.findViewById(R.id.tv3)).getText().toString());
    }
}
