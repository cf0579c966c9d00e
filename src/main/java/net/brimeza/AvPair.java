package net.brimeza;

/** A target-info attribute: u16 id, u16 value length, value (little-endian). */
public class AvPair
{
	public int avId;
	public byte[] avValue;

	/** The end-of-list pair. */
	public AvPair()
	{
		this(0, new byte[0]);
	}

	public AvPair(int avId, byte[] avValue)
	{
		this.avId = avId;
		this.avValue = avValue;
	}

	/** Reads the next pair from the buffer. */
	public AvPair(MessageBufferImpl mb)
	{
		avId = mb.readShort() & 0xFFFF;
		avValue = mb.readBytes(mb.readShort() & 0xFFFF);
	}

	public byte[] toBytes()
	{
		MessageBuffer mb = new MessageBufferImpl();
		mb.writeShort(avId);
		mb.writeShort(avValue.length);
		mb.writeBytes(avValue);
		return mb.toBytes();
	}
}
