/*
 * Registers ACFS resources on the device /dev/asm/vol1-123 for volume VOL1 of disk group DATA and
 * checks lookup, duplicate refusal, user changes, removal and input refusals. The class setup
 * registers ASM once and makes an empty mnt directory in the copied home to serve as an absolute
 * mount point. Each test that registers a file system removes it again, so every test starts
 * without one on the device.
 */
package oracle.cluster.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Arrays;

import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ACFS: register on a volume of the stand-in volume list, look up, change its user, remove.
 */
public class AsmClusterFileSystemTest extends StandInHome {
	/**
	 * Shared by all tests and set in registerAsm, which runs after the superclass has copied the
	 * home.
	 */
	private static File mnt;

	@BeforeClass
	public static void registerAsm() throws Exception {
		ASMFactory.getInstance().createASM(new Version());
		mnt = new File(home, "mnt");
		mnt.mkdir();
	}

	@Test
	public void registersLooksUpChangesUserAndRemoves() throws Exception {
		ASMFactory factory = ASMFactory.getInstance();
		factory.createAsmClusterFileSystem("/dev/asm/vol1-123", "vol1", "data", mnt.getPath(),
				System.getProperty("user.name"), new Version());

		// The device is looked up in upper case and still found, while the resource name comes out
		// with the disk group and volume in lower case, as ora.data.vol1.acfs.
		AsmClusterFileSystem fs = factory.getAsmClusterFileSystem("/DEV/ASM/VOL1-123");
		assertEquals("ora.data.vol1.acfs", fs.getName());
		assertEquals(mnt.getPath(), fs.getMountPoint());
		try {
			// A second registration on the same device fails even though the volume and disk group
			// are spelled in a different case.
			factory.createAsmClusterFileSystem("/dev/asm/vol1-123", "VOL1", "DATA", new Version());
			fail();
		} catch (AlreadyExistsException e) {
			// the device has its file system
		}

		fs.setUser("nobody");
		assertEquals(Arrays.asList("nobody"), ((CRSResourceImpl) fs.crsResource()).getPermissions().getUsers());

		fs.remove(false);
		try {
			factory.getAsmClusterFileSystem("/dev/asm/vol1-123");
			fail();
		} catch (NotExistsException e) {
			// removed
		}
	}

	@Test
	public void blankUserRegistersWithoutAUser() throws Exception {
		// A user of only a space is expected to register the file system with an empty user list
		// in its resource permissions.
		AsmClusterFileSystem fs = ASMFactory.getInstance().createAsmClusterFileSystem("/dev/asm/vol1-123", "VOL1",
				"DATA", mnt.getPath(), " ", new Version());
		try {
			assertEquals("/dev/asm/vol1-123", fs.getVolumeDevice());
			assertEquals(Arrays.asList(), ((CRSResourceImpl) fs.crsResource()).getPermissions().getUsers());
		} finally {
			fs.remove(false);
		}
	}

	@Test
	public void refusesARelativeMountPointAnotherVolumeOrAHomeWithoutClusterware() throws Exception {
		ASMFactory factory = ASMFactory.getInstance();
		try {
			factory.createAsmClusterFileSystem("/dev/asm/vol1-123", "VOL1", "DATA", "mnt/vol1", new Version());
			fail();
		} catch (AsmClusterFileSystemException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(PrCcMsgID.PATH_IS_NOT_ABSOLUTE));
		}
		try {
			factory.createAsmClusterFileSystem("/dev/asm/vol1-123", "VOL2", "DATA", new Version());
			fail();
		} catch (AsmClusterFileSystemException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(PrCaMsgID.INVALID_VOLUME));
		}
		// Pointing standin.crsHome at no-crs makes the lookup fail with the PRKH-1009 message; the
		// finally clears the property so later tests see the default home again.
		System.setProperty("standin.crsHome", "no-crs");
		try {
			factory.getAsmClusterFileSystem("/dev/asm/vol1-123");
			fail();
		} catch (AsmClusterFileSystemException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("PRKH-1009 : The clusterware home must be defined"));
		} finally {
			System.clearProperty("standin.crsHome");
		}
	}
}
