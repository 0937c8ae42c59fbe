package oracle.cluster.impl.asm;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.ADVMUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.USMDriverUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceNames;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class ASMFactoryImpl
{
 
 /* Singleton instance
  */
  private static ASMFactoryImpl s_instance = null;
  /**
   * Static and set by the constructor, so it holds the CRS home read when the singleton was first
   * created, and it is shared by every method below.
   */
  private static String m_crsHome = null;

  private ASMFactoryImpl() throws SoftwareModuleException
  {
     try
     {
         // If the CRS home cannot be read, the singleton is not created and the next getInstance
         // call tries again.
         m_crsHome =  (new Util()).getCRSHome();
     }
     catch(UtilException e)
     {
        throw new SoftwareModuleException(e);
     }
  }


  /** Get a singleton instance of this class.
   *
   */
  public static synchronized ASMFactoryImpl getInstance() throws SoftwareModuleException 
  {
    if(null == s_instance)
    {
      s_instance = new ASMFactoryImpl();
    }

    return s_instance;
  }

  /**
   * This function gets the disk groups configured on this cluster.
   *
   * @return Non-mutable list of DiskGroup objects.
   *
   */
  public List<DiskGroup> getDiskGroups() throws NotExistsException, ASMException
  {
    try
    {
        CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
        List<ResourceAttribute> resList = crsFactory.searchResources(
                crsFactory.create(ResourceLiterals.TYPE.name(),
                    ResourceType.DiskGroup.NAME.toString()));

        // An empty search result and a result whose every entry vanished both end in the same
        // DG_RES_NOT_EXIST error, so callers never receive an empty list.
        if(resList.size() == 0)
        {
            Trace.out("Could not find any resource of " + 
                ResourceLiterals.TYPE.name() + "=" + ResourceType.DiskGroup.NAME.toString());
            throw new NotExistsException(PrCaMsgID.DG_RES_NOT_EXIST,
                new Object[] {resList.toString()});
        }
        
        List<DiskGroup> dgList = new ArrayList(resList.size());        
        for(ResourceAttribute attr : resList) {
            try {
                // Resources that disappear between the search and construction are skipped rather
                // than failing the whole listing.
                dgList.add(new DiskGroupImpl(attr));
            }catch (NotExistsException ex){
                //Skip resources that can no longer be found
            }
        }

        if (dgList.size() <= 0) {
            Trace.out("Could not find any resource of " + 
                ResourceLiterals.TYPE.name() + "=" + ResourceType.DiskGroup.NAME.toString());
            throw new NotExistsException(PrCaMsgID.DG_RES_NOT_EXIST,
                new Object[] { resList.toString() });
        }

        // The returned list is read-only; callers that need to modify it must copy it first.
        return Collections.unmodifiableList(dgList);
    }
    catch(CRSException e)
    {
        throw new ASMException(PrCrMsgID.RES_LOOKUP_FAILED,
            e, new Object[] {ResourceType.DiskGroup.NAME.toString()});
    }
  }

  /*
   * This function gets an object representing the disk group given its name.
   * 
   * @param dgName  Name of disk group
   *
   * @return DiskGroup object
   *
   * @exception NotExistsException Disk group does not exist
   *
   */
  public DiskGroup getDiskGroup(String dgName) throws NotExistsException, ASMException 
  {
    if(null == dgName)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "dgName",
                             dgName);
    }

    try
    {
      // The object is built without checking that the resource is registered; a missing disk group
      // surfaces later when the resource is used.
      return new DiskGroupImpl(CRSFactoryImpl.getInstance().create(
        ResourceType.DiskGroup.NAME.name(),
        DiskGroupImpl.getResourceName(dgName)),dgName);
    }
    catch(CRSException e)
    {
      throw new ASMException(PrCaMsgID.DG_NOT_EXIST,
                             e,
                             new Object[] {dgName});
    }
  }

  /*
   * This function starts a disk group on a node given its name.
   * 
   * @param dgName  Name of disk group
   *
   * @param node  Node to start the disk group on
   *
   * @exception ASMException the disk group could not be started
   *
   */
  public void startDiskGroupByName(String dgName, Node node) throws ASMException 
  {
    // A name made only of blanks is rejected here, whereas getDiskGroup only rejects null.
    if( (null == dgName) || (dgName.trim().length() == 0) )
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "dgName",
                             dgName);
    }
    if(null == node)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "node",
                             node);
    }
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      ResourceAttribute ra= crsFactory.create(ResourceType.DiskGroup.NAME.name(),
                                        DiskGroupImpl.getResourceName(dgName));
	  // The resource handle is obtained whether or not it is registered, so a missing disk group
	  // fails in start and is wrapped as ASMException.
	  CRSResourceImpl dg = (CRSResourceImpl)crsFactory.getRegisteredOrNot(ra);
      dg.start(node);
    }
    catch(CRSException ce)
    {
       throw new ASMException(ce); 
    }
    catch(AlreadyRunningException ar)
    {
      throw new ASMException(ar); 
    }
    catch(NodeException ne)
    {
      throw new ASMException(ne);
    }
  }


  /** Creates a new ASM object.
   *
   * @param version ASM version
   *
   * @return ASM object
   * 
   * @exception AlreadyExistsException an ASM object already exists
   * 
   */
  public ASM createASM(Version version) throws AlreadyExistsException, ASMException 
  {
    if(null == version)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "version",
                             version);
    }

    try
    { 
      ASMImpl asmImpl = new ASMImpl(
        CRSFactoryImpl.getInstance().
          create(ResourceType.ASM.NAME.name(),
                 ASMImpl.getResourceName()));

      /* Create with the given version.
       */
      asmImpl.create(version);

      /* Return object
       */
      return (ASM)asmImpl;
    }
    catch(CRSException e)
    {
      throw new ASMException(PrCaMsgID.ASM_CREATE_FAILED,
                             e,
                             new Object[] {version.toString()});
    }
  } 

  /** Creates a new ASM object.
   *
   * @param spfile the non-default location of the SPFile;
   *               NULL if default location is used
   *
   * @param diskString disk string;
   *                   NULL if the default disk string is used
   *
   * @param version ASM version
   *
   * @return ASM object
   * 
   * @exception AlreadyExistsException an ASM object already exists
   * 
   */
  public ASM createASM(String spfile,
                       String diskString,
                       Version version) throws AlreadyExistsException, ASMException
  {
    if(null == version)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "version",
                             version);
    }

    try
    {
      ASMImpl asmImpl = new ASMImpl(
        CRSFactoryImpl.getInstance().
          create(ResourceType.ASM.NAME.name(),
                 ASMImpl.getResourceName()));

      /* Create without a listener.
       */
      asmImpl.create(null,  // no dependency on listener
                     spfile,
                     diskString,
                     version);

      /* Return object
       */
      return (ASM)asmImpl;
    }
    catch(CRSException e)
    {
      throw new ASMException(PrCaMsgID.ASM_CREATE_FAILED,
                             e,
                             new Object[] {version.toString()});
    }
  } 

  /** Creates a new ASM object.
   *
   * @param listener listener
   *
   * @param version ASM version
   *
   * @return ASM object
   * 
   * @exception AlreadyExistsException an ASM object already exists
   * 
   */
  public ASM createASM(Listener listener,
                       Version version) throws AlreadyExistsException, ASMException 
  {
    if(null == listener)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "listener",
                             listener);
    }
    if(null == version)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "version",
                             version);
    }

    try
    { 
      ASMImpl asmImpl = new ASMImpl(
        CRSFactoryImpl.getInstance().
          create(ResourceType.ASM.NAME.name(),
                 ASMImpl.getResourceName()));

      /* Update with listener object.
       */
      asmImpl.create(listener,version);

      /* Return object
       */
      return (ASM)asmImpl;
    }
    catch(CRSException e)
    {
      throw new ASMException(PrCaMsgID.ASM_CREATE_FAILED,
                             e,
                             new Object[] {version.toString()});
    }
  }

  /** Creates a new ASM object.
   *
   * @param listener listener
   *
   * @param spfile the non-default location of the SPFile;
   *               NULL if default location is used
   *
   * @param diskString disk string;
   *                   NULL if the default disk string is used
   *
   * @param version ASM version
   *
   * @return ASM object
   * 
   * @exception AlreadyExistsException an ASM object already exists
   * 
   */
  public ASM createASM(Listener listener,
                       String spfile,
                       String diskString,
                       Version version) throws AlreadyExistsException, ASMException 
  {
    if(null == listener)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "listener",
                             listener);
    }
    if(null == version)
    {
      throw new ASMException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "version",
                             version);
    }

    try
    {
      ASMImpl asmImpl = new ASMImpl(
        CRSFactoryImpl.getInstance().
          create(ResourceType.ASM.NAME.name(),
                 ASMImpl.getResourceName()));

      /* Update with listener object.
       */
      asmImpl.create(listener,
                     spfile,
                     diskString,
                     version);

      /* Return object
       */
      return (ASM)asmImpl;
    }
    catch(CRSException e)
    {
      throw new ASMException(PrCaMsgID.ASM_CREATE_FAILED,
                             e,
                             new Object[] {version.toString()});
    }
  }

  /** Gets the ASM object.
   *
   * @return ASM object
   * 
   * @exception NotExistsException ASM object does not exist
   * 
   */

  public ASM getASM() throws NotExistsException, ASMException 
  {
    try
    {
      ASMImpl asmImpl = new ASMImpl(
        CRSFactoryImpl.getInstance().
          create(ResourceType.ASM.NAME.name(),
                 ASMImpl.getResourceName()));

      // Looking up the registered resource forces the not-exists check now, so a missing ASM
      // resource throws here instead of returning an unusable object.
      asmImpl.crsResource();

      return (ASM)asmImpl;
    }
    catch(CRSException e)
    {
      throw new ASMException(e);
    }
  } 
