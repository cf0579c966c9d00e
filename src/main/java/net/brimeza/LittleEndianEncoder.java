/*
 * Writes a long's low bytes into an array, least significant byte first, for MessageBuffer's
 * writes.
 */
package net.brimeza;

public class LittleEndianEncoder
{
	/** Writes the low nBytes bytes of value at off, least significant first. */
	public void writeLongLe(long value, byte[] bytes, int off, int nBytes)
	{
		for (int i = 0; i < nBytes; i++)
			bytes[off + i] = (byte)(value >>> (8 * i));
	}
}
