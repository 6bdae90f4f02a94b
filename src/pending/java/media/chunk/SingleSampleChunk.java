/*
 * Loads one complete sample into the output track for trackType and announces sampleFormat before
 * any bytes arrive. bytesLoaded survives across load calls, so a retry opens the source after the
 * bytes already passed to the track. After the input is exhausted, one sample's metadata is
 * written at startTimeUs with a size equal to every byte loaded so far. cancel does nothing, so a
 * load ends only at end of input or on an exception.
 */
package media.chunk;

import java.io.IOException;

import app.dispatch.Format;

import common.Assertions;

import data.ApiClient;
import data.ChunkDataSource;
import data.DataSpec;

import extractor.ExtractorInput;
import extractor.TrackOutput;

import helper.ActivityHelper;

import sample.SampleQueue;

/**
 * A {@link MediaChunk} which has only one sample.
 */
public final class SingleSampleChunk extends MediaChunk {

    public final int trackType;
    public final Format format;

    public long bytesLoaded;
    public boolean loadCompleted;

    public SingleSampleChunk(
            ApiClient dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long chunkIndex,
            int trackType,
            Format sampleFormat) {
        super(
                dataSource,
                dataSpec,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs,
                -9223372036854775807L,
                -9223372036854775807L,
                chunkIndex);
        this.trackType = trackType;
        this.format = sampleFormat;
    }

    @Override
    public void cancel() {
        // Intentionally empty.
    }

    @Override
    public void load() throws IOException {
        ChunkDataSource dataSource = this.dataSource;
        MediaChunkOutput output = this.output;
        // output must be attached before load. This check throws IllegalStateException when it is
        // null.
        Assertions.checkStateNotNull(output);
        // Reset the sample offset of every queue.
        for (SampleQueue sampleQueue : output.sampleQueues) {
            if (sampleQueue.sampleOffsetUs != 0L) {
                sampleQueue.sampleOffsetUs = 0L;
                // formatAdjustmentRequired is raised only for queues whose offset actually
                // changed. Queues already at 0 are left untouched.
                sampleQueue.formatAdjustmentRequired = true;
            }
        }
        TrackOutput trackOutput = output.track(trackType);
        trackOutput.format(format);

        try {
            // Create and open the input.
            long length = dataSource.open(dataSpec.subrange(bytesLoaded));
            // A length of -1 is kept as is. Otherwise the length covers only the subrange, so
            // bytesLoaded is added back; 300 bytes remaining after 200 already loaded gives 500.
            if (length != -1) {
                length += bytesLoaded;
            }
            ExtractorInput extractorInput =
                    new ExtractorInput(this.dataSource, bytesLoaded, length);
            // Read the whole sample.
            int result = 0;
            while (result != -1) {
                // We always read the whole chunk by passing Integer.MAX_VALUE.
                result = trackOutput.sampleData(extractorInput, Integer.MAX_VALUE, true);
                if (result != -1) {
                    bytesLoaded += result;
                }
            }
            // The size includes bytes from earlier failed attempts, because bytesLoaded is never
            // reset.
            int sampleSize = (int) bytesLoaded;

            trackOutput.sampleMetadata(startTimeUs, 1, sampleSize, 0, null);
        } finally {
            ActivityHelper.closeQuietly(dataSource);
        }
        // This line is reached only when the try block finishes without throwing. After an
        // exception, isLoadFinished keeps returning false.
        loadCompleted = true;
    }

    @Override
    public boolean isLoadFinished() {
        return loadCompleted;
    }
}
