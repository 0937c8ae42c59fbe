package oracle.cluster.impl.asm;

import oracle.cluster.asm.ASMInstance;
import oracle.cluster.server.Node;

/**
 * An instance of ASM on one node, as the clusterware lists the ASM resource's instances.
 */
public class ASMInstanceImpl implements ASMInstance
{
  private final ASMImpl m_asm;
  private final String m_instName;
  private final Node m_node;

  /**
   * Package-private, so only the ASM package creates instances.
   */
  ASMInstanceImpl(ASMImpl asm, String instName, Node node, boolean isCluster)
  {
    m_asm = asm;
    m_instName = instName;
    m_node = node;
  }

  /**
   * The ASM resource name, e.g. ora.asm.
   */
  public String getName()
  {
    // Every instance of one ASM reports the same name, so use getUserAssignedName and node to tell
    // instances apart.
    return m_asm.getName();
  }

  /**
   * The instance name, e.g. +ASM1.
   */
  public String getUserAssignedName()
  {
    return m_instName;
  }

  public Node node()
  {
    return m_node;
  }
}
