package net.brimeza;

public class HexCodec
{
	public static char[] encodeHex(byte[] bytes, boolean lowerCase)
	{
		String digits = lowerCase ? "0123456789abcdef" : "0123456789ABCDEF";
		char[] chars = new char[bytes.length * 2];
		for (int i = 0; i < bytes.length; i++) {
			chars[2 * i] = digits.charAt((bytes[i] >> 4) & 0x0F);
			chars[2 * i + 1] = digits.charAt(bytes[i] & 0x0F);
		}
		return chars;
	}
}
