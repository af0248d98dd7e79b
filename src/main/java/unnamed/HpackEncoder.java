/*
 * Encodes header lists into HPACK form on a DataBuffer, keeping its own copy of the dynamic table.
 * writeHeaders first emits any pending table size update, then looks for each header in the static
 * and dynamic tables and writes an indexed field, a literal that is added to the table, or a
 * literal kept out of it. Strings go through writeByteString, which picks Huffman or raw bytes by
 * length, and integers through writeInt's prefix coding. insertIntoDynamicTable and evict keep the
 * summed entry sizes under maxDynamicTableByteCount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    /**
     * Filled from the end toward the front: the newest entry sits at headIndex + 1, the oldest in
     * the last slot.
     */
    public Header[] dynamicTable;
    public int entryCount;
    public int headIndex;
    public int maxDynamicTableByteCount;
    /**
     * Sum of the hpackSize of live entries, compared with maxDynamicTableByteCount before each
     * insert.
     */
    public int pendingDynamicTableByteCount;
    public final DataBuffer sink;
    public int smallestHeaderTableSizeSetting;
    /**
     * When true, writeHeaders emits size updates before the next header block and then clears it.
     */
    public boolean tableSizeSetting;

    public HpackEncoder(DataBuffer sink2) {
        this.sink = sink2;
        this.smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
        this.maxDynamicTableByteCount = 4096;
        this.dynamicTable = new Header[8];
        this.headIndex = this.dynamicTable.length - 1;
    }

    public final void evict(int bytesToRecover) {
        int bytesToRecover2 = bytesToRecover;
        int entriesToEvict = 0;
        if (bytesToRecover2 > 0) {
            // Drops entries from the oldest toward the newest until at least bytesToRecover bytes
            // are freed: freeing 50 bytes when the oldest sizes are 40 then 32 drops both.
            for (int i = this.dynamicTable.length - 1; i >= this.headIndex && bytesToRecover2 > 0; i--) {
                Header header = this.dynamicTable[i];
                bytesToRecover2 -= header.hpackSize;
                this.pendingDynamicTableByteCount -= this.dynamicTable[i].hpackSize;
                this.entryCount--;
                entriesToEvict++;
            }
            Header[] table = this.dynamicTable;
            int i2 = this.headIndex;
            // Shifts the survivors toward the end of the array by the number evicted, then nulls
            // the freed slots at the front.
            System.arraycopy(table, i2 + 1, table, i2 + 1 + entriesToEvict, this.entryCount);
            Header[] headerArr = this.dynamicTable;
            int i3 = this.headIndex + 1;
            Arrays.fill(headerArr, i3, i3 + entriesToEvict, (Object) null);
            this.headIndex += entriesToEvict;
            return;
        }
    }

    public final void insertIntoDynamicTable(Header entry) {
        int delta = entry.hpackSize;
        // An entry larger than the whole table empties the table and is itself not stored.
        if (delta > this.maxDynamicTableByteCount) {
            Arrays.fill(this.dynamicTable, (Object) null);
            this.headIndex = this.dynamicTable.length - 1;
            this.entryCount = 0;
            this.pendingDynamicTableByteCount = 0;
            return;
        }
        // Evicts just enough for the new entry to fit; a zero or negative argument evicts nothing.
        evict(this.pendingDynamicTableByteCount + delta - this.maxDynamicTableByteCount);
        int i = this.entryCount + 1;
        Header[] headerArr = this.dynamicTable;
        // A full array doubles, with old entries copied into its back half; headIndex becomes the
        // old length minus 1, the slot just before them.
        if (i > headerArr.length) {
            Header[] doubled = new Header[(headerArr.length * 2)];
            System.arraycopy(headerArr, 0, doubled, headerArr.length, headerArr.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
        }
        int i2 = this.headIndex;
        // Stores at headIndex, then moves headIndex one slot toward the front.
        this.headIndex = i2 - 1;
        this.dynamicTable[i2] = entry;
        this.entryCount++;
        this.pendingDynamicTableByteCount += delta;
    }

    /**
     * Prefix integer: values below bytesLeft fit in one byte with the flag bits; larger ones fill
     * the prefix, then send the rest in 7-bit groups, low group first, high bit marking more. E.g.
     * 1337 with prefix 31 and bits 0 gives 31, 154, 10.
     */
    public final void writeInt(int value, int bytesLeft, int bits) {
        if (value < bytesLeft) {
            this.sink.writeByte(bits | value);
            return;
        }
        this.sink.writeByte(bits | bytesLeft);
        int value2 = value - bytesLeft;
        while (value2 >= 128) {
            this.sink.writeByte((value2 & 0x7f) | 0x80);
            value2 >>>= 7;
        }
        this.sink.writeByte(value2);
    }

    public final void writeByteString(ByteSeq data) {
        int[] codes = HuffmanTable.CODES;
        int length = data.size();
        long bits = 0L;
        int i = 0;
        long huffmanBits = 0L;
        for (int j = 0; j < length; j++) {
            byte b = data.byteAt(j);
            byte[] empty = InternalUtil.EMPTY_BYTE_ARRAY;
            // This first pass only totals the Huffman code lengths in bits, to compare sizes.
            huffmanBits += (long) HuffmanTable.CODE_LENGTHS[b & 0xff];
        }
        // Adding 7 and shifting by 3 rounds bits up to bytes: 45 bits become 6 bytes, so a 7-byte
        // value is Huffman coded and a 6-byte one is not.
        int byteCount = data.size();
        DataBuffer sink = this.sink;
        // Huffman coding is used only when it is shorter than the raw bytes
        if ((int) (huffmanBits + 7L >> 3) < byteCount) {
            DataBuffer huffman = new DataBuffer();
            int[] codes2 = HuffmanTable.CODES;
            int length2 = data.size();
            int output = 0;
            int next;
            for (; i < length2; i = next) {
                next = i + 1;
                byte b2 = data.byteAt(i);
                byte[] empty2 = InternalUtil.EMPTY_BYTE_ARRAY;
                int index = b2 & 0xff;
                int code = HuffmanTable.CODES[index];
                byte codeLength = HuffmanTable.CODE_LENGTHS[index];
                // Each code is appended to the low end of bits; output counts the bits not yet
                // written, and each full byte above them is written once output reaches 8.
                bits = bits << codeLength | code;
                output += codeLength;
                while (output >= 8) {
                    output -= 8;
                    huffman.writeByte((int) (bits >> output));
                }
            }
            if (output > 0) {
                // Fills the low bits of the last partial byte with ones: 3 pending bits leave 5
                // one bits of padding.
                huffman.writeByte((int) (bits << 8 - output | 255L >>> output));
            }
            ByteSeq encoded = huffman.readBytes(huffman.size);
            // Huffman strings get a 7-bit length prefix with the high bit set; raw strings below
            // use the same prefix with it clear.
            writeInt(encoded.size(), 127, 128);
            sink.writeBytes(encoded);
            return;
        }
        writeInt(data.size(), 127, 0);
        sink.writeBytes(data);
    }

    public final void writeHeaders(ArrayList list) {
        // A pending size change goes first: the smallest size seen if below the current maximum,
        // then the current maximum, each as a 5-bit prefix integer under the 001 pattern.
        if (this.tableSizeSetting) {
            int i = this.smallestHeaderTableSizeSetting;
            if (i < this.maxDynamicTableByteCount) {
                writeInt(i, 31, 32);
            }
            this.tableSizeSetting = false;
            this.smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
            writeInt(this.maxDynamicTableByteCount, 31, 32);
        }
        int it = 0;
        int j = list.size();
        while (it < j) {
            Header header = (Header) list.get(it);
            // Names are lowercased before lookup and before being written.
            ByteSeq name = header.name.toLowerCase();
            ByteSeq value = header.value;
            // The static lookup gives a 0-based position, so headerNameIndex is that position plus
            // 1 as an HPACK index.
            Integer staticIndex = (Integer) HpackTables.NAME_TO_FIRST_INDEX.get(name);
            int headerIndex = -1;
            int headerNameIndex;
            if (staticIndex != null) {
                int index = staticIndex;
                headerNameIndex = index + 1;
                // For HPACK indexes 2 to 7 the found entry and the one after it are compared by
                // value; a match makes a fully indexed field.
                if (2 <= headerNameIndex && headerNameIndex < 8) {
                    Header[] staticTable = HpackTables.STATIC_HEADER_TABLE;
                    if (Equality.areEqual(staticTable[index].value, value)) {
                        headerIndex = headerNameIndex;
                    } else if (Equality.areEqual(staticTable[headerNameIndex].value, value)) {
                        headerIndex = index + 2;
                    }
                }
            } else {
                headerNameIndex = -1;
            }
            if (headerIndex == -1) {
                // Scans the dynamic table from newest to oldest; a full match stops the scan, and
                // the first name match is kept only if no static name matched. The index is the
                // distance from headIndex plus the static table length, so the newest entry with a
                // 61-entry static table is 62.
                int it2 = this.headIndex + 1;
                int max = this.dynamicTable.length;
                while (true) {
                    if (it2 >= max) {
                        break;
                    } else if (Equality.areEqual(this.dynamicTable[it2].name, name)) {
                        if (Equality.areEqual(this.dynamicTable[it2].value, value)) {
                            headerIndex = (it2 - this.headIndex) + HpackTables.STATIC_HEADER_TABLE.length;
                            break;
                        } else if (headerNameIndex == -1) {
                            headerNameIndex = (it2 - this.headIndex) + HpackTables.STATIC_HEADER_TABLE.length;
                        }
                    }
                    it2++;
                }
            }
            if (headerIndex != -1) {
                // Indexed field: 7-bit prefix with the high bit set.
                writeInt(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // 0x40 starts a literal with a new name that joins the dynamic table; name and
                // value follow as strings.
                this.sink.writeByte(64);
                writeByteString(name);
                writeByteString(value);
                insertIntoDynamicTable(header);
            } else {
                ByteSeq prefix = Header.RESPONSE_STATUS;
                // Names passing the startsWith check against RESPONSE_STATUS, other than
                // TARGET_AUTHORITY, are written without indexing under a 4-bit prefix and kept out
                // of the table.
                if (name.startsWith(prefix, prefix.size()) && !Equality.areEqual(Header.TARGET_AUTHORITY, name)) {
                    writeInt(headerNameIndex, 15, 0);
                    writeByteString(value);
                } else {
                    // Otherwise the value is written after the name index under a 6-bit prefix
                    // with the 01 pattern, and the header joins the table.
                    writeInt(headerNameIndex, 63, 64);
                    writeByteString(value);
                    insertIntoDynamicTable(header);
                }
            }
            it++;
        }
    }
}
