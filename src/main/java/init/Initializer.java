/*
 * Starts the app's background parts once per Initializer: components, services, receiver, worker,
 * updater, tracker and scheduler, in that fixed order. The flag is set before any of them starts,
 * so a second or nested call returns without doing anything. A null context fails the check before
 * the flag changes, so a later call with a valid context can still start everything.
 */
package init;

import android.content.Context;

import com.google.common.base.Preconditions;

import services.ComponentInitializer;
import services.Scheduler;
import services.ServiceLauncher;
import services.TrackerInitializer;

import utils.Receiver;
import utils.Updater;
import utils.Worker;

public class Initializer {
    private boolean initialized;

    private void requireContext(Context context) {
        Preconditions.checkNotNull(context, "Application Context cannot be null");
    }

    public void initialize(Context context) {
        requireContext(context);
        if (!isInitialized()) {
            // Set first, so if a start-up call throws, later calls still skip the whole sequence.
            setInitialized(true);
            ComponentInitializer.getInstance().initialize(context);
            ServiceLauncher.getInstance().initialize(context);
            Receiver.initialize(context);
            Worker.initialize(context);
            Updater.initialize(context);
            TrackerInitializer.getInstance().initialize(context);
            Scheduler.getInstance().initialize(context);
        }
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isInitialized() {
        return this.initialized;
    }
}
