// Stand-in: a plain minimal output sink type (okio's Sink, renamed), returned by FileSystems.open.
package unnamed;

public interface BaseSource {
}
