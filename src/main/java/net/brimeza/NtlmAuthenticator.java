/*
 * Drives the client side of an NTLM exchange and logs readable dumps of the tokens involved.
 * buildMessage is the entry point: it stores the credentials, then calls buildType1Message when
 * there is no challenge and buildType3Message when there is one. buildType3Message parses the
 * server's type 2 message, narrows the shared flags field, and computes the LM and NT responses
 * and a session key. It then derives signing and sealing keys from that flags value. The static
 * helpers below are DES, digest, HMAC and cipher primitives, plus writers that append payload
 * after a fixed header and patch its descriptors in place. describeMessage, describeVersion and
 * describeSpnegoNode read bytes and append text, catching parse errors so the log keeps what was
 * already read.
 */
package net.brimeza;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.time.Instant;
import java.util.Vector;
import javax.crypto.Cipher;

/**
 * Builds NTLM authentication messages and writes readable descriptions of
 * NTLM and ASN.1 wrapped authentication tokens to a log.
 */
public class NtlmAuthenticator extends AuthenticatorBase
{
	//============================================================  Fields
	public static final String PROTOCOL_SIGNATURE = Strings.lookup(0, 7, 19);
	/**
	 * Appended as bytes to the session key before hashing in computeSigningKey. The A value is
	 * used when the type argument matches the looked-up label, and B otherwise. These magic
	 * strings are mutable statics, so changing one affects every instance.
	 */
	public static String signingKeyMagicA = Strings.lookup(7, 59, 111);
	/**
	 * The sealing counterparts, used the same way by computeSealingKey.
	 */
	public static String sealingKeyMagicA = Strings.lookup(66, 59, 65);
	public static String signingKeyMagicB = Strings.lookup(125, 59, 84);
	public static String sealingKeyMagicB = Strings.lookup(184, 59, 16);
	/**
	 * Written into every version block by writeVersion. As mutable statics, they apply to all
	 * instances at once.
	 */
	public static byte versionMajor = 0;
	public static byte versionMinor = 0;
	public static int productBuild = 0;
	public static int ntlmRevision = 0x0F;
	/**
	 * Used for string buffers until a type 2 message sets the Unicode bit. buildType1Message
	 * resets charsetName to this value.
	 */
	public static final String DEFAULT_CHARSET = Strings.lookup(243, 5, 21);
	/**
	 * Always used for password bytes, for the NTLMv2 user-and-domain string and for AvPair values,
	 * whatever charsetName holds.
	 */
	public static final String UNICODE_CHARSET = Strings.lookup(248, 8, 122);
	/**
	 * The fixed 8-byte block that lmHash encrypts under each of its two password-derived keys.
	 */
	public static final byte[] lmMagicSeed = {0x4B, 0x47, 0x53, 0x21, 0x40, 0x23, 0x24, 0x25};
	public static final byte[] kerberosOid = {0x2A, (byte)0x86, 0x48, (byte)0x86, (byte)0xF7, 0x12, 0x01, 0x02, 0x02};
	/**
	 * Negotiated flag word shared by the builders and by key derivation. buildType1Message sets
	 * it, and buildType3Message replaces it with the server's flags and then clears or sets bits.
	 * computeSigningKey and computeSealingKey read it, so keys come out right only after the type
	 * 2 flags are applied.
	 */
	public int flags = 0;
	/**
	 * In server mode, buildMessage builds nothing, and buildType1Message stores the local host
	 * name in hostName instead of filling workstationName.
	 */
	public boolean isServer = false;
	public Cipher cipherA = null;
	public Cipher cipherB = null;
	/**
	 * The four key fields are assigned only when buildType3Message runs with the matching sign or
	 * seal bit. They are never reset, so an unset key keeps its earlier value, which is null on a
	 * fresh instance.
	 */
	public byte[] clientSigningKey = null;
	public byte[] serverSigningKey = null;
	public byte[] clientSealingKey = null;
	public byte[] serverSealingKey = null;
	/**
	 * Encoding for the domain, user and workstation buffers. buildType3Message switches it to
	 * UNICODE_CHARSET when the server sets bit 0x00000001, and it stays switched until
	 * buildType1Message resets it.
	 */
	public String charsetName = DEFAULT_CHARSET;
	/**
	 * buildMessage overwrites userName, domainName, password and hostName with its arguments on
	 * every call.
	 */
	public String userName = "";
	public String domainName = "";
	public String password = "";
	/**
	 * When this is empty, a client fills it in buildType1Message from the uppercased local host
	 * name. A value that is already set is kept.
	 */
	public String workstationName = "";
	public String hostName = "";		// Name of server for this client.
	/**
	 * Read only in the non-NTLMv2 path without the NTLM2 key bit. There, false makes the LM slot
	 * carry a response computed from the LM hash.
	 */
	public boolean useNtResponse = true;
	public boolean useNtlmv2 = false;
	/**
	 * When true, buildType1Message replaces the default flag set with one that also requests
	 * signing, sealing and key exchange.
	 */
	public boolean forceSessionFlags = false;
	/**
	 * When set, NTLMv2 responses carry a channel-binding AvPair built from a digest of this
	 * certificate's encoding.
	 */
	public Certificate serverCertificate = null;
	public String pendingUser = "";
	public String pendingDomain = "";
	public String pendingHost = "";
	public boolean closed = false;
	/**
	 * Collects text from buildMessage and describeMessage. buildMessage replaces it at the start
	 * of each exchange, that is, when it is called without a challenge.
	 */
	public StringBuffer log = new StringBuffer();

	//============================================================  Methods
	public NtlmAuthenticator(boolean isServerArg, boolean useNtResponseArg, boolean useNtlmv2Arg)
	{
		this.isServer = isServerArg;
		this.useNtResponse = useNtResponseArg;
		this.useNtlmv2 = useNtlmv2Arg;
	}

	/**
	 * Encrypts the first 8 bytes of dataBytes as a single block into outputBytes at outputOffset,
	 * so 8 bytes must be free from that offset. Every caller here passes a key produced by
	 * addOddParity. Cipher failures are rethrown as NtlmException.
	 */
	public static void desEncrypt(byte[] keyBytes, byte[] dataBytes, byte[] outputBytes, int outputOffset)
	{
		// Weak and zero keys produce an all-zero block.
		if (DesKeyCheck.isWeakKey(keyBytes, 0) || DesKeyCheck.isZeroKey(keyBytes, 0) ) {
			for (int i = outputOffset; i < outputOffset + 8; i++) {
				outputBytes[i] = 0x00;
			}
			return;
		}
		else {
			try {
				CipherEngine engine = CryptoUtil.createEngine(Strings.lookup(1010, 3, 86));
				// Configured before initCipher is called. The update below then processes exactly
				// one 8-byte block.
				engine.mode = 1;
				engine.padding = 2;
				CryptoUtil.initCipher(engine, keyBytes);
				engine.getCipher().update(dataBytes, 0, 8, outputBytes, outputOffset);
				return;
			}
			catch (Exception ex) {
				throw new NtlmException(ex, 0, Strings.lookup(1013, 27, 117));
			}
		}
	}

	/**
	 * Digest used for the NTLM2 challenge mix, the channel-binding hash and signing and sealing
	 * key derivation. Security errors are rethrown as NtlmException.
	 */
	public static byte[] computeHash(byte[] dataBytes)
	{
		try {
			String digestName = Strings.lookup(978, 3, 71);
			return CryptoUtil.hashBytes(digestName,dataBytes);
		}
		catch (GeneralSecurityError ex) {
			throw new NtlmException(ex, 0, Strings.lookup(981, 26, 32));
		}
	}

