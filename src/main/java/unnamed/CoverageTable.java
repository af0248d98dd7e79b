package unnamed;

import java.nio.ByteBuffer;

/**
 * One entry of a flatbuffer-backed table, holding an id and a vector of code points.
 */
public final class CoverageTable {
  public final NodeBase table;
  public final int slotIndex;

  public CoverageTable(NodeBase table, int slotIndex) {
    this.table = table;
    this.slotIndex = slotIndex;
  }

  /**
   * Returns the code point at {@code index} in this entry's code point vector, or 0 if the entry
   * has no such vector.
   */
  public final int getCoverageAt(int index) {
    FlatTable reader = getReader();
    int offset = reader.fieldOffset(16);
    if (offset != 0) {
      ByteBuffer buffer = (ByteBuffer) reader.buf;
      int position = offset + reader.pos;
      // Size of one int element; the elements follow the vector's length field.
      final int elementSizeIntType = 4;
      return buffer.getInt(index * elementSizeIntType + (buffer.getInt(position) + position + 4));
    } else {
      return 0;
    }
  }

  /**
   * Thread-local cached delegate which is used in conjunction with {@code table} in order to read
   * the data backing the CoverageTable. Using a ThreadLocal delegate avoids unnecessary reallocation
   * of delegates but avoids threading problems which would arise if we used a singleton delegate.
   */
  public static final ThreadLocal readerCache = new ThreadLocal<>();

  public volatile int cacheVersion = 0;

  /** Points the cached reader at the entry stored at {@code slotIndex} in the table's vector. */
  public final GlyphCoverage getReader() {
    ThreadLocal cache = readerCache;
    GlyphCoverage tl = (GlyphCoverage) cache.get();
    if (tl == null) {
      tl = new GlyphCoverage();
      cache.set(tl);
    }

    FlatTable root = (RootTable) table.primary;
    int index = root.fieldOffset(6);
    if (index != 0) {
      int vectorPos = index + root.pos;
      int elementsStart = ((ByteBuffer) root.buf).getInt(vectorPos) + vectorPos + 4;
      int slot = this.slotIndex * 4 + elementsStart;
      int u = ((ByteBuffer) root.buf).getInt(slot) + slot;
      ByteBuffer bb = (ByteBuffer) root.buf;
      tl.buf = bb;
      if (bb != null) {
        tl.pos = u;
        tl.vtable = u - bb.getInt(u);
        tl.count = ((ByteBuffer) tl.buf).getShort(tl.vtable);
        return tl;
      }
      tl.pos = 0;
      tl.vtable = 0;
      tl.count = 0;
    }
    return tl;
  }


  @Override public String toString() {
    StringBuilder codePoints = new StringBuilder();
    codePoints.append(super.toString());
    codePoints.append("");

    FlatTable flatTable = getReader();
    int offset = flatTable.fieldOffset(4);
    int id = offset != 0 ? ((ByteBuffer) flatTable.buf).getInt(offset + flatTable.pos) : 0;
    codePoints.append(Integer.toHexString(id));
    codePoints.append(", codepoints:");
    FlatTable flatTable2 = getReader();
    int vectorLength = 0;
    int offset2 = flatTable2.fieldOffset(16);
    if (offset2 != 0) {
      int pos = offset2 + flatTable2.pos;
      int vectorStart = ((ByteBuffer) flatTable2.buf).getInt(pos) + pos;
      vectorLength = ((ByteBuffer) flatTable2.buf).getInt(vectorStart);
    }
    for (int i = 0; i < vectorLength; ++i) {
      codePoints.append(Integer.toHexString(getCoverageAt(i)));
      codePoints.append(" ");
    }
    return codePoints.toString();
  }
}
