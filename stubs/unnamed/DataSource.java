// Stand-in: a plain minimal output sink type (okio's Sink, renamed) for LunarCalculator's
// cache-editor role.
package unnamed;

public interface DataSource {
}