	/**
	 * Builds the client's first message in this order: a header with a zero flags placeholder and
	 * two empty buffer descriptors, then the version block, the domain and workstation payloads,
	 * and finally the patched flags word. As side effects it resets charsetName and may fill
	 * workstationName or hostName.
	 */
	final public byte[] buildType1Message()
	{
		MessageBuffer message = new MessageBufferImpl();
		// Write the signature and the message type.
		message.writeString(PROTOCOL_SIGNATURE);
		message.writeInt(1);
		// Write the protocol flags.
		message.writeInt(0);
		// Write empty space for two string buffer (domain and workstation).
		message.writeLong(0L);
		// The domain and workstation descriptors are eight bytes each, at offsets 0x10 and 0x18,
		// and writeSecurityBuffer fills them later.
		message.writeLong(0L);
		// Start with the default charset.
		this.charsetName = DEFAULT_CHARSET;
		String hostName = "";
		// Any failure to get the local host name is swallowed and leaves hostName empty, so
		// building the message never fails at this step.
		try {
			try {
				hostName = InetAddress.getLocalHost().getHostName();
			}
			catch (UnknownHostException ex) {
				throw new NtlmException(ex);
			}
		}
		catch (Exception ex) { }
		// When isServer is false, the workstation name is filled from the host only if it is
		// empty, and it is uppercased.
		if (this.isServer) {
			this.hostName = hostName;
		}
		else if (this.workstationName.length() <= 0) {
			this.workstationName = hostName.toUpperCase();
		}
		// The version block follows the two descriptors, so any payload appended later starts
		// after it.
		NtlmAuthenticator.writeVersion(message);
		int[] flags = new int[] { 0
			| 0x00000001	// "NEGOTIATE_UNICODE"
			| 0x00000002	// "NEGOTIATE_OEM"
			| 0x00000004	// "REQUEST_TARGET"
			| 0x00000200	// "NEGOTIATE_NTLM"
			| 0x00008000	// "NEGOTIATE_ALWAYS_SIGN"
			| 0x00080000	// "NEGOTIATE_NTLM2_KEY"
			| 0x02000000	// "NEGOTIATE_VERSION"
			| 0x20000000	// "NEGOTIATE_128"
			| 0x80000000	// "NEGOTIATE_56"
		};
		if (this.forceSessionFlags) {
			flags[0] = 0xA2088207
			| 0x00000010	// "NEGOTIATE_SIGN"
			| 0x00000020	// "NEGOTIATE_SEAL"
			| 0x40000000	// "NEGOTIATE_KEY_EXCH"
			;
		}
		// this.flags keeps the value without the 0x1000 and 0x2000 presence bits, because those
		// are added only to flags[0] below.
		this.flags = flags[0];
		// Write the domain buffer (note that this must follow the header).
		writeSecurityBuffer(message,this.domainName,this.charsetName,0x10,flags,0x00001000);
		// Write the workstation buffer
		writeSecurityBuffer(message,this.workstationName,this.charsetName,0x18,flags,0x00002000);
		// Sign extension makes the widened long negative whenever bit 31 is set, which it is in both
		// flag sets here. Only four bytes are written, so only the low 32 bits reach the message.
		// This patches the zero flags word written after the message type, so the value includes
		// the presence bits that writeSecurityBuffer ORed into flags[0]. That is why it must run
		// after both buffers are written, and why flags is a one-element array the helper can
		// change.
		message.encoder.writeLongLe(flags[0], message.buffer, 12, 4);
		return message.toBytes();
	}

	public String getLog()
	{
		return log.toString();
	}

	/**
	 * Hashes baseKeyBytes followed by a magic string. Magic A is used when the uppercased type
	 * equals the looked-up label, and B otherwise. The result is null for a null base key, and
	 * also when this.flags lacks 0x00080000, since keyBytes is never assigned in that case.
	 */
	public final byte[] computeSigningKey(byte[] baseKeyBytes, String type)
	{
		byte[] keyBytes = null;
		if (baseKeyBytes == null) return null;
		if ((flags & 0x00080000) != 0x00080000) ;
		else if (type.toUpperCase().equals(Strings.lookup(937, 6, 79))) {
			keyBytes = computeHash(ByteUtil.concat(baseKeyBytes, ByteUtil.stringToBytes(signingKeyMagicA)));
		}
		else {
			keyBytes = computeHash(ByteUtil.concat(baseKeyBytes, ByteUtil.stringToBytes(signingKeyMagicB)));
		}
		return keyBytes;
	}

	/**
	 * Spreads the 56 bits of the first seven input bytes over eight bytes, seven bits in the high
	 * part of each, then sets each low bit so every byte has an odd number of one bits. The input
	 * needs at least 7 bytes, and any extra bytes are ignored. Example: seven 0x00 bytes give
	 * eight 0x01 bytes, and a leading 0xFF gives 0xFE first, because its seven high ones are
	 * already odd.
	 */
	public static byte[] addOddParity(byte[] bytes)
	{
		byte parity = 0;
		// Output byte n takes the low bits of input byte n-1 and the high bits of byte n. The &
		// 0xFF before each right shift keeps a negative byte's sign bits out, and & 0xFE clears
		// the parity position.
		byte[] newBytes = new byte[] {
			(byte)((bytes[0] & 0xFF) & 0xFE),
			(byte)((((bytes[0] << 7) | ((bytes[1] & 0xFF) >> 1)) & 0xFF) & 0xFE),
			(byte)((((bytes[1] << 6) | ((bytes[2] & 0xFF) >> 2)) & 0xFF) & 0xFE),
			(byte)((((bytes[2] << 5) | ((bytes[3] & 0xFF) >> 3)) & 0xFF) & 0xFE),
			(byte)((((bytes[3] << 4) | ((bytes[4] & 0xFF) >> 4)) & 0xFF) & 0xFE),
			(byte)((((bytes[4] << 3) | ((bytes[5] & 0xFF) >> 5)) & 0xFF) & 0xFE),
			(byte)((((bytes[5] << 2) | ((bytes[6] & 0xFF) >> 6)) & 0xFF) & 0xFE),
			(byte)(((bytes[6] << 1) & 0xFF) & 0xFE),
		};
		for (int i = 0; i < 8; i++){
			byte b = newBytes[i];
			// XOR of bits 7 down to 1, which is 1 when that count of ones is odd. Sign-extended
			// bits above bit 7 never reach the tested low bit.
			parity = (byte)(0x01 & (b >>> 7 ^ b >>> 6 ^ b >>> 5 ^ b >>> 4 ^ b >>> 3 ^ b >>> 2 ^ b >>> 1));
			// An even count gets the low bit set, which makes it odd. An odd count leaves the low
			// bit at 0.
			if (parity == (byte)0) newBytes[i] = (byte)(b | 0x01);
		}
		return newBytes;
	}

	/**
	 * Decodes a buffer payload and appends it as a tab-indented, labelled line. A zero or negative
	 * length writes nothing. The slice uses the smaller of length and maximum length, so a
	 * descriptor with length 10 and max 8 decodes 8 bytes, with the offset counted from the start
	 * of the message.
	 */
	public static void appendStringField(String label, MessageBuffer mb, int offset, int fieldLength, int bufferLength, String charset, StringBuffer sb)
	{
		if (fieldLength <= 0) ;
		else {
			int length = (fieldLength < bufferLength) ? fieldLength : bufferLength;
			byte[] buffer = ByteUtil.slice(mb.buffer, offset, length);
			sb.append("\t"+label+": ").append(decodeString(buffer,charset)).append("\r\n");
		}
	}

	/**
	 * Works like appendStringField but shows the payload bytes as formatted hex.
	 */
	public static void appendHexField(String label, MessageBuffer mb, int offset, int fieldLength, int bufferLength, StringBuffer sb)
	{
		if (fieldLength <= 0) ;
		else {
			int length = (fieldLength < bufferLength) ? fieldLength : bufferLength;
			byte[] buffer = ByteUtil.slice(mb.buffer, offset, length);
			sb.append("\t"+label+": ").append(ByteUtil.toText(ByteUtil.encodeFormatted(8,buffer,0,buffer.length,true))).append("\r\n");
		}
	}

	/**
	* Indicates whether the encoded string compares greater than the kerberosOid bytes.
	*/
	public static boolean isLmCompatible(String password)
	{
		// Any password that isAscii accepts returns false without being encoded.
		if (ByteUtil.isAscii(password)) return false;
		else {
			byte[] stringBytes = ByteUtil.encodeString(password);
			return ByteCompare.compare(stringBytes,kerberosOid,0,stringBytes.length) > 0;
		}
	}

