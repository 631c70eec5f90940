/*
 * Drives MainActivity under Robolectric through its buttons and checks the total, risk and
 * response cells and the button backgrounds. Views are looked up by resource-id name, so each cell
 * is a row prefix from ROWS plus a column number from 1 to 7. SCORES, BASE and SELECTED give what
 * each cell should do. Each test gets a new activity from setUp, and most first set every row to
 * column 4 so the total shows a number rather than a prompt.
 */
package com.solnotra.news2chartbrazil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String[] ROWS = {"resprate", "sp02scale1value", "sp02scale2value", "airoro2value",
            "systolicbloodpressurevalue", "pulsevalue", "consciousnessvalue", "temperaturevalue"};
    /** The chart's score of each cell, row by row; -1 is a blank cell. */
    private static final int[][] SCORES = {{3, -1, 1, 0, -1, 2, 3}, {3, 2, 1, 0, -1, -1, -1}, {3, 2, 1, 0, 1, 2, 3},
            {-1, 2, -1, 0, -1, -1, -1}, {3, 2, 1, 0, -1, -1, 3}, {3, -1, 1, 0, 1, 2, 3},
            {-1, -1, -1, 0, -1, -1, 3}, {3, -1, 1, 0, 1, 2, -1}};
    /**
     * Indexed by column minus one: BASE is a cell's colour when it is not chosen and SELECTED is
     * its drawable once tapped, mirrored around the white middle column.
     */
    private static final int[] BASE = {R.color.red, R.color.orange, R.color.yellow, R.color.white,
            R.color.yellow, R.color.orange, R.color.red};
    private static final int[] SELECTED = {R.drawable.buttonselectedred, R.drawable.buttonselectedorange,
            R.drawable.buttonselectedyellow, R.drawable.buttonselectedwhite, R.drawable.buttonselectedyellow,
            R.drawable.buttonselectedorange, R.drawable.buttonselectedred};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so views exist before any lookup.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    private Button view(String id) {
        // An unknown name gives id 0 and a null view, so the caller then fails with a
        // NullPointerException; the result is cast to Button.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    private String text(String id) {
        return view(id).getText().toString();
    }

    private void click(String id) {
        // performClick returns true only when a click listener ran, so blank cells must also have
        // listeners, even though they change nothing.
        assertTrue(id, view(id).performClick());
    }

    private void assertBackground(String id, int resId) {
        Drawable expected = ContextCompat.getDrawable(activity.getApplicationContext(), resId);
        // getDrawable makes a new object on each call, so identity is checked on the
        // ConstantState, which drawables loaded from the same resource share.
        assertSame(id, expected.getConstantState(), view(id).getBackground().getConstantState());
    }

    private void setEveryRowToZero() {
        // Column 4 scores 0 in every row. For the two SpO2 rows, the second click clears the first
        // scale, so only scale 2 stays set and the total is "0".
        for (String row : ROWS) {
            click(row + 4);
        }
    }

    @Test
    public void openingScreenAsksForTheRespiratoryRate() {
        assertEquals("Selecionar resp", text("calculatedNewsScore"));
        assertEquals("Resposta", text("responseheadertext"));
    }

    @Test
    public void tappingACellScoresItsRowAndBlankCellsDoNothing() {
        // With every other row at 0, the total after a click equals that cell's score alone; for
        // example, resprate1 gives "3".
        setEveryRowToZero();
        for (int row = 0; row < ROWS.length; row++) {
            for (int cell = 1; cell <= 7; cell++) {
                String total = text("calculatedNewsScore");
                // Keeps the very Drawable objects so a blank cell can be shown to have replaced
                // none of them.
                Drawable[] before = new Drawable[7];
                for (int i = 1; i <= 7; i++) {
                    before[i - 1] = view(ROWS[row] + i).getBackground();
                }
                click(ROWS[row] + cell);
                int score = SCORES[row][cell - 1];
                if (score == -1) {
                    assertEquals(total, text("calculatedNewsScore"));
                    for (int i = 1; i <= 7; i++) {
                        assertSame(ROWS[row] + i, before[i - 1], view(ROWS[row] + i).getBackground());
                    }
                    continue;
                }
                assertEquals(ROWS[row] + cell, String.valueOf(score), text("calculatedNewsScore"));
                for (int i = 1; i <= 7; i++) {
                    // Only the tapped cell gets its column's selected drawable; every other cell
                    // in the row is back to its base colour.
                    assertBackground(ROWS[row] + i, i == cell ? SELECTED[i - 1] : BASE[i - 1]);
                }
            }
            // Resets the row to 0 so the next row's totals carry no offset from this one.
            click(ROWS[row] + 4);
        }
    }

    @Test
    public void choosingOneSpo2ScaleClearsTheOther() {
        setEveryRowToZero();
        click("sp02scale1value2");
        click("sp02scale2value3");
        // Had scale 1 kept its 2, both scales would be set and neither added.
        assertEquals("1", text("calculatedNewsScore"));
        // Picking a scale 2 cell greys out every scale 1 cell.
        for (int i = 1; i <= 7; i++) {
            assertBackground("sp02scale1value" + i, R.color.grey);
        }
        // Scale 1's 3 replaces scale 2's 2, so the total is 3 rather than 5.
        click("sp02scale1value1");
        assertEquals("3", text("calculatedNewsScore"));
        for (int i = 1; i <= 7; i++) {
            assertBackground("sp02scale2value" + i, R.color.grey);
        }
    }

    /**
     * All three result cells must share one background colour.
     */
    private void assertResult(String total, String risk, String response, int background) {
        assertEquals(total, text("calculatedNewsScore"));
        assertEquals(risk, text("clinicalRiskScore"));
        assertEquals(response, text("responseScore"));
        for (String id : new String[] {"calculatedNewsScore", "clinicalRiskScore", "responseScore"}) {
            assertBackground(id, background);
        }
    }

    @Test
    public void resultCellsNameTheFirstMissingParameterThenFollowTheRiskRules() {
        String[] prompts = {"Selecionar resp", "Selecionar SpO\u2082", "Selecionar Air/O\u2082", "Selecionar BP",
                "Selecionar pulse", "Selecionar GCS", "Selecionar temp"};
        // Only scale 1 is listed, because one SpO2 prompt covers both scales.
        String[] order = {"resprate4", "sp02scale1value4", "airoro2value4", "systolicbloodpressurevalue4",
                "pulsevalue4", "consciousnessvalue4", "temperaturevalue4"};
        // Each prompt is checked before its row is set, which shows that the prompt moves to the
        // next unset row.
        for (int i = 0; i < order.length; i++) {
            assertEquals(prompts[i], text("calculatedNewsScore"));
            click(order[i]);
        }
        assertResult("0", "Baixo", "Resposta na ala", R.color.blueish);
        // Steps traced: all zeros give 0, blueish; consciousness column 7 adds 3, giving 3,
        // yellow; resprate column 6 adds 2, giving 5, orange; pulse column 6 adds 2, giving 7,
        // red.
        click("consciousnessvalue7");
        assertResult("3", "Baixo-Médio", "Resposta urgente baseada na ala", R.color.yellow);
        click("resprate6");
        assertResult("5", "Médio", "Limiar para resposta urgente atingido", R.color.orange);
        click("pulsevalue6");
        assertResult("7", "Alto", "Resposta urgente ou de emergência", R.color.red);
    }

    @Test
    public void tappingTheResponseSwitchesBetweenWardAndGpWording() {
        setEveryRowToZero();
        click("consciousnessvalue7");
        // Tapping the header or the response cell toggles the wording between ward and GP; the
        // total and risk stay the same.
        click("responseheadertext");
        assertEquals("Resposta GP", text("responseheadertext"));
        assertResult("3", "Baixo-Médio", "Julgamento clínico para admissão", R.color.yellow);
        click("responseScore");
        assertEquals("Resposta", text("responseheadertext"));
        assertResult("3", "Baixo-Médio", "Resposta urgente baseada na ala", R.color.yellow);
    }

    /**
     * Searches depth first and returns the first Button whose text matches, or null; contentEquals
     * compares against any CharSequence.
     */
    private static Button findByText(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void fullVersionButtonOpensTheStorePage() {
        findByText(activity.findViewById(android.R.id.content), "Versão completa").performClick();
        // Robolectric records the started intent instead of launching it.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void windowFocusFitsEveryValueCellToOneSize() {
        float unfitted = view("resprate1").getTextSize();
        controller.windowFocusChanged(true);
        float fitted = view("resprate1").getTextSize();
        // A delta of 0 requires the focus change to have altered the size.
        assertNotEquals(unfitted, fitted, 0f);
        for (String row : ROWS) {
            for (int i = 1; i <= 7; i++) {
                // Every value cell must end at the size fitted for resprate1.
                assertEquals(row + i, fitted, view(row + i).getTextSize(), 0f);
            }
        }
        float score = view("calculatedNewsScore").getTextSize();
        // The response cell is 0.7 of the score cell; for example, 20 gives 14, with 0.001 allowed
        // for float rounding.
        assertTrue(score > 1);
        assertEquals(score, view("clinicalRiskScore").getTextSize(), 0f);
        assertEquals(score * 0.7f, view("responseScore").getTextSize(), 0.001f);
    }
}
