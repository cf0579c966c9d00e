package net.brimeza;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** javax.crypto and java.security by algorithm name; their checked exceptions become GeneralSecurityError. */
public class CryptoUtil
{
	private static final SecureRandom random = new SecureRandom();

	public static CipherEngine createEngine(String name)
	{
		return new CipherEngine(name);
	}

	/** Readies the engine's cipher to encrypt with the key. */
	public static void initCipher(CipherEngine engine, byte[] keyBytes)
	{
		try {
			Cipher cipher = Cipher.getInstance(engine.transformation());
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, engine.name));
			engine.cipher = cipher;
		}
		catch (GeneralSecurityException ex) {
			throw new GeneralSecurityError(ex);
		}
	}

	public static byte[] hashBytes(String digestName, byte[] dataBytes)
	{
		try {
			return MessageDigest.getInstance(digestName).digest(dataBytes);
		}
		catch (GeneralSecurityException ex) {
			throw new GeneralSecurityError(ex);
		}
	}

	public static byte[] randomBytes(int count)
	{
		byte[] bytes = new byte[count];
		random.nextBytes(bytes);
		return bytes;
	}

	public static MessageDigest createDigest(String digestName)
	{
		try {
			return MessageDigest.getInstance(digestName);
		}
		catch (GeneralSecurityException ex) {
			throw new GeneralSecurityError(ex);
		}
	}
}
