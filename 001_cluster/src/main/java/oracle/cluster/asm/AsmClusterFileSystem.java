/*
 * Describes a cluster filesystem built on an ASM volume, identified by its volume device, volume
 * name and disk group, with a mount point, an owning user and a CRS resource. Callers start or
 * stop it on chosen nodes and can remove it, and each failure is reported through checked
 * exceptions.
 */
package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * Encapsulates an ASM-backed cluster filesystem.
 *
 */
public interface AsmClusterFileSystem extends SoftwareModule {
	/**
	 *  Returns the volume device of this filesystem.
	 */
	public String getVolumeDevice() throws AsmClusterFileSystemException;
	
	/**
	 *  Returns the canonical volume device of this filesystem.
	 */
	public String getCanonicalVolumeDevice() throws AsmClusterFileSystemException;

	/**
	 * Returns the mount point for this filesystem.
	 */
	public String getMountPoint() throws AsmClusterFileSystemException;

	/**
	 * Unlike the other getters, this and getVolumeName declare no checked exception.
	 */
	public String getDiskGroup();

	public String getVolumeName();

	public void setUser(String user) throws AsmClusterFileSystemException;

	public CRSResource crsResource() throws NotExistsException, AsmClusterFileSystemException;

	/**
	 * Start and stop name their target nodes explicitly, and a failure spread across several nodes
	 * is declared as CompositeOperationException.
	 */
	public void start(List<Node> nodes) throws AlreadyRunningException, CompositeOperationException,
			SoftwareModuleException;

	public void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CompositeOperationException,
			SoftwareModuleException;

	public void remove(boolean force) throws AlreadyRunningException, AsmClusterFileSystemException;
}
