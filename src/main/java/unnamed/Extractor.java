/*
 * Contract for reading input: sniff tests a PeekableStreamInput, init receives a ConfigKey, read
 * consumes input with a TimestampHolder, seek takes a position and a time in microseconds, and
 * release ends use.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface Extractor {
    /**
     * By default an extractor is its own underlying implementation.
     */
    default Extractor getUnderlyingImplementation() {
        return this;
    }

    int read(PeekableStreamInput input, TimestampHolder seekPosition) throws IOException;

    void seek(long position, long timeUs);

    boolean sniff(PeekableStreamInput input);

    void init(ConfigKey output);

    void release();

    /**
     * By default there are no sniff failure details, and the shared empty list comes back.
     */
    default List getSniffFailureDetails() {
        ListCursor cursor = ListSupport.EMPTY_CURSOR;
        return ArrayBackedList.EMPTY;
    }
}
