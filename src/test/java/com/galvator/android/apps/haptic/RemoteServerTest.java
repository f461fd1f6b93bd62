/*
 * Runs the main screen against a local HapticServer on a fixed port, checking that a fresh session
 * fetches the config that decides whether the developer tab shows the audio section, and that
 * device info submission reports success, repeats and network errors. Each test starts with the
 * age gate accepted and the tutorial marked seen, and points haptic.devices at a fresh path that
 * does not exist yet. Setting haptic.config selects a JSON config file. start() clears
 * TaskRunner's static instance so every activity behaves as a new process. waitFor polls while
 * draining the main looper so background answers reach the UI. Every server start is paired with a
 * stop in a finally block, so later code sees it offline.
 */
package com.galvator.android.apps.haptic;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import prefs.AppPrefs;
import server.HapticServer;
import updates.TaskRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The config fetched on session start, and the device info submitted, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemoteServerTest {
    /**
     * Fixed port shared by every test that starts the server; each start is matched by
     * HapticServer.stop() in a finally block.
     */
    static final int PORT = 18931;
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Read when JUnit builds the test instance, which happens before firstStartDone overwrites the
     * property, so restoreProperties can put the earlier value back.
     */
    String devices = System.getProperty("haptic.devices");

    @Before
    public void firstStartDone() throws Exception {
        AppPrefs.setAgeGateAccepted(true);
        app.getSharedPreferences("tutorial", 0).edit().putBoolean("seen", true).commit();
        // createTempFile yields a unique name, and deleting the file at once leaves a path that is
        // unique but absent, so each test begins without a devices file left by another.
        File fresh = File.createTempFile("devices", ".txt");
        fresh.delete();
        // Covers the case where the code under test creates the file at that path during the run.
        fresh.deleteOnExit();
        System.setProperty("haptic.devices", fresh.getPath());
    }

    @After
    public void restoreProperties() {
        System.setProperty("haptic.devices", devices);
        // Cleared rather than restored, because only audioShownWith sets it; otherwise a config
        // chosen in one test would still apply in the next.
        System.clearProperty("haptic.config");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls at most 100 times with 50 ms sleeps, about 5 s in all, idling the main looper each
        // round so callbacks posted from background work run; on timeout it returns quietly and
        // the caller's assertion fails instead.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the main screen as in a fresh process, whose session start has not run yet. */
    DevelopersActivity start() throws Exception {
        // Resets TaskRunner's private static singleton by reflection, so the next activity builds
        // a new one and runs session start again as in a new process.
        Field runner = TaskRunner.class.getDeclaredField("instance");
        runner.setAccessible(true);
        runner.set(null, null);
        return Robolectric.buildActivity(DevelopersActivity.class).setup().get();
    }

    /** Whether the developer tab shows the audio section once the config answer has arrived. */
    static boolean audioShown(DevelopersActivity a, BooleanSupplier answered) throws Exception {
        waitFor(answered);
        // The tab is opened only after the answer arrives, and visibility is then read through the
        // binding.
        a.findViewById(R.id.action_developer).performClick();
        return a.binding.audioHapticSection.getRoot().getVisibility() == View.VISIBLE;
    }

    boolean audioShownWith(String config, boolean amplitudeControl) throws Exception {
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.writeString(file.toPath(), config);
        System.setProperty("haptic.config", file.getPath());
        // Amplitude control is set on the shadow vibrator before start(), so the activity already
        // sees it when the config is applied.
        shadowOf(app.getSystemService(Vibrator.class)).setHasAmplitudeControl(amplitudeControl);
        DevelopersActivity a = start();
        return audioShown(a, () -> a.configLoaded);
    }

    static String submit(DevelopersActivity a) throws Exception {
        // Remembers the current dialog so the wait can tell when a new result dialog replaces it;
        // if none exists yet this is null, and any dialog ends the wait.
        Dialog before = ShadowDialog.getLatestDialog();
        a.binding.touchSection.tvAmplitudeMoreTestResultLink.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void sessionStartFetchesConfigAndDeveloperTabShowsAudioSection() throws Exception {
        HapticServer.start(PORT);
        try {
            DevelopersActivity a = start();
            // Before the config answer arrives, the audio section is hidden.
            assertEquals(View.GONE, a.binding.audioHapticSection.getRoot().getVisibility());
            assertTrue(audioShown(a, () -> a.configLoaded));
        } finally {
            HapticServer.stop();
        }
    }

    @Test
    public void wav2vibNeedsAmplitudeControlUnlessForAllAndIsOffWithoutServer() throws Exception {
        // wav2vib is preferred but no server runs, so the wait ends once conversion reports
        // disabled, and the section must stay hidden.
        AppPrefs.setWav2Vib(true);
        DevelopersActivity offline = start();
        assertTrue(!audioShown(offline, () -> !AppPrefs.isConversionEnabled()));

        HapticServer.start(PORT);
        try {
            // With wav2vib on but not for all, the section depends on amplitude control; with
            // wav2vib off, wav2vib4all alone still hides it even with amplitude control.
            String onlyAmplitude = "{\"wav2vib\":true,\"wav2vib4all\":false}";
            assertTrue(!audioShownWith(onlyAmplitude, false));
            assertTrue(audioShownWith(onlyAmplitude, true));
            assertTrue(!audioShownWith("{\"wav2vib\":false,\"wav2vib4all\":true}", true));
        } finally {
            HapticServer.stop();
        }
    }

    @Test
    public void submitThanksThenAlreadyAfterRestartAndErrorWithServerStopped() throws Exception {
        HapticServer.start(PORT);
        DevelopersActivity first;
        try {
            first = start();
            // First submission is accepted, a second from the same activity gets one refusal text,
            // and one from a new activity (fresh TaskRunner) gets a different already-existed
            // text.
            assertTrue(submit(first).contains("successfully added"));
            assertTrue(submit(first).startsWith("Device info has been already existed"));
            assertTrue(submit(start()).contains("The data has been already existed"));
        } finally {
            HapticServer.stop();
        }
        // With the server stopped, submission fails with an error message, and the developer tab
        // still shows the vibration section.
        DevelopersActivity last = start();
        assertTrue(submit(last).startsWith("Error sending info to server"));
        last.findViewById(R.id.action_developer).performClick();
        assertEquals(View.VISIBLE, last.binding.vibrationSection.getRoot().getVisibility());
    }
}
