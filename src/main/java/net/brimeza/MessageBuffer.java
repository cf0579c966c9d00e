/*
 * Builds and parses little-endian binary messages held in one growable array. Every write encodes
 * into a small temporary array through LittleEndianEncoder and hands it to writeBytes, which
 * appends it. Reads copy out of buffer starting at readPos and move readPos forward. readLong puts
 * values together as unsigned numbers, and readByte, readShort and readInt cast them back to
 * signed types of their own width.
 */
package net.brimeza;

import java.util.Arrays;

/**
 * A little-endian message: writes append (buffer always holds exactly length bytes), reads advance
 * readPos. Strings are one byte per char followed by a NUL.
 */
public abstract class MessageBuffer
{
	public byte[] buffer;
	public int length;
	public int readPos;
	public final LittleEndianEncoder encoder = new LittleEndianEncoder();

	protected MessageBuffer(byte[] bytes)
	{
		// The given array is kept as it is, not copied, until the first append replaces it with a
		// larger copy.
		buffer = bytes;
		length = bytes.length;
	}

	public void writeBytes(byte[] bytes)
	{
		buffer = Arrays.copyOf(buffer, length + bytes.length);
		System.arraycopy(bytes, 0, buffer, length, bytes.length);
		length += bytes.length;
	}

	private void writeLe(long value, int nBytes)
	{
		byte[] bytes = new byte[nBytes];
		encoder.writeLongLe(value, bytes, 0, nBytes);
		writeBytes(bytes);
	}

	public void writeByte(int value)
	{
		writeLe(value, 1);
	}

	public void writeShort(int value)
	{
		writeLe(value, 2);
	}

	public void writeInt(int value)
	{
		writeLe(value, 4);
	}

	public void writeLong(long value)
	{
		writeLe(value, 8);
	}

	public void writeString(String s)
	{
		writeBytes(ByteUtil.stringToBytes(s));
		writeByte(0);
	}

	public void writeShortAt(int off, int value)
	{
		// Overwrites two bytes that are already present, in place, without moving length or
		// readPos, so off + 2 must not exceed length.
		encoder.writeLongLe(value, buffer, off, 2);
	}

	public byte[] readBytesAt(int off, int len)
	{
		byte[] bytes = new byte[len];
		System.arraycopy(buffer, off, bytes, 0, len);
		return bytes;
	}

	public byte[] readBytes(int len)
	{
		byte[] bytes = readBytesAt(readPos, len);
		readPos += len;
		return bytes;
	}

	public long readLong(int nBytes)
	{
		byte[] bytes = readBytes(nBytes);
		long value = 0;
		// Works from the last byte down. {0x34, 0x12} gives 0x1234, and {0xFF, 0xFF} gives 65535,
		// which readShort then casts to -1.
		for (int i = nBytes - 1; i >= 0; i--)
			value = (value << 8) | (bytes[i] & 0xFF);
		return value;
	}

	public byte readByte()
	{
		return (byte)readLong(1);
	}

	public short readShort()
	{
		return (short)readLong(2);
	}

	public int readInt()
	{
		return (int)readLong(4);
	}

	/** Reads up to the next NUL (or the end) and skips the NUL. */
	public String readString()
	{
		StringBuilder sb = new StringBuilder();
		while (readPos < length) {
			int b = buffer[readPos++] & 0xFF;
			if (b == 0) break;
			// Each byte becomes the char with the same code, from 0 to 255.
			sb.append((char)b);
		}
		return sb.toString();
	}

	public int remaining()
	{
		return length - readPos;
	}

	public byte[] toBytes()
	{
		return Arrays.copyOf(buffer, length);
	}
}
