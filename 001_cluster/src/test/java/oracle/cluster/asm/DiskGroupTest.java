/*
 * Registers ASM and checks the one disk group the copied home lists: its resource name
 * ora.DATA.dg, a lookup by lower-case name, the ASM it depends on, and that starting it on the
 * first node brings up an ASM instance there. An unknown name must give the DG_NOT_EXIST message.
 */
package oracle.cluster.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.List;

import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import standin.StandIn;

import org.junit.Test;

/**
 * Disk groups: listing, lookup by name, the ASM they depend on, starting one on a node.
 */
public class DiskGroupTest extends StandInHome {
	@Test
	public void listsLooksUpAndStartsDiskGroups() throws Exception {
		ASMFactory factory = ASMFactory.getInstance();
		ASM asm = factory.createASM(new Version());

		List<DiskGroup> dgs = factory.getDiskGroups();
		assertEquals(1, dgs.size());
		assertEquals("ora.DATA.dg", dgs.get(0).getName());
		// The lookup by lower-case name succeeds, and the user-assigned name comes back as given,
		// not in the resource name's upper case.
		DiskGroup dg = factory.getDiskGroup("data");
		assertEquals("data", dg.getUserAssignedName());
		assertEquals("ora.asm", dg.asm().getName());

		String node = StandIn.nodes().get(0);
		factory.startDiskGroupByName("DATA", ServerFactoryImpl.getInstance().getNode(node, false));
		// the disk group's hard dependency brought ASM up on the node
		assertEquals(node, asm.instances().get(0).node().getName());
	}

	@Test
	public void unknownDiskGroupIsNotFound() throws Exception {
		try {
			ASMFactory.getInstance().getDiskGroup("NODG");
			fail();
		} catch (NotExistsException e) {
			assertEquals(PrCaMsgID.DG_NOT_EXIST + " : Disk group NODG does not exist", e.getMessage());
		}
	}
}
