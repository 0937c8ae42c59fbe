/*
 * Models the ASM clusterware resource and translates ASM operations into calls on a
 * CRSResourceImpl held in m_crsResource. The constructor validates the name attribute and looks up
 * an already registered resource, leaving m_crsResource null when none exists. The create
 * overloads funnel into createHelper, which first registers any missing resource types, then
 * builds the profile and dependencies and creates the resource. Listener, SPFILE and disk-string
 * accessors, instance listing, start, stop and remove all read or act on m_crsResource, so they
 * need the resource to exist. The static m_isCluster flag picks the cluster or single-instance
 * branch throughout.
 */
package oracle.cluster.impl.asm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMInstance;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.ListenerImpl;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.asm.operation.ASMTreeDefinition;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterLock;
import oracle.ops.mgmt.has.ClusterLockException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.rawdevice.OCR;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ASMImpl extends SoftwareModuleImpl implements ASM
{
  /**
   * Validated name attribute, kept so its value can become the NAME of the created resource and
   * the target of the disk group type's dependencies.
   */
  private ResourceAttribute m_nameAttr = null;
  /**
   * Evaluated once at class initialisation; when true, the SPFILE and disk-string APIs and the
   * three-argument create throw API_NOT_SUPPORTED_CLUSTER.
   */
  private static boolean m_isCluster = Cluster.isCluster();

  /**
   * Accepts only a name attribute whose name matches the ASM NAME attribute and whose value has
   * exactly two dot-separated parts, "ora" and the ASM literal, compared case-insensitively; for
   * example "ora.a.b" splits into three parts and is rejected.
   */
  ASMImpl( ResourceAttribute nameAttr)
    throws ASMException
  {
    if (!nameAttr.getName().equalsIgnoreCase(ResourceType.ASM.NAME.name()))
    {
      throw new ASMException(PrCrMsgID.RES_ATTR_NAME_INVALID,
                                   ResourceType.ASM.NAME.name(),
                                   nameAttr.getName());
    }

    // String.split takes a regular expression, so the dot is quoted; an unquoted '.' would match
    // every character.
    String[] values = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
    // The first part is compared with "ora." after the dot is added back, so "ORA" passes as well
    // as "ora".
    if (values.length != 2 ||
        !"ora.".equalsIgnoreCase(values[0] + String.valueOf('.')) ||
        !ResourceLiterals.ASM.toString().equalsIgnoreCase(values[1]))
    {
      throw new ASMException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                   ResourceType.ASM.NAME.name(),
                                   nameAttr.getValue());
    }

    m_nameAttr = nameAttr;
    m_name = m_nameAttr.getValue();
    // The display name is the second part of the value, the part after "ora.".
    m_displayName = values[1];
    try
    {
      // A resource that is not registered yet is allowed, so the same object can later be passed
      // to create; any other CRS failure aborts construction.
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(nameAttr);
    }
    catch (NotExistsException ne)
    {
      // resource not registered yet, leave m_crsResource as null
    }
    catch (CRSException ce)
    {
      throw new ASMException(ce);
    }
  }

  void create(Version asmVersion) throws AlreadyExistsException, ASMException
  {
    // Null SPFILE and disk string leave the defaults from the type profile untouched in
    // createHelper.
    createHelper(null, null, null, asmVersion);
  }

  void create(Listener lsnr, Version asmVersion)
    throws AlreadyExistsException, ASMException
  {
    createHelper(lsnr, null, null, asmVersion);
  }

  void create(Listener lsnr, String spfile, String diskString,
              Version asmVersion)
    throws AlreadyExistsException, ASMException
  {
    // SPFILE and disk-string attributes are added to the type only in single-instance mode, so
    // this variant is refused on a cluster.
    if( m_isCluster )
    {
      throw new ASMException( PrCaMsgID.API_NOT_SUPPORTED_CLUSTER );
    }
    createHelper(lsnr, spfile, diskString, asmVersion);
  }

  /**
   * Builds the resource in a fixed order: check prerequisites, make sure the ASM type exists,
   * convert its attributes into a profile, make sure the disk group type exists, fill the profile,
   * add dependencies, and only then create the resource.
   */
  private void createHelper( Listener lsnr, String spfile, String diskString,
                             Version asmVersion)
    throws AlreadyExistsException, ASMException
  {
    Trace.out("Create helper for ASM");
    try
    {
      CRSFactoryImpl factImpl = CRSFactoryImpl.getInstance();

      // Attribute whose value names the ASM resource type; its name is reused below to find the
      // NAME entry in the profile.
      ResourceAttribute asmTypeAttr  =
          factImpl.create(ResourceType.ASM.NAME.name(),
                          ResourceType.ASM.NAME.toString());

      // In single-instance mode the ASM resource gets a hard dependency on the cssd resource, so
      // that resource must already be registered or RES_NOT_EXISTS is thrown.
      if( !m_isCluster )
      {
        Trace.out( "ensuring that ora.cssd exists");
        if( !factImpl.isRegistered( ResourceLiterals.CSSD_RESOURCE.toString(),
                                     CRSEntity.Type.Resource ))
          throw new ASMException( PrCrMsgID.RES_NOT_EXISTS,
                                  ResourceLiterals.CSSD_RESOURCE.toString());
      }

      List<ResourceAttribute> attrList;
      // The type is defined only when it is not yet registered; otherwise the attributes of the
      // existing type are reused so the profile matches it.
      if (!factImpl.isRegistered(asmTypeAttr.getValue(),
                                 CRSEntity.Type.ResourceType))
      {
        // The node-0 check is made only on a cluster; a ClusterUtilException is reported as
        // NODE_NUM0_CHECK_FAILED.
        boolean n0Exists = false;
        if( m_isCluster )
        {
            try
            {
                ClusterUtil cuObj = new ClusterUtil();
                n0Exists = cuObj.isNodeNum0Exists();
                Trace.out( "n0Exists = " + n0Exists);
            }
            catch (ClusterUtilException ce)
            {
                throw new ASMException( PrCrMsgID.NODE_NUM0_CHECK_FAILED, ce);
            }
        }

        if (!factImpl.isRegistered(ResourceType.LocalResource.NAME.toString(),
                                   CRSEntity.Type.ResourceType))
        {
          // make sure ora.local_resource.type exists first
          // otherwise ora.asm.type cannot be created
          factImpl.create(CRSEntity.Type.ResourceType,
                          ResourceType.getAttributes(ResourceType.LocalResource.class));
        }
        // Starts from the ASM type's own attribute list, which the branches below extend or modify
        // before registration.
        attrList = ResourceType.getAttributes(ResourceType.ASM.class);
        if( !m_isCluster )
        {
          // Single-instance types also carry SPFILE and ASM_DISKSTRING attributes; the disk string
          // gets a fixed literal default, which createHelper later replaces only when a diskString
          // is passed.
          attrList.add(factImpl.create(ResourceType.Database.SPFILE.name(),
                  ResourceType.Database.SPFILE.toString()));
          attrList.add(factImpl.create(ResourceLiterals.ASM_DISKSTRING.name(),
                  "++no-value-at-resource-creation--never-updated-through-ASM++"));
        }
        else
        {
          // node number 0 exists: shift ASM numbering by one
          if( n0Exists )
          {
            Trace.out( "Modifying attribute values to include PLUS1");
            Iterator<ResourceAttribute> iter = attrList.iterator();
            ResourceAttribute attr;
            while( iter.hasNext() )
            {
              attr = iter.next();
              if (attr.getName().equalsIgnoreCase(ResourceType.ASM.ALIAS_NAME.name()) && n0Exists)
              {
                Trace.out( "Setting ALIAS_NAME attr to CRS_CSS_NODENUMBER_PLUS1");
                // Builds the alias pattern "ora." + node name + ".ASM" + node-number-plus-one +
                // ".asm", with each placeholder wrapped in the PERCENT literal on both sides.
                attr.setValue("ora."+ResourceLiterals.PERCENT.toString()+
                                ResourceLiterals.CRS_CSS_NODENAME.toString()+
                                ResourceLiterals.PERCENT.toString()+'.'+
                                "ASM"+ ResourceLiterals.PERCENT.toString() +
                                ResourceLiterals.CRS_CSS_NODENUMBER_PLUS1.toString() +
                                ResourceLiterals.PERCENT.toString() +
                                ".asm");
              }
              if (attr.getName().equalsIgnoreCase(ResourceType.ASM.USR_ORA_INST_NAME.name()) && n0Exists)
              {
                Trace.out( "Setting USR_ORA_INST_NAME attr to CRS_CSS_NODENUMBER_PLUS1");
                // Two steps give PLUS + "ASM" followed by the node-number-plus-one placeholder
                // between PERCENT literals; string concatenation calls toString on the bare enum
                // constant.
                attr.setValue(ResourceLiterals.PLUS.toString()+"ASM");
                attr.setValue(attr.getValue() +
                               ResourceLiterals.PERCENT.toString()+
                               ResourceLiterals.CRS_CSS_NODENUMBER_PLUS1+
                               ResourceLiterals.PERCENT.toString());
              }
            } // while
          } // if
        } // if m_isCluster
        // Registers the ASM type with the attributes as modified above for the current mode.
        factImpl.create(CRSEntity.Type.ResourceType, attrList);
      }
      else
      {
        attrList = factImpl.getResourceTypeEntity(asmTypeAttr).getAttributes();
      }

      // Turns the type attribute list into a resource profile; the later edits and additions apply
      // to this profile list.
      attrList = ResourceType.getProfile(attrList);

      // The disk group type is registered here with dependencies naming this ASM resource, so it
      // is created only after the ASM type has been handled above.
      if (!factImpl.isRegistered(ResourceType.DiskGroup.NAME.toString(),
                                 CRSEntity.Type.ResourceType))
      {
        List<ResourceAttribute> dgAttrList;
        dgAttrList = ResourceType.getAttributes(ResourceType.DiskGroup.class);

        // Disk group start dependencies are a hard and a pull-up dependency on this ASM resource,
        // joined into one attribute value.
        ResourceDependency hardDep =
            factImpl.createResourceDependency(m_nameAttr,
                                              ResourceDependency.DepType.HARD_DEP);
        ResourceDependency pullupDep =
            factImpl.createResourceDependency(m_nameAttr,
                                              ResourceDependency.DepType.PULLUP_DEP);
        dgAttrList.add(
            factImpl.create(ResourceType.LocalResource.START_DEPENDENCIES.name(),
                            ResourceDependency.toString(
                                new ResourceDependency[]{hardDep,pullupDep})));

        // The stop dependency is a hard dependency with the intermediate modifier, which replaces
        // the hard dependency used for starting.
        hardDep =
            factImpl.createResourceDependency( m_nameAttr,
                                               ResourceDependency.DepType.HARD_DEP,
                                               new ResourceDependency.DepModifier[]{ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP});
        dgAttrList.add(factImpl.create(ResourceType.LocalResource.STOP_DEPENDENCIES.name(),
                                       hardDep.toString()));
        factImpl.create(CRSEntity.Type.ResourceType, dgAttrList);
      }

      // Fills the profile: NAME gets the resource name and DESCRIPTION gets the fixed ASM
      // description, while SPFILE and disk string are overwritten only when the caller supplied
      // non-null values.
      Iterator<ResourceAttribute> iter = attrList.iterator();
      ResourceAttribute attr;
      while (iter.hasNext())
      {
        attr = iter.next();
        if (attr.getName().equalsIgnoreCase(asmTypeAttr.getName()))
        {
          attr.setValue(m_nameAttr.getValue());
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.ASM.DESCRIPTION.name()))
        {
          attr.setValue(ResourceLiterals.ASM_RES_DESC.toString());
        }
        else if (attr.getName().equalsIgnoreCase(ResourceType.Database.SPFILE.name()) && spfile != null)
        {
          attr.setValue(spfile);
        }
        else if (attr.getName().equalsIgnoreCase(ResourceLiterals.ASM_DISKSTRING.name()) && diskString != null)
        {
          attr.setValue(diskString);
        }
      }
      // asmVersion must be non-null, since its toString supplies the VERSION attribute.
      attrList.add(factImpl.create(ResourceType.LocalResource.VERSION.name(),
                                   asmVersion.toString()));

      // Weak dependency on the given listener, or on the resource name ListenerImpl derives from
      // the default LISTENER name when lsnr is null.
      ResourceDependency weakDep =
          factImpl.createResourceDependency(
              factImpl.create(ResourceType.Listener.NAME.name(),
                              (lsnr != null) ?
                              lsnr.getName() :
                              ListenerImpl.getResourceName(ResourceLiterals.LISTENER.name())),
                                           ResourceDependency.DepType.WEAK_DEP);
      // A cluster resource gets only the weak listener start dependency; a single-instance
      // resource also starts after cssd and stops with it.
      if( m_isCluster )
      {
        attrList.add(factImpl.create(ResourceType.LocalResource.START_DEPENDENCIES.name(),
                ResourceDependency.toString(new ResourceDependency[]{weakDep})));
      }
      else
      {
        // single instance: ASM also depends on the cssd resource
        ResourceAttribute cssdAttr = factImpl.create(ResourceType.LocalResource.NAME.name(),
                                                     ResourceLiterals.CSSD_RESOURCE.toString());
        ResourceDependency hardDep =
          factImpl.createResourceDependency(cssdAttr,
                                            ResourceDependency.DepType.HARD_DEP);
        attrList.add(factImpl.create(ResourceType.LocalResource.START_DEPENDENCIES.name(),
                ResourceDependency.toString(new ResourceDependency[]{hardDep, weakDep})));
        attrList.add(factImpl.create(ResourceType.LocalResource.STOP_DEPENDENCIES.name(),
                ResourceDependency.toString(new ResourceDependency[]{hardDep})));
      }

      // Stores the newly created resource; a CRSException at any step of this method is reported
      // as ASM_CREATE_FAILED with the user-assigned and resource names.
      m_crsResource =
          (CRSResourceImpl) factImpl.create(CRSEntity.Type.Resource, attrList);
    }
    catch (CRSException ce)
    {
      throw new ASMException(PrCaMsgID.ASM_CREATE_FAILED, ce,
                             getUserAssignedName(), m_nameAttr.getValue());
    }
  }

  /**
   * Finds the listener among the weak start dependencies: the first resource name ending with the
   * LSNR literal is converted to its user-assigned name and looked up through NodeAppsFactory.
   */
  public Listener listener()
    throws ASMException
  {
    // Holds the default listener name until a match is found, so ASM_LSNR_NOT_EXIST reports
    // whichever name was last tried.
    String lsnrName = ResourceLiterals.LISTENER.name();
    try
    {
      ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name());
      String[] depNames = ResourceDependency.getResourceNames(attr, ResourceDependency.DepType.WEAK_DEP);
      for (String res : depNames)
      {
        if (res.endsWith(ResourceLiterals.LSNR.toString()))
        {
          lsnrName = ListenerImpl.getUserAssignedName(res);
          return NodeAppsFactory.getInstance().getListener(lsnrName);
        }
      }
      // Reached when no weak dependency ends with the LSNR literal; the message lists every
      // dependency name joined with commas.
      throw new ASMException(PrCnMsgID.DEP_RES_NOT_FOUND,
                             ResourceLiterals.LISTENER.toString(),
                             m_crsResource.getName(),
                             Utils.getString(depNames, String.valueOf(",")));
    }
    catch (CRSException ce)
    {
      throw new ASMException(PrCaMsgID.GET_ASM_LSNR_FAILED, getUserAssignedName(),
        ce);
    }
    catch (NotExistsException nee)
    {
      throw new ASMException( PrCaMsgID.ASM_LSNR_NOT_EXIST, lsnrName, nee );
    }
    catch (SoftwareModuleException sme)
    {
      throw new ASMException( PrCaMsgID.GET_ASM_LSNR_FAILED, getUserAssignedName(), sme );
    }
  }

  /**
   * Swaps the listener by editing the START_DEPENDENCIES text and writing the attribute back to
   * the resource.
   */
  public void setListener(Listener listener)
    throws ASMException
  {
    try
    {
      ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.LocalResource.START_DEPENDENCIES.name());
      // Needs a current listener dependency; when listener() throws, its ASMException propagates
      // unchanged.
      Listener lsnr = listener();
      // modify value
      Trace.out( "current value="+ attr.getValue());
      // Replaces every occurrence of the current listener's name; because replaceAll is used, that
      // name is read as a regular expression.
      attr.setValue(attr.getValue().replaceAll(lsnr.getName(), listener.getName()));
      Trace.out( "new value="+ attr.getValue());
      m_crsResource.update(attr);
    }
    catch (CRSException ce)
    {
      throw new ASMException(PrCaMsgID.SET_ASM_LSNR_FAILED, listener.getUserAssignedName(), getUserAssignedName(), ce);
    }
  }

  public String getSPFile()
    throws ASMException
  {
    // SPFILE exists only on single-instance resources, matching the attribute added in
    // createHelper.
    if( m_isCluster )
    {
      throw new ASMException( PrCaMsgID.API_NOT_SUPPORTED_CLUSTER );
    }
    try
    {
      return m_crsResource.getAttribute(ResourceType.Database.SPFILE.name()).getValue();
    }
    catch (CRSException ce)
    {
      throw new ASMException(PrCaMsgID.GET_SPFILE_FAILED, ce, getUserAssignedName());
    }
  }

  public void setSPFile(String spfile)
    throws ASMException
  {
    if( m_isCluster )
    {
      throw new ASMException( PrCaMsgID.API_NOT_SUPPORTED_CLUSTER );
    }
    // A null SPFILE is rejected before any CRS call; other values are written to the resource as
    // given.
    if (spfile == null)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE, "spfile", spfile);
    }
    try
    {
      CRSFactoryImpl factImpl = CRSFactoryImpl.getInstance();
      m_crsResource.update(factImpl.create(ResourceType.Database.SPFILE.name(), spfile));
    }
    catch (CRSException ce)
    {
      throw new ASMException(PrCaMsgID.SET_SPFILE_FAILED, ce, spfile, getUserAssignedName());
    }
  }

  public String getDiskString()
    throws ASMException
  {
    if( m_isCluster )
    {
      throw new ASMException( PrCaMsgID.API_NOT_SUPPORTED_CLUSTER );
    }
    try
    {
      return m_crsResource.getAttribute(ResourceLiterals.ASM_DISKSTRING.name()).getValue();
    }
    catch (CRSException ce)
    {
      throw new ASMException(PrCaMsgID.GET_DISKSTRING_FAILED, ce, getUserAssignedName());
    }
  }

  public void setDiskString(String diskString)
    throws ASMException
  {
    // The same single-instance and null rules as the SPFILE setter apply to the disk string.
    if( m_isCluster )
    {
      throw new ASMException( PrCaMsgID.API_NOT_SUPPORTED_CLUSTER );
    }
    if (diskString == null)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE, "diskString",
                             diskString);
    }
    try
    {
      CRSFactoryImpl factImpl = CRSFactoryImpl.getInstance();
      m_crsResource.update(factImpl.create(ResourceLiterals.ASM_DISKSTRING.name(),
                                           diskString));
    }
    catch (CRSException ce)
    {
      throw new ASMException(PrCaMsgID.SET_DISKSTRING_FAILED, ce, diskString, getUserAssignedName());
    }
  }

  public Map<String, String> getParameters()
    throws NotExistsException, ASMException
  {
    // Always throws, whatever the resource state.
    throw new NotExistsException( PrCaMsgID.PARAMS_NOT_USED, getUserAssignedName(), "PLEASE DO NOT CALL THIS API ANYMORE" );
  }

  /**
   * Lists every instance of this resource regardless of state, matching type equal to the ASM type
   * and NAME equal to this resource's name.
   */
  public List<ASMInstance> allInstances()
    throws ASMException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      Filter typeFilter = crsFactory.getFilter( Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ASM.NAME.toString() );
      Filter nameFilter = crsFactory.getFilter( Filter.Comparator.EQ, ResourceType.ASM.NAME.name(), getName()) ;
      Filter finalFilter = crsFactory.getFilter( Filter.Operator.AND, typeFilter, nameFilter);

      return getInstances(finalFilter);
    }
    catch (CRSException e)
    {
      throw new ASMException(PrCaMsgID.GET_ASMINSTANCE_LIST_FAILED, e, getUserAssignedName());
    }
  }

  /**
   * Lists only running instances by combining the type filter with the running filter for
   * m_crsResource; an empty result becomes AlreadyStoppedException rather than an empty list.
   */
  public List<ASMInstance> instances()
    throws AlreadyStoppedException, ASMException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      Filter typeFilter = crsFactory.getFilter( Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ASM.NAME.toString());
      Filter finalFilter = crsFactory.getFilter( Filter.Operator.AND, typeFilter, FilterFactoryImpl.getFilter4RunningResource(m_crsResource, null) );
      
      List<ASMInstance> asmInstList = getInstances( finalFilter );
      if( asmInstList.size() == 0 )
        throw new AlreadyStoppedException( PrCaMsgID.NO_RUNNING_ASMINSTANCE, getUserAssignedName());
      return asmInstList;
    }
    catch( CRSException ce )
    {
      throw new ASMException(PrCaMsgID.GET_ASMINSTANCE_LIST_FAILED, ce, getUserAssignedName());
    }
  }

  /**
   * Searches resource instances that match the filter and fetches just the last-server and
   * instance-name attributes, then builds one ASMInstanceImpl per returned instance ID.
   */
  private List<ASMInstance> getInstances( Filter filter )
    throws ASMException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      String nodeAttr = ResourceLiterals.CRS_LAST_SERVER.toString();
      String instAttr = ResourceType.ASM.USR_ORA_INST_NAME.name();
      Map<String, Map<String, String>> resultData =
          crsFactory.searchEntities(CRSEntity.Type.ResourceInstance, true, filter, new String[]{nodeAttr, instAttr});

      ServerFactoryImpl sfImpl = ServerFactoryImpl.getInstance();

      List<ASMInstance> asmInstList = new LinkedList<ASMInstance>();

      // List order follows the key iteration order of the returned map, not node order.
      for (String riID : resultData.keySet())
      {
        Map<String, String> result = resultData.get(riID);

        String instName = result.get(instAttr);
        String nodeName = result.get(nodeAttr);
        // The node is resolved from the last-server value, and the instance receives this object
        // and the cluster flag.
        asmInstList.add(new ASMInstanceImpl( this, instName, sfImpl.getNode(nodeName, false), m_isCluster ));
      }

      return asmInstList;
    }
    catch (CRSException ce)
    {
      throw new ASMException(PrCaMsgID.GET_ASMINSTANCE_LIST_FAILED, ce, getUserAssignedName());
    }
    catch( NodeException ne)
    {
      throw new ASMException(PrCaMsgID.GET_ASMINSTANCE_LIST_FAILED, ne, getUserAssignedName());
    }
    catch( ServerException se)
    {
      throw new ASMException(PrCaMsgID.GET_ASMINSTANCE_LIST_FAILED, se, getUserAssignedName());
    }
  }

  public void start( ArrayList<StartOptions> startupOptions )
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException
  {
    // At least one start option is required, because the options are the only way the open mode
    // reaches the resource.
    if( startupOptions == null || startupOptions.size() == 0 )
    {
      throw new SoftwareModuleException( PrCcMsgID.INVALID_PARAM_VALUE, "startupOptions", startupOptions);
    }
    try
    {
      ResourceAttribute[] options = new ResourceAttribute[1];
      StartOptions[] soarr = startupOptions.toArray(new StartOptions[startupOptions.size()]);
      // All options are joined by getEnumString with a single space and sent as USR_ORA_OPEN_MODE
      // in the start call; for example two options yield one attribute holding both, separated by
      // a space.
      options[0] = CRSFactoryImpl.getInstance().create( ResourceType.ASM.USR_ORA_OPEN_MODE.name(), oracle.cluster.impl.util.Utils.getEnumString( soarr, String.valueOf(" ")));
      m_crsResource.start(options);
    }
    catch (CRSException ce)
    {
       throw new SoftwareModuleException(ce);
    }
  }

  public void start( List<Node> nodes, List<StartOptions> startupOptions )
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException
  {
    // Both the node list and the options must be non-empty; the nodes are checked first.
    if( nodes == null || nodes.size() == 0 )
    {
      throw new SoftwareModuleException( PrCcMsgID.INVALID_PARAM_VALUE, "nodes", nodes);
    }
    if( startupOptions == null || startupOptions.size() == 0 )
    {
      throw new SoftwareModuleException( PrCcMsgID.INVALID_PARAM_VALUE, "startupOptions", startupOptions);
    }
    try
    {
      ResourceAttribute[] options = new ResourceAttribute[1];
      StartOptions[] soarr = startupOptions.toArray(new StartOptions[startupOptions.size()]);
      options[0] = CRSFactoryImpl.getInstance().create( ResourceType.ASM.USR_ORA_OPEN_MODE.name(), oracle.cluster.impl.util.Utils.getEnumString( soarr, String.valueOf(" ")));
      m_crsResource.start(nodes, options);
    }
    catch (CRSException ce)
    {
       throw new SoftwareModuleException(ce);
    }
  }

  @Override
  public void stop( boolean force )
    throws AlreadyStoppedException, SoftwareModuleException
  {
    // A forced stop sets USR_ORA_STOP_MODE to ABORT and asks CRS to force; a normal stop is
    // delegated to the base class.
    if( force )
    {
      try
      {
        ResourceAttribute[] attrs = new ResourceAttribute[1];
        attrs[0] = CRSFactoryImpl.getInstance().create(ResourceType.ASM.USR_ORA_STOP_MODE.name(), StopOptions.ABORT.toString());
        m_crsResource.stop(true, attrs);
      }
      catch( CRSException ce )
      {
         throw new SoftwareModuleException( ce );
      }
    }
    else
    {
      super.stop( false );
    }
  }

  @Override
  public void stop( List<Node> nodeList, boolean force )
    throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
  {
    // An empty node list is rejected before the force choice is made.
    if( nodeList == null || nodeList.size() == 0 )
    {
      throw new SoftwareModuleException( PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
    }
    if( force )
    {
      try
      {
        ResourceAttribute[] attrs = new ResourceAttribute[1];
        attrs[0] = CRSFactoryImpl.getInstance().create(ResourceType.ASM.USR_ORA_STOP_MODE.name(), StopOptions.ABORT.toString());
        m_crsResource.stop(nodeList, true, attrs);
      }
      catch( CRSException ce )
      {
         throw new SoftwareModuleException( ce );
      }
    }
    else
    {
      super.stop( nodeList, false );
    }
  }

  public void stop( List<Node> nodeList, List<StopOptions> stopOptions, boolean force )
    throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
  {
    if( nodeList == null || nodeList.size() == 0 )
    {
      throw new SoftwareModuleException( PrCcMsgID.INVALID_PARAM_VALUE, "nodeList");
    }
    // The stop options are joined with spaces into USR_ORA_STOP_MODE in the same way the start
    // options are, and force is passed through unchanged.
    if( stopOptions == null || stopOptions.size() == 0 )
    {
      throw new SoftwareModuleException( PrCcMsgID.INVALID_PARAM_VALUE, "stopOptions", stopOptions);
    }
    try
    {
      ResourceAttribute[] options = new ResourceAttribute[1];
      StopOptions[] soarr = stopOptions.toArray(new StopOptions[stopOptions.size()]);
      options[0] = CRSFactoryImpl.getInstance().create( ResourceType.ASM.USR_ORA_STOP_MODE.name(), oracle.cluster.impl.util.Utils.getEnumString( soarr, String.valueOf(" ")));
      m_crsResource.stop(nodeList, force, options);
    }
    catch (CRSException ce)
    {
       throw new SoftwareModuleException(ce);
    }
  }

  public void stop( ArrayList<StopOptions> stopOptions, boolean force )
    throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
  {
    if( stopOptions == null || stopOptions.size() == 0 )
    {
      throw new SoftwareModuleException( PrCcMsgID.INVALID_PARAM_VALUE, "stopOptions", stopOptions);
    }
    try
    {
      ResourceAttribute[] options = new ResourceAttribute[1];
      StopOptions[] soarr = stopOptions.toArray(new StopOptions[stopOptions.size()]);
      options[0] = CRSFactoryImpl.getInstance().create( ResourceType.ASM.USR_ORA_STOP_MODE.name(), oracle.cluster.impl.util.Utils.getEnumString( soarr, String.valueOf(" ")));
      m_crsResource.stop(force, options );
    }
    catch (CRSException ce)
    {
       throw new SoftwareModuleException(ce);
    }
  }

  /**
   * Removes the resource through the base class, then on a cluster deletes every subkey under the
   * ASM root key in OCR while holding an exclusive cluster lock.
   */
  @Override
  public void remove( boolean force )
    throws AlreadyRunningException, ASMException
  {
    ClusterLock clusterLock = null;
    ASMTreeDefinition asmTreeDefinition = new ASMTreeDefinition();
    String asmRootKey = asmTreeDefinition.getASMRootKey();

    // The lock key is derived from the root key, so concurrent removals contend on the same key.
    String lockKey = "SRVM.ASM." + asmRootKey;
    try
    {
      super.remove(force);
      if (m_isCluster)
      {
      // remove the ASM keys from OCR under an exclusive cluster lock
      OCR ocr = OCR.init(7, new Version());
      // The lock is created only after super.remove succeeded, so when that call fails clusterLock
      // stays null and finally releases nothing.
      clusterLock = new ClusterLock();
          Trace.out("Acquiring exclusive CSS lock " + lockKey);
      clusterLock.acquire(lockKey);
      String[] subKeys = ocr.listSubKeys(asmRootKey, false);
      // listSubKeys may return null, in which case there is nothing to delete; otherwise each
      // subkey is deleted by its full dotted path.
      if (subKeys != null)
          for(String key:subKeys){
          Trace.out("key = " + key );
          ocr.deleteKey(asmRootKey + "." + key, true);
          }
      }
    }
    catch(OCRException ce)
    {
      throw new ASMException(PrCaMsgID.ASM_REMOVE_FAILED, ce, getName(), getUserAssignedName());
    }
    catch(ClusterLockException ce)
    {
      throw new ASMException(PrCaMsgID.ASM_REMOVE_FAILED, ce, getName(), getUserAssignedName());
    }
    catch( SoftwareModuleException ce )
    {
      throw new ASMException(PrCaMsgID.ASM_REMOVE_FAILED, ce, getName(), getUserAssignedName());
    }
    finally
    {
      Trace.out("Releasing exclusive CSS lock " + lockKey);
      try
      {
        // The release is attempted only when a lock object exists; a release failure is thrown
        // from finally and replaces any exception already leaving the try block.
        if (clusterLock != null)
          clusterLock.release(lockKey);
      }
      catch(ClusterLockException ce)
      {
        throw new ASMException(PrCaMsgID.ASM_REMOVE_FAILED, ce, getName(), getUserAssignedName());
      }
    }
  }

  @Override
  public CRSResource crsResource() throws NotExistsException, ASMException
  {
    try
    {
      // Failures from the base lookup are rewrapped as ASMException so callers see ASM-specific
      // errors.
      return super.crsResource();
    }
    catch( SoftwareModuleException ce )
    {
      throw new ASMException( ce );
    }
  }

  public static String getResourceName()
  {
    // The name is a fixed literal and does not depend on any instance state.
    return ResourceLiterals.ASM_RES_NAME.toString();
  }


}
