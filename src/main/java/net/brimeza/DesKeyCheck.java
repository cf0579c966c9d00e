package net.brimeza;

import java.security.InvalidKeyException;
import javax.crypto.spec.DESKeySpec;

/** DES key checks over the 8 key bytes at an offset; a shorter key is neither weak nor zero. */
public class DesKeyCheck
{
	public static boolean isWeakKey(byte[] key, int offset)
	{
		try {
			return key.length - offset >= 8 && DESKeySpec.isWeak(key, offset);
		}
		catch (InvalidKeyException ex) {
			return false;
		}
	}

	public static boolean isZeroKey(byte[] key, int offset)
	{
		if (key.length - offset < 8) return false;
		for (int i = offset; i < offset + 8; i++)
			if (key[i] != 0) return false;
		return true;
	}
}
