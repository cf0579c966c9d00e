package net.brimeza;

import java.security.MessageDigest;

/** A named digest over whole byte arrays. */
public class ByteTransformer
{
	private final MessageDigest digest;

	ByteTransformer(MessageDigest digest)
	{
		this.digest = digest;
	}

	public void init()
	{
		digest.reset();
	}

	public byte[] process(byte[] bytes)
	{
		return digest.digest(bytes);
	}
}
