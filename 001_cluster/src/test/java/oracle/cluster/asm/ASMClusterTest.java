package oracle.cluster.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import oracle.cluster.resources.PrCaMsgID;
import oracle.ops.mgmt.cluster.Version;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * ASM in a two-node cluster: one instance per node; the SPFILE and disk string overload is refused.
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
	public void listsOneInstancePerNode() throws Exception {
		ASMFactory.getInstance().createASM(new Version());
		List<ASMInstance> all = ASMFactory.getInstance().getASM().allInstances();
		assertEquals(2, all.size());
		assertEquals("+ASM1", all.get(0).getUserAssignedName());
		assertEquals("node1", all.get(0).node().getName());
		assertEquals("+ASM2", all.get(1).getUserAssignedName());
		assertEquals("node2", all.get(1).node().getName());
	}

	@Test
	public void spfileOverloadIsRefusedInACluster() throws Exception {
		try {
			ASMFactory.getInstance().createASM("+DATA/asm/spfile.ora", "/dev/asm*", new Version());
			fail();
		} catch (ASMException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith(PrCaMsgID.API_NOT_SUPPORTED_CLUSTER));
		}
	}
}