/**
 * Register a new ASM Cluster filesystem. 
 * 
 *
 * @param volDevice  Fully qualified path of volume device.
 *
 * @param volName name of the volume.
 *
 * @param dgName name of the disk group.
 *         
 * @param version Version required.
 *
 * @return AsmClusterFileSystem
 *           
 * @exception AlreadyExistsException the specified Asm Cluster filesystem already exists.
 *     
 *
 */
  public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, String volName, 
                                                  String dgName, Version version) 
          throws AlreadyExistsException, AsmClusterFileSystemException
  {
    // Neither mount point nor user is set; both go through as null and skip their checks in the
    // full overload.
    return createAsmClusterFileSystem(volDevice, volName, dgName, null, null, version);
  }

/**
 * Register a new ASM Cluster filesystem. 
 * 
 *
 * @param volDevice  Fully qualified path of volume device.
 *
 * @param volName name of the volume.
 *
 * @param dgName name of the disk group.
 *
 * @param mountPoint mount point of the Asm Cluster filesystem.
 *         
 * @param version Version required.
 *
 * @return AsmClusterFileSystem
 *           
 * @exception AlreadyExistsException the specified Asm Cluster filesystem already exists.
 *     
 *
 */
  public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, String volName, 
                                                  String dgName, String mountPoint, Version version) 
          throws AlreadyExistsException, AsmClusterFileSystemException
  {
    // This overload requires a non-blank mount point; the full overload treats a blank one as
    // absent.
    if (null == mountPoint || mountPoint.trim().length() == 0)
      throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                                     "mountPoint", mountPoint);
       
    return createAsmClusterFileSystem(volDevice, volName, dgName, mountPoint, null, version);
  }

