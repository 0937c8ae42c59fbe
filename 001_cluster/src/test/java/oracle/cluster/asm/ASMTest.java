/*
 * Takes one ASM resource through its whole life in a single test. A second createASM must throw
 * AlreadyExistsException, and the registration lists one instance, +ASM1, on the first configured
 * node. Starting and stopping change whether instances() answers, and after remove, getASM throws
 * NotExistsException.
 */
package oracle.cluster.asm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import standin.StandIn;

import org.junit.Test;

/**
 * The ASM resource outside a cluster: register, instances, start, stop, remove.
 */
public class ASMTest extends StandInHome {
	@Test
	public void registersStartsStopsAndRemovesAsm() throws Exception {
		ASMFactory factory = ASMFactory.getInstance();
		ASM asm = factory.createASM(new Version());
		try {
			factory.createASM(new Version());
			fail();
		} catch (AlreadyExistsException e) {
			// registered once only
		}
		// allInstances lists the registered instance even while ASM is not running, whereas
		// instances() further down throws AlreadyStoppedException once no instance runs.
		List<ASMInstance> all = factory.getASM().allInstances();
		assertEquals(1, all.size());
		assertEquals("+ASM1", all.get(0).getUserAssignedName());
		assertEquals(StandIn.nodes().get(0), all.get(0).node().getName());
		assertEquals("++no-value-at-resource-creation--never-updated-through-ASM++", asm.getDiskString());

		asm.start(new ArrayList<StartOptions>(Arrays.asList(StartOptions.MOUNT)));
		assertEquals(1, asm.instances().size());
		asm.stop(new ArrayList<StopOptions>(Arrays.asList(StopOptions.IMMEDIATE)), false);
		try {
			asm.instances();
			fail();
		} catch (AlreadyStoppedException e) {
			// none running
		}

		// Once removed, no ASM is registered, so the getASM lookup below is expected to throw
		// NotExistsException.
		asm.remove(false);
		try {
			factory.getASM();
			fail();
		} catch (NotExistsException e) {
			// removed
		}
	}
}
