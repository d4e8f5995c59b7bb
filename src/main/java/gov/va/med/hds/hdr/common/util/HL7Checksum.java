/*
 * Computes SHA-1 digests of strings, byte arrays and HL7 messages, returning raw bytes or
 * lowercase hex. The class is also the commons-pool factory for its own digests. A static pool,
 * filled when the class loads, lends each caller its own MessageDigest, so concurrent calls never
 * share one. Each checksum method borrows a digest, hashes, then resets and returns it. Any pool
 * or digest failure reaches the caller as NoSuchAlgorithmException. main is a load test that
 * hashes one file's message from 100 threads.
 */
package gov.va.med.hds.hdr.common.util;

import gov.fhie.transformer.supportclasslibraries.loggerlibrary.IMSException;
import gov.va.med.hds.hdr.transformer.hl7adapters.hl7repository.MessageMetaData;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.pool.PoolableObjectFactory;
import org.apache.commons.pool.impl.StackObjectPool;
import org.apache.commons.pool.impl.StackObjectPoolFactory;

public final class HL7Checksum implements PoolableObjectFactory
{
	/**
	 * A single carriage return, the HL7 segment terminator, used here as a split pattern.
	 */
	private static final String SEG_TERM = new String(new byte[]{0x0D});
	private static StackObjectPool mdPool;
	private static final char[] hex =
		{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

	/**
	 * The pool calls this on borrow, so each borrowed digest starts with no leftover input.
	 */
	public void activateObject(Object obj)
	{
		if (null != obj && obj instanceof MessageDigest)
			((MessageDigest)obj).reset();
	}

	public void destroyObject(Object obj) throws Exception
	{
	}

	public Object makeObject() throws NoSuchAlgorithmException
	{
		return MessageDigest.getInstance("SHA-1");
	}

	public void passivateObject(Object obj) throws Exception
	{
	}

	/**
	 * Only SHA-1 digests pass, and each one is reset as a side effect.
	 */
	public boolean validateObject(Object obj)
	{
		if (null != obj && obj instanceof MessageDigest)
		{
			MessageDigest md = (MessageDigest)obj;
			md.reset();
			return md.getAlgorithm().equals("SHA-1");
		}
		return false;
	}
	
	private HL7Checksum() {}

	private static MessageDigest getMessageDigest() throws Exception
	{
		return (MessageDigest)mdPool.borrowObject();
	}
	
	private static void closeMessageDigest(MessageDigest md) throws Exception
	{
		md.reset();
		mdPool.returnObject(md);
	}
	
	public static String checkSum(String msg) throws NoSuchAlgorithmException
	{
		String digest = null;
		try
		{
			MessageDigest md = getMessageDigest();
			// getBytes uses the platform default charset, so the same text can hash differently on
			// JVMs with different defaults.
			digest = toString(md.digest(msg.getBytes()));
			closeMessageDigest(md);
		}
		catch(Exception e)
		{
			// Any other failure is rewrapped, keeping only its message, so callers handle one
			// checked type.
			if (e instanceof NoSuchAlgorithmException)
				throw (NoSuchAlgorithmException)e;
			else
				throw new NoSuchAlgorithmException(e.getMessage());
		}
		return digest;
	}
	
	public static byte[] checkSum(byte[] msg) throws NoSuchAlgorithmException
	{
		byte[] digest = null;
		try
		{
			MessageDigest md = getMessageDigest();
			digest = md.digest(msg);
			closeMessageDigest(md);
		}
		catch(Exception e)
		{
			if (e instanceof NoSuchAlgorithmException)
				throw (NoSuchAlgorithmException)e;
			else
				throw new NoSuchAlgorithmException(e.getMessage());
		}
		return digest;
	}
	
	public static byte[] checkSumHL7(String hl7Msg, MessageMetaData metaData) throws NoSuchAlgorithmException
	{
		// Limit 3 keeps everything after the second segment in segs[2], inner CRs included; for
		// MSH, PID, ORC, RXE it holds ORC and RXE.
		String[] segs = hl7Msg.split(SEG_TERM, 3);
		
		// A message with fewer than two segment terminators yields null, not a digest.
		if (3 > segs.length) return null;
		
		// The first two segments are left out and replaced by four metadata values joined without
		// separators; 40 is only an initial capacity.
		String msg = new StringBuffer(segs[2].length() + 40)
		
		.append(metaData.getClinicalId())
		.append(metaData.getLocalId())
		.append(metaData.getPidDomain())
		.append(metaData.getMessageType())
		.append(segs[2])
		
		.toString();
		
		byte[] digest = null;
		try
		{
			MessageDigest md = getMessageDigest();
			digest = md.digest(msg.getBytes());
			closeMessageDigest(md);
		}
		catch(Exception e)
		{
			if (e instanceof NoSuchAlgorithmException)
				throw (NoSuchAlgorithmException)e;
			else
				throw new NoSuchAlgorithmException(e.getMessage());
		}
		return digest;
	}
	
	public static boolean matches(String md1, String md2)
	{
		return md1.equals(md2);
	}
	
	public static boolean matches(byte[] md1, byte[] md2)
	{
		return MessageDigest.isEqual(md1, md2);
	}

	public static String toString(byte[] bytes)
	{
		char[] chrs = new char[bytes.length * 2];
		for (int i = 0, j = 0; i < bytes.length; i++, j+=2)
		{
			// Masking before the unsigned shift removes sign extension: byte -91 (0xA5) gives 0xA0
			// >>> 4 = 10, so 'a', then 0x05 gives '5'.
			chrs[j] = hex[(bytes[i] & 0xf0) >>> 4];
			chrs[j+1] = hex[bytes[i] & 0x0f];
		}
		return new String(chrs);
	}
	
	public static void main(final String[] args) throws Exception
	{
		String m1 = null;
		final String m2;

		try (FileInputStream fileStream = new FileInputStream(args[0]))
		{
			byte[] bytes = new byte[fileStream.available()];
			fileStream.read(bytes);
			if (null != bytes && 0 < bytes.length)
				m1 = new String(bytes);
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
		// Nothing to digest: the file was empty, or its failure is printed above.
		if (null == m1) return;

		StringBuffer mx = new StringBuffer();
		// Segments shorter than three chars are dropped. A kept segment that does not start with
		// an uppercase letter, such as one with a newline left after a CR, loses its first char.
		// Each kept segment gets its CR back.
		String[] segs = m1.split(SEG_TERM);
		char[] chrs;
		for (int i = 0; i < segs.length; i++)
		{
			chrs = segs[i].toCharArray();
			if (3 <= chrs.length)
			{
				if (chrs[0] >= 'A' && chrs[0] <= 'Z')
					mx.append(chrs);
				else
					mx.append(chrs, 1, chrs.length - 1);
				mx.append(SEG_TERM);
			}
		}
		m2 = mx.toString();
		// 100 threads each hash the cleaned message 1000 times, then print active plus idle pool
		// size, which shows how many digests exist.
		if (null != m2 && 0 < m1.length())
		for (int i = 100; 0 < i; i--)
		new Thread("HL7Checksum-"+i+" ")
		{
			public void run()
			{
				try
				{
					int cnt = 1000;
					while (0 < cnt--) 
						HL7Checksum.toString(checkSumHL7(m2, new MessageMetaData() {

							public String getClinicalId()
							{
								return "82550-657_52_39.3-611002-657_52_.001";
							}

							public String getClinicallyRelevantDate()
							{
								return "9/2/2005 6:00:00. AM";
							}

							public String getFacilityId()
							{
								return "STLS3.FO-SMOKETESTURL        ";
							}

							public String getLocalId()
							{
								return "266510";
							}

							public String getMessageControlId()
							{
								return "7594682";
							}

							public String getMessageDateTime()
							{
								return "20050113155726-0700";
							}

							public String getMessageType()
							{
								return "HDRPRES_RDE_O11";
							}

							public String getPidDomain()
							{
								return "MED.VA.GOV/657";
							}

							public String getSendingApplication()
							{
								return "HDRPRES";
							}

							public String getVersion()
							{
								return "2.4";
							}
							
						}));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				System.out.println(this.getName() + ": mdPool.size: "+
						(mdPool.getNumActive() + mdPool.getNumIdle()));
			}
		}.start();
	}
	
	//====================== Static Fields ======================
	static
	{
		// Keeps at most 100 idle digests, with a stack capacity of 50. The loop pre-creates 50
		// through makeObject, and any failure goes to IMSException.getIMSException.
		StackObjectPoolFactory poolFactory = new StackObjectPoolFactory( new HL7Checksum(), 100, 50 );
		mdPool = (StackObjectPool)poolFactory.createPool();
		try
		{
			for (int i = 0; i < 50; ++i)
				mdPool.addObject();
		} catch (Exception e) {IMSException.getIMSException(e);}
	}
}
