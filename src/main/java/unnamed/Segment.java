/*
 * Named span of offset and length, with an optional limit. The two constructors take their
 * arguments in different orders, and the shorter one sets limit to -1.
 */
package unnamed;

public final class Segment {
	public final int offset;
	public final int length;
	public final String name;
	public final int limit;

	public Segment(int offset, int length, int limit, String name) {
		this.name = name;
		this.offset = offset;
		this.length = length;
		this.limit = limit;
	}

	public Segment(String name, int offset, int length) {
		this.name = name;
		this.offset = offset;
		this.length = length;
		this.limit = -1;
	}
}
