/*
 * Produces a readable label for a media track Format from ExoPlayer's string resources. getLabel
 * first classifies the track as video, audio or other, then joins the parts relevant to that type:
 * role flags, resolution and bitrate for video; language or label, channel layout and bitrate for
 * audio; language or label alone otherwise. joinNonEmpty skips empty parts and chains the rest
 * with the exo_item_list format, and an empty final result becomes the unknown-track string.
 */
package app.subtitle;

import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;

import java.util.Locale;

public class SubtitleLabelFormatter implements SubtitleLabeler {

    private final Resources resources;

    public SubtitleLabelFormatter(Resources resources) {
        this.resources = Assertions.checkNotNull(resources);
    }

    private String buildAudioChannelsLabel(Format format) {
        int channelCount = format.channelCount;
        // NO_VALUE marks an unknown count, and the second test also rejects 0 and negative counts.
        if (channelCount == Format.NO_VALUE || channelCount < 1) {
            return "";
        }
        // Six or seven channels both count as 5.1; three to five and more than eight fall to the
        // generic surround string.
        switch (channelCount) {
            case 1:
                return resources.getString(R.string.exo_track_mono);
            case 2:
                return resources.getString(R.string.exo_track_stereo);
            case 6:
            case 7:
                return resources.getString(R.string.exo_track_surround_5_point_1);
            case 8:
                return resources.getString(R.string.exo_track_surround_7_point_1);
            default:
                return resources.getString(R.string.exo_track_surround);
        }
    }

    private String buildBitrateLabel(Format format) {
        // Bitrate is in bits per second and is converted to megabits, so 2,500,000 is passed as
        // 2.5 to the format string.
        return format.bitrate == Format.NO_VALUE ? ""
                : resources.getString(R.string.exo_track_bitrate, format.bitrate / 1000000f);
    }

    private String getLabelOrEmpty(Format format) {
        return TextUtils.isEmpty(format.label) ? "" : format.label;
    }

    private String buildMainLabel(Format format) {
        // Language plus roles takes priority; the format's own label is used only when both are
        // empty.
        String languageAndRoles = joinNonEmpty(buildLanguageLabel(format),
                buildFlagsLabel(format));
        return TextUtils.isEmpty(languageAndRoles) ? getLabelOrEmpty(format) : languageAndRoles;
    }

    private String buildLanguageLabel(Format format) {
        // "und" is the undetermined language code and is treated as having no language.
        if (TextUtils.isEmpty(format.language) || "und".equals(format.language)) {
            return "";
        }
        // forLanguageTag parses full tags such as "pt-BR"; the older path passes the whole string
        // in as the language.
        Locale formatLocale = Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Locale.forLanguageTag(format.language)
                : new Locale(format.language);
        Locale displayLocale = Util.getDefaultDisplayLocale();
        String languageName = formatLocale.getDisplayName(displayLocale);
        if (TextUtils.isEmpty(languageName)) {
            return "";
        }
        try {
            // Capitalizes the first code point rather than the first char, so a letter outside the
            // Basic Multilingual Plane is not split; "français" becomes "Français".
            int firstCp = languageName.offsetByCodePoints(0, 1);
            String capital = languageName.substring(0, firstCp).toUpperCase(displayLocale);
            String rest = languageName.substring(firstCp);
            languageName = capital + rest;
        } catch (IndexOutOfBoundsException ignored) {
            // fall back to original string
        }

        return languageName;
    }

    private String buildResolutionLabel(Format format) {
        // Needs both dimensions; 1920 and 1080 are passed to the resolution format string, and if
        // either is unknown the part is empty.
        return format.width == Format.NO_VALUE || format.height == Format.NO_VALUE ? ""
                : resources.getString(R.string.exo_track_resolution, format.width, format.height);
    }

    /**
     * Roles are appended in a fixed order of alternate, supplementary, commentary, closed
     * captions, whatever order the bits were set in.
     */
    private String buildFlagsLabel(Format format) {
        String result = "";
        if ((format.roleFlags & C.ROLE_FLAG_ALTERNATE) != 0) {
            result = resources.getString(R.string.exo_track_role_alternate);
        }
        if ((format.roleFlags & C.ROLE_FLAG_SUPPLEMENTARY) != 0) {
            result = joinNonEmpty(result, resources.getString(R.string.exo_track_role_supplementary));
        }
        if ((format.roleFlags & C.ROLE_FLAG_COMMENTARY) != 0) {
            result = joinNonEmpty(result, resources.getString(R.string.exo_track_role_commentary));
        }
        // Either flag marks closed captions.
        if ((format.roleFlags & (C.ROLE_FLAG_CAPTION | C.ROLE_FLAG_DESCRIBES_MUSIC_AND_SOUND)) != 0) {
            result = joinNonEmpty(result, resources.getString(R.string.exo_track_role_closed_captions));
        }
        return result;
    }

    // Returns the video or audio track type, or TRACK_TYPE_UNKNOWN when the type can't be told.
    private static int getTrackType(Format format) {
        // Tries the sample MIME type first, then the codecs string, then falls back to whether
        // video dimensions or audio fields are present.
        int trackType = MimeTypes.getTrackType(format.sampleMimeType);
        if (trackType != C.TRACK_TYPE_UNKNOWN) {
            return trackType;
        }
        if (MimeTypes.getVideoMediaMimeType(format.codecs) != null) {
            return C.TRACK_TYPE_VIDEO;
        }
        if (MimeTypes.getAudioMediaMimeType(format.codecs) != null) {
            return C.TRACK_TYPE_AUDIO;
        }
        if (format.width != Format.NO_VALUE || format.height != Format.NO_VALUE) {
            return C.TRACK_TYPE_VIDEO;
        }
        if (format.channelCount != Format.NO_VALUE || format.sampleRate != Format.NO_VALUE) {
            return C.TRACK_TYPE_AUDIO;
        }
        return C.TRACK_TYPE_UNKNOWN;
    }

    /**
     * Each argument must be non-null since its length is read. For ("English", "", "Stereo") the
     * empty middle is skipped and the result is the list format applied to English and Stereo; a
     * third non-empty part wraps that result again.
     */
    private String joinNonEmpty(String... items) {
        String result = "";
        for (String item : items) {
            if (item.length() > 0) {
                result = TextUtils.isEmpty(result) ? item
                        : resources.getString(R.string.exo_item_list, result, item);
            }
        }
        return result;
    }

    @Override
    public String getLabel(Format format) {
        String label;
        int trackType = getTrackType(format);
        if (trackType == C.TRACK_TYPE_VIDEO) {
            label = joinNonEmpty(buildFlagsLabel(format), buildResolutionLabel(format),
                    buildBitrateLabel(format));
        } else if (trackType == C.TRACK_TYPE_AUDIO) {
            label = joinNonEmpty(buildMainLabel(format), buildAudioChannelsLabel(format),
                    buildBitrateLabel(format));
        } else {
            label = buildMainLabel(format);
        }
        // The exo_track_unknown fallback keeps the result from ever being empty.
        if (label.length() == 0) {
            label = resources.getString(R.string.exo_track_unknown);
        }
        return label;
    }

}
