package net.brimeza;

/** The server's encoded certificate, for channel bindings. */
public interface TargetInfo
{
	byte[] getEncoded();
}