	/**
	 * Handles one step of an exchange. user, domain, password and serverName must be non-null,
	 * because length, indexOf or equals is called on each of them before any null check. A client
	 * calls it once with a null or empty challenge and sends the result, then calls it again with
	 * the server's type 2 bytes.
	 */
	public byte[] buildMessage(
		String authType
		, String user
		, String domain
		, String password
		, String serverName
		, byte[] challenge
	)
	{
		String user2 = user;
		String domain2 = domain;
		// An empty challenge starts a new exchange, so the earlier log text is dropped.
		if (challenge == null || challenge.length == 0) log = new StringBuffer();
		// A down-level name is split only when the domain is empty. For example, user CORP\alice
		// with an empty domain gives domain2 CORP and user2 alice. With a non-empty domain, the
		// user string is kept whole.
		if (domain.length() == 0) {
			int backslashPos = user.indexOf("\\");
			if (backslashPos > -1) {
				domain2 = user.substring(0,backslashPos);
				user2 = user.substring(backslashPos+1);
			}
		}
		// After this block the fields always equal the arguments, and the builders read their
		// credentials from these fields.
		if (!user2.equals(this.userName)
			|| !domain2.equals(this.domainName)
			|| !password.equals(this.password)
			|| !serverName.equals(this.hostName)
		) {
			this.userName = user2;
			this.domainName = domain2;
			this.password = password;
			this.hostName = serverName;
		}
		if (
			authType.equalsIgnoreCase(Strings.lookup(256, 9, 55)) 
			&& !isServer
			&& (challenge == null || challenge.length == 0)
		) {
			try {
				if (log != null) log.append(ErrorText.getText(0,56,19)).append("\r\n");
				throw new NtlmException(0, ErrorText.getText(56,56,66));
			}
			catch (NtlmException ex) {
			}
		}
		try {
			this.log.append(Strings.lookup(265, 29, 116)).append("\r\n");
			this.log.append(Strings.lookup(294, 11, 101)).append("\r\n");
			this.log.append(Strings.lookup(305, 11, 82)).append(authType).append(Strings.lookup(316, 9, 102)).append(user2).append("\"");
			// Only the password's length is logged, never its text.
			this.log.append(Strings.lookup(325, 10, 86)).append(domain2).append(Strings.lookup(335, 18, 61)).append(password == null ? Strings.lookup(353, 4, 122) : "" + password.length()).append( "\"");
			this.log.append(Strings.lookup(357, 10, 71)).append(serverName).append("\"");
			this.log.append(Strings.lookup(367, 15, 119)).append(this.isServer).append("\r\n");
			// A received challenge is dumped before any reply is built, so it appears in the log
			// even if building then throws.
			if (challenge != null && challenge.length > 0) {
				this.log.append(Strings.lookup(382, 14, 13));
				NtlmAuthenticator.describeMessage(challenge, this.log);
			}
			// When isServer is false, an empty challenge produces a type 1 message and a present
			// one produces a type 3 message. Otherwise nothing is built.
			if (!this.isServer) {
				byte[] messageBytes;
				if (challenge == null || challenge.length == 0) {
					this.log.append(Strings.lookup(396, 26, 58)).append("\r\n");
					messageBytes = buildType1Message();
				}
				else {
					this.log.append(Strings.lookup(422, 31, 16)).append("\r\n");
					messageBytes = buildType3Message(challenge);
				}
				this.log.append(Strings.lookup(453, 18, 69));
				NtlmAuthenticator.describeMessage(messageBytes, this.log);
				return messageBytes;
			}
			return EMPTY_BYTES;
		}
		finally {
			// The finally block closes every log entry, including when buildType3Message throws on
			// a bad challenge.
			this.log.append(Strings.lookup(471, 38, 55)).append("\r\n");
		}
	}