/**
 * Register a new ASM Cluster filesystem. 
 * 
 *
 * @param volDevice  Fully qualified path of volume device.
 *
 * @param volName name of the volume.
 *
 * @param dgName name of the disk group.
 *
 * @param user user name of the Asm Cluster filesystem owner.
 *         
 * @param version Version required.
 *
 * @return AsmClusterFileSystem
 *           
 * @exception AlreadyExistsException the specified Asm Cluster filesystem already exists.
 *     
 *
 */
public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, String volName, 
                                                  String dgName, Version version, String user) 
          throws AlreadyExistsException, AsmClusterFileSystemException
{
  // This overload requires a non-blank user; the full overload accepts null.
  if (null == user || user.trim().length() == 0)
     throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                                     "user", user);
     
   return createAsmClusterFileSystem(volDevice, volName, dgName, null, user, version);
}


/**
 * Register a new ASM Cluster filesystem. 
 * 
 *
 * @param volDevice  Fully qualified path of volume device.
 *
 * @param volName name of the volume.
 *
 * @param dgName name of the disk group.
 *
 * @param mountPoint mount point of the Asm Cluster filesystem.
 *         
 * @param user user name of the Asm Cluster filesystem owner.
 *         
 * @param version Version required.
 *
 * @return AsmClusterFileSystem
 *           
 * @exception AlreadyExistsException the specified Asm Cluster filesystem already exists.
 *     
 *
 */
  public AsmClusterFileSystem createAsmClusterFileSystem(String volDevice, 
                                                         String volName, 
                                                         String dgName, 
                                                         String mountPoint, 
                                                         String user,
                                                         Version version) 
          throws AlreadyExistsException, AsmClusterFileSystemException
{
    if( (null == volDevice) || (volDevice.trim().length() == 0) )
    {
      throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "volDevice",
                             volDevice);
    }
    if ( (null == volName) || (volName.trim().length() == 0) )
    {
      throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "volName",
                             volName);
    }
    if( (null == dgName) || (dgName.trim().length() == 0) )
    {
      throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "dgName",
                             dgName);
    }
    /* Check value of version.
     */
    if(null == version)
    {
      throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                             "version",
                             version);
    }

    // A blank mount point is treated like null and skips all path checks; the value itself is
    // still passed through to create unchanged.
    if (mountPoint != null && mountPoint.trim().length() > 0) 
    {
      File f = new File(mountPoint);
      
      if(!(f.isAbsolute()))
      {
        throw new AsmClusterFileSystemException(PrCcMsgID.PATH_IS_NOT_ABSOLUTE,
                                                mountPoint);
      }
      
      /* Check to ensure that the mount point exists and is a directory
       * if we are on Unix-like platforms.
       */
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      // Existence and directory checks run only on Unix-like systems; elsewhere the path only has
      // to be absolute and must not start with two backslashes.
      if(nativeSystem.isUnixSystem())
      {
        Trace.out("Checking for existence of mount point");
        if(!f.exists())
          throw new AsmClusterFileSystemException(PrCcMsgID.PATH_NOT_EXISTS,
                                                  mountPoint);
        if(!f.isDirectory())
          throw new AsmClusterFileSystemException(PrCcMsgID.PATH_IS_NOT_DIR,
                                                  mountPoint);
      }
      
      if(!(nativeSystem.isUnixSystem()))
      {
        /* We don't support UNC paths for mountPoint.
         */
        if(mountPoint.trim().startsWith("\\\\"))
        {
          throw new AsmClusterFileSystemException(PrCaMsgID.INVALID_MTPT_PATH_WINDOWS,
                                                  mountPoint);
        }
      }
    }
    // The support check, volume check and disk group check all run before the duplicate lookup, so
    // an unsupported install or a device that does not belong to volName and dgName is rejected
    // without scanning the registered filesystems.
    if (!isACFSSupported(m_crsHome))
    {
      throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_NOT_SUPPORTED_MSG);
    }   

    // The volume name reported by the volume tool for volDevice must equal volName, ignoring case
    // and surrounding blanks.
    if(!isValidVolume(volDevice, volName))
    {
      throw new AsmClusterFileSystemException(PrCaMsgID.INVALID_VOLUME, volName, volDevice);
    }

    // The disk group reported for volDevice must equal dgName, ignoring case and surrounding
    // blanks.
    if(!isValidDiskGroup(volDevice, dgName))
    {
      throw new AsmClusterFileSystemException(PrCaMsgID.INVALID_DISKGROUP, dgName, volDevice);
    }

    //
    // If a canonical device representation is registered, it's easy to check if 
    // the newly requested ASM Cluster filesystem is already registered.
    try {
     // The lookup doubles as the duplicate check: success means the device is already registered,
     // and the AlreadyExistsException is not caught by the handler below, which takes only
     // NotExistsException. Any other lookup failure, such as an unreadable canonical form,
     // propagates and stops the create.
     AsmClusterFileSystem fs = getAsmClusterFileSystem(volDevice); 
     throw new AlreadyExistsException(PrCaMsgID.ACFS_ALREADY_EXISTS,
                                              new Object[] {fs.getDiskGroup(), fs.getVolumeName()});
    }catch(NotExistsException neex)
     { /* Not registered yet; go on and create it. */ }     
   

    String resourceName = null;
    try
    {
      // The resource name depends only on dgName and volName, so two registrations that share both
      // map to the same resource name.
      resourceName = ResourceNames.getACFSResourceName(dgName, volName);
      Trace.out("resourceName = " + resourceName);
    } catch (CRSException rne) {
      throw new AsmClusterFileSystemException(rne);
    }
    try
    {
      Trace.out("Ready to create ASM Cluster filesystem");
      AsmClusterFileSystemImpl acfsImpl = new AsmClusterFileSystemImpl(
          CRSFactoryImpl.getInstance().create(ResourceType.AsmClusterFileSystem.NAME.name(),
                                       resourceName));

      /* Create the filesystem resource.
       */
      acfsImpl.create(volDevice, mountPoint, user, version);
      
      /* Return object
       */
      return (AsmClusterFileSystem)acfsImpl;
    }
    catch(CRSException e)
    {
      throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_CREATE_FAILED,
                                              e,
                                              new Object[] {resourceName, volDevice});
    }
  }

