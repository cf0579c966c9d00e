/*
 * Unchecked exception with a message and an optional cause. Its static helper prints an error and
 * its whole cause chain on one line.
 */
package net.brimeza;

public class NtlmException extends RuntimeException
{
	public NtlmException(Throwable cause)
	{
		// String.valueOf turns a null cause into the message "null".
		this(cause, 0, String.valueOf(cause));
	}

	public NtlmException(int code, String message)
	{
		this(null, code, message);
	}

	public NtlmException(Throwable cause, int code, String message)
	{
		super(message, cause);
	}

	/** The error and each of its causes, for the log. */
	public static String describeError(Throwable ex)
	{
		// For an IOException caused by an EOFException, this gives the IOException's toString,
		// then " <- ", then the EOFException's.
		StringBuilder sb = new StringBuilder(String.valueOf(ex));
		for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause())
			sb.append(" <- ").append(cause);
		return sb.toString();
	}
}
