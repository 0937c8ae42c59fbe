package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * An ASM disk group, registered as the resource ora.&lt;DG&gt;.dg.
 */
public interface DiskGroup extends SoftwareModule {
	/**
	 * The ASM that the disk group's resource depends on.
	 */
	public ASM asm() throws ASMException;

	/**
	 * The databases whose resources depend on this disk group.
	 */
	public List<Database> databases() throws ASMException;

	/**
	 * The clusterware resource the disk group is registered as, named ora.<DG>.dg.
	 */
	public CRSResource crsResource() throws NotExistsException, ASMException;

	/**
	 * With force the disk group stops even where dependent resources would otherwise block it.
	 */
	public void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException;

	/**
	 * The same stop without a node list; force has the same meaning as in the node-list overload.
	 */
	public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException;

	public void remove(boolean force) throws AlreadyRunningException, ASMException;
}
