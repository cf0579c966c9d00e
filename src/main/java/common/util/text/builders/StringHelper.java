package common.util.text.builders;

public class StringHelper
{
	public static String concat(String a, String b)
	{
		return a + b;
	}

	public static StringBuilder builderOf(String s)
	{
		return new StringBuilder(s);
	}

	public static StringBuilder concatToBuilder(String a, String b)
	{
		return new StringBuilder(a).append(b);
	}
}
