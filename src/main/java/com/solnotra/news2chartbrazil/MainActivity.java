/*
 * Lets the user pick one coloured cell in each of seven parameter rows (two of them alternative
 * SpO₂ rows), keeps each row's 0–3 value in an int field, and shows the summed score with a risk
 * band and a response text. Each click handler with a body sets its row's score, repaints all
 * seven cells of that row, and then calls updateNews2Display. That method calls
 * calculateNews2ScoreText, which stores the sum in totalNews2Score, and then consults
 * hasScoreOfThree. onCreate must run first, because it binds every view and loads every drawable
 * the handlers use. onWindowFocusChanged sizes all text once the buttons have measured sizes.
 */
package com.solnotra.news2chartbrazil;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MainActivity extends AppCompatActivity {

    /**
     * The top result row: three header buttons, and three result cells that updateNews2Display
     * rewrites and recolours. calculatedNewsScore shows either a prompt or the sum,
     * clinicalRiskScore shows the band word, and responseScore shows the response text.
     */
    Button news2ScoreHeaderText;
    Button clinicalRiskHeaderText;
    Button responseHeaderText;
    Button calculatedNewsScore;
    Button clinicalRiskScore;
    Button responseScore;
    View scoresLineLayout;

    /**
     * Column headers above the seven cells. In onWindowFocusChanged all seven share one text size,
     * fitted to score1HeaderButton's own text and scaled by scoreHeaderScale.
     */
    Button score1HeaderButton;
    Button score2HeaderButton;
    Button score3HeaderButton;
    Button score4HeaderButton;
    Button score5HeaderButton;
    Button score6HeaderButton;
    Button score7HeaderButton;

    /**
     * Row header buttons, one per parameter row. All eight share one text size, fitted to
     * respiratoryRateHeaderButton and scaled by respiratoryHeaderScale, so a longer header in
     * another row is not measured.
     */
    Button respiratoryRateHeaderButton;
    Button spo2Scale1HeaderButton;
    Button spo2Scale2HeaderButton;
    Button airOrO2HeaderButton;
    Button systolicBloodPressureHeaderButton;
    Button pulseHeaderButton;
    Button consciousnessHeaderButton;
    Button temperatureHeaderButton;

    /**
     * Seven cells per row. The handlers repaint them in the fixed pattern red, orange, yellow,
     * white, yellow, orange, red for cells 1 to 7. A cell's score is its distance from the white
     * centre cell 4: cell 1 gives |1−4| = 3, cell 6 gives |6−4| = 2.
     */
    Button respRate1Button;
    Button respRate2Button;
    Button respRate3Button;
    Button respRate4Button;
    Button respRate5Button;
    Button respRate6Button;
    Button respRate7Button;

    /**
     * First SpO₂ row. Only one of the two SpO₂ rows may hold a selection at a time. Choosing a
     * cell here clears the second row to grey and sets spo2Scale2Score back to -1.
     */
    Button spo2Scale1Value1Button;
    Button spo2Scale1Value2Button;
    Button spo2Scale1Value3Button;
    Button spo2Scale1Value4Button;
    Button spo2Scale1Value5Button;
    Button spo2Scale1Value6Button;
    Button spo2Scale1Value7Button;

    /**
     * Second SpO₂ row, the mirror of the first. Choosing a cell here clears the first row through
     * resetSpo2Scale1Selection.
     */
    Button spo2Scale2Value1Button;
    Button spo2Scale2Value2Button;
    Button spo2Scale2Value3Button;
    Button spo2Scale2Value4Button;
    Button spo2Scale2Value5Button;
    Button spo2Scale2Value6Button;
    Button spo2Scale2Value7Button;

    /**
     * Air-or-oxygen row. Its handlers follow the same seven-cell colour pattern and
     * distance-from-centre scoring as the other rows.
     */
    Button airOrO2Value1Button;
    Button airOrO2Value2Button;
    Button airOrO2Value3Button;
    Button airOrO2Value4Button;
    Button airOrO2Value5Button;
    Button airOrO2Value6Button;
    Button airOrO2Value7Button;

    Button systolicBloodPressureValue1Button;
    Button systolicBloodPressureValue2Button;
    Button systolicBloodPressureValue3Button;
    Button systolicBloodPressureValue4Button;
    Button systolicBloodPressureValue5Button;
    Button systolicBloodPressureValue6Button;
    Button systolicBloodPressureValue7Button;

    Button pulseValue1Button;
    Button pulseValue2Button;
    Button pulseValue3Button;
    Button pulseValue4Button;
    Button pulseValue5Button;
    Button pulseValue6Button;
    Button pulseValue7Button;

    Button consciousnessValue1Button;
    Button consciousnessValue2Button;
    Button consciousnessValue3Button;
    Button consciousnessValue4Button;
    Button consciousnessValue5Button;
    Button consciousnessValue6Button;
    Button consciousnessValue7Button;

    Button temperatureValue1Button;
    Button temperatureValue2Button;
    Button temperatureValue3Button;
    Button temperatureValue4Button;
    Button temperatureValue5Button;
    Button temperatureValue6Button;

    Button temperatureValue7Button;

    /**
     * Each colour has a plain background for unselected cells and a "Selected" drawable for the
     * chosen cell. greyColor marks an SpO₂ row that has been cleared because the other SpO₂ row
     * was chosen. All of these stay null until onCreate loads them, so no handler may run before
     * onCreate.
     */
    private Drawable redColor;
    private Drawable redSelectedDrawable;
    private Drawable orangeColor;
    private Drawable orangeSelectedDrawable;
    private Drawable yellowColor;
    private Drawable yellowSelectedDrawable;
    private Drawable whiteSelectedDrawable;
    private Drawable whiteColor;
    private Drawable greyColor;

    /**
     * Backgrounds for the three result cells, one per risk band. In onCreate, low-medium reuses
     * the yellow colour, medium the orange and high the red, so a band's colour matches the cell
     * colour of the same weight.
     */
    private Drawable lowRiskBackground;
    private Drawable lowMediumRiskBackground;
    private Drawable mediumRiskBackground;
    private Drawable highRiskBackground;

    /**
     * Response texts come in two sets, chosen by useGpText. The two clinicalJudgement strings hold
     * identical text, so in GP mode the "Baixo-Médio" and "Médio" bands show the same response.
     */
    String wardResponseText = "Resposta na ala";
    String lowRiskDescription = "Geralmente seguro para gerenciamento doméstico";
    String urgentWardResponseText = "Resposta urgente baseada na ala";
    String clinicalJudgementLowMediumText = "Julgamento clínico para admissão";
    String urgentThresholdText = "Limiar para resposta urgente atingido";
    String clinicalJudgementMediumText = "Julgamento clínico para admissão";
    String urgentOrEmergencyText = "Resposta urgente ou de emergência";
    String emergencyAdmissionText = "Considere a admissão de emergência agora";

    /**
     * Toggled by tapping the response header or the response cell. It selects which response
     * string set updateNews2Display writes and whether the header reads "Resposta GP" or
     * "Resposta".
     */
    boolean useGpText = false;

    // scale of score text relative to the square containing it
    float clinicalRiskHeaderScale = 0.7f;
    /**
     * scoreScale applies to the score and risk cells, and the response cell is scaled by a further
     * 0.7. For a fitted size of 40 px, the score and risk text become 28 px and the response text
     * 19.6 px.
     */
    float scoreScale = 0.7f;
    float scoreHeaderScale = 0.6f;
    float respiratoryHeaderScale = 0.7f;
    float valueTextScale = 0.7f;

    /**
     * A value of -1 means no cell in that row is selected. Every handler assigns 0 to 3,
     * matching the cell colour: red 3, orange 2, yellow 1, white 0.
     */
    int respRateScore = -1;
    int spo2Scale1Score = -1;
    int spo2Scale2Score = -1;
    int airOrO2Score = -1;
    int systolicBloodPressureScore = -1;
    int pulseScore = -1;
    int consciousnessScore = -1;
    int temperatureScore = -1;
    /**
     * Stays -1 until every parameter has a score. After that it holds the last complete sum.
     * Nothing sets it back to -1.
     */
    int totalNews2Score = -1;

    /**
     * Returns the first SpO₂ row to "no selection": the score goes to -1 and all seven cells turn
     * grey, which also removes any selected drawable. Every second-row handler calls it before
     * updateNews2Display, so the sum never sees both SpO₂ rows set.
     */
    private void resetSpo2Scale1Selection()
    {
        spo2Scale1Score = -1;
        spo2Scale1Value1Button.setBackground(greyColor);
        spo2Scale1Value2Button.setBackground(greyColor);
        spo2Scale1Value3Button.setBackground(greyColor);
        spo2Scale1Value4Button.setBackground(greyColor);
        spo2Scale1Value5Button.setBackground(greyColor);
        spo2Scale1Value6Button.setBackground(greyColor);
        spo2Scale1Value7Button.setBackground(greyColor);
    }

    /**
     * Mirror of resetSpo2Scale1Selection for the second SpO₂ row. Every first-row handler calls
     * it, keeping at most one SpO₂ score different from -1.
     */
    private void resetSpo2Scale2Selection()
    {
        spo2Scale2Score = -1;
        spo2Scale2Value1Button.setBackground(greyColor);
        spo2Scale2Value2Button.setBackground(greyColor);
        spo2Scale2Value3Button.setBackground(greyColor);
        spo2Scale2Value4Button.setBackground(greyColor);
        spo2Scale2Value5Button.setBackground(greyColor);
        spo2Scale2Value6Button.setBackground(greyColor);
        spo2Scale2Value7Button.setBackground(greyColor);
    }

    /**
     * Finds the largest whole pixel size at which the button's current text fits inside the
     * button's full width and height. It grows the size by 1 px from 1 and re-measures with a
     * fresh Paint that carries only the button's typeface. getWidth and getHeight are zero before
     * layout, so the result is only meaningful once the view has been measured, which is why
     * onWindowFocusChanged calls it. The debug flag only prints measurements to standard output.
     */
    private int fitTextSize(Button button, boolean debug)
    {
        Paint paint = new Paint();
        Rect textBounds = new Rect();
        paint.setTypeface(button.getTypeface());
        float buttonSizeX = button.getWidth();
        float buttonSizeY = button.getHeight();
        if (debug)
        {
            System.out.println("Size of button: buttonSizeX: " + buttonSizeX + " buttonSizeY: " + buttonSizeY);
        }
        // Linear search from 1 px, so the number of measurements grows with the final size: a 60
        // px result costs about 60 getTextBounds calls.
        float currentSize = 1;
        paint.setTextSize(currentSize);
        String currentString = button.getText().toString();
        if (debug)
        {
            System.out.println("Text to fit in button: " + currentString+ "length: " + currentString.length());
        }
        paint.getTextBounds(currentString, 0, currentString.length(), textBounds);
        // oldSize trails currentSize by one step, so when the loop exits, oldSize is the last size
        // whose bounds fitted. For a 100×40 button where the text is 98 px wide at size 30 and 102
        // px wide at 31, the loop exits holding 30. If the text already overflows at size 1, the
        // loop body never runs and 1 is returned.
        float oldSize = currentSize;
        while ((textBounds.width() <= buttonSizeX) && (textBounds.height() <= buttonSizeY))
        {
            if (debug)
            {
                System.out.println("current text size: " + oldSize + " bounds: width: " + textBounds.width() + " - height:" + textBounds.height());
            }
            oldSize = currentSize;
            currentSize++;
            paint.setTextSize(currentSize);
            paint.getTextBounds(currentString, 0, currentString.length(), textBounds);
        }
        // return textSize that just fits
        return (int) Math.floor(oldSize);
    }

    /**
     * Same search as fitTextSize, but it measures testString instead of the button's current text.
     * The size then depends only on the reference string and the button's size, not on whatever
     * prompt or number the cell happens to show when focus changes.
     */
    private int fitTextSizeToText(Button button, boolean debug, String testString)
    {
        Paint paint = new Paint();
        Rect textBounds = new Rect();
        paint.setTypeface(button.getTypeface());
        float buttonSizeX = button.getWidth();
        float buttonSizeY = button.getHeight();
        if (debug)
        {
            System.out.println("Size of button: buttonSizeX: " + buttonSizeX + " buttonSizeY: " + buttonSizeY);
        }
        float currentSize = 1;
        paint.setTextSize(currentSize);
        if (debug)
        {
            System.out.println("Text to fit in button: " + testString+ "length: " + testString.length());
        }
        // The bounds come from testString and never from the button's text, so changing the cell's
        // text later does not change the size this method picks.
        paint.getTextBounds(testString, 0, testString.length(), textBounds);
        float oldSize = currentSize;
        while ((textBounds.width() <= buttonSizeX) && (textBounds.height() <= buttonSizeY))
        {
            if (debug)
            {
                System.out.println("current text size: " + oldSize + " bounds: width: " + textBounds.width() + " - height:" + textBounds.height());
            }
            oldSize = currentSize;
            currentSize++;
            paint.setTextSize(currentSize);
            paint.getTextBounds(testString, 0, testString.length(), textBounds);
        }
        // return textSize that just fits
        return (int) Math.floor(oldSize);
    }

    /**
     * Fits only the text before the first line break, against the full width but only half the
     * button's height. This leaves the lower half for the second line. The result sizes all 56
     * value cells in onWindowFocusChanged, so it is measured on one representative cell.
     */
    private int fitFirstLineTextSize(Button button, boolean debug)
    {
        Paint paint = new Paint();
        Rect textBounds = new Rect();
        paint.setTypeface(button.getTypeface());
        float buttonSizeX = button.getWidth();
        float buttonSizeY = button.getHeight();
        if (debug)
        {
            System.out.println("Size of button: buttonSizeX: " + buttonSizeX + " buttonSizeY: " + buttonSizeY);
        }
        float currentSize = 1;
        paint.setTextSize(currentSize);
        String buttonText = button.getText().toString();
        // Precondition: the button text must contain a line break. If indexOf returns -1,
        // substring(0, -1) throws StringIndexOutOfBoundsException.
        String currentString = buttonText.substring(0, buttonText.indexOf("\n"));
        if (debug)
        {
            System.out.println("First line as String: =" + currentString + "=");
        }
        if (debug)
        {
            System.out.println("Text to fit in button: " + buttonText + "length: " + currentString.length());
        }
        paint.getTextBounds(currentString, 0, currentString.length(), textBounds);
        float oldSize = currentSize;
        // For a button 80 px tall, the first line may be at most 40 px high, while the full width
        // is still available. For example, "A\nB" is sized so that "A" alone fits in 40 px of
        // height.
        float firstLineMaxHeight = (buttonSizeY / 2); // first line is half the available Y space
        while ((textBounds.width() <= buttonSizeX) && (textBounds.height() <= firstLineMaxHeight))
        {
            if (debug)
            {
                System.out.println("current text size: " + oldSize + " bounds: width: " + textBounds.width() + " - height:" + textBounds.height());
            }
            oldSize = currentSize;
            currentSize++;
            paint.setTextSize(currentSize);
            paint.getTextBounds(currentString, 0, currentString.length(), textBounds);
        }
        // return textSize that just fits
        return (int) Math.floor(oldSize);
    }

    /**
     * Returns a prompt naming the first parameter still missing, checked in the fixed order resp,
     * SpO₂, Air/O₂, BP, pulse, GCS, temp. Only when every check passes does it sum the scores and
     * store the sum in totalNews2Score. Example: resp 3, second SpO₂ row 1, air 0, BP 2, pulse 0,
     * consciousness 0 and temp 1 give "7". The highest possible sum is 7 parameters × 3 = 21.
     */
    private String calculateNews2ScoreText()
    {
        if (respRateScore == -1)
        {
            return "Selecionar resp";
        }
        // The SpO₂ prompt appears only when neither row is set. One chosen row in either scale
        // satisfies this parameter.
        if ((spo2Scale1Score == -1) && (spo2Scale2Score == -1))
        {
            return "Selecionar SpO\u2082";
        }
        if (airOrO2Score == -1)
        {
            return "Selecionar Air/O\u2082";
        }
        if (systolicBloodPressureScore == -1)
        {
            return "Selecionar BP";
        }
        if (pulseScore == -1)
        {
            return "Selecionar pulse";
        }
        if (consciousnessScore == -1)
        {
            return "Selecionar GCS";
        }
        if (temperatureScore == -1)
        {
            return "Selecionar temp";
        }
        // Past the early returns, every row except SpO₂ is known to be set, so those != -1 guards
        // always pass. Only the SpO₂ pair needs the branch that picks whichever row is set.
        int news2Score = 0;
        if (respRateScore != -1)
        {
            news2Score += respRateScore;
        }
        // The two SpO₂ branches add a value only when exactly one row is set. The reset methods
        // called by every SpO₂ handler guarantee that one of the two branches applies.
        if ((spo2Scale1Score == -1) && (spo2Scale2Score != -1))
        {
            news2Score += spo2Scale2Score;
        }
        if ((spo2Scale1Score != -1) && (spo2Scale2Score == -1))
        {
            news2Score += spo2Scale1Score;
        }
        if (airOrO2Score != -1)
        {
            news2Score += airOrO2Score;
        }
        if (systolicBloodPressureScore != -1)
        {
            news2Score += systolicBloodPressureScore;
        }
        if (pulseScore != -1)
        {
            news2Score += pulseScore;
        }
        if (consciousnessScore != -1)
        {
            news2Score += consciousnessScore;
        }
        if (temperatureScore != -1)
        {
            news2Score += temperatureScore;
        }
        // This side effect is what updateNews2Display reads next. The stored value changes only on
        // a complete sum and is never cleared.
        totalNews2Score = news2Score;
        return Integer.toString(news2Score);
    }

    /**
     * Reports whether any single row, including either SpO₂ row, holds the top value 3. A row
     * cleared by a reset holds -1 and does not count. updateNews2Display consults it only for sums
     * below 5, to raise those to the low-medium band.
     */
    private boolean hasScoreOfThree()
    {
        if (respRateScore == 3)
        {
            return true;
        }
        if (spo2Scale1Score == 3)
        {
            return true;
        }
        if (spo2Scale2Score == 3)
        {
            return true;
        }
        if (airOrO2Score == 3)
        {
            return true;
        }
        if (systolicBloodPressureScore == 3)
        {
            return true;
        }
        if (pulseScore == 3)
        {
            return true;
        }
        if (consciousnessScore == 3)
        {
            return true;
        }
        if (temperatureScore == 3)
        {
            return true;
        }

        return false;
    }

    /**
     * Sets the result row from the current scores. The sum picks the band: 7 or more is high, 5–6
     * is medium, and 0–4 is low-medium if any single row is 3, otherwise low. Example: a sum of 4
     * made of resp 3 plus 1 elsewhere gives "Baixo-Médio", while four rows of 1 give "Baixo". Each
     * band sets the same background on all three result cells and writes the band word and one of
     * two response texts.
     */
    private void updateNews2Display()
    {
        String news2Text = calculateNews2ScoreText();
        // While any parameter is missing, the risk and response cells are left as they were; only
        // the score cell gets the prompt text. Once all parameters are set, no handler
        // clears one without setting another, so the display never returns to this incomplete
        // state.
        if (totalNews2Score != -1)
        {
            // A sum of 7 or more reaches the high band whether or not any single parameter is 3.
            if (totalNews2Score >= 7)
            {
                calculatedNewsScore.setBackground(highRiskBackground);
                clinicalRiskScore.setBackground(highRiskBackground);
                responseScore.setBackground(highRiskBackground);
                clinicalRiskScore.setText("Alto");
                if (useGpText)
                {
                    responseScore.setText(emergencyAdmissionText);
                }
                else
                {
                    responseScore.setText(urgentOrEmergencyText);
                }

            }
            else
            {
                // Sums 5 and 6 give the medium band. A single 3 in these sums does not change the
                // band.
                if (totalNews2Score >= 5 && totalNews2Score <= 6)
                {
                    calculatedNewsScore.setBackground(mediumRiskBackground);
                    clinicalRiskScore.setBackground(mediumRiskBackground);
                    responseScore.setBackground(mediumRiskBackground);
                    clinicalRiskScore.setText("Médio");
                    if (useGpText)
                    {
                        responseScore.setText(clinicalJudgementMediumText);
                    }
                    else
                    {
                        responseScore.setText(urgentThresholdText);
                    }
                }
                else
                {
                    // Sums 0–4: here one red (3-point) parameter alone lifts the band to
                    // low-medium. For example, a sum of 3 made only of pulse 3 gives
                    // "Baixo-Médio".
                    if (hasScoreOfThree())
                    {
                        calculatedNewsScore.setBackground(lowMediumRiskBackground);
                        clinicalRiskScore.setBackground(lowMediumRiskBackground);
                        responseScore.setBackground(lowMediumRiskBackground);
                        clinicalRiskScore.setText("Baixo-Médio");
                        if (useGpText)
                        {
                            responseScore.setText(clinicalJudgementLowMediumText);
                        }
                        else
                        {
                            responseScore.setText(urgentWardResponseText);
                        }
                    }
                    else
                    {
                        calculatedNewsScore.setBackground(lowRiskBackground);
                        clinicalRiskScore.setBackground(lowRiskBackground);
                        responseScore.setBackground(lowRiskBackground);
                        clinicalRiskScore.setText("Baixo");
                        if (useGpText)
                        {
                            responseScore.setText(lowRiskDescription);
                        }
                        else
                        {
                            responseScore.setText(wardResponseText);
                        }
                    }
                }
            }
        }
        // The header text is rewritten on every call, including the first call from onCreate, so
        // it matches useGpText before any cell is chosen.
        if (useGpText)
        {
            responseHeaderText.setText("Resposta GP");
        }
        else
        {
            responseHeaderText.setText("Resposta");
        }

        // Set last and on every call: the prompt while incomplete, otherwise the sum. Risk and
        // response cells keep their previous band until the sum is complete.
        calculatedNewsScore.setText(news2Text);
    }

    /**
     * Cell 1 of the respiratory row scores 3. All seven cells are repainted, not just the new one,
     * so the previous selection loses its selected drawable. Only the clicked cell gets the
     * "Selected" drawable, matching its colour.
     */
    public void respRate1Clicked(View view) {
        respRateScore = 3;
        respRate1Button.setBackground(redSelectedDrawable);
        respRate2Button.setBackground(orangeColor);
        respRate3Button.setBackground(yellowColor);
        respRate4Button.setBackground(whiteColor);
        respRate5Button.setBackground(yellowColor);
        respRate6Button.setBackground(orangeColor);
        respRate7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void respRate2Clicked(View view) {
    }

    /**
     * Cell 3 is yellow, one step from the centre, so it scores 1.
     */
    public void respRate3Clicked(View view) {
        respRateScore = 1;
        respRate1Button.setBackground(redColor);
        respRate2Button.setBackground(orangeColor);
        respRate3Button.setBackground(yellowSelectedDrawable);
        respRate4Button.setBackground(whiteColor);
        respRate5Button.setBackground(yellowColor);
        respRate6Button.setBackground(orangeColor);
        respRate7Button.setBackground(redColor);
        updateNews2Display();
    }

    /**
     * The white centre cell scores 0, and every other cell returns to its plain colour.
     */
    public void respRate4Clicked(View view) {
        respRateScore = 0;
        respRate1Button.setBackground(redColor);
        respRate2Button.setBackground(orangeColor);
        respRate3Button.setBackground(yellowColor);
        respRate4Button.setBackground(whiteSelectedDrawable);
        respRate5Button.setBackground(yellowColor);
        respRate6Button.setBackground(orangeColor);
        respRate7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void respRate5Clicked(View view) {
    }

    /**
     * Cell 6 is orange, two steps from the centre, scoring 2. It uses orangeSelectedDrawable to
     * match.
     */
    public void respRate6Clicked(View view) {
        respRateScore = 2;
        respRate1Button.setBackground(redColor);
        respRate2Button.setBackground(orangeColor);
        respRate3Button.setBackground(yellowColor);
        respRate4Button.setBackground(whiteColor);
        respRate5Button.setBackground(yellowColor);
        respRate6Button.setBackground(orangeSelectedDrawable);
        respRate7Button.setBackground(redColor);
        updateNews2Display();
    }

    /**
     * Cell 7 mirrors cell 1 on the other side of the centre, so it also scores 3, with the red
     * selected drawable moved to the last cell.
     */
    public void respRate7Clicked(View view) {
        respRateScore = 3;
        respRate1Button.setBackground(redColor);
        respRate2Button.setBackground(orangeColor);
        respRate3Button.setBackground(yellowColor);
        respRate4Button.setBackground(whiteColor);
        respRate5Button.setBackground(yellowColor);
        respRate6Button.setBackground(orangeColor);
        respRate7Button.setBackground(redSelectedDrawable);
        updateNews2Display();
    }

    /**
     * After setting this row's score and colours, the second SpO₂ row is cleared before the
     * display update. Calling updateNews2Display before the reset would compute a sum while both
     * SpO₂ rows were set.
     */
    public void sp02scale1value1Clicked(View view) {
        spo2Scale1Score = 3;
        spo2Scale1Value1Button.setBackground(redSelectedDrawable);
        spo2Scale1Value2Button.setBackground(orangeColor);
        spo2Scale1Value3Button.setBackground(yellowColor);
        spo2Scale1Value4Button.setBackground(whiteColor);
        spo2Scale1Value5Button.setBackground(yellowColor);
        spo2Scale1Value6Button.setBackground(orangeColor);
        spo2Scale1Value7Button.setBackground(redColor);

        resetSpo2Scale2Selection();

        updateNews2Display();
    }

    /**
     * Orange cell 2 scores 2. It clears the second SpO₂ row in the same order as the other
     * first-row handlers.
     */
    public void sp02scale1value2Clicked(View view) {
        spo2Scale1Score = 2;
        spo2Scale1Value1Button.setBackground(redColor);
        spo2Scale1Value2Button.setBackground(orangeSelectedDrawable);
        spo2Scale1Value3Button.setBackground(yellowColor);
        spo2Scale1Value4Button.setBackground(whiteColor);
        spo2Scale1Value5Button.setBackground(yellowColor);
        spo2Scale1Value6Button.setBackground(orangeColor);
        spo2Scale1Value7Button.setBackground(redColor);

        resetSpo2Scale2Selection();

        updateNews2Display();
    }

    public void sp02scale1value3Clicked(View view) {
        spo2Scale1Score = 1;
        spo2Scale1Value1Button.setBackground(redColor);
        spo2Scale1Value2Button.setBackground(orangeColor);
        spo2Scale1Value3Button.setBackground(yellowSelectedDrawable);
        spo2Scale1Value4Button.setBackground(whiteColor);
        spo2Scale1Value5Button.setBackground(yellowColor);
        spo2Scale1Value6Button.setBackground(orangeColor);
        spo2Scale1Value7Button.setBackground(redColor);

        resetSpo2Scale2Selection();

        updateNews2Display();
    }

    /**
     * The centre cell scores 0. Choosing it still clears the second row, so switching scales
     * always leaves only this row in the sum.
     */
    public void sp02scale1value4Clicked(View view) {
        spo2Scale1Score = 0;
        spo2Scale1Value1Button.setBackground(redColor);
        spo2Scale1Value2Button.setBackground(orangeColor);
        spo2Scale1Value3Button.setBackground(yellowColor);
        spo2Scale1Value4Button.setBackground(whiteSelectedDrawable);
        spo2Scale1Value5Button.setBackground(yellowColor);
        spo2Scale1Value6Button.setBackground(orangeColor);
        spo2Scale1Value7Button.setBackground(redColor);

        resetSpo2Scale2Selection();

        updateNews2Display();
    }

    public void sp02scale1value5Clicked(View view) {
    }

    public void sp02scale1value6Clicked(View view) {
    }

    public void sp02scale1value7Clicked(View view) {
    }

    /**
     * Choosing any cell in the second SpO₂ row clears the first row to grey with score -1 before
     * recomputing. This keeps the two scales mutually exclusive in the sum.
     */
    public void sp02scale2value1Clicked(View view) {
        spo2Scale2Score = 3;
        spo2Scale2Value1Button.setBackground(redSelectedDrawable);
        spo2Scale2Value2Button.setBackground(orangeColor);
        spo2Scale2Value3Button.setBackground(yellowColor);
        spo2Scale2Value4Button.setBackground(whiteColor);
        spo2Scale2Value5Button.setBackground(yellowColor);
        spo2Scale2Value6Button.setBackground(orangeColor);
        spo2Scale2Value7Button.setBackground(redColor);

        resetSpo2Scale1Selection();

        updateNews2Display();
    }

    public void sp02scale2value2Clicked(View view) {
        spo2Scale2Score = 2;
        spo2Scale2Value1Button.setBackground(redColor);
        spo2Scale2Value2Button.setBackground(orangeSelectedDrawable);
        spo2Scale2Value3Button.setBackground(yellowColor);
        spo2Scale2Value4Button.setBackground(whiteColor);
        spo2Scale2Value5Button.setBackground(yellowColor);
        spo2Scale2Value6Button.setBackground(orangeColor);
        spo2Scale2Value7Button.setBackground(redColor);

        resetSpo2Scale1Selection();

        updateNews2Display();
    }

    /**
     * Cell 3 scores 1, the same as its mirror cell 5 below, because both are one step from the
     * centre.
     */
    public void sp02scale2value3Clicked(View view) {
        spo2Scale2Score = 1;
        spo2Scale2Value1Button.setBackground(redColor);
        spo2Scale2Value2Button.setBackground(orangeColor);
        spo2Scale2Value3Button.setBackground(yellowSelectedDrawable);
        spo2Scale2Value4Button.setBackground(whiteColor);
        spo2Scale2Value5Button.setBackground(yellowColor);
        spo2Scale2Value6Button.setBackground(orangeColor);
        spo2Scale2Value7Button.setBackground(redColor);

        resetSpo2Scale1Selection();

        updateNews2Display();
    }

    public void sp02scale2value4Clicked(View view) {
        spo2Scale2Score = 0;
        spo2Scale2Value1Button.setBackground(redColor);
        spo2Scale2Value2Button.setBackground(orangeColor);
        spo2Scale2Value3Button.setBackground(yellowColor);
        spo2Scale2Value4Button.setBackground(whiteSelectedDrawable);
        spo2Scale2Value5Button.setBackground(yellowColor);
        spo2Scale2Value6Button.setBackground(orangeColor);
        spo2Scale2Value7Button.setBackground(redColor);

        resetSpo2Scale1Selection();

        updateNews2Display();
    }

    /**
     * Cell 5 is yellow and one step right of the centre, so it scores 1, like cell 3.
     */
    public void sp02scale2value5Clicked(View view) {
        spo2Scale2Score = 1;
        spo2Scale2Value1Button.setBackground(redColor);
        spo2Scale2Value2Button.setBackground(orangeColor);
        spo2Scale2Value3Button.setBackground(yellowColor);
        spo2Scale2Value4Button.setBackground(whiteColor);
        spo2Scale2Value5Button.setBackground(yellowSelectedDrawable);
        spo2Scale2Value6Button.setBackground(orangeColor);
        spo2Scale2Value7Button.setBackground(redColor);

        resetSpo2Scale1Selection();

        updateNews2Display();
    }

    public void sp02scale2value6Clicked(View view) {
        spo2Scale2Score = 2;
        spo2Scale2Value1Button.setBackground(redColor);
        spo2Scale2Value2Button.setBackground(orangeColor);
        spo2Scale2Value3Button.setBackground(yellowColor);
        spo2Scale2Value4Button.setBackground(whiteColor);
        spo2Scale2Value5Button.setBackground(yellowColor);
        spo2Scale2Value6Button.setBackground(orangeSelectedDrawable);
        spo2Scale2Value7Button.setBackground(redColor);

        resetSpo2Scale1Selection();

        updateNews2Display();
    }

    /**
     * The last red cell scores 3. The first SpO₂ row is cleared so only this 3 counts toward both
     * the sum and hasScoreOfThree.
     */
    public void sp02scale2value7Clicked(View view) {
        spo2Scale2Score = 3;
        spo2Scale2Value1Button.setBackground(redColor);
        spo2Scale2Value2Button.setBackground(orangeColor);
        spo2Scale2Value3Button.setBackground(yellowColor);
        spo2Scale2Value4Button.setBackground(whiteColor);
        spo2Scale2Value5Button.setBackground(yellowColor);
        spo2Scale2Value6Button.setBackground(orangeColor);
        spo2Scale2Value7Button.setBackground(redSelectedDrawable);

        resetSpo2Scale1Selection();

        updateNews2Display();
    }

    public void airorO2value1Clicked(View view) {
    }

    /**
     * Orange cell 2 of the air-or-oxygen row scores 2. updateNews2Display then recomputes the band
     * with the new value.
     */
    public void airorO2value2Clicked(View view) {
        airOrO2Score = 2;
        airOrO2Value1Button.setBackground(redColor);
        airOrO2Value2Button.setBackground(orangeSelectedDrawable);
        airOrO2Value3Button.setBackground(yellowColor);
        airOrO2Value4Button.setBackground(whiteColor);
        airOrO2Value5Button.setBackground(yellowColor);
        airOrO2Value6Button.setBackground(orangeColor);
        airOrO2Value7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void airorO2value3Clicked(View view) {
    }

    /**
     * The centre cell of the air-or-oxygen row scores 0.
     */
    public void airorO2value4Clicked(View view) {
        airOrO2Score = 0;
        airOrO2Value1Button.setBackground(redColor);
        airOrO2Value2Button.setBackground(orangeColor);
        airOrO2Value3Button.setBackground(yellowColor);
        airOrO2Value4Button.setBackground(whiteSelectedDrawable);
        airOrO2Value5Button.setBackground(yellowColor);
        airOrO2Value6Button.setBackground(orangeColor);
        airOrO2Value7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void airorO2value5Clicked(View view) {
    }

    public void airorO2value6Clicked(View view) {
    }

    public void airorO2value7Clicked(View view) {
    }

    /**
     * Cell 1 of the blood pressure row scores 3. Like every row, it repaints all seven cells
     * before recomputing.
     */
    public void systolicBloodPressureValue1Clicked(View view) {
        systolicBloodPressureScore = 3;
        systolicBloodPressureValue1Button.setBackground(redSelectedDrawable);
        systolicBloodPressureValue2Button.setBackground(orangeColor);
        systolicBloodPressureValue3Button.setBackground(yellowColor);
        systolicBloodPressureValue4Button.setBackground(whiteColor);
        systolicBloodPressureValue5Button.setBackground(yellowColor);
        systolicBloodPressureValue6Button.setBackground(orangeColor);
        systolicBloodPressureValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    /**
     * Cell 2 scores 2, one step closer to the centre than cell 1.
     */
    public void systolicBloodPressureValue2Clicked(View view) {
        systolicBloodPressureScore = 2;
        systolicBloodPressureValue1Button.setBackground(redColor);
        systolicBloodPressureValue2Button.setBackground(orangeSelectedDrawable);
        systolicBloodPressureValue3Button.setBackground(yellowColor);
        systolicBloodPressureValue4Button.setBackground(whiteColor);
        systolicBloodPressureValue5Button.setBackground(yellowColor);
        systolicBloodPressureValue6Button.setBackground(orangeColor);
        systolicBloodPressureValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void systolicBloodPressureValue3Clicked(View view) {
        systolicBloodPressureScore = 1;
        systolicBloodPressureValue1Button.setBackground(redColor);
        systolicBloodPressureValue2Button.setBackground(orangeColor);
        systolicBloodPressureValue3Button.setBackground(yellowSelectedDrawable);
        systolicBloodPressureValue4Button.setBackground(whiteColor);
        systolicBloodPressureValue5Button.setBackground(yellowColor);
        systolicBloodPressureValue6Button.setBackground(orangeColor);
        systolicBloodPressureValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void systolicBloodPressureValue4Clicked(View view) {
        systolicBloodPressureScore = 0;
        systolicBloodPressureValue1Button.setBackground(redColor);
        systolicBloodPressureValue2Button.setBackground(orangeColor);
        systolicBloodPressureValue3Button.setBackground(yellowColor);
        systolicBloodPressureValue4Button.setBackground(whiteSelectedDrawable);
        systolicBloodPressureValue5Button.setBackground(yellowColor);
        systolicBloodPressureValue6Button.setBackground(orangeColor);
        systolicBloodPressureValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void systolicBloodPressureValue5Clicked(View view) {
    }

    public void systolicBloodPressureValue6Clicked(View view) {
    }

    /**
     * Cell 7 scores 3, so blood pressure can reach the top value from either end of the row.
     */
    public void systolicBloodPressureValue7Clicked(View view) {
        systolicBloodPressureScore = 3;
        systolicBloodPressureValue1Button.setBackground(redColor);
        systolicBloodPressureValue2Button.setBackground(orangeColor);
        systolicBloodPressureValue3Button.setBackground(yellowColor);
        systolicBloodPressureValue4Button.setBackground(whiteColor);
        systolicBloodPressureValue5Button.setBackground(yellowColor);
        systolicBloodPressureValue6Button.setBackground(orangeColor);
        systolicBloodPressureValue7Button.setBackground(redSelectedDrawable);
        updateNews2Display();
    }

    /**
     * Pulse cell 1 scores 3. Like every 3, it alone can lift a sum of 0–4 to the low-medium band.
     */
    public void pulseValue1Clicked(View view) {
        pulseScore = 3;
        pulseValue1Button.setBackground(redSelectedDrawable);
        pulseValue2Button.setBackground(orangeColor);
        pulseValue3Button.setBackground(yellowColor);
        pulseValue4Button.setBackground(whiteColor);
        pulseValue5Button.setBackground(yellowColor);
        pulseValue6Button.setBackground(orangeColor);
        pulseValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void pulseValue2Clicked(View view) {
    }

    public void pulseValue3Clicked(View view) {
        pulseScore = 1;
        pulseValue1Button.setBackground(redColor);
        pulseValue2Button.setBackground(orangeColor);
        pulseValue3Button.setBackground(yellowSelectedDrawable);
        pulseValue4Button.setBackground(whiteColor);
        pulseValue5Button.setBackground(yellowColor);
        pulseValue6Button.setBackground(orangeColor);
        pulseValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void pulseValue4Clicked(View view) {
        pulseScore = 0;
        pulseValue1Button.setBackground(redColor);
        pulseValue2Button.setBackground(orangeColor);
        pulseValue3Button.setBackground(yellowColor);
        pulseValue4Button.setBackground(whiteSelectedDrawable);
        pulseValue5Button.setBackground(yellowColor);
        pulseValue6Button.setBackground(orangeColor);
        pulseValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    /**
     * Pulse cell 5 scores 1, mirroring cell 3 one step right of the centre.
     */
    public void pulseValue5Clicked(View view) {
        pulseScore = 1;
        pulseValue1Button.setBackground(redColor);
        pulseValue2Button.setBackground(orangeColor);
        pulseValue3Button.setBackground(yellowColor);
        pulseValue4Button.setBackground(whiteColor);
        pulseValue5Button.setBackground(yellowSelectedDrawable);
        pulseValue6Button.setBackground(orangeColor);
        pulseValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void pulseValue6Clicked(View view) {
        pulseScore = 2;
        pulseValue1Button.setBackground(redColor);
        pulseValue2Button.setBackground(orangeColor);
        pulseValue3Button.setBackground(yellowColor);
        pulseValue4Button.setBackground(whiteColor);
        pulseValue5Button.setBackground(yellowColor);
        pulseValue6Button.setBackground(orangeSelectedDrawable);
        pulseValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void pulseValue7Clicked(View view) {
        pulseScore = 3;
        pulseValue1Button.setBackground(redColor);
        pulseValue2Button.setBackground(orangeColor);
        pulseValue3Button.setBackground(yellowColor);
        pulseValue4Button.setBackground(whiteColor);
        pulseValue5Button.setBackground(yellowColor);
        pulseValue6Button.setBackground(orangeColor);
        pulseValue7Button.setBackground(redSelectedDrawable);
        updateNews2Display();
    }

    public void consciousnessValue1Clicked(View view) {
    }

    public void consciousnessValue2Clicked(View view) {
    }

    public void consciousnessValue3Clicked(View view) {
    }

    /**
     * The centre consciousness cell scores 0 and clears any earlier 3 in this row.
     */
    public void consciousnessValue4Clicked(View view) {
        consciousnessScore = 0;
        consciousnessValue1Button.setBackground(redColor);
        consciousnessValue2Button.setBackground(orangeColor);
        consciousnessValue3Button.setBackground(yellowColor);
        consciousnessValue4Button.setBackground(whiteSelectedDrawable);
        consciousnessValue5Button.setBackground(yellowColor);
        consciousnessValue6Button.setBackground(orangeColor);
        consciousnessValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void consciousnessValue5Clicked(View view) {
    }

    public void consciousnessValue6Clicked(View view) {
    }

    /**
     * Consciousness cell 7 scores 3. With all other rows at 0, the sum is 3, and hasScoreOfThree
     * gives "Baixo-Médio" rather than "Baixo".
     */
    public void consciousnessValue7Clicked(View view) {
        consciousnessScore = 3;
        consciousnessValue1Button.setBackground(redColor);
        consciousnessValue2Button.setBackground(orangeColor);
        consciousnessValue3Button.setBackground(yellowColor);
        consciousnessValue4Button.setBackground(whiteColor);
        consciousnessValue5Button.setBackground(yellowColor);
        consciousnessValue6Button.setBackground(orangeColor);
        consciousnessValue7Button.setBackground(redSelectedDrawable);
        updateNews2Display();
    }

    /**
     * Temperature cell 1 scores 3. When every other row is already set, this click completes the
     * sum.
     */
    public void temperatureValue1Clicked(View view) {
        temperatureScore = 3;
        temperatureValue1Button.setBackground(redSelectedDrawable);
        temperatureValue2Button.setBackground(orangeColor);
        temperatureValue3Button.setBackground(yellowColor);
        temperatureValue4Button.setBackground(whiteColor);
        temperatureValue5Button.setBackground(yellowColor);
        temperatureValue6Button.setBackground(orangeColor);
        temperatureValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void temperatureValue2Clicked(View view) {
    }

    public void temperatureValue3Clicked(View view) {
        temperatureScore = 1;
        temperatureValue1Button.setBackground(redColor);
        temperatureValue2Button.setBackground(orangeColor);
        temperatureValue3Button.setBackground(yellowSelectedDrawable);
        temperatureValue4Button.setBackground(whiteColor);
        temperatureValue5Button.setBackground(yellowColor);
        temperatureValue6Button.setBackground(orangeColor);
        temperatureValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void temperatureValue4Clicked(View view) {
        temperatureScore = 0;
        temperatureValue1Button.setBackground(redColor);
        temperatureValue2Button.setBackground(orangeColor);
        temperatureValue3Button.setBackground(yellowColor);
        temperatureValue4Button.setBackground(whiteSelectedDrawable);
        temperatureValue5Button.setBackground(yellowColor);
        temperatureValue6Button.setBackground(orangeColor);
        temperatureValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    /**
     * Temperature cell 5 scores 1, one step right of the white centre.
     */
    public void temperatureValue5Clicked(View view) {
        temperatureScore = 1;
        temperatureValue1Button.setBackground(redColor);
        temperatureValue2Button.setBackground(orangeColor);
        temperatureValue3Button.setBackground(yellowColor);
        temperatureValue4Button.setBackground(whiteColor);
        temperatureValue5Button.setBackground(yellowSelectedDrawable);
        temperatureValue6Button.setBackground(orangeColor);
        temperatureValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    /**
     * Temperature cell 6 scores 2, with the orange selected drawable on the clicked cell.
     */
    public void temperatureValue6Clicked(View view) {
        temperatureScore = 2;
        temperatureValue1Button.setBackground(redColor);
        temperatureValue2Button.setBackground(orangeColor);
        temperatureValue3Button.setBackground(yellowColor);
        temperatureValue4Button.setBackground(whiteColor);
        temperatureValue5Button.setBackground(yellowColor);
        temperatureValue6Button.setBackground(orangeSelectedDrawable);
        temperatureValue7Button.setBackground(redColor);
        updateNews2Display();
    }

    public void temperatureValue7Clicked(View view) {
    }

    /**
     * Flips between the two response text sets and redraws. Scores and colours are unchanged; only
     * the response text and header change, and while the sum is incomplete only the header
     * changes.
     */
    public void responseHeaderTextClicked(View view) {
        useGpText = !useGpText;
        updateNews2Display();
    }

    /**
     * Tapping the response cell has exactly the same effect as tapping its header, because it
     * delegates with the same view argument.
     */
    public void responseScoreClicked(View view) {
        responseHeaderTextClicked(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });


        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The banner is the one declared in the layout under R.id.adView, loaded with a default
        // request.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Initializing cell references
        news2ScoreHeaderText = findViewById(R.id.news2scoreheadertext);
        clinicalRiskHeaderText = findViewById(R.id.clinicalriskheadertext);
        responseHeaderText = findViewById(R.id.responseheadertext);
        calculatedNewsScore = findViewById(R.id.calculatedNewsScore);
        clinicalRiskScore = findViewById(R.id.clinicalRiskScore);
        responseScore = findViewById(R.id.responseScore);
        scoresLineLayout = findViewById(R.id.scoresLineLayout);

        score1HeaderButton = findViewById(R.id.score1headertextbutton);
        score2HeaderButton = findViewById(R.id.score2headertextbutton);
        score3HeaderButton = findViewById(R.id.score3headertextbutton);
        score4HeaderButton = findViewById(R.id.score4headertextbutton);
        score5HeaderButton = findViewById(R.id.score5headertextbutton);
        score6HeaderButton = findViewById(R.id.score6headertextbutton);
        score7HeaderButton = findViewById(R.id.score7headertextbutton);

        respiratoryRateHeaderButton = findViewById(R.id.respiratoryrateheader);
        spo2Scale1HeaderButton = findViewById(R.id.spo2scale1header);
        spo2Scale2HeaderButton = findViewById(R.id.spo2scale2header);
        airOrO2HeaderButton = findViewById(R.id.airoro2header);
        systolicBloodPressureHeaderButton = findViewById(R.id.systolicbloodpressureheader);
        pulseHeaderButton = findViewById(R.id.pulseheader);
        consciousnessHeaderButton = findViewById(R.id.consciousnessheader);
        temperatureHeaderButton = findViewById(R.id.temperatureheader);

        respRate1Button = findViewById(R.id.resprate1);
        respRate2Button = findViewById(R.id.resprate2);
        respRate3Button = findViewById(R.id.resprate3);
        respRate4Button = findViewById(R.id.resprate4);
        respRate5Button = findViewById(R.id.resprate5);
        respRate6Button = findViewById(R.id.resprate6);
        respRate7Button = findViewById(R.id.resprate7);

        spo2Scale1Value1Button = findViewById(R.id.sp02scale1value1);
        spo2Scale1Value2Button = findViewById(R.id.sp02scale1value2);
        spo2Scale1Value3Button = findViewById(R.id.sp02scale1value3);
        spo2Scale1Value4Button = findViewById(R.id.sp02scale1value4);
        spo2Scale1Value5Button = findViewById(R.id.sp02scale1value5);
        spo2Scale1Value6Button = findViewById(R.id.sp02scale1value6);
        spo2Scale1Value7Button = findViewById(R.id.sp02scale1value7);

        spo2Scale2Value1Button = findViewById(R.id.sp02scale2value1);
        spo2Scale2Value2Button = findViewById(R.id.sp02scale2value2);
        spo2Scale2Value3Button = findViewById(R.id.sp02scale2value3);
        spo2Scale2Value4Button = findViewById(R.id.sp02scale2value4);
        spo2Scale2Value5Button = findViewById(R.id.sp02scale2value5);
        spo2Scale2Value6Button = findViewById(R.id.sp02scale2value6);
        spo2Scale2Value7Button = findViewById(R.id.sp02scale2value7);

        airOrO2Value1Button = findViewById(R.id.airoro2value1);
        airOrO2Value2Button = findViewById(R.id.airoro2value2);
        airOrO2Value3Button = findViewById(R.id.airoro2value3);
        airOrO2Value4Button = findViewById(R.id.airoro2value4);
        airOrO2Value5Button = findViewById(R.id.airoro2value5);
        airOrO2Value6Button = findViewById(R.id.airoro2value6);
        airOrO2Value7Button = findViewById(R.id.airoro2value7);

        systolicBloodPressureValue1Button = findViewById(R.id.systolicbloodpressurevalue1);
        systolicBloodPressureValue2Button = findViewById(R.id.systolicbloodpressurevalue2);
        systolicBloodPressureValue3Button = findViewById(R.id.systolicbloodpressurevalue3);
        systolicBloodPressureValue4Button = findViewById(R.id.systolicbloodpressurevalue4);
        systolicBloodPressureValue5Button = findViewById(R.id.systolicbloodpressurevalue5);
        systolicBloodPressureValue6Button = findViewById(R.id.systolicbloodpressurevalue6);
        systolicBloodPressureValue7Button = findViewById(R.id.systolicbloodpressurevalue7);

        pulseValue1Button = findViewById(R.id.pulsevalue1);
        pulseValue2Button = findViewById(R.id.pulsevalue2);
        pulseValue3Button = findViewById(R.id.pulsevalue3);
        pulseValue4Button = findViewById(R.id.pulsevalue4);
        pulseValue5Button = findViewById(R.id.pulsevalue5);
        pulseValue6Button = findViewById(R.id.pulsevalue6);
        pulseValue7Button = findViewById(R.id.pulsevalue7);

        consciousnessValue1Button = findViewById(R.id.consciousnessvalue1);
        consciousnessValue2Button = findViewById(R.id.consciousnessvalue2);
        consciousnessValue3Button = findViewById(R.id.consciousnessvalue3);
        consciousnessValue4Button = findViewById(R.id.consciousnessvalue4);
        consciousnessValue5Button = findViewById(R.id.consciousnessvalue5);
        consciousnessValue6Button = findViewById(R.id.consciousnessvalue6);
        consciousnessValue7Button = findViewById(R.id.consciousnessvalue7);

        temperatureValue1Button = findViewById(R.id.temperaturevalue1);
        temperatureValue2Button = findViewById(R.id.temperaturevalue2);
        temperatureValue3Button = findViewById(R.id.temperaturevalue3);
        temperatureValue4Button = findViewById(R.id.temperaturevalue4);
        temperatureValue5Button = findViewById(R.id.temperaturevalue5);
        temperatureValue6Button = findViewById(R.id.temperaturevalue6);
        temperatureValue7Button = findViewById(R.id.temperaturevalue7);

        // Loaded with the application context. Colour resources passed to getDrawable come back as
        // ColorDrawables, while the "selected" variants are drawable resources. One instance of
        // each is set on many buttons.
        redSelectedDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.buttonselectedred);
        redColor = ContextCompat.getDrawable(getApplicationContext(), R.color.red);
        orangeSelectedDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.buttonselectedorange);
        orangeColor = ContextCompat.getDrawable(getApplicationContext(), R.color.orange);
        yellowSelectedDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.buttonselectedyellow);
        yellowColor = ContextCompat.getDrawable(getApplicationContext(), R.color.yellow);
        whiteSelectedDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.buttonselectedwhite);
        whiteColor = ContextCompat.getDrawable(getApplicationContext(), R.color.white);
        greyColor = ContextCompat.getDrawable(getApplicationContext(), R.color.grey);

        // The risk backgrounds reuse the cell colour resources. Low-medium, medium and high share
        // yellow, orange and red with the cells, and only the low band has its own colour.
        lowRiskBackground = ContextCompat.getDrawable(getApplicationContext(), R.color.blueish);
        lowMediumRiskBackground = ContextCompat.getDrawable(getApplicationContext(), R.color.yellow);
        mediumRiskBackground = ContextCompat.getDrawable(getApplicationContext(), R.color.orange);
        highRiskBackground = ContextCompat.getDrawable(getApplicationContext(), R.color.red);

        // With every score at -1, this first call writes the resp prompt into the score cell and
        // the matching response header. Risk and response cells keep their layout text.
        updateNews2Display();
    }

    public void onLinkToFullVersionClicked(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.news2chartfullversion"));
        startActivity(browserIntent);
    }

    @Override
    public void onWindowFocusChanged (boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // One size is fitted to the first line of the second SpO₂ row's centre cell, scaled by
        // valueTextScale, and then applied to all 56 value cells so the grid reads evenly. For a
        // fitted 30 px, every cell gets 21 px.
        float minButtonTextSize = fitFirstLineTextSize(spo2Scale2Value4Button, false) ;
        minButtonTextSize *= valueTextScale;
        respRate1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        respRate2Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        respRate3Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        respRate4Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        respRate5Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        respRate6Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        respRate7Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        respRate1Button.setGravity(Gravity.CENTER);
        respRate1Button.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        respRate1Button.refreshDrawableState();
        spo2Scale1Value1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale1Value2Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale1Value3Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale1Value4Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale1Value5Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale1Value6Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale1Value7Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale2Value1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale2Value2Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale2Value3Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale2Value4Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale2Value5Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale2Value6Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        spo2Scale2Value7Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        airOrO2Value1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        airOrO2Value2Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        airOrO2Value3Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        airOrO2Value4Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        airOrO2Value5Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        airOrO2Value6Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        airOrO2Value7Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        systolicBloodPressureValue1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        systolicBloodPressureValue2Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        systolicBloodPressureValue3Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        systolicBloodPressureValue4Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        systolicBloodPressureValue5Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        systolicBloodPressureValue6Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        systolicBloodPressureValue7Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        pulseValue1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        pulseValue2Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        pulseValue3Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        pulseValue4Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        pulseValue5Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        pulseValue6Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        pulseValue7Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        consciousnessValue1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        consciousnessValue2Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        consciousnessValue3Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        consciousnessValue4Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        consciousnessValue5Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        consciousnessValue6Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        consciousnessValue7Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        temperatureValue1Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        temperatureValue2Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        temperatureValue3Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        temperatureValue4Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        temperatureValue5Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        temperatureValue6Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);
        temperatureValue7Button.setTextSize(TypedValue.COMPLEX_UNIT_PX, minButtonTextSize);

        // Fitted to the first column header only, then scaled by 0.6 and applied to all seven. For
        // a fit of 50 px, each header gets 30 px.
        int score1HeaderTextSize = fitTextSize(score1HeaderButton, false) ;

        float scoreHeaderTextSize = score1HeaderTextSize * scoreHeaderScale;
        score1HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreHeaderTextSize);
        score2HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreHeaderTextSize);
        score3HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreHeaderTextSize);
        score4HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreHeaderTextSize);
        score5HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreHeaderTextSize);
        score6HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreHeaderTextSize);
        score7HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreHeaderTextSize);

        // Fitted to the respiratory header, scaled by 0.7 and shared by all eight row headers.
        int respRateHeaderTextSize = fitTextSize(respiratoryRateHeaderButton, false) ;
        float parameterHeaderTextSize = respRateHeaderTextSize * respiratoryHeaderScale;
        respiratoryRateHeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, parameterHeaderTextSize);
        spo2Scale1HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, parameterHeaderTextSize);
        spo2Scale2HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, parameterHeaderTextSize);
        airOrO2HeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, parameterHeaderTextSize);
        systolicBloodPressureHeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, parameterHeaderTextSize);
        pulseHeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, parameterHeaderTextSize);
        consciousnessHeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, parameterHeaderTextSize);
        temperatureHeaderButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, parameterHeaderTextSize);

        // The three top headers share the size fitted to the clinical risk header, scaled by
        // clinicalRiskHeaderScale.
        float clinicalRiskHeaderTextSize = fitTextSize(clinicalRiskHeaderText, false) * clinicalRiskHeaderScale;
        clinicalRiskHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, clinicalRiskHeaderTextSize);
        news2ScoreHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, clinicalRiskHeaderTextSize);
        responseHeaderText.setTextSize(TypedValue.COMPLEX_UNIT_PX, clinicalRiskHeaderTextSize);

        // Fitted against a fixed reference string, not the cell's current text, so the size does
        // not jump when the cell switches between a prompt and a number. A fit of 30 px gives 21
        // px for the score and risk cells and 14.7 px for the response cell.
        float scoreTextSize = fitTextSizeToText(calculatedNewsScore, false, "Select resp") * scoreScale;
        calculatedNewsScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize);
        clinicalRiskScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize);
        responseScore.setTextSize(TypedValue.COMPLEX_UNIT_PX, scoreTextSize * 0.7F);

    }
}
