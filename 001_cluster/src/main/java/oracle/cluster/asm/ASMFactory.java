/*
 * Gives callers one lazily created, process-wide entry point for ASM objects. Every public method
 * forwards to a single ASMFactoryImpl delegate held by that singleton, so callers go through
 * getInstance before creating or looking up ASM, disk groups or ASM cluster filesystems. Only the
 * two createASM overloads without a listener convert a SoftwareModuleException from the delegate
 * into an ASMException; the other methods pass the delegate's exceptions through unchanged.
 */
package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;

public class ASMFactory {
	private static ASMFactory s_instance = null;
	/**
	 * Despite the s_ prefix this is an instance field, filled once when the singleton is
	 * constructed. A SoftwareModuleException raised while initialising it surfaces from
	 * getInstance through the constructor's throws clause.
	 */
	private ASMFactoryImpl s_factoryImpl = ASMFactoryImpl.getInstance();

	private ASMFactory() throws SoftwareModuleException {
	}

	/**
	 * Synchronized so that two threads cannot both see null and build separate factories. If
	 * construction throws, s_instance stays null and the next call tries again.
	 */
	public static synchronized ASMFactory getInstance() throws SoftwareModuleException {
		if (null == s_instance)
			s_instance = new ASMFactory();
		return s_instance;
	}

	public List<DiskGroup> getDiskGroups() throws NotExistsException, ASMException {
		return s_factoryImpl.getDiskGroups();
	}

	public DiskGroup getDiskGroup(String dgName) throws NotExistsException, ASMException {
		return s_factoryImpl.getDiskGroup(dgName);
	}

	public ASM createASM(Version version) throws AlreadyExistsException, ASMException {
		try {
			return s_factoryImpl.createASM(version);
		} catch (SoftwareModuleException e) {
			throw new ASMException(e);
		}
	}

	public ASM createASM(String spfile, String diskString, Version version) throws AlreadyExistsException, ASMException {
		try {
			return s_factoryImpl.createASM(spfile, diskString, version);
		} catch (SoftwareModuleException e) {
			throw new ASMException(e);
		}
	}

	public ASM createASM(Listener listener, Version version) throws AlreadyExistsException, ASMException {
		return s_factoryImpl.createASM(listener, version);
	}

	public ASM createASM(Listener listener, String spfile, String diskString, Version version)
			throws AlreadyExistsException, ASMException {
		return s_factoryImpl.createASM(listener, spfile, diskString, version);
	}

	public ASM getASM() throws NotExistsException, ASMException {
		return s_factoryImpl.getASM();
	}

	public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, String volName,
			String dgName, Version version) throws AlreadyExistsException,
			AsmClusterFileSystemException {
		return s_factoryImpl.createAsmClusterFileSystem(volDevice, volName, dgName, version);
	}

	public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, String volName,
			String dgName, String mountPoint, Version version) throws AlreadyExistsException,
			AsmClusterFileSystemException {
		return s_factoryImpl.createAsmClusterFileSystem(volDevice, volName, dgName, mountPoint,
				version);
	}

	/**
	 * Here the String after version is the user. In the next overload mountPoint comes before user
	 * and version is last, so the argument order decides which string is which.
	 */
	public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, String volName,
			String dgName, Version version, String user) throws AlreadyExistsException,
			AsmClusterFileSystemException {
		return s_factoryImpl.createAsmClusterFileSystem(volDevice, volName, dgName, version, user);
	}

	public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, String volName,
			String dgName, String mountPoint, String user, Version version)
			throws AlreadyExistsException, AsmClusterFileSystemException {
		return s_factoryImpl.createAsmClusterFileSystem(volDevice, volName, dgName, mountPoint,
				user, version);
	}

	public AsmClusterFileSystem getAsmClusterFileSystem(String volDevice)
			throws NotExistsException, AsmClusterFileSystemException {
		return s_factoryImpl.getAsmClusterFileSystem(volDevice);
	}

	public void upgradeAsmClusterFileSystem(Version.VersionEnum sourceVersion,
			Version.VersionEnum destVersion) throws UpgradeException {
		s_factoryImpl.upgradeAsmClusterFileSystem(sourceVersion, destVersion);
	}

	public void startDiskGroupByName(String dgName, Node node) throws ASMException {
		s_factoryImpl.startDiskGroupByName(dgName, node);
	}

}
