// Stands in for the management SDK's composite membership: a MemberOf entry of a target in targets.xml.
package oracle.sysman.emSDK.emd.dtd;

public class CompositeTarget
{
  final String m_type;
  final String m_name;
  final String m_association;

  public CompositeTarget(String type, String name, String association)
  {
    m_type = type;
    m_name = name;
    m_association = association;
  }
}