	/**
	 * Parses the server's type 2 message and adjusts this.flags and charsetName, then builds the
	 * type 3 reply. The reply has six zeroed 8-byte descriptors (LM at 12, NT at 20, domain at 28,
	 * user at 36, workstation at 44, session key at 52), flags at 60 and a version block, with
	 * payloads appended afterwards. Throws NtlmException on a wrong signature or message type, or
	 * when the charset or NTLM bits are missing.
	 */
	public final byte[] buildType3Message(byte[] type2Bytes)
	{
		MessageBuffer mb = new MessageBufferImpl(type2Bytes);

		// Verify the fixed-length strings.
		if (!mb.readString().equals(NtlmAuthenticator.PROTOCOL_SIGNATURE)) {
			throw new NtlmException(0, Strings.lookup(515, 72, 75));
		}
		if (mb.readInt() != 2) {
			throw new NtlmException(0, Strings.lookup(587, 75, 74));
		}
		// Capture the target name buffer and the flags.
		short targetNameLength = mb.readShort();
		// Reads follow the wire order: target name descriptor, flags, challenge, reserved bytes,
		// then the optional target info descriptor and version. Each read advances mb, so this
		// order must not change.
		short targetNameMaxLength = mb.readShort();
		int targetNameOffset = mb.readInt();
		int targetFlags = mb.readInt();
		// The server's flags replace whatever buildType1Message stored. Later steps only clear or
		// add bits.
		flags = targetFlags;

		// Capture the flags for the response message.
		if ((targetFlags & 0x00000001) == 0x00000001) {
			// If the server prefers UNICODE mode, use it.
			this.flags &= (~0x00000002);
			// Unicode wins when the server sets both charset bits, and the OEM bit is then cleared
			// from the reply flags.
			this.charsetName = UNICODE_CHARSET;
		}
		else if ((targetFlags & 0x00000002) == 0x00000002) { ; }
		else {
			// With neither charset bit set there is no way to encode strings, so the message is
			// rejected.
			throw new NtlmException(0, Strings.lookup(662, 76, 68));
		}
		if ((targetFlags & 0x00080000) == 0x00080000
			|| (targetFlags & 0x00000200) == 0x00000200
		) { ; }
		else {
			// The server must offer at least one of NTLM2 key or NTLM.
			throw new NtlmException(0, Strings.lookup(738, 81, 4));
		}
		// If the flags from the server don't include "NEGOTIATE_NTLM2_KEY",
		// don't use it either.
		if ((targetFlags & 0x00080000) != 0x00080000) {
			this.flags &= (~0x00080000);
		}
		// If the flags from the server indicate the target name,
		// decode it.
		String domainName = "";
		if ((targetFlags & 0x00000004) == 0x00000004) {
			byte[] domainNameBytes = mb.readBytesAt(targetNameOffset, targetNameLength);
			domainName = NtlmAuthenticator.decodeString(domainNameBytes,this.charsetName);
			// This sets 0x00800000 in the reply flags whenever a target name is present. In the
			// NTLMv2 branch, that bit makes the LM response empty.
			this.flags |= 0x00800000;
		}
		// The 8-byte server challenge feeds every response computed below.
		byte[] serverChallenge = mb.readBytes(8);
		byte[] reserved2 = mb.readBytes(8);
		Vector<AvPair> targetInfoVector = new Vector<>();
		// Pairs are read until one has avId 0, and that ending pair is not stored. The NTLMv2
		// branch therefore appends its own ending pair after any binding pair.
		if ((targetFlags & 0x00800000) == 0x00800000) {
			short targetInfoLength = mb.readShort();
			short targetInfoMaxLength = mb.readShort();
			int targetInfoOffset = mb.readInt();
			MessageBufferImpl pairBuffer = new MessageBufferImpl(mb.readBytesAt(targetInfoOffset,targetInfoLength));
			AvPair pair = new AvPair(pairBuffer);
			while (pair.avId != 0) {
				targetInfoVector.addElement(pair);
				pair = new AvPair(pairBuffer);
			}
		}
		// If the flags indicate the server's operating system version,
		// skip it.
		if ((targetFlags & 0x02000000) == 0x02000000) {
			byte productMajorVersion = mb.readByte();
			byte productMinorVersion = mb.readByte();
			short productBuild = mb.readShort();
			byte[] reserved3bytes = mb.readBytes(3);
			byte ntlmRevisionCurrent = mb.readByte();
		}
		// Build the header of the response.
		MessageBuffer type3Message = new MessageBufferImpl();
		type3Message.writeString(NtlmAuthenticator.PROTOCOL_SIGNATURE);
		type3Message.writeInt(3);
		// Six zero longs reserve the descriptors that writeSecurityBufferAt and writeBufferField
		// patch once the payloads are known.
		type3Message.writeLong(0L);
		type3Message.writeLong(0L);
		type3Message.writeLong(0L);
		type3Message.writeLong(0L);
		type3Message.writeLong(0L);
		type3Message.writeLong(0L);
		// Flags are written here, so every flag change must happen before this line. The branches
		// below only read this.flags.
		type3Message.writeInt(this.flags);
		NtlmAuthenticator.writeVersion(type3Message);
		// Compute the responses.
		byte[] passwordBytes = getBytes(password, UNICODE_CHARSET);
		// The password is encoded with UNICODE_CHARSET and hashed with computePasswordHash. Both
		// branches build on this hash.
		byte[] ntHashBytes = computePasswordHash(passwordBytes);
		byte[] lmResponseBytes = EMPTY_BYTES;
		byte[] ntResponseBytes = EMPTY_BYTES;
		byte[] sessionBaseKey = EMPTY_BYTES;
		byte[] encryptedSessionKey = EMPTY_BYTES;
		if (this.useNtlmv2) {
			byte[] clientChallenge = CryptoUtil.randomBytes(8);
			// The response key is an HMAC keyed by the password hash, over the uppercased user
			// name followed by the domain as typed. Example: user alice and domain Corp give
			// ALICECorp as the content.
			byte[] responseKeyNT = hmac(getBytes((this.userName.toUpperCase() + this.domainName), UNICODE_CHARSET), ntHashBytes);
			// With 0x00800000 set, as it is whenever the server sent a target name, the LM
			// response is empty and its descriptor stays zero.
			if ((this.flags & 0x00800000) == 0x00800000) {
				lmResponseBytes = new byte[0];
			}
			else {
				// Otherwise the LM response is the HMAC over the server challenge followed by the
				// client challenge, with the 8-byte client challenge appended.
				lmResponseBytes = NtlmAuthenticator.appendHmac(responseKeyNT, clientChallenge, serverChallenge);
			}
			byte[] channelBindingsHash = null;
			if (this.serverCertificate == null) ;
			else {
				byte[] certificateHash;
				try {
					// The channel binding starts from a digest of the certificate's encoding,
					// which is then prefixed by a looked-up header string.
					MessageDigest digest = CryptoUtil.createDigest(Strings.lookup(843, 6, 92));
					digest.reset();
					certificateHash = digest.digest(this.serverCertificate.getEncoded());
				}
				catch (GeneralSecurityError | CertificateEncodingException ex) {
					throw new NtlmException(ex);
				}
				byte[] headerBytes = ByteUtil.stringToBytes(Strings.lookup(849, 21, 24));
				// The buffer hashed below holds four zero ints, the combined length, and then the
				// header and hash bytes. For a header of h bytes and a digest of d bytes, the
				// length int is h + d.
				int bindingLength = headerBytes.length + certificateHash.length;
				byte[] bindingBytes = new byte[bindingLength];
				System.arraycopy(headerBytes, 0, bindingBytes, 0, headerBytes.length);
				System.arraycopy(certificateHash, 0, bindingBytes, headerBytes.length, certificateHash.length);
				MessageBuffer bindingsBuffer = new MessageBufferImpl();
				// Four zero ints are followed by the length of the header bytes plus the
				// certificate hash, then the bytes themselves.
				bindingsBuffer.writeInt(0);
				bindingsBuffer.writeInt(0);
				bindingsBuffer.writeInt(0);
				bindingsBuffer.writeInt(0);
				bindingsBuffer.writeInt(bindingLength);
				if (bindingLength <= 0) ;
				else bindingsBuffer.writeBytes(bindingBytes);
				channelBindingsHash = computeHash(bindingsBuffer.toBytes());
			}
			// Pair id 0x000A carries the binding hash, and it is added only when a certificate was
			// set.
			if (channelBindingsHash != null) targetInfoVector.add(new AvPair(0x000A, channelBindingsHash));
			targetInfoVector.add(new AvPair());
			MessageBuffer blobBuffer = new MessageBufferImpl();
			// Blob layout: two 1 bytes, two 0 bytes, a zero int, the 8-byte timestamp, the client
			// challenge, a zero int, the pairs, and a closing zero int.
			blobBuffer.writeByte(1);
			blobBuffer.writeByte(1);
			blobBuffer.writeByte(0);
			blobBuffer.writeByte(0);
			blobBuffer.writeInt(0);
			final long MILLISECS_TO_UNIX_EPOCH = 11644473600000L;
			final long TICKS_PER_MILLISEC = 10000;
			// Counts 100-nanosecond ticks. The millisecond clock is shifted by
			// MILLISECS_TO_UNIX_EPOCH and multiplied by 10000, so a reading of 0 ms would give
			// 116444736000000000.
			blobBuffer.writeLong((System.currentTimeMillis() + MILLISECS_TO_UNIX_EPOCH) * TICKS_PER_MILLISEC);
			blobBuffer.writeBytes(clientChallenge);
			blobBuffer.writeInt(0);
			for (int i = 0; i < targetInfoVector.size(); i++) {
				AvPair pair = targetInfoVector.get(i);
				byte[] pairBytes = pair.toBytes();
				blobBuffer.writeBytes(pairBytes);
			}
			blobBuffer.writeInt(0);
			byte[] blob = blobBuffer.buffer;
			// The NT response is the HMAC over the server challenge followed by the blob, with the
			// blob itself appended.
			ntResponseBytes = NtlmAuthenticator.appendHmac(responseKeyNT,blob, serverChallenge);
			if ((this.flags & 0x00000030) != 0) {
				// The inner HMAC recomputes the proof that leads the NT response. An HMAC of that
				// proof under the same key gives the session base key.
				sessionBaseKey = hmac(hmac(ByteUtil.concat(serverChallenge, blob), responseKeyNT), responseKeyNT);
				// With key exchange, a fresh 16-byte key is encrypted under the base key and sent.
				// That fresh key then becomes the key the signing and sealing keys are derived
				// from.
				if ((this.flags & 0x40000000) == 0x40000000) {
					byte[] randomKey = CryptoUtil.randomBytes(16);
					encryptedSessionKey = cipherUpdate(sessionBaseKey, randomKey, 0, randomKey.length);
					sessionBaseKey = randomKey;
				}
			}
		}
		else {
			// NTLM2 session response. The response is taken over only the first 8 bytes of a
			// digest of both challenges, because desEncrypt reads just 8 data bytes.
			if ((this.flags & 0x00080000) == 0x00080000) {
				byte[] clientChallenge = CryptoUtil.randomBytes(8);
				MessageBuffer challengeBuffer = new MessageBufferImpl();
				challengeBuffer.writeBytes(serverChallenge);
				challengeBuffer.writeBytes(clientChallenge);
				byte[] lm2Challenge = computeHash(challengeBuffer.toBytes());
				ntResponseBytes = computeLmResponse(ntHashBytes, lm2Challenge);
				// The LM slot carries the client challenge followed by 16 zero bytes, 24 bytes in
				// all.
				lmResponseBytes = new byte[24];
				System.arraycopy(clientChallenge, 0, lmResponseBytes, 0, 8);
				for (int i = 8; i < 24; i++) {
					lmResponseBytes[i] = 0;
				}
			}
			else {
				// Plain response: three DES blocks keyed from the password hash, 24 bytes in all.
				lmResponseBytes = computeLmResponse(ntHashBytes, serverChallenge);
				// With useNtResponse false, the NT slot takes the response from the password hash
				// and the LM slot takes one from the LM hash. With it true, both slots carry the
				// same response.
				if (!this.useNtResponse) {
					ntResponseBytes = lmResponseBytes;
					lmResponseBytes = computeLmResponse(NtlmAuthenticator.lmHash(this.password), serverChallenge);
				}
				else {
					ntResponseBytes = lmResponseBytes;
				}
			}
			if ((this.flags & 0x00000030) != 0) {
				// The base key is the password hash hashed again. The branches below may replace
				// it, and without the 0x80 or 0x00400000 bit it stays as it is.
				sessionBaseKey = computePasswordHash(ntHashBytes);
				if ((this.flags & 0x00080000) == 0x00080000) {
					// The LM response starts with the client challenge; a random session key
					// is encrypted under a key derived from both challenges.
					byte[] tempBytes = NtlmAuthenticator.hmac(
						ByteUtil.concat(
							serverChallenge
							, ByteUtil.slice(lmResponseBytes,0,8)),
							sessionBaseKey
						);
					// Here a fresh 16-byte session key is encrypted under tempBytes whether or not
					// the key-exchange bit is set.
					sessionBaseKey = CryptoUtil.randomBytes(16);
					encryptedSessionKey = cipherUpdate(tempBytes, sessionBaseKey, 0, sessionBaseKey.length);
				}
				else {
					// Without the "NTLM2" flag the session key is derived from the LM hash.
					byte[] tempBytes = lmHash(this.password);
					if ((this.flags & 0x00000080) == 0x00000080) {
						// The first 8 LM-response bytes are encrypted under the first 7 hash
						// bytes, and then under hash byte 7 followed by six 0xBD bytes; addOddParity
						// spreads each 7-byte key over 8 (of the 8-byte slice it reads the first 7).
						// The two blocks form a 16-byte key.
						byte[] lmHashSlice = ByteUtil.slice(tempBytes,0,8);
						byte[] lmResponseBlock = ByteUtil.slice(lmResponseBytes,0,8);
						tempBytes = new byte[8];
						desEncrypt(addOddParity(lmHashSlice), lmResponseBlock, tempBytes, 0);
						byte[] newHash = ByteUtil.concat(ByteUtil.slice(lmHashSlice,7,1),new byte[] { (byte)0xBD, (byte)0xBD, (byte)0xBD, (byte)0xBD, (byte)0xBD, (byte)0xBD });
						byte[] newBytes = new byte[8];
						desEncrypt(addOddParity(newHash), lmResponseBlock, newBytes, 0);
						sessionBaseKey = ByteUtil.concat(tempBytes,newBytes);
					}
					else if ((this.flags & 0x00400000) == 0x00400000) {
						// This key is 16 bytes: 8 LM-hash bytes followed by 8 zeros.
						sessionBaseKey = ByteUtil.concat(ByteUtil.slice(tempBytes,0,8),new byte[8]);
					}
				}
			}
		}

		// Derive the signing and sealing keys.
		if ((this.flags & 0x00000010) == 0x00000010) {
			// Keys are derived only for the bits present in the final flags. A key that is not
			// derived keeps its earlier value.
			this.clientSigningKey = computeSigningKey(sessionBaseKey,Strings.lookup(819, 6, 110));
			this.serverSigningKey = computeSigningKey(sessionBaseKey,Strings.lookup(825, 6, 119));
		}
		if ((this.flags & 0x00000020) == 0x00000020) {
			this.clientSealingKey = computeSealingKey(sessionBaseKey,Strings.lookup(831, 6, 28));
			this.serverSealingKey = computeSealingKey(sessionBaseKey,Strings.lookup(837, 6, 28));
		}
		// Write the domain & other string buffers (note that this must follow the other header information).
		NtlmAuthenticator.writeSecurityBufferAt(type3Message,this.domainName,this.charsetName,28); 
		// Payloads land in the order of these calls: domain, user, workstation, LM, NT, session
		// key. Each writeBufferField appends at the current end and records that end as the
		// offset.
		NtlmAuthenticator.writeSecurityBufferAt(type3Message,this.userName,this.charsetName,36); 
		NtlmAuthenticator.writeSecurityBufferAt(type3Message,this.workstationName,this.charsetName,44);
		// Write the LM response.
		NtlmAuthenticator.writeBufferField(type3Message,lmResponseBytes,12); 
		// Write the NT response.
		NtlmAuthenticator.writeBufferField(type3Message,ntResponseBytes,20); 
		// Write the encrypted session key.
		NtlmAuthenticator.writeBufferField(type3Message,encryptedSessionKey,52); 

		return type3Message.toBytes();
	}

