package net.brimeza;

// Stand-in for the hidden error texts (their table is not in the first commit): decodes nothing and
// gives a placeholder.
public class ErrorText
{
	public static String getText(int offset, int length, int key)
	{
		return "[hidden error " + offset + "]";
	}
}
