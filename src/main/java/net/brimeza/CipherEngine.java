package net.brimeza;

import javax.crypto.Cipher;

/** A named cipher; mode 1 selects ECB and padding 2 no padding, 0 leaves either out. */
public class CipherEngine
{
	public final String name;
	public int mode = 0;
	public int padding = 0;
	Cipher cipher;

	CipherEngine(String name)
	{
		this.name = name;
	}

	String transformation()
	{
		return name + (mode == 1 ? "/ECB" : "") + (padding == 2 ? "/NoPadding" : "");
	}

	public Cipher getCipher()
	{
		return cipher;
	}
}
