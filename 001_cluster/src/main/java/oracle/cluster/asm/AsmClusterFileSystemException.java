package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;

/**
 * A failed operation on an ASM cluster file system (ACFS): a message ID with its arguments, or the failure it wraps.
 */
public class AsmClusterFileSystemException extends SoftwareModuleException {
	/**
	 * Wraps a lower-level failure and keeps it as the cause.
	 */
	public AsmClusterFileSystemException(Throwable cause) {
		super(cause);
	}

	/**
	 * msgId selects the message text, and args fill its placeholders in order; the test expects
	 * messages to start with the ID.
	 */
	public AsmClusterFileSystemException(String msgId, Object... args) {
		super(msgId, args);
	}

	public AsmClusterFileSystemException(String msgId, Throwable cause, Object... args) {
		super(msgId, cause, args);
	}
}
