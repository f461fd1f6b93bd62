/*
 * Checks startup wiring under Robolectric: Bootstrap.init hands the application context to each
 * service, AnalyticsManager keeps its first instance, the rewarded-interstitial loader reports a
 * failure through its callback once the main looper runs, and the random provider stays within its
 * bounds. Bootstrap and AnalyticsManager hold static state, so each test checks the first call and
 * then a repeated one.
 */
package fragments;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import ads.request.AdRequest;
import ads.rewarded.RewardedInterstitialLoader;
import analytics.Analytics;
import analytics.AnalyticsManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import components.ComponentRegistry;
import config.ConfigProvider;
import init.Bootstrap;
import init.Strings;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import random.ThreadLocalRandomProvider;
import services.ComponentInitializer;
import services.Scheduler;
import services.ServiceLauncher;
import services.TrackerInitializer;
import utils.Receiver;
import utils.Updater;
import utils.Worker;

@RunWith(RobolectricTestRunner.class)
public class InitTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootstrapRunsEveryStepOnceWithTheApplicationContext() {
        // Readiness is checked before any init call, so this test expects to be the first to
        // initialise Bootstrap.
        assertFalse(Bootstrap.isReady());
        Bootstrap.init(new ContextWrapper(app));
        assertTrue(Bootstrap.isReady());
        Context other = new ContextWrapper(app);
        // The second init passes a wrapper whose application context is a different object; the
        // loop below still finds app everywhere, so the repeat does not replace what the first
        // call stored.
        Bootstrap.init(new ContextWrapper(app) {
            @Override public Context getApplicationContext() { return other; }
        });
        for (Context c : new Context[]{ComponentInitializer.getInstance().getContext(),
                ServiceLauncher.getInstance().getContext(), Receiver.getContext(), Worker.getContext(),
                Updater.getContext(), TrackerInitializer.getInstance().getContext(),
                Scheduler.getInstance().getContext()}) {
            // Each service holds the application itself, not the ContextWrapper that was passed to
            // init.
            assertSame(app, c);
        }
        assertEquals("ab", Strings.combine("a", "b"));
        // A null argument becomes the text null, as in Java string concatenation.
        assertEquals("nullb", Strings.combine(null, "b"));
        assertEquals("anull", Strings.combine("a", null));
    }

    @Test
    public void analyticsManagerIsOneInstance() {
        Analytics first = AnalyticsManager.getInstance(new ConfigProvider(true, true), app, new ComponentRegistry());
        assertNotNull(first);
        // A later call with a different ConfigProvider still returns the first instance.
        assertSame(first, AnalyticsManager.getInstance(new ConfigProvider(false, false), app, new ComponentRegistry()));
        // A null ConfigProvider is rejected even though an instance already exists.
        assertThrows(NullPointerException.class, () -> AnalyticsManager.getInstance(null, app, new ComponentRegistry()));
    }

    @Test
    public void rewardedInterstitialLoadEndsInFailureCallback() {
        List<String> errors = new ArrayList<>();
        // run() starts the load, but the callback is posted to the main looper, so nothing is
        // recorded until the next line idles it.
        new RewardedInterstitialLoader(app, "unit-1", new AdRequest(), errors::add).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, errors.size());
        // The error text names the ad unit, which tells failures of different units apart.
        assertTrue(errors.get(0), errors.get(0).contains("unit-1"));
    }

    // kotlin.random reads android.os.Build, so this runs in the Robolectric sandbox
    @Test
    public void threadLocalRandomDrawsInRange() {
        ThreadLocalRandomProvider random = new ThreadLocalRandomProvider();
        for (int i = 0; i < 200; i++) {
            // The upper bound is exclusive: draws from nextInt(3, 7) fall in 3..6.
            int n = random.nextInt(3, 7);
            assertTrue(n >= 3 && n < 7);
        }
        assertEquals(16, random.nextBytes(16).length);
        // An empty range, where the start equals the end, is rejected.
        assertThrows(IllegalArgumentException.class, () -> random.nextInt(5, 5));
    }
}
