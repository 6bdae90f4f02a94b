/*
 * Loads a chunk by running an extractor over the data source until the extractor stops asking for
 * more input or the load is cancelled. position records how many bytes past dataSpec.position were
 * consumed. A later load call reopens the source from that offset instead of starting over. The
 * extractor is initialised only when position is 0, and trackOutput must be assigned before that
 * first load.
 */
package media.chunk;

import java.io.IOException;

import app.dispatch.Format;

import common.Assertions;

import data.ApiClient;
import data.DataSpec;

import extractor.ExtractorInput;

import helper.ActivityHelper;

public final class ExtractorChunk extends BaseChunk {
    public final ChunkExtractor extractor;

    public volatile boolean loadCanceled;

    public long position;

    public ChunkExtractor.TrackOutputProvider trackOutput;

    public ExtractorChunk(
            ApiClient dataSource,
            DataSpec dataSpec,
            Format trackFormat,
            int trackSelectionReason,
            Object trackSelectionData,
            ChunkExtractor extractor) {
        // The chunk passes type 2 to the base and uses the same constant for both the start and
        // end times.
        super(
                dataSource,
                dataSpec,
                2,
                trackFormat,
                trackSelectionReason,
                trackSelectionData,
                /* chunkStartTimeUs= */ -9223372036854775807L,
                /* chunkEndTimeUs= */ -9223372036854775807L);
        this.extractor = extractor;
    }

    @Override
    public void cancel() {
        loadCanceled = true;
    }

    @Override
    public void load() throws IOException {
        // Initialisation happens only at offset 0. A load that resumes after an earlier partial
        // read keeps the extractor's state.
        if (position == 0) {
            ((DefaultChunkExtractor) extractor).init(trackOutput, -9223372036854775807L, -9223372036854775807L);
        }
        try {
            DataSpec loadDataSpec = dataSpec.subrange(position);
            ExtractorInput input = new ExtractorInput(dataSource, loadDataSpec.position, dataSource.open(loadDataSpec));
            try {
                while (!loadCanceled) {
                    // A result of 0 loops again, 1 fails the state check, and any other value ends
                    // the loop.
                    int result = ((DefaultChunkExtractor) extractor).extractor.read(input, DefaultChunkExtractor.POSITION_HOLDER);
                    Assertions.checkState(result != 1);
                    // Keep reading only while the extractor asks to continue.
                    if (result != 0) {
                        break;
                    }
                }
            } finally {
                // This runs even when read throws. For example, with dataSpec.position 1000 and
                // input.position 1500, position becomes 500 and the next load opens subrange(500).
                position = input.position - dataSpec.position;
            }
        } finally {
            ActivityHelper.closeQuietly(dataSource);
        }
    }
}
