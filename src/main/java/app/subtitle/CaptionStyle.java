/*
 * Immutable caption appearance: colors, edge type and color, and typeface, built directly or from
 * the platform's CaptioningManager style. On Lollipop and later, each field the system style
 * leaves unset falls back to DEFAULT_STYLE; on older versions the system fields are copied as
 * given and the window color is always transparent.
 */
package app.subtitle;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.accessibility.CaptioningManager;

import com.google.android.exoplayer2.util.Util;

public final class CaptionStyle {
    private static final int EDGE_TYPE_NONE = 0;
    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeColor;
    public final int edgeType;
    public final Typeface typeface;

    /**
     * White text on black, transparent window, no edge, null typeface; fromModernStyle takes its
     * fallbacks from these values.
     */
    public static final CaptionStyle DEFAULT_STYLE =
            new CaptionStyle(Color.WHITE, Color.BLACK, Color.TRANSPARENT, EDGE_TYPE_NONE,
                    Color.WHITE, null);

    public static CaptionStyle fromSystemStyle(CaptioningManager.CaptionStyle systemStyle) {
        // The has* queries used by fromModernStyle exist only from Lollipop, so older versions
        // take the legacy path.
        if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return fromModernStyle(systemStyle);
        }
        return fromLegacyStyle(systemStyle);
    }

    private static CaptionStyle fromLegacyStyle(CaptioningManager.CaptionStyle systemStyle) {
        // Older system styles offer no window color, so transparent is used.
        return new CaptionStyle(systemStyle.foregroundColor, systemStyle.backgroundColor,
                Color.TRANSPARENT, systemStyle.edgeType, systemStyle.edgeColor,
                systemStyle.getTypeface());
    }

    private static CaptionStyle fromModernStyle(CaptioningManager.CaptionStyle systemStyle) {
        // For example, a user who set only a yellow foreground gets yellow text on black with a
        // transparent window and no edge.
        int foreground = systemStyle.hasForegroundColor()
                ? systemStyle.foregroundColor : CaptionStyle.DEFAULT_STYLE.foregroundColor;
        int background = systemStyle.hasBackgroundColor()
                ? systemStyle.backgroundColor : CaptionStyle.DEFAULT_STYLE.backgroundColor;
        int window = systemStyle.hasWindowColor()
                ? systemStyle.windowColor : CaptionStyle.DEFAULT_STYLE.windowColor;
        int edgeType =
                systemStyle.hasEdgeType() ? systemStyle.edgeType : CaptionStyle.DEFAULT_STYLE.edgeType;
        int edgeColor =
                systemStyle.hasEdgeColor() ? systemStyle.edgeColor : CaptionStyle.DEFAULT_STYLE.edgeColor;
        return new CaptionStyle(foreground, background, window, edgeType, edgeColor,
                systemStyle.getTypeface());
    }

    /**
     * Parameter order puts edgeType before edgeColor, unlike the field declarations; callers must
     * follow the parameter order.
     */
    public CaptionStyle(int foregroundColor, int backgroundColor, int windowColor, int edgeType,
                        int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

}
