/*
 * Stream interface adding offer and flush alongside the inherited emit.
 */
package unnamed;

public interface SinkEmitter extends SharedStream, StreamCollector {

    boolean offer(Object element);

    void flush();

    @Override
    Object emit(Object value, SuspendContinuation continuation);
}
