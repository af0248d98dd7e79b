package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A growable byte buffer that records appended data while enabled.
 **/
public final class ByteArrayRecorder {
	/**
	 * Start code prefix (0x00 0x00 0x01).
	 **/
	public static final byte[] START_CODE = new byte[]{0x00, 0x00, 0x01};
	/**
	 * Number of bytes recorded in the buffer.
	 **/
	public int size;
	public int readPos;
	public int capacity;
	/**
	 * This field is used to block any attempt of writing operation recording while it is disabled.
	 **/
	public boolean enabled;

	public ByteArrayRecorder(final String initialBuffer) {
		this.enabled = false;
		this.buffer = initialBuffer;
	}

	public ByteArrayRecorder() {
	}

	/**
	 * This object contains recorded resource.
	 **/
	public Serializable buffer;

	/**
	 * Appends data[offset, limit) to the internal buffer, growing it when needed.
	 **/
	public void write(final int offset, final int limit, final byte[] data) {
		// Writes are dropped silently while disabled; once enabled, buffer must hold a byte[] or
		// the cast fails.
		if (!this.enabled) {
			return;
		}
		// limit must not be below offset.
		int leftSize2Write = limit - offset;
		byte[] buffer = (byte[]) this.buffer;
		final int capacity = buffer.length;
		final int originalSize = this.size;
		if (capacity < originalSize + leftSize2Write) {
			// Grows to twice the required size: size 10 plus an 8-byte write into capacity 16
			// gives a new length of 36.
			buffer = Arrays.copyOf(buffer, (originalSize + leftSize2Write) * 2);
			this.buffer = buffer;
		}
		System.arraycopy(data, offset, buffer, this.size, leftSize2Write);
		this.size += leftSize2Write;
	}
}
