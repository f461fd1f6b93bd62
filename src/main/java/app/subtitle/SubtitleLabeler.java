/*
 * Contract for turning a media track Format into a display label string.
 */
package app.subtitle;

import com.google.android.exoplayer2.Format;

public interface SubtitleLabeler {
    String getLabel(Format format);
}
