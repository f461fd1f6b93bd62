/*
 * Applies fullscreen system UI flags and hides the support action bar, controlled by two static
 * flags that callers set beforehand, and reports the display size of the current activity.
 */
package app.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.galvator.android.utils.FrameworkApplication;

public abstract class UiUtils {

    /**
     * Read on each applyImmersiveMode call; while false that method returns without changing
     * anything.
     */
    public static boolean immersiveEnabled;
    /**
     * When true, content lays out behind the system bars but the bars stay visible and immersive
     * sticky mode is not used.
     */
    public static boolean lowProfile;
  
    public static void applyImmersiveMode(Activity activity, boolean... keepNav) {
      if(!immersiveEnabled) return;

      // Lay out behind the system bars; unless lowProfile is set, hide them as well
      int style = lowProfile
              ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
              : View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                  | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                  | View.SYSTEM_UI_FLAG_FULLSCREEN;
      // Replaces whatever visibility flags the decor view had with exactly this set.
      activity.getWindow().getDecorView().setSystemUiVisibility(style);

      try {
          // The cast throws for activities that aren't AppCompatActivity; that is caught and
          // printed, and the system UI flags set above stay applied.
          AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
          if (appCompatActivity.getSupportActionBar() != null) {
              appCompatActivity.getSupportActionBar().hide();
          }
      } catch (Exception ex) {
          ex.printStackTrace();
      }

  }

    public static Point getDisplaySize() {
        Point size = new Point();
        // Uses the activity held by FrameworkApplication; the size comes from
        // getDefaultDisplay().getSize and is in pixels.
        WindowManager windowManager = FrameworkApplication.getActivity().getWindowManager();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

}
