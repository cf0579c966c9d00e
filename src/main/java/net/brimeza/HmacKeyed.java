package net.brimeza;

import java.security.GeneralSecurityException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** A keyed 16-byte HMAC (HMAC-MD5: the LMv2 response is this HMAC plus the 8-byte client challenge, 24 bytes). */
public class HmacKeyed
{
	private final Mac mac;

	public HmacKeyed(byte[] key)
	{
		try {
			mac = Mac.getInstance("HmacMD5");
			mac.init(new SecretKeySpec(key, "HmacMD5"));
		}
		catch (GeneralSecurityException ex) {
			throw new GeneralSecurityError(ex);
		}
	}

	public byte[] doFinal(byte[] content)
	{
		return mac.doFinal(content);
	}
}