	/**
	 * Encodes the string with a named charset. An unknown charset name becomes an NtlmException
	 * whose message includes that name.
	 */
	public static byte[] getBytes(String name, String charsetName)
	{
		try {
			return name.getBytes(charsetName);
		}
		catch (UnsupportedEncodingException ex) {
			throw new NtlmException(ex, 0, Strings.lookup(870, 33, 67) + charsetName + "\".");
		}
	}

	/**
	 * The decoding counterpart of getBytes, with the same error handling.
	 */
	public static String decodeString(byte[] buffer, String charsetName)
	{
		try {
			return new String(buffer,charsetName);
		}
		catch (UnsupportedEncodingException ex) {
			throw new NtlmException(ex, 0, Strings.lookup(903, 34, 28) + charsetName + "\".");
		}
	}

	/**
	 * Uppercases the password, encodes it with a looked-up charset and uses at most 14 bytes,
	 * zero-padded. Bytes 0 to 6 form the first key and bytes 7 to 13 the second. Each key is
	 * widened by addOddParity and encrypts lmMagicSeed, giving a 16-byte result. Example: a 3-byte
	 * password fills key 1 with 3 bytes and 4 zeros, and key 2 with zeros only.
	 */
	public static byte[] lmHash(String password)
	{
		byte[] hBytes = new byte[16];
		String passUpper = password.toUpperCase();
		byte[] key1Bytes = new byte[7];
		byte[] key2Bytes = new byte[7];
		byte[] passUpperBytes = getBytes(passUpper, Strings.lookup(1040, 8, 34));

		// Split the password bytes into two 7-byte key bytes.
		int i = 0;
		int length = Math.min(7,passUpperBytes.length);
		while (i < length) {
			key1Bytes[i] = passUpperBytes[i];
			i++;
		}
		while (i < 7) {
			key1Bytes[i] = 0;
			i++;
		}
		// i is 7 at this point, so copying resumes at byte 7. For passwords of 7 bytes or fewer,
		// this loop does nothing.
		length = Math.min(14,passUpperBytes.length);
		while (i < length) {
			key2Bytes[i - 7] = passUpperBytes[i];
			i++;
		}
		while (i < 14) {
			key2Bytes[i - 7] = 0;
			i++;
		}

		// Add an extra odd-parity bit to each key-value byte.
		key1Bytes = addOddParity(key1Bytes);
		key2Bytes = addOddParity(key2Bytes);

		// Encrypt the magic seed with each key to form the two halves of the hash.
		desEncrypt(key1Bytes, lmMagicSeed, hBytes, 0);
		desEncrypt(key2Bytes, lmMagicSeed, hBytes, 8);
		return hBytes;
	}

	/**
	 * Digest, chosen by a looked-up name, used on the encoded password and again on the resulting
	 * hash to form the session base key.
	 */
	public static byte[] computePasswordHash(byte[] dataBytes)
	{
		try {
			String digestName = Strings.lookup(949, 3, 74);
			return CryptoUtil.hashBytes(digestName, dataBytes);
		}
		catch (GeneralSecurityError ex) {
			throw new NtlmException(ex, 0, Strings.lookup(952, 26, 34));
		}
	}

	/**
	 * The argument order is content first and key second, and every caller here passes the key
	 * last.
	 */
	public static byte[] hmac(byte[] content, byte[] key)
		throws NtlmException
	{
		HmacKeyed hmac;
		try {
			hmac = new HmacKeyed(key);
			return hmac.doFinal(content);
		}
		catch (GeneralSecurityError ex) {
			throw new NtlmException(ex);
		}
	}

	/**
	 * Writes the 8-byte version block: a major byte, a minor byte, a 2-byte build, three zero
	 * reserved bytes and the revision byte. describeVersion reads the same layout.
	 */
	public static void writeVersion(MessageBuffer mb)
	{
		mb.writeByte(versionMajor);
		mb.writeByte(versionMinor);
		mb.writeShort(productBuild);
		// Write the reserved block (3 bytes).
		mb.writeBytes(new byte[3]);
		// Write the NTLM revision (one byte).
		mb.writeByte(ntlmRevision);
	}

	/**
	 * An empty string leaves both the zeroed descriptor and the flag bit untouched, so an empty
	 * domain keeps the 0x1000 bit clear.
	 */
	public static void writeSecurityBuffer(MessageBuffer mb, String value, String charsetName, int offset, int[] flags, int flagMask)
	{
		byte[] bytes = getBytes(value,charsetName);
		if (bytes.length <= 0) ;
		else {
			writeBufferField(mb,bytes,offset);
			// Set the given flag bit
			// to indicate the presence of this string.
			flags[0] |= flagMask;
		}
	}

	/**
	 * Unlike writeSecurityBuffer, this sets no flag. An empty value still leaves the descriptor
	 * zero.
	 */
	public static void writeSecurityBufferAt(MessageBuffer mb, String value, String charset, int offset)
	{
		byte[] bytes = getBytes(value,charset);
		writeBufferField(mb,bytes,offset);
	}

	/**
	 * Fills the 8-byte descriptor at fieldOffset with the length, the same length as the maximum,
	 * and the current message length as the offset, then appends the bytes. The descriptor must
	 * already exist, and payload goes wherever the message ends, so all header writes must come
	 * first. Example: appending 8 bytes to a 72-byte message writes 8, 8 and 72 and grows the
	 * message to 80.
	 */
	public static void writeBufferField(MessageBuffer mb, byte[] valueBytes, int fieldOffset)
	{
		if (valueBytes.length <= 0) ;
		else {
			mb.writeShortAt(fieldOffset + 0, valueBytes.length);
			mb.writeShortAt(fieldOffset + 2, valueBytes.length);
			// The offset is the length before the append, which is where the payload's first byte
			// lands.
			mb.encoder.writeLongLe(mb.length,mb.buffer,fieldOffset + 4, 4);
			mb.writeBytes(valueBytes);
		}
	}

