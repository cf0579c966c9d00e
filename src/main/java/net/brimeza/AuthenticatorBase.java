package net.brimeza;

public class AuthenticatorBase
{
	public static final byte[] EMPTY_BYTES = new byte[0];
}