/**
 * Gets the Asm Cluster filesystem resource identified by the specified volume device.
 *
 * @param volDevice  Fully qualified path of volume device.
 * 
 * @return AsmClusterFileSystem.
 *
 * @exception AsmClusterFileSystemException if volume is not valid
  * @exception NotExistsException the specified Asm Cluster filesystem does not exist.
*
 */
public AsmClusterFileSystem getAsmClusterFileSystem(String volDevice) 
                            throws NotExistsException, AsmClusterFileSystemException
 {
 	String crsHome = null;
 	try
   {
     // The CRS home is read again on each call here rather than reusing the value captured at
     // construction, and is used as the home whose ACFS support is checked.
     crsHome = (new Util()).getCRSHome();
   } catch (UtilException e) {
     throw new AsmClusterFileSystemException(e);
   }
   return getAsmClusterFileSystem(volDevice, crsHome);
 }
 
public AsmClusterFileSystem getAsmClusterFileSystem(String volDevice, String oracleHome) 
                                throws NotExistsException, AsmClusterFileSystemException
 {
   if( (null == volDevice) || (volDevice.trim().length() == 0) )
   {
     throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                            "volDevice",
                            volDevice);
   }
   
   // Every non-blank device is accepted here; whether it names a registered filesystem is settled
   // only by comparing canonical forms below.
   Trace.out("Getting Asm Cluster file system for volume device " + volDevice);
   
   if (!isACFSSupported(oracleHome))
   {
     Trace.out("ACFS is not supported: oracleHome = " + oracleHome);
     throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_NOT_SUPPORTED_MSG);
   }
   
   try
   {
     // The volume tool uses the CRS home captured at construction, not oracleHome.
     ADVMUtil advmutil = new ADVMUtil(m_crsHome);
     CmdToolUtilException cmdExcp = null;
     String newVolDevice = volDevice;
     try
     {
       // If the canonical lookup fails, the failure is kept rather than thrown, and the raw
       // volDevice is used for matching. A registered filesystem whose canonical device equals the
       // raw string is still found; only when nothing matches is the saved failure reported.
       newVolDevice = advmutil.getCanonicalVolume(volDevice);
     } catch (CmdToolUtilException e) {
       cmdExcp = e;
     }
     Trace.out("new volume device = " + newVolDevice);
     // This call throws NotExistsException when no filesystem resource is registered at all, so an
     // empty cluster surfaces as not-found before the loop runs.
     List<AsmClusterFileSystem> fslist = getAsmClusterFileSystems();
     Iterator fsIterator = fslist.iterator();
     AsmClusterFileSystem fs;
     String canVolDevice;
     // Linear scan over every registered filesystem; the loop exits only on a match, so fs holds
     // the matching entry when the loop ends. Running out of entries always throws, so the return
     // below never sees an unmatched fs.
     do {
       if (!fsIterator.hasNext()) {
         // When the canonical form could not be computed, the caller gets the tool failure instead
         // of a plain not-found, because the miss may come from the unconverted device string.
         if (cmdExcp != null) {
           throw new AsmClusterFileSystemException(PrCaMsgID.GET_ACFS_FAILED_CANONICAL_ERR, cmdExcp, new Object[] {volDevice});
         } else {
           throw new NotExistsException(PrCaMsgID.ACFS_RES_NOT_EXIST, new Object[] {volDevice});
         }
       } 
       fs = (AsmClusterFileSystem)fsIterator.next();
       canVolDevice = fs.getCanonicalVolumeDevice();
       Trace.out("canonical form of volume device = " + canVolDevice);
     } while (!newVolDevice.equalsIgnoreCase(canVolDevice));

     Trace.out("Getting Asm Cluster file system for volume device, " + fs.getVolumeDevice()
                   + " disk group name, " + fs.getDiskGroup() + " volume name, " + fs.getVolumeName() + " and resource name, " + fs.getName());
     return fs;

               
   } catch (CmdToolUtilException e) {
     throw new AsmClusterFileSystemException(PrCaMsgID.GET_ACFS_FAILED, 
                                             e, new Object[] {volDevice});
   }
 }


  /**
   * Gets the list of all Asm Cluster filesystems configured currently.
   *
   * @return Non-mutable list of AsmClusterFileSystem objects.
   *
   * @throws AsmClusterFileSystemException
   */
  public List<AsmClusterFileSystem> getAsmClusterFileSystems() throws NotExistsException, AsmClusterFileSystemException
  {
    try
    {
        CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
        List<ResourceAttribute> resList = crsFactory.searchResources(crsFactory.create(ResourceLiterals.TYPE.name(),
                ResourceType.AsmClusterFileSystem.NAME.toString()));

        // Unlike the disk group listing, a filesystem resource that fails to load is not skipped;
        // its exception ends the whole listing.
        if(resList.size() == 0)
        {
            Trace.out("Could not find any resource of " + ResourceLiterals.TYPE.name() + "=" + ResourceType.AsmClusterFileSystem.NAME.toString());
            throw new NotExistsException(PrCaMsgID.ACFS_RES_NOT_EXIST_CLUSTER, new Object[] { });
        }

        List<AsmClusterFileSystem> fsList = new ArrayList(resList.size());
        for(ResourceAttribute attr : resList) {
            fsList.add(new AsmClusterFileSystemImpl(attr));
        }

        if (fsList.size() <= 0) {
            Trace.out("Could not find any resource of " + ResourceLiterals.TYPE.name() + "=" + ResourceType.AsmClusterFileSystem.NAME.toString());
            throw new NotExistsException(PrCaMsgID.ACFS_RES_NOT_EXIST_CLUSTER, new Object[] { });
        }
        
        // Callers always get a non-empty, read-only list, since both empty cases above throw.
        return Collections.unmodifiableList(fsList);
    }
    catch(CRSException e)
    {
        throw new AsmClusterFileSystemException(PrCrMsgID.RES_LOOKUP_FAILED, e,
            new Object[] {ResourceType.AsmClusterFileSystem.NAME.toString()});
    }
  }