	/**
	 * Returns null for a null base key. Without the NTLM2 key bit, the base key must have at least
	 * 8 bytes.
	 */
	public final byte[] computeSealingKey(
		byte[] baseKeyBytes, String type
	)
	{
		byte[] keyBytes = null;
		if (baseKeyBytes == null) return null;
		// With the NTLM2 key flag, the key is kept whole for 0x20000000, cut to 7 bytes for
		// 0x80000000, and otherwise cut to 5 bytes before hashing with a sealing-key magic.
		if ((flags & 0x00080000) == 0x00080000) {
			if ((this.flags & 0x20000000) == 0x20000000) ;
			else if ((this.flags & 0x80000000) == 0x80000000) {
				baseKeyBytes = ByteUtil.slice(baseKeyBytes, 0, 7);
			}
			else {
				baseKeyBytes = ByteUtil.slice(baseKeyBytes, 0, 5);
			}
			// Magic A is chosen when the uppercased type equals the looked-up label, and B
			// otherwise.
			if (type.toUpperCase().equals(Strings.lookup(943, 6, 93))) {
				keyBytes = computeHash(ByteUtil.concat(baseKeyBytes, ByteUtil.stringToBytes(sealingKeyMagicA)));
			}
			else {
				keyBytes = computeHash(ByteUtil.concat(baseKeyBytes, ByteUtil.stringToBytes(sealingKeyMagicB)));
			}
		}
		else if ((this.flags & 0x80000000) == 0x80000000) {
			// Keeps the first 8 bytes and replaces the last one with 0xA0.
			keyBytes = ByteUtil.slice(baseKeyBytes, 0, 8);
			keyBytes[keyBytes.length - 1] = (byte)0xA0;
		}
		else {
			// Bytes 5 to 7 are replaced with fixed values, so only the first 5 base-key bytes
			// still vary.
			keyBytes = ByteUtil.slice(baseKeyBytes, 0, 8);
			keyBytes[5] = (byte)0xE5;
			keyBytes[6] = (byte)0x38;
			keyBytes[7] = (byte)0xB0;
		}
		return keyBytes;
	}

	/**
	 * Creates a fresh engine keyed with keyBytes on every call and returns one update over the
	 * given range, so no cipher state carries across calls. Here it encrypts a random session key.
	 */
	public final byte[] cipherUpdate(byte[] keyBytes, byte[] inputBytes, int inputOffset, int inputLength)
	{
		try {
			CipherEngine engine = CryptoUtil.createEngine(Strings.lookup(1007, 3, 24));
			CryptoUtil.initCipher(engine, keyBytes);
			return engine.getCipher().update(inputBytes,inputOffset,inputLength);
		}
		catch (Exception ex) {
			throw new NtlmException(ex);
		}
	}

	/**
	 * key needs at least 16 bytes. Bytes 0 to 6, bytes 7 to 13, and bytes 14 and 15 followed by
	 * five zeros make three 7-byte keys. Each widened key encrypts the first 8 challenge bytes
	 * into its own 8-byte block of the 24-byte result.
	 */
	public static byte[] computeLmResponse(byte[] key, byte[] serverChallenge)
	{
		byte[] lmResponseBytes = new byte[24];
		byte[] lmKey1Bytes = ByteUtil.slice(key,0, 7);
		byte[] lmKey2Bytes = ByteUtil.slice(key,7, 7);
		byte[] lmKey3Bytes = new byte[] { key[14], key[15], 0, 0, 0, 0, 0 };
		desEncrypt(addOddParity(lmKey1Bytes), serverChallenge, lmResponseBytes, 0);
		desEncrypt(addOddParity(lmKey2Bytes), serverChallenge, lmResponseBytes, 8);
		desEncrypt(addOddParity(lmKey3Bytes), serverChallenge, lmResponseBytes, 16);
		return lmResponseBytes;
	}

	public static byte[] appendHmac(byte[] keyBytes, byte[] dataBytes, byte[] nonceBytes)
	{
		// The result is the HMAC, keyed by keyBytes, over nonce followed by data, with the data
		// itself appended. Its length is the HMAC length plus data.length.
		byte[] hash = new byte[nonceBytes.length + dataBytes.length];
		System.arraycopy(nonceBytes, 0, hash, 0, nonceBytes.length);
		System.arraycopy(dataBytes, 0, hash, nonceBytes.length, dataBytes.length);
		// hash first holds the nonce followed by the data, and is then replaced by the HMAC of
		// those bytes.
		hash = hmac(hash,keyBytes);
		byte[] returnBytes = new byte[hash.length + dataBytes.length];
		System.arraycopy(hash, 0, returnBytes, 0, hash.length);
		System.arraycopy(dataBytes, 0, returnBytes, hash.length, dataBytes.length);
		return returnBytes;
	}

