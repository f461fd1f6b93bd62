/*
 * Extends ExoPlayer's ChunkSource with two update hooks, so a DASH chunk source can take a new
 * track selection or a refreshed manifest after it is created. The nested Factory builds a source
 * in one call from everything it needs: the manifest and period index, the chosen adaptation sets,
 * the track selection and type, the time offset, the event-message and caption options, and the
 * emsg handler, transfer listener, player id and CMCD configuration.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.chunk.ChunkSource;

import java.util.List;

import com.google.android.exoplayer2.source.dash.manifest.DashManifest;

import com.google.android.exoplayer2.analytics.PlayerId;

import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.android.exoplayer2.upstream.TransferListener;

/**
 * Chunk source built through the nested factory; it can be used wherever a ChunkSource is
 * expected.
 */
public interface DashManifestChunkSource extends ChunkSource {

    /**
     * Factory that takes the manifest, period index, track selection and player settings in a
     * single call.
     */
    interface Factory {
        /**
         * closedCaptionFormats is a raw List, so this signature does not fix its element type.
         */
        DashManifestChunkSource createDashChunkSource(LoaderErrorThrower errorThrower, DashManifest manifest, BaseUrlExclusionList exclusionList, int periodIndex, int[] adaptationSetIndices, ExoTrackSelection trackSelection, int trackType, long elapsedRealtimeOffsetMs, boolean enableEventMessageTrack, List closedCaptionFormats, PlayerEmsgHandler.PlayerTrackEmsgHandler emsgHandler, TransferListener transferListener, PlayerId playerId, CmcdConfiguration cmcdConfiguration);
    }

    void updateTrackSelection(ExoTrackSelection trackSelection);

    /**
     * The period index comes with each manifest, so an implementation reads its period from the
     * new manifest.
     */
    void updateManifest(DashManifest manifest, int periodIndex);
}
