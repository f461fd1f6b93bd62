package app.subtitle;

import app.media.TrackFormat;

/**
 * Maps a track format to the text shown for that track.
 */
public interface SubtitleLabeler {
    String getLabel(TrackFormat format);
}
