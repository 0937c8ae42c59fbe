// Stands in for the management SDK's associated target: an AssocTargetInstance entry in targets.xml.
package oracle.sysman.emSDK.emd.dtd;

public class AssocTargetInstance
{
  final String m_assocName;
  final String m_assocTgtName;
  final String m_assocTgtType;

  public AssocTargetInstance(String assocName, String assocTgtName, String assocTgtType)
  {
    m_assocName = assocName;
    m_assocTgtName = assocTgtName;
    m_assocTgtType = assocTgtType;
  }
}