	/**
	* Appends a readable description of an authentication message to the buffer.
	*/
	public static void describeMessage(byte[] bytes, StringBuffer sb)
	{
		// A null buffer disables output. An empty message writes one line and no hex dump.
		if (sb == null) return;
		if (bytes == null || bytes.length == 0) {
			sb.append(Strings.lookup(1048, 15, 37)).append("\r\n");
			return;
		}
		// Check whether the message starts with the protocol signature.
		byte[] signatureBytes = ByteUtil.stringToBytes(NtlmAuthenticator.PROTOCOL_SIGNATURE);
		// The check compares bytes only, so a message shorter than the signature never matches and
		// falls through to the ASN.1 test.
		boolean hasSignature = false;
		if (bytes.length >= signatureBytes.length) {
			hasSignature = true;
			for (int i = 0; i < signatureBytes.length; i++) {
				if (bytes[i] != signatureBytes[i]) {
					hasSignature = false;
					break;
				}
			}
		}
		if (hasSignature) {
			sb.append(Strings.lookup(1063, 17, 12)).append("\r\n");
			sb.append(Strings.lookup(1080, 9, 43)).append("" + bytes.length).append("\r\n");
			// Any Throwable from parsing is caught, so the lines already written stay and one
			// error line is added.
			try {
				int flags = 0;
				short length = 0;
				short MaxLength = 0;
				int offset = 0;
				String charsetName = DEFAULT_CHARSET;
				MessageBuffer mb = new MessageBufferImpl(bytes);
				String signature = mb.readString();
				int messageType = mb.readInt();
				sb.append(Strings.lookup(1089, 20, 113) + signature).append("\r\n");
				if (messageType == 0x00000002) {
					sb.append(Strings.lookup(1109, 29, 60)).append("\r\n");
					length = mb.readShort();
					MaxLength = mb.readShort();
					offset = mb.readInt();
					flags = mb.readInt();
					sb.append(Strings.lookup(1138, 8, 37)).append(Integer.toHexString(flags)).append("\r\n");
					// String decoding follows the message's own Unicode bit, not this instance's
					// charsetName.
					charsetName = ((flags & 0x00000001) == 0x00000001) ? UNICODE_CHARSET : DEFAULT_CHARSET;
					NtlmAuthenticator.appendStringField(Strings.lookup(1146, 13, 8),mb,offset,length,MaxLength,charsetName,sb);
					byte[] serverChallengeBytes = mb.readBytes(8);
					sb.append(Strings.lookup(1159, 12, 102)).append(ByteUtil.toText(HexCodec.encodeHex(serverChallengeBytes, true))).append("\r\n");
					// The reserved bytes are shown only when bit 0x4000 or 0x00800000 is set.
					if ((flags & 0x00004000) == 0x00004000 || (flags & 0x00800000) == 0x00800000) {
						byte[] reserved = mb.readBytes(8);
						sb.append(Strings.lookup(1171, 11, 79)).append(ByteUtil.toText(HexCodec.encodeHex(reserved, true))).append("\r\n");
					}
					if ((flags & 0x00800000) == 0x00800000) {
						length = mb.readShort();
						MaxLength = mb.readShort();
						offset = mb.readInt();
						if (length <= 0) ;
						else {
							// Reads the smaller of length and maximum length.
							int count = (length >= MaxLength) ? MaxLength : length;
							byte[] targetInfoBytes = mb.readBytesAt(offset,count);
							sb.append(Strings.lookup(1182, 21, 102));
							MessageBufferImpl pairBuffer = new MessageBufferImpl(targetInfoBytes);
							AvPair pair = new AvPair(pairBuffer);
							// Pair ids 1, 2, 3, 4 and 7 get a name, and any other id is printed as
							// a number. The loop stops at id 0.
							while (pair.avId != 0) {
								sb.append(Strings.lookup(1203, 6, 114));
								switch (pair.avId)
								{
								case 1:
									sb.append(Strings.lookup(1209, 15, 46));
									break;
								case 2:
									sb.append(Strings.lookup(1224, 15, 52));
									break;
								case 3:
									sb.append(Strings.lookup(1239, 19, 21));
									break;
								case 4:
									sb.append(Strings.lookup(1258, 19, 62));
									break;
								case 7:
									sb.append(Strings.lookup(1277, 13, 83));
									break;
								default:
									sb.append(pair.avId);
									break;
								}
								String pairValue = ByteUtil.decode(pair.avValue, UNICODE_CHARSET);
								// Convert MsAvTimestamp to Java time type.
								if (pair.avId != 0x0007) ;
								else {
									// The timestamp is taken from the pair's serialised form by
									// skipping 4 bytes and reading the 8-byte value. Ticks divided
									// by 10000 give milliseconds, and the epoch offset is then
									// subtracted. Example: 116444736000000000 becomes
									// 11644473600000 ms, then 0, which prints as
									// 1970-01-01T00:00:00Z.
									MessageBuffer timeBuffer = new MessageBufferImpl(pair.toBytes());
									timeBuffer.readBytes(4);
									long mstime = timeBuffer.readLong(8) / 10000;
									mstime -= 11644473600000L;
									pairValue = Instant.ofEpochMilli(mstime).toString();
								}
								sb.append(Strings.lookup(1290, 8, 116)).append(pairValue);
								sb.append("\t");
								pair = new AvPair(pairBuffer);
							}
							sb.append("\r\n");
						}
					}
					if ((flags & 0x02000000) == 0x02000000) {
						NtlmAuthenticator.describeVersion(mb,sb);
					}
				}
				else if (messageType == 0x00000001) {
					sb.append(Strings.lookup(1298, 29, 73)).append("\r\n");
					flags = mb.readInt();
					sb.append(Strings.lookup(1327, 8, 123)).append(Integer.toHexString(flags)).append("\r\n");
					// A 16-byte message holds only the signature, type and flags, so no
					// descriptors are read.
					if (mb.length <= 16) ;
					else {
						// If the header was complete, then the strings can be read.
						length = mb.readShort();
						MaxLength = mb.readShort();
						offset = mb.readInt();
						short length2 = mb.readShort();
						short MaxLength2 = mb.readShort();
						int offset2 = mb.readInt();

						// Parse version information, if the next string is after the version header.
						int firstBufferOffset = (offset > offset2) ? offset2 : offset;
						// The version is parsed when the read position, now past both descriptors,
						// lies before the earliest payload offset, or when no offset is set but
						// bytes remain. Example: offsets 40 and 48 leave position 32 before 40, so
						// bytes 32 to 39 are read as the version.
						if (mb.readPos < firstBufferOffset || (firstBufferOffset <= 0 && mb.remaining() > 0)) {
							NtlmAuthenticator.describeVersion(mb, sb);
						}
						// Write the fields.
						NtlmAuthenticator.appendStringField(Strings.lookup(1335, 15, 67),mb,offset,length,MaxLength,DEFAULT_CHARSET,sb);
						// Type 1 strings are always decoded with DEFAULT_CHARSET.
						NtlmAuthenticator.appendStringField(Strings.lookup(1350, 20, 125),mb,offset2,length2,MaxLength2,DEFAULT_CHARSET,sb);
					}
				}
				else if (messageType == 0x00000003) {
					sb.append(Strings.lookup(1370, 32, 53)).append("\r\n");
					// Read the LM buffer.
					short LmLength = mb.readShort();
					short LmMaxLength = mb.readShort();
					int LmOffset = mb.readInt();
					// Capture the NT buffer.
					short NtLength = mb.readShort();
					short NtMaxLength = mb.readShort();
					int NtOffset = mb.readInt();
					// Get the minimum buffer offset, used to determine the end of the buffers.
					int minOffset = (LmOffset > NtOffset) ? NtOffset : LmOffset;
					
					// Read the domain buffer.
					short DomainLength = mb.readShort();
					short DomainMaxLength = mb.readShort();
					int DomainOffset = mb.readInt();
					minOffset = (minOffset > DomainOffset) ? DomainOffset : minOffset;
					
					// Read the user buffer.
					short UserLength = mb.readShort();
					short UserMaxLength = mb.readShort();
					int UserOffset = mb.readInt();
					minOffset = (minOffset > UserOffset) ? UserOffset : minOffset;
					
					// Read the workstation buffer.
					short WorkstationLength = mb.readShort();
					short WorkstationMaxLength = mb.readShort();
					int WorkstationOffset = mb.readInt();
					minOffset = (minOffset > WorkstationOffset) ? WorkstationOffset : minOffset;
					// The session key, flags and version are optional in a type 3 message, and
					// keep these defaults unless they are read below.
					short SessionKeyLength = 0;
					short SessionKeyMaxLength = 0;
					int SessionKeyOffset = 0;

					// Read the session key buffer if present.
					flags = 0;
					// If the earliest payload starts where the five descriptors end, there is no
					// session key or flags. Example: the descriptors end at position 52. With
					// minOffset 72, the session key descriptor and flags are read, which moves the
					// position to 64, and since 64 is below 72 the version is read too.
					if (mb.readPos >= minOffset && (minOffset > 0 || mb.remaining() <= 0)) ;
					else {
						SessionKeyLength = mb.readShort();
						SessionKeyMaxLength = mb.readShort();
						SessionKeyOffset = mb.readInt();
						flags = mb.readInt();
						sb.append(Strings.lookup(1402, 8, 106)).append(Integer.toHexString(flags)).append("\r\n");
						// Parse version information, if the next string is after the version header.
						if (mb.readPos < minOffset || (minOffset <= 0 && mb.remaining() > 0)) {
							NtlmAuthenticator.describeVersion(mb, sb);
						}
					}
					// Write the fields.
					charsetName = ((flags & 0x00000001) == 0x00000001) ? UNICODE_CHARSET : DEFAULT_CHARSET;
					NtlmAuthenticator.appendStringField(Strings.lookup(1410, 11, 114),mb,DomainOffset,DomainLength,DomainMaxLength,charsetName,sb);
					NtlmAuthenticator.appendStringField(Strings.lookup(1421, 4, 102),mb,UserOffset,UserLength,UserMaxLength,charsetName,sb);
					NtlmAuthenticator.appendStringField(Strings.lookup(1425, 11, 100),mb,WorkstationOffset,WorkstationLength,WorkstationMaxLength,charsetName,sb);
					NtlmAuthenticator.appendHexField(Strings.lookup(1436, 16, 79),mb,LmOffset,LmLength,LmMaxLength,sb);
					NtlmAuthenticator.appendHexField(Strings.lookup(1452, 20, 105),mb,NtOffset,NtLength,NtMaxLength,sb);
					NtlmAuthenticator.appendHexField(Strings.lookup(1472, 11, 52),mb,SessionKeyOffset,SessionKeyLength,SessionKeyMaxLength,sb);
				}
			}
			catch (Throwable ex) {
				sb.append(Strings.lookup(1483, 17, 44) + NtlmException.describeError(ex)).append("\r\n");
			}
		}
		else if ((bytes[0] & 0x60) != 0x60) {
			// A first byte lacking either of the 0x60 bits is not tried as ASN.1. One line is
			// written, and the hex dump follows.
			sb.append(Strings.lookup(1855, 19, 85)).append("\r\n");
		}
		else {
			sb.append(Strings.lookup(1500, 20, 63)).append("\r\n");
			try {
				AsnNode node = new AsnNode(bytes);
				// Parse headers but not the content, so that OIDs and octet strings can be seen.
				node.parseHeader();
				// Only a match with the looked-up OID string is walked further.
				String oidStr = node.readOid();
				sb.append(Strings.lookup(1520, 6, 104)).append(oidStr).append("\r\n");
				if (oidStr != null && oidStr.equals(Strings.lookup(1526, 13, 18))) {
					sb.append(Strings.lookup(1539, 21, 14));
					node = node.nextChild();
					// 160, 161 and 162 are the ASN.1 context-specific constructed tags [0], [1]
					// and [2]. Tag 160 is walked, 161 gets one line, and any other tag is reported
					// by number.
					switch (node.tag)
					{
					case 160:
						sb.append(Strings.lookup(1560, 26, 66)).append("\r\n");
						node = node.nextChild();
						// Each pass takes the next child, and children with tags other than 160
						// and 162 are skipped.
						while (!node.isEnd()) {
							AsnNode child = node.nextChild();
							switch (child.tag)
							{
							case 160:
								sb.append(Strings.lookup(1586, 20, 126)).append("\r\n");
								child = child.nextChild();
								// This loop ends only once the readOid calls have moved child to
								// its end.
								while (!child.isEnd()) {
									sb.append(Strings.lookup(1606, 3, 104)).append(child.readOid()).append("\r\n");
								}
								break;
							case 162:
								byte[] content = child.getContent();
								sb.append(Strings.lookup(1609, 30, 39)).append("" + content.length).append(".");
								// An empty token, or one whose first byte lacks the 0x60 bits, is
								// reported only by its size.
								if (content.length <= 0 || ((content[0] & 0x60) != 0x60)) {
									sb.append("\r\n");
								}
								else {
									child = new AsnNode(content);
									child.parseHeader();
									oidStr = child.readOid();
									if (oidStr != null && oidStr.equals(Strings.lookup(1639, 20, 70))) {
										sb.append(Strings.lookup(1659, 10, 72));
										// The first byte is the message type, and the second is
										// read and discarded. Types 1, 2 and 3 are each described
										// with their own prefix.
										int type = child.readByte();
										child.readByte();
										if (type == 0x00000001) {
											sb.append(Strings.lookup(1669, 17, 69)).append("\r\n");
											NtlmAuthenticator.describeSpnegoNode(child,sb,Strings.lookup(1686, 3, 115));
										}
										else if (type == 0x00000002) {
											sb.append(Strings.lookup(1689, 17, 118)).append("\r\n");
											NtlmAuthenticator.describeSpnegoNode(child,sb,Strings.lookup(1706, 3, 95));
										}
										else if (type == 0x00000003) {
											sb.append(Strings.lookup(1709, 16, 97)).append("\r\n");
											NtlmAuthenticator.describeSpnegoNode(child,sb,Strings.lookup(1725, 3, 94));
										}
										else {
											sb.append(Strings.lookup(1728, 13, 23)).append(type).append(")").append("\r\n");
										}
									}
									else {
										sb.append(Strings.lookup(1741, 29, 82)).append(oidStr).append("\r\n");
									}
								}
								break;
							}
						}
						break;
					case 161:
						sb.append(Strings.lookup(1770, 30, 38)).append("\r\n");
						break;
					default:
						sb.append(Strings.lookup(1800, 20, 73)).append("" + node.tag).append(").").append("\r\n");
						break;
					}
				}
				else {
					sb.append(Strings.lookup(1820, 18, 33));
				}
			}
			catch (Throwable ex) {
				sb.append(Strings.lookup(1838, 17, 25) + NtlmException.describeError(ex)).append("\r\n");
			}
		}
		// Every non-empty message ends with a full byte dump, whichever branch ran.
		sb.append(Strings.lookup(1874, 11, 14)).append(bytes.length == 0 ? "" : ByteUtil.toText(ByteUtil.encodeBytes(bytes,false))).append("\r\n");
	}