/**
 * Upgrade all the Asm Cluster filesystem resources from an earlier version to a later one.
 * Only an upgrade from a version before 11.2.0.3 to 11.2.0.3 is handled. After the upgrade,
 * CANONICAL_VOLUME_DEVICE will be updated with the canonical representation of the volume device. 
 * 
 * @param sourceVersion version to be upgraded from. 
 *
 * @param destVersion version to be upgraded to.  
 *
 * @exception UpgradeException  Not able to upgrade an Asm Cluster filesystem.
 */

   public void upgradeAsmClusterFileSystem(Version.VersionEnum sourceVersion, Version.VersionEnum destVersion) throws UpgradeException
  {
  
    try
    {
      Version.VersionEnum version = Version.VersionEnum.getEnumMember((new Version()).toString());
      if (destVersion == Version.VersionEnum.V11203 && Version.isPre11203(sourceVersion.toVersion()) 
          && version == Version.VersionEnum.V11203)
      {
          CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
          // The resource type is upgraded before any resource is read or updated, so the canonical
          // device attribute exists when the loop below writes it.
          cf.upgradeType(ResourceType.AsmClusterFileSystem.class);       
          
          List<AsmClusterFileSystem> acfsList = null;
          try
          {
            acfsList = getAsmClusterFileSystems(); 
          } catch (NotExistsException e)
          {
            // No registered filesystem is not an error for the upgrade; the type upgrade above has
            // already run and the method simply returns.
            acfsList = null;
          }
          
          if (acfsList == null || acfsList.size() <= 0)
            return;
             
          // The same two-element attribute array is reused for every filesystem. Element 0 always
          // carries destVersion, while element 1 starts empty and is overwritten with each
          // filesystem's canonical device before its update.
          ResourceAttribute[] ral = new ResourceAttribute[2]; 
          ral[0] = cf.create(ResourceType.LocalResource.VERSION.name(),destVersion.toString());
          ral[1] = cf.create(ResourceType.AsmClusterFileSystem.CANONICAL_VOLUME_DEVICE.name(), "");
          ADVMUtil advmutil = new ADVMUtil(m_crsHome);

          for (AsmClusterFileSystem acfs : acfsList)
       
          {
            // A failure to compute one canonical device aborts the loop, so filesystems after it
            // keep their old attributes while earlier ones are already updated.
            String canVolDevice = advmutil.getCanonicalVolume(acfs.getVolumeDevice());
            Trace.out("Canonical form of the volume device = " + canVolDevice);
            ral[1].setValue(canVolDevice);

            CRSResourceImpl crsResImpl = (CRSResourceImpl) acfs.crsResource();
            crsResImpl.update(ral);
          }
      }
    } catch (AsmClusterFileSystemException e) {
         throw new UpgradeException(PrCaMsgID.ACFS_UPGRADE_FAILED, e,
           new Object[] { sourceVersion.toString(), destVersion.toString() });
    } catch (CmdToolUtilException e) {
         throw new UpgradeException(PrCaMsgID.ACFS_UPGRADE_FAILED, e,
           new Object[] { sourceVersion.toString(), destVersion.toString() });
    } catch (ConfigurationException e) {
         throw new UpgradeException(PrCaMsgID.ACFS_UPGRADE_FAILED, e,
           new Object[] { sourceVersion.toString(), destVersion.toString() });
    } catch (CRSException e) {
         throw new UpgradeException(PrCaMsgID.ACFS_UPGRADE_FAILED, e,
           new Object[] { sourceVersion.toString(), destVersion.toString() });
    } catch (NotExistsException e) {
         throw new UpgradeException(PrCaMsgID.ACFS_UPGRADE_FAILED, e,
           new Object[] { sourceVersion.toString(), destVersion.toString() });
    }
  }

 private boolean isACFSSupported(String oraHome) throws AsmClusterFileSystemException
 {
   Trace.out("Entry: oraHome=" + oraHome + ", m_crsHome=" + m_crsHome);
   try
   {
     Trace.out("Checking if ACFS now...");
     // The driver tool is always built from the CRS home captured at construction, while oraHome
     // only selects which home's support state is checked.
     return (new USMDriverUtil(m_crsHome)).checkACFSState(USMDriverUtil.ACFSDriverState.SUPPORTED, 
                                                          oraHome);
   } catch (CmdToolUtilException e) {
       throw new AsmClusterFileSystemException(e);
   }
 }
 
 private boolean isValidDiskGroup(String voldevice, String dgName) throws AsmClusterFileSystemException
 {
   if( (null == voldevice) || (voldevice.trim().length() == 0) )
   {
     throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                            "voldevice",
                            voldevice);
   }
   if( (null == dgName) || (dgName.trim().length() == 0) )
   {
     throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                            "dgName",
                            dgName);
   }
   try
   {
     ADVMUtil advmutil = new ADVMUtil(m_crsHome);
     String dname = advmutil.getDiskGroup(voldevice);
     Trace.out("dname = " + dname);
     Trace.out("dgname = " + dgName);
     // Both names are trimmed before comparison, so padding returned by the tool does not cause a
     // mismatch.
     if (!(dgName.trim()).equalsIgnoreCase(dname.trim())) {
       return false;
     }
     
     return true;
   } catch (CmdToolUtilException e) {
       throw new AsmClusterFileSystemException(PrCaMsgID.DG_CHECK_FAILED, 
                                               e, new Object[] {dgName, voldevice});
   }
 }
 
 private boolean isValidVolume(String voldevice, String volName) throws AsmClusterFileSystemException
 {
   if((null == voldevice) || (voldevice.trim().length() == 0))
   {
     throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                            "voldevice",
                            voldevice);
   }
   if((null == volName) || (volName.trim().length() == 0))
   {
     throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE,
                            "volName",
                            volName);
   }
   try
   {
     ADVMUtil advmutil = new ADVMUtil(m_crsHome);
     String vol = advmutil.getVolume(voldevice);
     if (!(volName.trim()).equalsIgnoreCase(vol.trim())) {
       return false;
     }
     
     return true;
   } catch (CmdToolUtilException e) {
       throw new AsmClusterFileSystemException(PrCaMsgID.VOLUME_CHECK_FAILED, 
                                               e, new Object[] {volName, voldevice});
   }
 }

  /**
   * A pattern used to obtain key=value pairs
   */
 public static Pattern getParamPattern() 
  {
    // A new Pattern is compiled on every call, so callers that match repeatedly should keep the
    // result.
    return Pattern.compile(
                          // Key Value pair without quotes
                           "((\\w+\\s*)=(\\s*\\w+))" +
                           "|"                      +  
                           // Value in double quotes
                           "((\\w+\\s*)=\\s*\"(([^\"])*)\")" +
                           "|" +   
                           // Value in single quotes
                           "((\\w+\\s*)=\\s*'(([^'])*)')");
  } 
}
