/*
 * Keeps long keys sorted in one array with their values at matching indices in another, so lookups
 * and inserts binary-search the first size keys. A value equal to CollectionMarkers.DELETED counts
 * as absent; when needsCompaction is set, live entries are slid down over such slots before
 * index-based access, size queries and toString, and inside put only when the arrays are full.
 * Capacities follow ((1 << n) - 12) / 8 entries.
 */
package unnamed;

import java.util.Arrays;

/**
 * Map with long keys and Object values.
 */
public final class LongObjectMap implements Cloneable {
    public boolean needsCompaction;
    public int size;
    public long[] keys;
    public Object[] values;

    /**
     * The loop stops at the first (1 << n) - 12 of at least 80: n = 4, 5, 6 give 4, 20, 52, n = 7
     * gives 116, so both arrays start with 116 / 8 = 14 slots.
     */
    public LongObjectMap() {
        // Initial capacity rounded up to the next allocation-friendly size
        int i2 = 4;
        int bytes;
        while (true) {
            bytes = 80;
            if (i2 >= 32) {
                break;
            }
            bytes = (1 << i2) - 12;
            if (80 <= bytes) {
                break;
            }
            i2++;
        }
        int capacity = bytes / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    /**
     * Only values are nulled, releasing their references; stale keys stay but lie beyond size,
     * past where size-bounded searches reach.
     */
    public final void clear() {
        int i = this.size;
        Object[] objArr = this.values;
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = null;
        }
        this.size = 0;
        this.needsCompaction = false;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Both arrays are cloned so inserts into the copy don't disturb this map, though the value
        // objects themselves are shared.
        LongObjectMap longObjectMap = (LongObjectMap) super.clone();
        longObjectMap.keys = (long[]) this.keys.clone();
        longObjectMap.values = (Object[]) this.values.clone();
        return longObjectMap;
    }

    public final int compactedSize() {
        if (this.needsCompaction) {
            int i = this.size;
            long[] jArr = this.keys;
            Object[] objArr = this.values;
            int i2 = 0;
            // Order is kept while skipping markers: keys [1, 2, 3] with the value for 2 DELETED
            // become [1, 3], size drops from 3 to 2, and vacated value slots are nulled.
            for (int i3 = 0; i3 < i; i3++) {
                Object obj = objArr[i3];
                if (obj != CollectionMarkers.DELETED) {
                    if (i3 != i2) {
                        jArr[i2] = jArr[i3];
                        objArr[i2] = obj;
                        objArr[i3] = null;
                    }
                    i2++;
                }
            }
            this.needsCompaction = false;
            this.size = i2;
        }
        return this.size;
    }

    public final Object get(long j) {
        int i = ArraySearch.binarySearch(this.keys, this.size, j);
        // A negative search result means the key is missing; a marked slot is reported as missing
        // too.
        if (i < 0 || this.values[i] == CollectionMarkers.DELETED) {
            return null;
        }
        return this.values[i];
    }

    public final long keyAt(int i) {
        if (i >= 0 && i < this.size) {
            // Compacting first makes i count only live entries, matching what valueAt and toString
            // see.
            if (this.needsCompaction) {
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                int i2 = this.size;
                int i3 = 0;
                for (int i4 = 0; i4 < i2; i4++) {
                    Object obj = objArr[i4];
                    if (obj != CollectionMarkers.DELETED) {
                        if (i4 != i3) {
                            jArr[i3] = jArr[i4];
                            objArr[i3] = obj;
                            objArr[i4] = null;
                        }
                        i3++;
                    }
                }
                this.needsCompaction = false;
                this.size = i3;
            }
            return this.keys[i];
        }
        ArgumentCheck.argumentError(PathUtils.join(i, "Expected index to be within 0..size()-1, but was "));
        return 0L;
    }

    public final void put(long j, Object obj) {
        Object obj2 = CollectionMarkers.DELETED;
        int i = ArraySearch.binarySearch(this.keys, this.size, j);
        // An existing key, even one holding the marker, just gets its value replaced.
        if (i >= 0) {
            this.values[i] = obj;
            return;
        }
        // The complement of a negative search result is the insertion point, the index of the
        // first larger key.
        int i2 = i ^ -1;
        if (i2 >= this.size || this.values[i2] != obj2) {
            // Compaction inside put runs only when the arrays are full, and the insertion point is
            // searched again because entries have moved.
            if (this.needsCompaction && this.size >= this.keys.length) {
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                int i3 = this.size;
                int i4 = 0;
                for (int i5 = 0; i5 < i3; i5++) {
                    Object obj3 = objArr[i5];
                    if (obj3 != obj2) {
                        if (i5 != i4) {
                            jArr[i4] = jArr[i5];
                            objArr[i4] = obj3;
                            objArr[i5] = null;
                        }
                        i4++;
                    }
                }
                this.needsCompaction = false;
                this.size = i4;
                i2 = ~ArraySearch.binarySearch(this.keys, i4, j);
            }
            if (this.size >= this.keys.length) {
                // Grow to the next allocation-friendly size
                int bytes = (this.size + 1) * 8;
                for (int shift = 4; shift < 32; shift++) {
                    int candidate = (1 << shift) - 12;
                    if (bytes <= candidate) {
                        bytes = candidate;
                        break;
                    }
                }
                int capacity = bytes / 8;
                this.keys = Arrays.copyOf(this.keys, capacity);
                this.values = Arrays.copyOf(this.values, capacity);
            }
            // Entries from the insertion point to the end move right by one, e.g. size 5 and point
            // 2 move 3 entries.
            int i6 = this.size - i2;
            if (i6 != 0) {
                long[] jArr2 = this.keys;
                int i7 = i2 + 1;
                System.arraycopy(jArr2, i2, jArr2, i7, i6);
                Object[] objArr2 = this.values;
                ArrayCopy.copyObjects(i7, i2, this.size, objArr2, objArr2);
            }
            this.keys[i2] = j;
            this.values[i2] = obj;
            this.size++;
            return;
        }
        // Reached when the insertion point holds a DELETED marker: its old key was the next larger
        // one, so writing j there keeps the keys sorted without shifting.
        this.keys[i2] = j;
        this.values[i2] = obj;
    }

    public final Object valueAt(int i) {
        if (i >= 0 && i < this.size) {
            if (this.needsCompaction) {
                long[] jArr = this.keys;
                Object[] objArr = this.values;
                int i2 = this.size;
                int i3 = 0;
                for (int i4 = 0; i4 < i2; i4++) {
                    Object obj = objArr[i4];
                    if (obj != CollectionMarkers.DELETED) {
                        if (i4 != i3) {
                            jArr[i3] = jArr[i4];
                            objArr[i3] = obj;
                            objArr[i4] = null;
                        }
                        i3++;
                    }
                }
                this.needsCompaction = false;
                this.size = i3;
            }
            return this.values[i];
        }
        ArgumentCheck.argumentError(PathUtils.join(i, "Expected index to be within 0..size()-1, but was "));
        return null;
    }

    @Override // java.lang.Object
    public final String toString() {
        if (compactedSize() <= 0) {
            return "{}";
        }
        // 28 characters per entry is only a starting capacity for the builder.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            Object valueAt = valueAt(i);
            if (valueAt != sb) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
