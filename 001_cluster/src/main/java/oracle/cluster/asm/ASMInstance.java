package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.server.Node;

/**
 * One instance of ASM: its instance name (e.g. +ASM1) is the user-assigned name.
 */
public interface ASMInstance extends SoftwareModule {
	/**
	 * The node the instance runs or last ran on.
	 */
	public Node node();
}
