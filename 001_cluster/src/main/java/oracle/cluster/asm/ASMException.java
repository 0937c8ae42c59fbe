package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModuleException;

/**
 * A failed operation on ASM, a disk group or an ASM instance: a message ID with its arguments, or the failure it wraps.
 */
public class ASMException extends SoftwareModuleException {
	/**
	 * Wraps a lower-level failure and keeps it as the cause.
	 */
	public ASMException(Throwable cause) {
		super(cause);
	}

	/**
	 * msgId selects the message text, and args fill its placeholders in order.
	 */
	public ASMException(String msgId, Object... args) {
		super(msgId, args);
	}

	public ASMException(String msgId, Throwable cause, Object... args) {
		super(msgId, cause, args);
	}
}
