package media.chunk;

import java.io.IOException;
import java.util.Arrays;

import common.Util;

import app.dispatch.Format;

import data.ApiClient;
import data.DataSpec;

import helper.ActivityHelper;

import stream.ChunkSource;

/**
 * A base class for chunks whose data is loaded into a byte array.
 */
public abstract class ByteArrayChunk extends BaseChunk {
    /**
     * Holds the bytes loaded so far. load() replaces it with a larger copy when it needs more
     * room, so other code should not keep a reference across a load.
     */
    public byte[] data;

    public volatile boolean loadCanceled;

    /**
     * @param dataSource The data source used to load the chunk.
     * @param dataSpec Defines the data to be loaded.
     * @param trackFormat The format of the track.
     * @param trackSelectionReason The reason for the track selection.
     * @param trackSelectionData Data attached to the track selection.
     * @param data An array to which the chunk should load its data, or null to start with an empty one.
     */
    public ByteArrayChunk(
            ApiClient dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            byte[] data) {
        super(
                dataSource,
                dataSpec,
                3,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                /* chunkStartTimeUs= */ -9223372036854775807L,
                /* chunkEndTimeUs= */ -9223372036854775807L);
        // A null argument becomes the shared empty array, so maybeExpandData can read data.length
        // without a null check.
        this.data = data != null ? data : Util.EMPTY_BYTE_ARRAY;
    }

    @Override
    public final void cancel() {
        loadCanceled = true;
    }

    @Override
    public final void load() throws IOException {
        try {
            dataSource.open(dataSpec);
            int limit = 0;
            int bytesRead = 0;
            // Stops at end of input (-1) or on cancel. The flag is only checked between reads, so
            // a read in progress is not interrupted.
            while (bytesRead != -1 && !loadCanceled) {
                maybeExpandData(limit);
                bytesRead = dataSource.read(data, limit, 16384);
                if (bytesRead != -1) {
                    limit += bytesRead;
                }
            }
            // A cancelled load sets no result. The result is trimmed to limit, so spare capacity
            // in data is not included.
            if (!loadCanceled) {
                // The loaded bytes are handed to the concrete chunk type.
                ((ChunkSource.DataResultChunk) this).result = Arrays.copyOf(data, limit);
            }
        } finally {
            // Runs on success, failure and cancel alike.
            ActivityHelper.closeQuietly(dataSource);
        }
    }

    private void maybeExpandData(int limit) {
        // One 16384-byte step is always enough, because each read asks for at most 16384 bytes.
        // For example, with length 16384 and limit 10000, the array grows to 32768.
        if (data.length < limit + 16384) {
            data = Arrays.copyOf(data, data.length + 16384);
        }
    }

}
