// Stand-in: a plain minimal sink that discards what it gets (okio's blackhole sink, renamed).
package unnamed;

public final class EmptySource implements DataSource {
}
