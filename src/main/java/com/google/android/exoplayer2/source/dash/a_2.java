package com.google.android.exoplayer2.source.dash;

import chunk.ChunkSource;

import java.util.List;

import manifest.Manifest;

import player.PlayerId;

import selection.TrackSelection;

import upstream.ErrorThrower;
import upstream.RequestConfiguration;
import upstream.TransferListener;

import urls.UrlExclusionList;

/**
 * Chunk source built through the nested factory; it can be used wherever a ChunkSource is
 * expected.
 */
public interface a_2 extends ChunkSource {

    /**
     * Factory that takes the manifest, period index, track selection and player settings in a
     * single call.
     */
    interface a_3 {
        a_2 a(ErrorThrower errorThrower, Manifest manifest, UrlExclusionList exclusionList, int periodIndex, int[] adaptationSetIndices, TrackSelection trackSelection, int trackType, long elapsedRealtimeOffsetMs, boolean enableEventMessageTrack, List closedCaptionFormats, e_2.c_2 emsgHandler, TransferListener transferListener, PlayerId playerId, RequestConfiguration requestConfiguration);
    }

    void c(TrackSelection trackSelection);

    void j(Manifest manifest, int periodIndex);
}
