/*
 * Concrete MessageBuffer: starts empty to build a message, or wraps given bytes to read them.
 */
package net.brimeza;

public class MessageBufferImpl extends MessageBuffer
{
	public MessageBufferImpl()
	{
		super(new byte[0]);
	}

	/** Reads the given message. */
	public MessageBufferImpl(byte[] bytes)
	{
		super(bytes);
	}
}
