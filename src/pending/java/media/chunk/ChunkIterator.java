package media.chunk;

import java.util.NoSuchElementException;

/**
 * An iterator for chunk sequences.
 */
public interface ChunkIterator {

    /**
     * An {@link ChunkIterator} that doesn't iterate.
     */
    ChunkIterator EMPTY =
            new ChunkIterator() {
                // EMPTY never has a current chunk, so both getters throw. next() is always false,
                // so callers that check it first never reach the getters.
                @Override
                public long getStartTimeUs() {
                    throw new NoSuchElementException();
                }

                @Override
                public long getEndTimeUs() {
                    throw new NoSuchElementException();
                }

                @Override
                public boolean next() {
                    return false;
                }
            };

    /**
     * Returns the start time of the current chunk in microseconds.
     */
    long getStartTimeUs();

    /**
     * Returns the end time of the current chunk in microseconds.
     */
    long getEndTimeUs();

    /**
     * Advances to the next chunk.
     */
    boolean next();
}
