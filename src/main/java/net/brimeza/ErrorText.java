package net.brimeza;

// Stand-in for the hidden error texts: decodes nothing and gives a placeholder.
public class ErrorText
{
	public static String getText(int offset, int length, int key)
	{
		return "[hidden error " + offset + "]";
	}
}
