/*
 * Checks the vibration sections of the main screen by reading back what the shadow vibrator
 * recorded: one-shot, timings-only and amplitude waveforms, predefined effects, a drag-reordered
 * composition of primitives, and audio patterns played with their sound. Played renders the last
 * effect's segments as comparable text, and waitPlayed polls until that text changes, so
 * vibrations started asynchronously can be asserted. The @Before starts the screen through
 * MainScreenTest, waits for the start-up vibration and resets the shadow vibrator, so each test
 * sees only what its own clicks played. Clicks go through MainScreenTest.click.
 */
package com.galvator.android.apps.haptic;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.os.vibrator.StepSegment;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.binding.CompositionItemBinding;
import app.ui.binding.HapticTypesBinding;

import static com.galvator.android.apps.haptic.MainScreenTest.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VibrationSectionsTest {

    /** The vibrator's last effect; waveform steps as "duration@amplitude" (-1 = default amplitude). */
    static class Played extends ShadowVibrator {
        /**
         * Extends ShadowVibrator only to read its static vibrationEffectSegments. Amplitude is
         * scaled from 0..1 to 0..255 and rounded, so a 100 ms step at 0.5 gives 127.5, rounded to
         * "100@128". Any non-step segment appears as its toString.
         */
        static String steps() {
            StringBuilder out = new StringBuilder();
            for (Object s : vibrationEffectSegments) {
                // A comma goes before every entry but the first.
                out.append(out.length() > 0 ? "," : "");
                if (!(s instanceof StepSegment)) out.append(s);
                else out.append(((StepSegment) s).getDuration()).append('@')
                        .append(((StepSegment) s).getAmplitude() < 0 ? -1 : Math.round(((StepSegment) s).getAmplitude() * 255));
            }
            return out.toString();
        }
    }

    ShadowVibrator vibrator;
    DevelopersActivity activity;
    HapticTypesBinding v;

    @Before
    public void start() throws Exception {
        vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class));
        // Amplitude control is on before the activity starts, so the sections enable amplitude
        // input.
        vibrator.setHasAmplitudeControl(true);
        activity = MainScreenTest.startReturning();
        v = activity.binding.vibrationSection;
        waitPlayed(""); // the start-up demo vibration, then a clean vibrator record
        ShadowVibrator.reset();
        // Set again after the reset, so amplitude control holds for the test itself.
        vibrator.setHasAmplitudeControl(true);
    }

    static void waitPlayed(String before) throws Exception {
        // Waits while the rendered effect still equals before, up to 100 rounds of 50 ms with the
        // main looper idled; on timeout it returns and the caller's assertion shows what was
        // played.
        for (int i = 0; i < 100 && Played.steps().equals(before); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails early if no dialog is showing, so the message lookup below runs only on a visible
        // dialog.
        assertTrue(dialog.isShowing());
        return text(dialog.findViewById(android.R.id.message));
    }

    @Test
    public void oneShotVibratesTypedDurationWithClampedAmplitude() {
        // 300 exceeds the 255 maximum, so it is clamped: 250 ms plays at 255, and the field is
        // rewritten to 255.
        v.txtHapticTypesOneShotTimingValue.setText("250");
        v.txtHapticTypesOneShotAmplitude.setText("300");
        click(v.tvHapticTypesOneShotGo);
        assertEquals("250@255", Played.steps());
        assertEquals("255", text(v.txtHapticTypesOneShotAmplitude));
    }

    @Test
    public void timingsPatternHintSampleTestAndClear() {
        click(v.tvHapticTypesTimingsOnlyInfo);
        assertEquals(activity.getString(R.string.hint_pattern_timings_only), dialogMessage());

        // Reset loads the sample pattern. When it plays, even positions are off steps at amplitude
        // 0 and odd positions are on at default amplitude (-1). The field is then reformatted with
        // a space after each comma.
        click(v.tvHapticTypesTimingsOnlyReset);
        assertEquals("0,200,100,200,100,500", text(v.tvHapticTypesTimingsOnlyPatternValue));
        click(v.tvHapticTypesTimingsOnlyGo);
        assertEquals("0@0,200@-1,100@0,200@-1,100@0,500@-1", Played.steps());
        assertEquals("0, 200, 100, 200, 100, 500", text(v.tvHapticTypesTimingsOnlyPatternValue));

        click(v.tvHapticTypesTimingsOnlyClearAll);
        assertEquals("", text(v.tvHapticTypesTimingsOnlyPatternValue));
    }

    @Test
    public void amplitudeWaveformSampleTestAndClear() {
        // The sample waveform alternates 100 ms on at 30, 90, 160 and 255 with 100 ms off steps.
        click(v.tvHapticTypesAmplitudeReset);
        click(v.tvHapticTypesAmplitudeGo);
        assertEquals("100@30,100@0,100@90,100@0,100@160,100@0,100@255,100@0", Played.steps());

        click(v.tvHapticTypesAmplitudeClearAll);
        assertEquals("", text(v.txtHapticTypesAmplitudeTimingValue));
        assertEquals("", text(v.txtHapticTypesAmplitudeAmplitude));
    }

    @Test
    public void emptyInputsPlayTheDefaults() {
        // Empty one-shot fields fall back to 10 ms at amplitude 10, and the defaults are written
        // back into both fields.
        click(v.tvHapticTypesOneShotGo);
        assertEquals("10@10", Played.steps());
        assertEquals("10", text(v.txtHapticTypesOneShotTimingValue));
        assertEquals("10", text(v.txtHapticTypesOneShotAmplitude));

        // A lone comma gives a single 100 ms on step after a zero-length off step.
        v.tvHapticTypesTimingsOnlyPatternValue.setText(",");
        click(v.tvHapticTypesTimingsOnlyGo);
        assertEquals("0@0,100@-1", Played.steps());

        // Empty amplitude fields fall back to timings 80, 50, 100 with amplitudes 20, 100, 30;
        // 20/255 scales and rounds back to 20. Both fields are filled in.
        click(v.tvHapticTypesAmplitudeGo);
        assertEquals("80@20,50@100,100@30", Played.steps());
        assertEquals("80, 50, 100", text(v.txtHapticTypesAmplitudeTimingValue));
        assertEquals("20, 100, 30", text(v.txtHapticTypesAmplitudeAmplitude));
    }

    @Test
    public void amplitudeLengthMismatchShowsErrorWithoutVibrating() {
        // The trailing comma becomes an entry of 1, leaving three timings against two amplitudes,
        // so an error dialog appears and nothing is played.
        v.txtHapticTypesAmplitudeTimingValue.setText("100, 200,");
        v.txtHapticTypesAmplitudeAmplitude.setText("50, 60");
        click(v.tvHapticTypesAmplitudeGo);
        assertEquals("100, 200, 1", text(v.txtHapticTypesAmplitudeTimingValue));
        assertEquals("Error:\n\nLength of timings and amplitudes arrays is not equal.", dialogMessage());
        assertEquals("", Played.steps());
    }

    @Test
    public void predefinedChipPlaysItsEffectAndShowsSupport() {
        // The predefined effects live on the new framework tab; clicking the chip labelled
        // HEAVY_CLICK plays a prebaked effect and fills the support text.
        click(activity.binding.bottomNavigation.findViewById(R.id.action_new_fw));
        for (int i = 0; i < activity.binding.newFwSection.preEffectList.getChildCount(); i++) {
            TextView chip = (TextView) activity.binding.newFwSection.preEffectList.getChildAt(i);
            if (text(chip).equals("HEAVY_CLICK")) click(chip);
        }
        assertTrue(Played.steps().startsWith("Prebaked{effect=HEAVY_CLICK,"));
        assertTrue(text(activity.binding.newFwSection.supportStatus).startsWith("Support: SUPPORT_"));
    }

    /**
     * Dispatches one touch at view coordinates, recycles the event and advances the main looper
     * clock by 20 ms, so long-press and drag detection, which depend on elapsed time, see the
     * touches spaced apart.
     */
    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void compositionPlaysCheckedPrimitivesInDraggedOrderWithScaleAndDelay() {
        // Every primitive id from 1 to 8 is reported as supported, so the composition rows can be
        // played.
        vibrator.setSupportedPrimitives(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8));
        click(activity.binding.bottomNavigation.findViewById(R.id.action_new_fw));
        // Lets the list lay out its rows before they are read by position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.binding.newFwSection.rvComposition;
        CompositionItemBinding first = CompositionItemBinding.bind(list.getChildAt(0));
        CompositionItemBinding second = CompositionItemBinding.bind(list.getChildAt(1));
        assertEquals("CLICK", text(first.nameChip));
        assertEquals("TICK", text(second.nameChip));
        // Both primitives are checked, and their scale and delay are committed through the IME
        // done action.
        click(first.nameChip);
        click(second.nameChip);
        first.scaleInput.setText("0.5");
        first.scaleInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        second.delayInput.setText("20");
        second.delayInput.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // long-press the CLICK row and drag it below the TICK row
        View row = list.getChildAt(0);
        // The grab point is a quarter of the way in from the left and halfway down the first row.
        float x = row.getWidth() / 4f, y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        // Holding for 1 s passes the long-press timeout, which starts the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Four moves of 0.4 row height reach 1.6 rows down, past the middle of the second row, so
        // the rows swap before release.
        for (int i = 1; i <= 4; i++) touch(list, MotionEvent.ACTION_MOVE, x, y + i * row.getHeight() * 0.4f);
        touch(list, MotionEvent.ACTION_UP, x, y + row.getHeight() * 1.6f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        click(activity.binding.newFwSection.playComposition);
        // After the swap TICK (primitive 7) plays first at scale 1 with its 20 ms delay, then
        // CLICK (primitive 1) at scale 0.5 with no delay.
        assertEquals(Arrays.asList(new ShadowVibrator.PrimitiveEffect(7, 1f, 20), new ShadowVibrator.PrimitiveEffect(1, 0.5f, 0)),
                vibrator.getPrimitiveSegmentsInPrimitiveEffects());
        assertEquals("Support: true", text(activity.binding.newFwSection.compositionStatus));
    }

    @Test
    public void audioToHapticPlaysPatternsWithTheirSound() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every data source gets empty media info so the shadow player can prepare it, and each
        // created player's shadow is collected for state checks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));

        // the touch card's sample plays the first built-in pattern in full
        assertEquals("Play a sample with sound", text(activity.binding.touchSection.tvAmplitudeTest));
        click(activity.binding.touchSection.tvAmplitudeTest);
        waitPlayed("");
        // The first built-in pattern lasts (80+120+80+720)×2 = 2000 ms. Its eight steps are
        // recorded while the last player is started.
        assertEquals("80@255,120@0,80@160,720@0,80@255,120@0,80@160,720@0", Played.steps());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
        // Idling 3 s, past the pattern's end, must leave the recorded effect unchanged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // past the 2 s pattern: nothing more plays
        assertEquals("80@255,120@0,80@160,720@0,80@255,120@0,80@160,720@0", Played.steps());

        Spinner spinner = activity.binding.audioHapticSection.spinnerSample;
        // The spinner lists the three built-in samples in this order.
        assertEquals(Arrays.asList("heartbeat", "ramp_up", "ticking"), Arrays.asList(spinner.getItemAtPosition(0),
                spinner.getItemAtPosition(1), spinner.getItemAtPosition(2)));
        spinner.setSelection(1);
        // Cleared so the player checked below is the one this play created.
        players.clear();
        click(activity.binding.audioHapticSection.tvContactGo);
        // Waits for the effect to differ from the previous pattern.
        waitPlayed(Played.steps());
        // ramp_up rises from 25 to 250 in ten 100 ms steps of 25.
        assertEquals("100@25,100@50,100@75,100@100,100@125,100@150,100@175,100@200,100@225,100@250", Played.steps());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(players.size() - 1).getState());
    }
}
