/*
 * Sets the standin.nodes property to two nodes for this class and clears it afterwards, then
 * expects the createASM overload that takes an SPFILE path and a disk string to fail in that
 * cluster.
 */
package oracle.cluster.asm;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.cluster.resources.PrCaMsgID;
import oracle.ops.mgmt.cluster.Version;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ASM in a two-node cluster: the SPFILE and disk string overload is refused.
 */
public class ASMClusterTest extends StandInHome {
	@BeforeClass
	public static void twoNodes() {
		System.setProperty("standin.nodes", "node1,node2");
	}

	@AfterClass
	public static void oneNode() {
		System.clearProperty("standin.nodes");
	}

	@Test
	public void spfileOverloadIsRefusedInACluster() throws Exception {
		try {
			ASMFactory.getInstance().createASM("+DATA/asm/spfile.ora", "/dev/asm*", new Version());
			// Reaching this line means createASM returned, which fails the test; only an
			// ASMException whose message starts with API_NOT_SUPPORTED_CLUSTER passes.
			fail();
		} catch (ASMException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(PrCaMsgID.API_NOT_SUPPORTED_CLUSTER));
		}
	}
}
