/*
 * Adds Android's primitive compositions and predefined effects to HapticManager, using the static
 * vibrator and context that HapticManager.init sets. playComposition builds one composition from
 * settings items, adding some primitives twice on API 31 and above, and shows failures in a toast.
 * The name helpers turn primitive ids and support results into labels, and the support checks pass
 * ids straight to the Vibrator.
 */
package app.haptic;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.Toast;

import java.util.ArrayList;

import app.settings.SettingsItem;

/**
 * PrimitiveHapticManager plays haptic primitive compositions and
 * predefined effects.
 */
public class PrimitiveHapticManager extends HapticManager {
    /**
     * Separate from HapticManager's own instance; the two share only static fields such as
     * vibrator and context.
     */
    private static PrimitiveHapticManager instance;

    public static PrimitiveHapticManager getInstance() {
        if (instance == null) {
            instance = new PrimitiveHapticManager();
        }
        return instance;
    }


    /**
     * Unknown ids give an empty string.
     */
    public static String primitiveName(int primitiveId) {
        switch (primitiveId) {
            case VibrationEffect.Composition.PRIMITIVE_CLICK:
                return "CLICK";
            case VibrationEffect.Composition.PRIMITIVE_TICK:
                return "TICK";
            case VibrationEffect.Composition.PRIMITIVE_LOW_TICK:
                return "LOW_TICK";
            case VibrationEffect.Composition.PRIMITIVE_SPIN:
                return "SPIN";
            case VibrationEffect.Composition.PRIMITIVE_THUD:
                return "THUD";
            case VibrationEffect.Composition.PRIMITIVE_QUICK_RISE:
                return "QUICK_RISE";
            case VibrationEffect.Composition.PRIMITIVE_SLOW_RISE:
                return "SLOW_RISE";
            case VibrationEffect.Composition.PRIMITIVE_QUICK_FALL:
                return "QUICK_FALL";
            default:
                return "";
        }
    }

    /**
     * True only on API 31 and above and only for SPIN, THUD and LOW_TICK, which playComposition
     * then adds twice.
     */
    private boolean shouldRepeatPrimitive(int primitiveId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return containsValue(
                    primitiveId,
                    VibrationEffect.Composition.PRIMITIVE_SPIN,
                    VibrationEffect.Composition.PRIMITIVE_THUD,
                    VibrationEffect.Composition.PRIMITIVE_LOW_TICK
            );
        }

        return false;
    }

    public static String supportName(int support) {
        switch (support) {
            case Vibrator.VIBRATION_EFFECT_SUPPORT_UNKNOWN:
                return "SUPPORT_UNKNOWN";
            case Vibrator.VIBRATION_EFFECT_SUPPORT_YES:
                return "SUPPORT_YES";
            case Vibrator.VIBRATION_EFFECT_SUPPORT_NO:
                return "SUPPORT_NO";
            default:
                return "";
        }
    }

    /**
     * Linear search; an empty candidate list gives false.
     */
    boolean containsValue(int value, int... values) {
        if (values.length == 0)
            return false;
        for (int v : values) {
            if (value == v)
                return true;
        }
        return false;
    }

    /**
     * Returns a Vibrator.VIBRATION_EFFECT_SUPPORT_* value, which supportName can label.
     */
    public int allEffectsSupported(int... effectIds) {
        return vibrator.areAllEffectsSupported(effectIds);
    }

    public boolean allPrimitivesSupported(int... primitiveIds) {
        return vibrator.areAllPrimitivesSupported(primitiveIds);
    }

    /**
     * Null or empty input plays nothing. Each item's scale and delay are passed to its primitive.
     */
    public void playComposition(ArrayList<SettingsItem> items) {
        if (items == null || items.size() == 0) {
            return;
        }
        int i = 0;
        try {
            VibrationEffect.Composition composition = VibrationEffect.startComposition();
            for (i = 0; i < items.size(); i++) {
                // A repeated primitive is added with the same scale and the same delay after the
                // first copy.
                composition.addPrimitive(items.get(i).id, items.get(i).scale, items.get(i).delay);
                if (shouldRepeatPrimitive(items.get(i).id)) {
                    composition.addPrimitive(items.get(i).id, items.get(i).scale, items.get(i).delay);
                }
            }
            VibrationEffect effect = composition.compose();
            vibrator.vibrate(effect);
        } catch (Exception e) {
            // Exceptions without a message produce no toast; the toast uses the context from
            // HapticManager.init.
            if (e.getMessage() != null) {
                Toast.makeText(context, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * effectId is one of VibrationEffect's predefined constants such as EFFECT_CLICK.
     */
    public void playPredefined(int effectId) {
        VibrationEffect effect = VibrationEffect.createPredefined(effectId);
        vibrator.vibrate(effect);
    }
}
