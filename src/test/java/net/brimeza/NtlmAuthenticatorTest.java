/*
 * Unit tests for NtlmAuthenticator's helpers and message building: DES key parity, HMAC-MD5, DES
 * block output, security-buffer layout in a MessageBuffer, user and domain splitting with the
 * exchange log, ASN.1 token description, and the exceptions thrown under one constructor setting.
 * Expected bytes come from the bytes helper, which keeps the low eight bits of each int so values
 * such as 0xFE can be written unsigned.
 */
package net.brimeza;

import static org.junit.Assert.*;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import org.junit.Test;

public class NtlmAuthenticatorTest
{
	private static byte[] bytes(int... values)
	{
		byte[] b = new byte[values.length];
		for (int i = 0; i < b.length; i++) b[i] = (byte)values[i];
		return b;
	}

	@Test
	public void addOddParitySpreadsSevenBytesOverEight()
	{
		// Each seven input bits get a low bit that makes the byte's count of ones odd: zero bytes
		// give 0x01 each, and 0xFF bytes give 0xFE, which has seven ones.
		assertArrayEquals(bytes(1, 1, 1, 1, 1, 1, 1, 1), NtlmAuthenticator.addOddParity(new byte[7]));
		assertArrayEquals(bytes(0xFE, 0xFE, 0xFE, 0xFE, 0xFE, 0xFE, 0xFE, 0xFE),
			NtlmAuthenticator.addOddParity(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF)));
		assertArrayEquals(bytes(0x80, 0x01, 0x01, 0x01, 0x01, 0x01, 0x01, 0x02),
			NtlmAuthenticator.addOddParity(bytes(0x80, 0, 0, 0, 0, 0, 0x01)));
	}

	@Test
	public void hmacAndAppendHmac()
	{
		byte[] key = new byte[16];
		Arrays.fill(key, (byte)0x0B);
		// RFC 2104's first HMAC-MD5 test case: key 0x0b * 16, data "Hi There"
		byte[] expected = bytes(0x92, 0x94, 0x72, 0x7a, 0x36, 0x38, 0xbb, 0x1c, 0x13, 0xf4, 0x8e, 0xf8, 0x15, 0x8b, 0xfc, 0x9d);
		assertArrayEquals(expected, NtlmAuthenticator.hmac("Hi There".getBytes(), key));
		byte[] data = "There".getBytes();
		// The MAC is taken over the prefix then the data, together "Hi There", and returned ahead
		// of the data.
		byte[] appended = NtlmAuthenticator.appendHmac(key, data, "Hi ".getBytes());
		assertArrayEquals(ByteUtil.concat(expected, data), appended);
	}

	@Test
	public void weakAndZeroDesKeysGiveZeroBlocks()
	{
		byte[] out = new byte[12];
		Arrays.fill(out, (byte)0x55);
		// Only eight bytes from the given offset are written; the 0x55 fill shows that the bytes
		// around them stay untouched.
		NtlmAuthenticator.desEncrypt(bytes(1, 1, 1, 1, 1, 1, 1, 1), bytes(1, 2, 3, 4, 5, 6, 7, 8, 9), out, 2);
		assertArrayEquals(bytes(0x55, 0x55, 0, 0, 0, 0, 0, 0, 0, 0, 0x55, 0x55), out);
		Arrays.fill(out, (byte)0x55);
		NtlmAuthenticator.desEncrypt(new byte[8], new byte[8], out, 4);
		assertArrayEquals(bytes(0x55, 0x55, 0x55, 0x55, 0, 0, 0, 0, 0, 0, 0, 0), out);
		// a zero key expands to the weak key 01..01 in each of the three blocks
		assertArrayEquals(new byte[24], NtlmAuthenticator.computeLmResponse(new byte[16], bytes(1, 2, 3, 4, 5, 6, 7, 8)));
	}

	@Test
	public void securityBuffersFollowTheHeader()
	{
		MessageBuffer mb = new MessageBufferImpl();
		// Three zero longs fill 24 bytes, so the data written after the descriptors starts at
		// offset 24.
		mb.writeLong(0L);
		mb.writeLong(0L);
		mb.writeLong(0L);
		// Updated in place: the empty string adds nothing and "ab" adds 0x2000, giving 0x2001.
		int[] flags = { 0x1 };
		NtlmAuthenticator.writeSecurityBuffer(mb, "", "UTF-8", 0, flags, 0x1000);
		NtlmAuthenticator.writeSecurityBuffer(mb, "ab", "UTF-8", 8, flags, 0x2000);
		NtlmAuthenticator.writeBufferField(mb, bytes(9), 16);
		NtlmAuthenticator.writeSecurityBufferAt(mb, "", "UTF-8", 0);
		assertEquals(0x2001, flags[0]);
		assertArrayEquals(bytes(0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 2, 0, 24, 0, 0, 0, 1, 0, 1, 0, 26, 0, 0, 0, 'a', 'b', 9),
			mb.toBytes());

		MessageBuffer header = new MessageBufferImpl();
		NtlmAuthenticator.writeVersion(header);
		assertArrayEquals(bytes(0, 0, 0, 0, 0, 0, 0, 0x0F), header.toBytes());
	}

	@Test
	public void isLmCompatibleComparesNonAsciiPasswords()
	{
		assertFalse(NtlmAuthenticator.isLmCompatible("abc"));
		assertTrue(NtlmAuthenticator.isLmCompatible("\u00e9"));
		assertFalse(NtlmAuthenticator.isLmCompatible("!\u00e9"));
	}

	@Test
	public void buildMessageLogsTheExchange()
	{
		NtlmAuthenticator auth = new NtlmAuthenticator(true, false, true);
		assertFalse(auth.useNtResponse);
		assertTrue(auth.useNtlmv2);
		assertSame(AuthenticatorBase.EMPTY_BYTES, auth.buildMessage("x", "DOM\\user", "", "pw", "srv", bytes(1, 2)));
		assertEquals("user", auth.userName);
		assertEquals("DOM", auth.domainName);
		String log = auth.getLog();
		assertTrue(log, log.contains("user\"") && log.contains("DOM") && log.contains("srv\""));
		assertTrue(log, log.contains("AQI="));	// the challenge described

		// A given domain leaves the user name whole, and a null challenge starts a new log.
		auth.buildMessage("x", "DOM\\user", "D2", "pw", "srv", null);
		assertEquals("DOM\\user", auth.userName);
		assertEquals("D2", auth.domainName);
		assertFalse(auth.getLog().contains("AQI="));	// no challenge: a new log
	}

	@Test
	public void describeMessageReadsAsnTokens()
	{
		StringBuffer sb = new StringBuffer();
		// 0x60 opens a token of six bytes holding an OID, tag 0x06 of length 4; by ASN.1's rule
		// 0x2A is 40·1+2 and 0x86 0x48 is 6·128+72 = 840, giving 1.2.840.5.
		NtlmAuthenticator.describeMessage(bytes(0x60, 0x06, 0x06, 0x04, 0x2A, 0x86, 0x48, 0x05), sb);
		assertTrue(sb.toString(), sb.toString().contains("1.2.840.5\r\n"));
		assertTrue(sb.toString(), sb.toString().endsWith("YAYGBCqGSAU=\r\n"));

		sb = new StringBuffer();
		// Nine bytes are claimed where one remains; the exception is written into the description,
		// not thrown.
		NtlmAuthenticator.describeMessage(bytes(0x60, 0x03, 0x06, 0x09, 0x2A), sb);
		assertTrue(sb.toString(), sb.toString().contains("ArrayIndexOutOfBoundsException"));
	}

	@Test
	public void hiddenStringsStopMessagesAndHashes()
	{
		NtlmAuthenticator auth = new NtlmAuthenticator(false, true, false);
		NtlmException ex = assertThrows(NtlmException.class, () -> auth.buildMessage("x", "user", "", "pw", "srv", null));
		assertTrue(ex.getCause() instanceof UnsupportedEncodingException);
		assertThrows(NtlmException.class, () -> auth.buildType3Message(new byte[32]));
		assertThrows(NtlmException.class, () -> NtlmAuthenticator.lmHash("pw"));
		assertThrows(NtlmException.class, () -> NtlmAuthenticator.desEncrypt(bytes(1, 2, 3, 4, 5, 6, 7, 8), new byte[8], new byte[8], 0));
	}
}
