/*
 * Runs the app under Robolectric with native graphics so that real pixels are drawn. The order
 * matters: the local server starts first and its URL goes into the haptic.server property before
 * the activity is built, then the activity is created, given window focus and settled, its
 * tutorial is clicked through, and only then are the decor view's pixels and visible texts
 * captured. settle alternates sleeping with running the main looper so that work from background
 * threads, such as network replies, gets delivered before the capture.
 */
package launcher;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvator.android.apps.haptic.DevelopersActivity;
import com.galvator.android.apps.haptic.HaptikManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;

import server.HapticServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host: the server stand-in on the loopback address, then the real
 * FrameworkApplication and DevelopersActivity (or HaptikManger with -Dlaunch=maker) from the
 * manifest. Writes target/screen-NAME.png and the visible texts to target/screen-NAME.txt.
 * Run: mvn -B test -Dtest=AppLauncher [-Dlaunch=maker]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the server choose a free port; the returned number goes into the URL.
        int port = HapticServer.start(0);
        // This is set before the activity is built, so anything the app reads at startup already
        // sees the server address.
        System.setProperty("haptic.server", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port);
        boolean maker = "maker".equals(System.getProperty("launch"));
        Class<? extends Activity> screen = maker ? HaptikManger.class : DevelopersActivity.class;
        // setup drives the activity through create, start, resume and visible; the focus change
        // then reaches views that wait for window focus.
        Activity activity = Robolectric.buildActivity(screen).setup().windowFocusChanged(true).get();
        settle();
        View tutorial = activity.findViewById(com.galvator.android.apps.haptic.R.id.box_tutorial);
        // A null view means the layout has no tutorial box; the cap of 20 clicks keeps a tutorial
        // that never hides from looping forever.
        for (int i = 0; tutorial != null && tutorial.isShown() && i < 20; i++) {
            activity.findViewById(com.galvator.android.apps.haptic.R.id.btn_tutor_next).performClick();
            settle();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if that
        // width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String name = maker ? "maker" : "main";
        // The file path is relative to the working directory; Maven runs tests from the module
        // root, where target already exists.
        try (FileOutputStream out = new FileOutputStream(new File("target", "screen-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter texts = new PrintWriter(new File("target", "screen-" + name + ".txt"))) {
            writeTexts(root, texts);
        }
        HapticServer.stop();
    }

    /**
     * Twenty rounds of 100 ms (about 2 s) give background threads time to finish and post their
     * results, and each idle runs whatever has been posted to the main looper so far.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void writeTexts(View view, PrintWriter texts) {
        // isShown also checks ancestors, so a hidden container skips its whole subtree.
        if (!view.isShown()) return;
        // Empty texts are left out, and the rest are printed depth-first in child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                writeTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
