/*
 * Declares the contract for managing an ASM software module across cluster nodes. It covers
 * reading and setting its listener, server parameter file and disk string, and listing its
 * instances. It also covers enabling, disabling, starting, stopping or removing the module on
 * chosen nodes, with optional start or stop options. Its CRS resource is exposed through
 * crsResource, and every operation reports failure through checked exceptions; the node-list
 * operations also declare CompositeOperationException.
 */
package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

public interface ASM extends SoftwareModule {
	/**
	 * Interface fields are implicitly public static final, so this fixed marker string is shared
	 * by every implementation and caller and should be compared with equals.
	 */
	static final String S_UNSPECIFIED_DISKSTRING = "++no-value-at-resource-creation--never-updated-through-ASM++";

	/**
	 * Unlike allInstances, this declares AlreadyStoppedException, so callers have a separate
	 * checked case to catch.
	 */
	public List<ASMInstance> instances() throws AlreadyStoppedException, ASMException;

	public Listener listener() throws ASMException;

	public void setListener(Listener listener) throws ASMException;

	public String getSPFile() throws ASMException;

	public void setSPFile(String spfile) throws ASMException;

	public String getDiskString() throws ASMException;

	public void setDiskString(String diskString) throws ASMException;

	public void enable(List<Node> nodes) throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException;

	public void disable(List<Node> nodes) throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException;

	public void start(List<Node> nodes) throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;

	public void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException;

   /**
    * Takes ArrayList rather than List because start(List<StartOptions>) would erase to the same
    * signature as start(List<Node>) and would not compile.
    */
   public void start(ArrayList<StartOptions> options) throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;

   public void start(List<Node> nodes, List<StartOptions> options) throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;
   public void stop(List<Node> nodes, List<StopOptions> options, boolean force) throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException;
   /**
    * ArrayList is needed here for the same erasure reason, since stop(List<StopOptions>, boolean)
    * would clash with stop(List<Node>, boolean).
    */
   public void stop(ArrayList<StopOptions> options, boolean force) throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException;

   public void remove(boolean force) throws AlreadyRunningException, ASMException;

	public CRSResource crsResource() throws NotExistsException, ASMException;

	public List<ASMInstance> allInstances() throws ASMException;
}
