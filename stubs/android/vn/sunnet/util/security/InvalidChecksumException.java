package vn.sunnet.util.security;

/**
 * Stand-in for the outside library's exception (stubs/): a stored value whose checksum does not
 * match what SunnetPreferenceManager computes for it.
 */
public class InvalidChecksumException extends Exception {
	private static final long serialVersionUID = 1L;

	public InvalidChecksumException(String key) {
		super("Invalid checksum for " + key);
	}
}
