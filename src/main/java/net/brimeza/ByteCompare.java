package net.brimeza;

public class ByteCompare
{
	/**
	 * Compares a and b byte by byte (unsigned) over len bytes from off. Where one array ends first,
	 * the shorter one is the smaller.
	 */
	public static int compare(byte[] a, byte[] b, int off, int len)
	{
		for (int i = off; i < off + len; i++) {
			if (i >= a.length || i >= b.length)
				return (i < a.length ? 1 : 0) - (i < b.length ? 1 : 0);
			int diff = (a[i] & 0xFF) - (b[i] & 0xFF);
			if (diff != 0) return diff;
		}
		return 0;
	}
}
