/*
 * Returns, whatever length and key are given, a bracketed label that contains only the offset.
 */
package net.brimeza;

// Stand-in for the hidden string table: decodes nothing and gives a placeholder that names no
// real signature, charset, algorithm or text.
public class Strings
{
	public static String lookup(int offset, int length, int key)
	{
		return "[hidden " + offset + "]";
	}
}
