package media.chunk;

import java.util.Objects;

import app.dispatch.Format;

import data.ApiClient;
import data.DataSpec;

/**
 * A chunk which has a chunk index.
 */
public abstract class IndexedChunk extends BaseChunk {


    /**
     * The chunk index.
     */
    public final long chunkIndex;

    /**
     * @param dataSource The {@link ApiClient}.
     * @param dataSpec Defines the data to be loaded.
     * @param trackFormat The format of the track.
     * @param trackSelectionReason The reason for the track selection.
     * @param trackSelectionData Data attached to the track selection.
     * @param startTimeUs The start time of the chunk in microseconds.
     * @param endTimeUs The end time of the chunk in microseconds.
     * @param chunkIndex The chunk index.
     */
    public IndexedChunk(
            ApiClient dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            long startTimeUs,
            long endTimeUs,
            long chunkIndex) {
        // Here the type is always 1.
        super(
                dataSource,
                dataSpec,
                1,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                startTimeUs,
                endTimeUs);
        // This check runs after super, so the base constructor has already received trackFormat
        // when a null throws here.
        Objects.requireNonNull(trackFormat);
        this.chunkIndex = chunkIndex;
    }

    /**
     * Returns if the load of the chunk is finished.
     */
    public abstract boolean isLoadFinished();

    /**
     * Returns the index of the next chunk after this one, or {@code -1} if no such chunk.
     */
    public long getNextChunkIndex() {
        // -1 means no index and stays -1. Otherwise the next index is one more, so 7 gives 8.
        return chunkIndex != -1 ? chunkIndex + 1 : -1;
    }
}
