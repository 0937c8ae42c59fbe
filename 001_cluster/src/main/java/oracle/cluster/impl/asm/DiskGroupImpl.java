package oracle.cluster.impl.asm;

import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A representation of a disk group resource, <em>ora.&lt;disk_group_name&gt;.dg</em>.
 */
public class DiskGroupImpl
       extends SoftwareModuleImpl
       implements DiskGroup
{
  private ResourceAttribute   m_nameAttr;

  /**
   * Constructor. The caller must make sure that the disk group name referenced is a fully-qualified name with
   * pattern: "ora.&lt;disk_group_name&gt;.dg".
   * 
   * @param nameAttr
   *        Object representing the fully-qualified name <em>ora.&lt;disk_group_name&gt;.dg</em>.
   * @throws ASMException
   *         if disk group name is invalid
   * @throws NotExistsException
   *         if no disk group resource is found corresponding to the disk group name
   */
  DiskGroupImpl( ResourceAttribute nameAttr ) throws NotExistsException, ASMException
  {
    // Only an attribute whose name is the disk group NAME attribute is accepted, compared
    // case-insensitively. An attribute with any other name fails here, before its value is parsed.
    if (!nameAttr.getName().equalsIgnoreCase (ResourceType.DiskGroup.NAME.name()))
    {
      throw new ASMException( PrCrMsgID.RES_ATTR_NAME_INVALID, 
                              ResourceType.DiskGroup.NAME.name(), 
                              nameAttr.getName() );
    }
    
    // Validate the name
    final String[] values = nameAttr.getValue().split( Pattern.quote( String.valueOf( '.' ) ) );
    // Both the "ora" prefix and the "dg" suffix are matched case-insensitively. The middle part is
    // not checked at all, so an empty name ("ora..dg") passes and gives an empty display name.
    if ( values.length != 3 || 
         !"ora.".equalsIgnoreCase( values[0] + String.valueOf( '.' ) ) || 
         !ResourceLiterals.DG.toString().equalsIgnoreCase( values[2] ))
    {
      throw new ASMException( PrCrMsgID.RES_ATTR_VALUE_INVALID, 
                              ResourceType.DiskGroup.NAME.name(), 
                              nameAttr.getValue() );
    }

    m_nameAttr = nameAttr;
    m_name = m_nameAttr.getValue();
    // The display name is the middle part exactly as given, without any change of case.
    // getResourceName, by contrast, upper-cases its input, so the two need not round-trip to the
    // same spelling.
    m_displayName = values[1];
    Trace.out( "name = " + m_name + ", display name = " + m_displayName );
    try
    {
      // The lookup happens after the name fields are set, so the DG_NOT_EXIST message below can
      // report the display name.
      m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().get( nameAttr );
    }
    catch( CRSException ce )
    {
      throw new ASMException( ce );
    }
    catch( NotExistsException ne )
    {
      // The lookup failure is rethrown with the disk group's display name rather than the full
      // resource name, keeping the original as the cause.
      throw new NotExistsException( PrCaMsgID.DG_NOT_EXIST, ne, new Object[] { m_displayName } );            
    }
  }

  /**
   * Constructor
   * 
   * @param nameAttr
   *        DiskGroup resource name
   * @param dgName
   *        Disk group name
   * @throws ASMException
   *         if disk group name is invalid
   * @throws NotExistsException
   *         if no disk group resource is found corresponding to the disk group name
   */
  DiskGroupImpl( ResourceAttribute nameAttr, String dgName ) throws NotExistsException, ASMException
  {
    // The single-argument constructor already validates the name, sets the fields and traces them.
    // Only the display name is replaced here, so the caller's dgName wins over the parsed middle
    // part.
    this( nameAttr );
    m_displayName = dgName;
    Trace.out( "name = " + m_name + ", display name = " + m_displayName );
  }

  /**
   * Get the instance of the ASM associated with the class.
   * 
   * @return the instance of the ASM associated with the class
   * @throws ASMException
   *         if an error occurred while getting the instance of the dependent ASM resource
   */
  public ASM asm() throws ASMException
  {
    try
    {
      // The ASM resource is found through the disk group's hard start dependencies, not by a fixed
      // name. The first dependency that starts with "ora." and ends with the ASM literal is used.
      final ResourceAttribute attr = m_crsResource.getAttribute( ResourceType.LocalResource.START_DEPENDENCIES.name() );
      final String[] resNames = ResourceDependency.getResourceNames( attr, ResourceDependency.DepType.HARD_DEP );
      for (int i = 0; i < resNames.length; i++ )
      {
        if (resNames[i].startsWith( "ora." ) && resNames[i].endsWith( ResourceLiterals.ASM.toString() ) )
        {
          return new ASMImpl( CRSFactoryImpl.getInstance().create(ResourceType.ASM.NAME.name(), resNames[i] ) );
        }
      }

      // This is reached only when no hard start dependency matches, including when there are none
      // at all. The message lists every dependency name that was checked, joined by commas.
      throw new ASMException( PrCnMsgID.DEP_RES_NOT_FOUND,
                              ResourceLiterals.ASM.toString(), m_nameAttr.getValue(), 
                              Utils.getString( resNames, String.valueOf(CHAR_COMMA) ) );
    }
    catch( CRSException ce )
    {
      // A CRS failure while reading dependencies or creating the ASM resource is reported with the
      // same message as a missing dependency. The CRS message text is carried in place of the name
      // list.
      throw new ASMException( PrCnMsgID.DEP_RES_NOT_FOUND, ce, 
                              new Object[] 
                              { ResourceLiterals.ASM.toString(), 
                                m_nameAttr.getValue(), 
                                ce.getMessage() } );            
    }
  }

  /**
   * Get the CRS resource corresponding to the resource object.
   * 
   * @return the CRS resource corresponding to the resource object
   * @throws NotExistsException
   * @throws ASMException
   *         if the resource does not exist or is not registered
   */
  public CRSResource crsResource() throws NotExistsException, ASMException
  {
    try
    {
      return super.crsResource();
    }
    catch( SoftwareModuleException e )
    {
      throw new ASMException( PrCrMsgID.RES_LOOKUP_FAILED, e, new Object[] { m_nameAttr.getValue(), getUserAssignedName() } );
    }
  }
  
  /**
   * Stop the disk group and its dependent resources on the given nodes.
   * @param nodeList
   *          list of nodes to stop the disk group on
   * @param force
   *          set to true to stop the disk group with the force stop mode; otherwise, stop it normally
   * @throws AlreadyStoppedException
   *           if the disk group is already stopped on one or more nodes
   * @throws CompositeOperationException
   *         One or more exceptions occurred while processing the operation.
   * @throws SoftwareModuleException
   *         if a general SoftwareModule framework error occurred
   */
  public void stop( List<Node> nodeList, boolean force ) throws AlreadyStoppedException,
                                                                CompositeOperationException,
                                                                SoftwareModuleException
  {
    // A forced stop goes straight to the CRS resource with the stop-mode attribute set to FORCE. A
    // normal stop is left to the generic SoftwareModule stop with no extra attributes.
    if (force )
    {
      try
      {
        ResourceAttribute[] attrs = new ResourceAttribute[1];
        attrs[0] = CRSFactoryImpl.getInstance().create( ResourceType.DiskGroup.USR_ORA_STOP_MODE.name(), 
                                                        ResourceLiterals.FORCE.toString() );
        m_crsResource.stop( nodeList, true, attrs);
      }
      catch( CRSException e )
      {
        throw new SoftwareModuleException( e );
      }
    }
    else
    {
      super.stop( nodeList, false );
    }
  }
  
  /**
   * Stop the disk group on the local node.
   * @param force
   *          set to true to stop the disk group with the force stop mode; otherwise, stop it normally
   * @throws AlreadyStoppedException
   *           if the disk group is already stopped
   * @throws SoftwareModuleException
   *           if a general SoftwareModule framework error occurred
   */
  public void stop( boolean force ) throws AlreadyStoppedException, SoftwareModuleException
  {
    // Same rule as the node-list variant: FORCE mode is passed as a stop attribute only when force
    // is true.
    if (force )
    {
      try
      {
        ResourceAttribute[] attrs = new ResourceAttribute[1];
        attrs[0] = CRSFactoryImpl.getInstance().create( ResourceType.DiskGroup.USR_ORA_STOP_MODE.name(), ResourceLiterals.FORCE.toString() );
        m_crsResource.stop( true, attrs);
      }
      catch( CRSException e )
      {
        throw new SoftwareModuleException( e );
      }
    }
    else
    {
      super.stop( false );
    }
  }
  
  
  /**
   * Remove the disk group.
   * 
   * @param force
   *          force flag passed on to the removal of the resource
   * @throws AlreadyRunningException
   *           if the diskgroup resource is running on one or more nodes in the cluster
   * @throws ASMException
   *           if an error occurred while removing the disk group
   */
  public void remove( boolean force ) throws AlreadyRunningException, ASMException
  {
    try
    {
      super.remove( force );
    }
    catch( SoftwareModuleException sme )
    {
      throw new ASMException( PrCaMsgID.DG_REMOVE_FAILED, sme, 
                              new Object[] { m_nameAttr.getValue(), getUserAssignedName() } );
      
    }
  }
  
  /**
   * Get the list of the persistence Databases associated with the DiskGroup.
   * 
   * @return the list of Database objects associated with the disk group resource
   * @throws ASMException
   *           if an error occurred while getting the list of persistence Databases from the disk group
   */
  public List<Database> databases() throws ASMException
  {
    try
    {
      return DatabaseFactoryImpl.getInstance().getDatabases( this );
    }
    catch( SoftwareModuleException sme )
    {
      throw new ASMException( PrCaMsgID.GET_DG_DATABASES_FAILED, sme,
                              new Object[] { getUserAssignedName() } );
    }
  }

  /**
   * Get the complied disk group resource name from the disk group name.
   * 
   * @param dgName
   *          disk group user assigned name
   * @return the complied disk group resource name from disk group name
   */
  public static String getResourceName( String dgName )
  {
    // The name is upper-cased, so "data" becomes "ora.DATA.dg". A null dgName throws
    // NullPointerException here.
    return "ora." + dgName.toUpperCase() + '.' + ResourceLiterals.DG.toString();
  }

  /**
   * Return the search filter for disk group resources.
   * 
   * @return a search string to be used to get only disk group resources.
   */
  public static String getFilter()
  {
    // This builds "ora.<STAR literal>.dg", matching any name between the fixed prefix and suffix.
    return "ora." + ResourceLiterals.STAR.toString() + '.' + ResourceLiterals.DG.toString();
  }

  /**
   * Get the disk group user assigned name associated with the given resource.
   * 
   * @param dgResName
   *          name of the disk group resource
   * @return the disk group user assigned name associated with the disk group resource name
   * @throws ASMException
   *           if the input parameter is invalid 
   */
  public final static String getUserAssignedName( String dgResName ) throws ASMException
  {
    // Null and whitespace-only names are rejected before splitting, which would otherwise fail or
    // yield a meaningless part.
    if (null == dgResName || dgResName.trim().length() == 0)
    {
      throw new ASMException( PrCcMsgID.INVALID_PARAM_VALUE, 
                              "dgResName", 
                              dgResName);

    }

    // This applies the same three-part, case-insensitive check as the constructor, so both accept
    // and reject the same strings. If one changes, the other should change with it.
    final String[] values = dgResName.split( Pattern.quote( String.valueOf( '.' ) ) );
    if (values.length != 3 ||
        !"ora.".equalsIgnoreCase( values[0] + String.valueOf( '.' ) ) ||
        !ResourceLiterals.DG.toString().equalsIgnoreCase( values[2] ) )
    {
      throw new ASMException( PrCrMsgID.RES_ATTR_VALUE_INVALID, 
                              ResourceType.DiskGroup.NAME.name(), 
                              dgResName );
    }

    // The middle part is returned as written, without changing its case.
    return values[1];
  }

  /**
   * This is used only to join the dependency names in the missing-ASM message.
   */
  private static final char CHAR_COMMA  = ',';
}
