package net.brimeza;

import java.time.Instant;

/** A time in Unix milliseconds, printed as an ISO-8601 instant. */
public class FileTimeFormat
{
	private final long millis;

	public FileTimeFormat(long millis)
	{
		this.millis = millis;
	}

	@Override
	public String toString()
	{
		return Instant.ofEpochMilli(millis).toString();
	}
}
