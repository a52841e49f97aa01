package vn.sunnet.util.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small working replacement for the outside library's checksummed preferences (stubs/): each value
 * is kept as text in Android's SharedPreferences file named by the constructor, beside a checksum
 * made from the secret, the version, the key and the value. A missing key gives the default; a
 * value whose checksum does not match throws InvalidChecksumException.
 */
public class SunnetPreferenceManager {
	private static final String CHECKSUM_SUFFIX = ".checksum";
	private final SharedPreferences preferences;
	private final String secret;
	private final int version;

	public SunnetPreferenceManager(Context context, String name, String secret, int version) {
		this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
		this.secret = secret;
		this.version = version;
	}

	public int getIntValue(String key, int defValue) throws InvalidChecksumException {
		String value = getCheckedValue(key);
		return value == null ? defValue : Integer.parseInt(value);
	}

	public boolean getBooleanValue(String key, boolean defValue) throws InvalidChecksumException {
		String value = getCheckedValue(key);
		return value == null ? defValue : Boolean.parseBoolean(value);
	}

	public String getStringValue(String key, String defValue) throws InvalidChecksumException {
		String value = getCheckedValue(key);
		return value == null ? defValue : value;
	}

	public void saveValue(String key, int value) {
		saveValue(key, String.valueOf(value));
	}

	public void saveValue(String key, boolean value) {
		saveValue(key, String.valueOf(value));
	}

	public void saveValue(String key, String value) {
		preferences.edit().putString(key, value).putString(key + CHECKSUM_SUFFIX, checksum(key, value)).commit();
	}

	/** The stored text of key, null when there is none. */
	private String getCheckedValue(String key) throws InvalidChecksumException {
		String value = preferences.getString(key, null);
		if (value == null) {
			return null;
		}
		if (!checksum(key, value).equals(preferences.getString(key + CHECKSUM_SUFFIX, null))) {
			throw new InvalidChecksumException(key);
		}
		return value;
	}

	private String checksum(String key, String value) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] hash = digest.digest((secret + ":" + version + ":" + key + "=" + value).getBytes(StandardCharsets.UTF_8));
			StringBuilder text = new StringBuilder();
			for (byte b : hash) {
				text.append(String.format("%02x", b));
			}
			return text.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
