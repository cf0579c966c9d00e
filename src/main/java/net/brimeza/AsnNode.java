package net.brimeza;

import java.util.Arrays;

/**
 * A cursor over DER-encoded bytes. A node returned by nextChild has its tag read and its cursor at
 * the start of its content; parseHeader enters the element at the cursor; the read and get methods
 * take the element (or byte) at the cursor and move past it.
 */
public class AsnNode
{
	public int tag;
	private final byte[] data;
	private int pos;
	private int end;

	public AsnNode(byte[] data)
	{
		this(data, 0, data.length);
	}

	private AsnNode(byte[] data, int pos, int end)
	{
		this.data = data;
		this.pos = pos;
		this.end = end;
	}

	/** Reads the header at the cursor: its tag becomes this node's, and the cursor its content's start. */
	public void parseHeader()
	{
		tag = data[pos++] & 0xFF;
		int length = readLength();
		end = pos + length;
	}

	private int readLength()
	{
		int length = data[pos++] & 0xFF;
		if (length < 0x80) return length;
		int count = length & 0x7F;
		length = 0;
		while (count-- > 0)
			length = (length << 8) | (data[pos++] & 0xFF);
		return length;
	}

	/** The element at the cursor; the cursor moves past it. */
	public AsnNode nextChild()
	{
		AsnNode child = new AsnNode(data, pos, end);
		child.parseHeader();
		pos = child.end;
		return child;
	}

	public boolean isEnd()
	{
		return pos >= end;
	}

	/** The content of the element at the cursor. */
	public byte[] getContent()
	{
		AsnNode child = nextChild();
		return Arrays.copyOfRange(data, child.pos, child.end);
	}

	/** The OBJECT IDENTIFIER at the cursor in dotted form, or null for another element. */
	public String readOid()
	{
		AsnNode child = nextChild();
		if (child.tag != 0x06) return null;
		StringBuilder sb = new StringBuilder();
		long value = 0;
		for (int i = child.pos; i < child.end; i++) {
			value = (value << 7) | (data[i] & 0x7F);
			if ((data[i] & 0x80) != 0) continue;
			if (sb.length() == 0) {
				int first = (int)Math.min(value / 40, 2);
				sb.append(first).append('.').append(value - 40 * first);
			}
			else sb.append('.').append(value);
			value = 0;
		}
		return sb.toString();
	}

	/** One byte at the cursor. */
	public int readByte()
	{
		return data[pos++] & 0xFF;
	}

	/** The INTEGER at the cursor (signed, big-endian). */
	public int getIntValue()
	{
		byte[] content = getContent();
		int value = content.length > 0 && content[0] < 0 ? -1 : 0;
		for (byte b : content)
			value = (value << 8) | (b & 0xFF);
		return value;
	}
}
