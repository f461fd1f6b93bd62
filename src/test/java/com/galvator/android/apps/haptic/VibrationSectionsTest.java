package com.galvator.android.apps.haptic;

import android.app.Dialog;
import android.media.MediaPlayer;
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

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VibrationSectionsTest {

    /** Reads the vibrator's last waveform as "duration@amplitude" steps (-1 = default amplitude). */
    static class Played extends ShadowVibrator {
        static String steps() {
            StringBuilder out = new StringBuilder();
            for (Object s : vibrationEffectSegments) {
                float a = ((StepSegment) s).getAmplitude();
                out.append(out.length() > 0 ? "," : "").append(((StepSegment) s).getDuration())
                        .append('@').append(a < 0 ? -1 : Math.round(a * 255));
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
        vibrator.setHasAmplitudeControl(true);
        activity = MainScreenTest.startReturning();
        v = activity.binding.vibrationSection;
        waitPlayed(); // the start-up demo vibration, then a clean vibrator record
        ShadowVibrator.reset();
        vibrator.setHasAmplitudeControl(true);
    }

    static void waitPlayed() throws Exception {
        for (int i = 0; i < 100 && Played.steps().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static void click(View view) {
        MainScreenTest.click(view);
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return text(dialog.findViewById(android.R.id.message));
    }

    @Test
    public void oneShotVibratesTypedDurationWithClampedAmplitude() {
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
        click(v.tvHapticTypesAmplitudeReset);
        click(v.tvHapticTypesAmplitudeGo);
        assertEquals("100@30,100@0,100@90,100@0,100@160,100@0,100@255,100@0", Played.steps());

        click(v.tvHapticTypesAmplitudeClearAll);
        assertEquals("", text(v.txtHapticTypesAmplitudeTimingValue));
        assertEquals("", text(v.txtHapticTypesAmplitudeAmplitude));
    }

    @Test
    public void emptyInputsPlayTheDefaults() {
        click(v.tvHapticTypesOneShotGo);
        assertEquals("10@10", Played.steps());
        assertEquals("10", text(v.txtHapticTypesOneShotTimingValue));
        assertEquals("10", text(v.txtHapticTypesOneShotAmplitude));

        v.tvHapticTypesTimingsOnlyPatternValue.setText(",");
        click(v.tvHapticTypesTimingsOnlyGo);
        assertEquals("0@0,100@-1", Played.steps());

        click(v.tvHapticTypesAmplitudeGo);
        assertEquals("80@20,50@100,100@30", Played.steps());
        assertEquals("80, 50, 100", text(v.txtHapticTypesAmplitudeTimingValue));
        assertEquals("20, 100, 30", text(v.txtHapticTypesAmplitudeAmplitude));
    }

    @Test
    public void amplitudeLengthMismatchShowsErrorWithoutVibrating() {
        v.txtHapticTypesAmplitudeTimingValue.setText("100, 200,");
        v.txtHapticTypesAmplitudeAmplitude.setText("50, 60");
        click(v.tvHapticTypesAmplitudeGo);
        assertEquals("100, 200, 1", text(v.txtHapticTypesAmplitudeTimingValue));
        assertEquals("Error:\n\nLength of timings and amplitudes arrays is not equal.", dialogMessage());
        assertEquals("", Played.steps());
    }

    @Test
    public void predefinedChipPlaysItsEffectAndShowsSupport() {
        click(activity.binding.bottomNavigation.findViewById(R.id.action_new_fw));
        for (int i = 0; i < activity.binding.newFwSection.preEffectList.getChildCount(); i++) {
            TextView chip = (TextView) activity.binding.newFwSection.preEffectList.getChildAt(i);
            if (text(chip).equals("HEAVY_CLICK")) click(chip);
        }
        assertEquals(5, vibrator.getEffectId());
        assertTrue(text(activity.binding.newFwSection.supportStatus).startsWith("Support: SUPPORT_"));
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    @Test
    public void compositionPlaysCheckedPrimitivesInDraggedOrderWithScaleAndDelay() {
        vibrator.setSupportedPrimitives(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8));
        click(activity.binding.bottomNavigation.findViewById(R.id.action_new_fw));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = activity.binding.newFwSection.rvComposition;
        CompositionItemBinding click = CompositionItemBinding.bind(list.getChildAt(0));
        CompositionItemBinding tick = CompositionItemBinding.bind(list.getChildAt(1));
        assertEquals("CLICK", text(click.nameChip));
        assertEquals("TICK", text(tick.nameChip));
        click(click.nameChip);
        click(tick.nameChip);
        click.scaleInput.setText("0.5");
        click.scaleInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        tick.delayInput.setText("20");
        tick.delayInput.onEditorAction(EditorInfo.IME_ACTION_DONE);

        // long-press the CLICK row and drag it below the TICK row
        View row = list.getChildAt(0);
        float x = row.getWidth() / 4f, y = row.getTop() + row.getHeight() / 2f;
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 1; i <= 4; i++) touch(list, MotionEvent.ACTION_MOVE, x, y + i * row.getHeight() * 0.4f);
        touch(list, MotionEvent.ACTION_UP, x, y + row.getHeight() * 1.6f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        click(activity.binding.newFwSection.playComposition);
        assertEquals(Arrays.asList(new ShadowVibrator.PrimitiveEffect(7, 1f, 20), new ShadowVibrator.PrimitiveEffect(1, 0.5f, 0)),
                vibrator.getPrimitiveEffects());
        assertEquals("Support: true", text(activity.binding.newFwSection.compositionStatus));
    }

    @Test
    public void audioToHapticPlaysSelectedPatternWithItsSound() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Spinner spinner = activity.binding.audioHapticSection.spinnerSample;
        for (int i = 0; i < spinner.getCount(); i++)
            if ("ramp_up".equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        click(activity.binding.audioHapticSection.tvContactGo);
        waitPlayed();
        assertEquals("100@25,100@50,100@75,100@100,100@125,100@150,100@175,100@200,100@225,100@250", Played.steps());
        ShadowMediaPlayer sound = players.get(players.size() - 1);
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
    }
}
