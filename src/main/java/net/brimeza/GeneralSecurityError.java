package net.brimeza;

/** An unchecked wrapper for java.security's checked exceptions. */
public class GeneralSecurityError extends RuntimeException
{
	public GeneralSecurityError(Throwable cause)
	{
		super(cause);
	}
}