	/**
	 * Consumes the 8-byte version block from mb's current position. The three reserved bytes are
	 * read only to skip them.
	 */
	public static void describeVersion(MessageBuffer mb, StringBuffer sb)
	{
		sb.append(Strings.lookup(1885, 21, 87));
		sb.append(mb.readByte());
		sb.append('.');
		sb.append(mb.readByte());
		sb.append(Strings.lookup(1906, 8, 65));
		sb.append(mb.readShort());
		sb.append(Strings.lookup(1914, 3, 50));
		byte[] reserved = mb.readBytes(3);
		sb.append(Strings.lookup(1917, 22, 87));
		sb.append(mb.readByte()).append("\r\n");
	}

	/**
	 * Walks an ASN.1 message by successive nextChild calls, so each read depends on child order:
	 * message header, version, message type, then the type-specific fields. Exceptions from the
	 * node methods propagate to describeMessage, which catches them.
	 */
	public static void describeSpnegoNode(AsnNode node, StringBuffer sb, String prefix)
	{
		// A null node or buffer writes nothing, and a null prefix becomes empty.
		if (node == null || sb == null) ;
		else {
			if (prefix == null) {
				prefix = "";
			}
			AsnNode messageNode = node.nextChild();
			messageNode.parseHeader();
			AsnNode versionNode = messageNode.nextChild();
			sb.append(prefix).append(Strings.lookup(1939, 7, 117)).append(versionNode.getIntValue()).append("\r\n");
			AsnNode messageTypeNode = messageNode.nextChild();
			int messageType = messageTypeNode.getIntValue();
			sb.append(prefix).append(Strings.lookup(1946, 11, 102));
			switch (messageType)
			{
			case 14:
				sb.append(Strings.lookup(1957, 11, 28)).append("\r\n");
				AsnNode apOptionsNode = messageNode.nextChild();
				sb.append(prefix).append(Strings.lookup(1968, 11, 107));
				byte[] apOptionsBytes = apOptionsNode.getContent();
				if (apOptionsBytes == null || apOptionsBytes.length < 4) {
					sb.append(Strings.lookup(2011, 7, 18)).append("\r\n");
				}
				else {
					// Both bits come from the fourth byte from the end of the options content,
					// tested with 0x40 and 0x20. Content shorter than 4 bytes gets the short line
					// instead.
					sb.append(Strings.lookup(1979, 16, 42)).append((((apOptionsBytes[apOptionsBytes.length - 4] & 0x40) == 0x40) ? "1":"0")).append(") ");
					sb.append(Strings.lookup(1995, 16, 37)).append((((apOptionsBytes[apOptionsBytes.length - 4] & 0x20) == 0x20) ? "1":"0")).append(") ");
					sb.append(ByteUtil.toText(ByteUtil.encodeFormatted(8, apOptionsBytes, 0, apOptionsBytes.length, true))).append("\r\n");
				}
				// Each field is a context wrapper whose first child holds the value, hence the
				// double nextChild.
				AsnNode ticketNode = messageNode.nextChild().nextChild();
				ticketNode.parseHeader();
				AsnNode ticketVersionNode = ticketNode.nextChild();
				sb.append(prefix).append(Strings.lookup(2018, 8, 108)).append("\r\n");
				sb.append(prefix).append(Strings.lookup(2026, 10, 45)).append(ticketVersionNode.getIntValue()).append("\r\n");
				AsnNode realmNode = ticketNode.nextChild();
				sb.append(prefix).append(Strings.lookup(2036, 8, 35)).append(ByteUtil.formatHex(realmNode.getContent())).append("\r\n");
				AsnNode serverNameNode = ticketNode.nextChild();
				serverNameNode.parseHeader();
				sb.append(prefix).append(Strings.lookup(2044, 22, 100)).append(serverNameNode.nextChild().getIntValue()).append(")").append("\r\n");
				AsnNode nameStringsNode = serverNameNode.nextChild();
				nameStringsNode.parseHeader();
				// This loop ends only once the getContent calls have moved nameStringsNode to its
				// end.
				while (!nameStringsNode.isEnd()) {
					sb.append(prefix).append(Strings.lookup(2066, 8, 28)).append(ByteUtil.formatHex(nameStringsNode.getContent())).append("\r\n");
				}
				AsnNode authenticatorNode = messageNode.nextChild().nextChild();
				authenticatorNode.parseHeader();
				sb.append(prefix).append(Strings.lookup(2074, 31, 58)).append("" + authenticatorNode.getIntValue()).append("\r\n");
				break;
			// Type 30 gets one line, and any other type is printed as a number.
			case 30:
				sb.append(Strings.lookup(2105, 14, 85)).append("\r\n");
				break;
			default:
				sb.append(Strings.lookup(2119, 9, 86)).append("" + messageType).append(")").append("\r\n");
				break;
			}
		}
	}
}
