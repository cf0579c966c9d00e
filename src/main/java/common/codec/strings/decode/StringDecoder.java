package common.codec.strings.decode;

// Stand-in for the hidden string decoder: decodes nothing and gives a non-empty placeholder that no
// path step or keyword can start with.
public class StringDecoder
{
	public static String decode(String encoded, int offset, int length, int key)
	{
		return "[hidden]";
	}
}
