/*
 * Models one ASM cluster file system that is registered as a CRS resource whose name carries its
 * disk group and volume. The constructor parses and checks that name, then tries to load the
 * existing resource. create registers a new resource: it first makes sure the needed resource
 * types exist, then fills in the volume device, canonical device, mount point and version, and
 * wires start and stop dependencies on the disk group and ASM. The getters read attributes from
 * the loaded or newly created resource, and setUser rewrites its user ACL. Failures from the CRS,
 * command-tool and utility layers are rewrapped as AsmClusterFileSystemException with the disk
 * group and volume names attached.
 */
package oracle.cluster.impl.asm;

import java.io.File;
import java.util.List;
import java.util.regex.Pattern;

import oracle.cluster.asm.ASM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.ADVMUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceNames;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * m_name, m_displayName and m_crsResource are inherited from SoftwareModuleImpl; this class sets
 * them from the parsed resource name and from CRS lookups.
 */
public class AsmClusterFileSystemImpl extends SoftwareModuleImpl implements AsmClusterFileSystem
{
    /**
     * The NAME attribute this object was built from; create copies its value into the new
     * resource's NAME attribute, and error messages quote it.
     */
    private ResourceAttribute m_nameAttr;
    /**
     * Second dot-separated part of the resource name, e.g. DATA for ora.DATA.VOL1.acfs.
     */
    private String m_dgName;
    /**
     * Third dot-separated part of the resource name, e.g. VOL1 for ora.DATA.VOL1.acfs; fixed at
     * construction.
     */
    private String m_volName;

    /**
     * Accepts only a NAME attribute of the ACFS type, so an attribute with any other name is
     * rejected before its value is parsed. A missing CRS resource is tolerated, which lets create
     * run on an object built for a resource that is not yet registered.
     */
    AsmClusterFileSystemImpl(ResourceAttribute nameAttr) throws AsmClusterFileSystemException
    {
        if (!nameAttr.getName().equalsIgnoreCase(ResourceType.AsmClusterFileSystem.NAME.name()))
            throw new AsmClusterFileSystemException(PrCrMsgID.RES_ATTR_NAME_INVALID,
                                                    ResourceType.AsmClusterFileSystem.NAME.name(),
                                                    nameAttr.getName());
        Trace.out("value of attribute = "+nameAttr.getValue());
        // Splitting on a quoted dot treats '.' literally rather than as a regex wildcard. For
        // ora.DATA.VOL1.acfs this yields four parts. A disk group or volume name containing a dot
        // gives five parts and is rejected below, as is ora.DATA with only two.
        String[] values = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
        // the name of ACFS resource will be ora.<dg>.<vol>.acfs
        if (values.length !=4 ||
            !"ora.".equalsIgnoreCase(values[0]+String.valueOf('.')) ||
            !ResourceLiterals.ACFS.toString().equalsIgnoreCase(values[values.length-1]))
            throw new AsmClusterFileSystemException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                                    ResourceType.AsmClusterFileSystem.NAME.name(),
                                                    nameAttr.getValue());
        m_nameAttr = nameAttr;
        m_name = m_nameAttr.getValue(); // resource name
        // For ora.DATA.VOL1.acfs the display name becomes DATA.VOL1.
        m_displayName = values[1]+'.'+values[2];  // disk group and volume name
        m_dgName = values[1];
        m_volName = values[2];

        Trace.out("m_name = "+m_name+", m_displayName = "+m_displayName+
                  ", disk group name = "+m_dgName+", volume name = "+m_volName);
        try {
             // Looks up the registered resource by the same NAME attribute. When it is absent
             // nothing is assigned here, and create is what later sets m_crsResource.
             m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().get(nameAttr);
        } catch (NotExistsException ex) {
             // not an error if the ACFS resource does not exist
        } catch (CRSException ex) {
            throw new AsmClusterFileSystemException(ex);
        }
    }

    /**
     * Registers the file system resource for volDevice. The steps run in this order: root check,
     * tool setup, mount point and canonical device resolution, refusal of a volume already
     * registered, type registration, attribute filling, dependency setup, optional user check,
     * resource creation and finally the user ACL. Tool, CRS, utility and lookup failures are
     * rewrapped as ACFS_RES_ADD_FAILED, and a duplicate resource as ACFS_ALREADY_EXISTS.
     */
    public void create(String volDevice,
                       String mtPoint,
                       String user,
                       Version version)
        throws AlreadyExistsException, AsmClusterFileSystemException
    {
        try {
            // Both create and setUser start with this check, before any tool or CRS work is done.
            NodeAppsFactoryImpl.getInstance().assertRoot();
        } catch (SoftwareModuleException ex) {
            throw new AsmClusterFileSystemException(ex);
        }
        try {
            NativeSystem nativeSystem = new SystemFactory().CreateSystem();
            String crsHome = new Util().getCRSHome();

            OFSUtil acfsutil = null;
            // On Unix the tool is built with no path; elsewhere it is pointed at the bin directory
            // under the CRS home.
            if(nativeSystem.isUnixSystem()){
                acfsutil = new OFSUtil();
            } else {
                acfsutil = new OFSUtil(crsHome + File.separator + "bin");
            }

            String mountPoint = mtPoint;
            // A null or blank mount point is derived from the volume device; a non-blank one is
            // used exactly as given, untrimmed.
            if(mountPoint == null || mountPoint.trim().length() == 0){
                mountPoint = acfsutil.getMtPtFromVolDev(volDevice, crsHome);
                Trace.out("mountPoint = "+mountPoint);
            }

            ADVMUtil advmutil = new ADVMUtil(crsHome);
            String canVolDevice = advmutil.getCanonicalVolume(volDevice);
            Trace.out("Canonical form of the volume device = "+canVolDevice);

            try {
                // A non-null mount point means the volume is already registered with ACFS, so the
                // add is refused. A CmdToolUtilException from this lookup is swallowed, so a
                // failed lookup lets the add continue as if the volume were unregistered.
                String mtPt = acfsutil.getMountPointFromVolDevice(volDevice);
                if (mtPt != null) {
                    throw new AsmClusterFileSystemException(PrCaMsgID.FILESYSTEM_IN_ACFS_REG, volDevice);
                }
            } catch (CmdToolUtilException ex) {
                // no-op
            }

            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            ResourceAttribute acfsTypeAttr = crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(),
                                                               ResourceType.AsmClusterFileSystem.NAME.toString());
            List<ResourceAttribute> attrList = null;
            Trace.out("Checking for ora.acfs.type");
            // The ACFS resource type is created on demand. When it is missing, the local resource
            // type is registered first if it is also absent. When the ACFS type already exists,
            // its current attributes are used as the template instead of the built-in list.
            if (!crsFactory.isRegistered(acfsTypeAttr.getValue(), CRSEntity.Type.ResourceType))
            {   // type does not exist, create it.
                if (!crsFactory.isRegistered(ResourceType.LocalResource.NAME.toString(), CRSEntity.Type.ResourceType)){
                    crsFactory.create(CRSEntity.Type.ResourceType,
                                      ResourceType.getAttributes(ResourceType.LocalResource.class));
                }
                Trace.out("ora.acfs.type does not exist, create it");
                attrList = ResourceType.getAttributes(ResourceType.AsmClusterFileSystem.class);
                crsFactory.create(CRSEntity.Type.ResourceType, attrList);
            } else {
                attrList = crsFactory.getResourceTypeEntity(acfsTypeAttr).getAttributes();
            }

            // Attribute names are matched case-insensitively. Only NAME, the two volume device
            // attributes and the mount point are overwritten; the rest keep the values getProfile
            // gave them. The mount point is skipped if it is still null, e.g. when the derivation
            // returned null.
            attrList = ResourceType.getProfile(attrList); // get complete profile
            for (ResourceAttribute attr : attrList) {
                if (attr.getName().equalsIgnoreCase(ResourceType.AsmClusterFileSystem.NAME.name())){
                    attr.setValue(m_nameAttr.getValue());
                } else if (attr.getName().equalsIgnoreCase(ResourceType.AsmClusterFileSystem.VOLUME_DEVICE.name())){
                     attr.setValue(volDevice);
                } else if (attr.getName().equalsIgnoreCase(ResourceType.AsmClusterFileSystem.CANONICAL_VOLUME_DEVICE.name())){
                     attr.setValue(canVolDevice);
                } else if (mountPoint != null && attr.getName().equalsIgnoreCase(ResourceType.AsmClusterFileSystem.MOUNTPOINT_PATH.name())){
                     attr.setValue(mountPoint);
                }
            }

            // set version info
            Trace.out("Adding Version attribute");
            // The version is appended as a separate attribute built from version.toString(),
            // rather than being set through the profile loop above.
            attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(), version.toString()));

            // add start/stop dependencies
            DiskGroup dg = null;
            // Fails early, naming the disk group and volume device, when the disk group parsed
            // from the resource name cannot be found.
            ASMFactoryImpl afImpl = ASMFactoryImpl.getInstance();
            try {
                dg = afImpl.getDiskGroup(m_dgName);
            } catch (ASMException ex) {
                throw new AsmClusterFileSystemException(PrCaMsgID.CHECK_DG_EXIST_FOR_FS_FAILED, ex, new Object[]{m_dgName, volDevice});
            } catch (NotExistsException ex) {
                throw new AsmClusterFileSystemException(PrCaMsgID.CHECK_DG_EXIST_FOR_FS_FAILED, ex, new Object[]{m_dgName, volDevice});
            }
            // Three start dependencies are built: hard and pullup on the disk group, and
            // pullup-always on the ASM resource. They are joined in the order ASM, hard, pullup
            // into one START_DEPENDENCIES value.
            ResourceDependency hardDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), dg.getName()),
                                                                             ResourceDependency.DepType.HARD_DEP,
                                                                             new ResourceDependency.DepModifier[]{});
            ResourceDependency pullupDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), dg.getName()),
                                                                               ResourceDependency.DepType.PULLUP_DEP,
                                                                               new ResourceDependency.DepModifier[]{});
            ASM asm = afImpl.getASM();
            ResourceDependency asmPullupAlways = crsFactory.createResourceDependency(crsFactory.create(ResourceType.ASM.NAME.name(), asm.getName()),
                                                                                     ResourceDependency.DepType.PULLUP_ALWAYS_DEP,
                                                                                     new ResourceDependency.DepModifier[]{});
            Trace.out("hardDep = "+ResourceDependency.toString(hardDep));
            Trace.out("pullupDep = "+ResourceDependency.toString(pullupDep));
            Trace.out("asm pullupDep = "+ResourceDependency.toString(asmPullupAlways));
            attrList.add(crsFactory.create(ResourceType.LocalResource.START_DEPENDENCIES.name(),
                                           ResourceDependency.toString(asmPullupAlways, hardDep, pullupDep)));
            // add stop dependencies
            ResourceDependency stopDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), dg.getName()),
                                                                             ResourceDependency.DepType.HARD_DEP,
                                                                             new ResourceDependency.DepModifier[]{ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP});
            Trace.out("stopDep = "+ResourceDependency.toString(stopDep));
            // The only stop dependency is a hard one on the same disk group carrying the
            // intermediate modifier, stored as STOP_DEPENDENCIES.
            attrList.add(crsFactory.create(ResourceType.LocalResource.STOP_DEPENDENCIES.name(),
                                           ResourceDependency.toString(stopDep)));

            boolean userValid = false;
            // A non-blank user that fails validation throws NotExistsException. The catch below
            // turns it into ACFS_RES_ADD_FAILED before any resource is created.
            if (user != null && user.trim().length() > 0)
            {
                Trace.out("checking for user validity");
                userValid = new Util().isUserValid(user);
                if (!userValid)
                {
                    throw new NotExistsException(PrCaMsgID.INVALID_USER, new Object[]{user});
                }
            }
            // Past the check above, user is null, blank or a valid user; a blank user counts as
            // none, so the resource is created without a user entry.
            if ( !(userValid || user == null) )
            {
                user = null;
            }
                    // The resource is created from the filled list and kept in m_crsResource, so
                    // the getters read from it afterwards.
                    m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource, attrList);

                    Trace.out("Successfully created acfs filesystem resource");
                    // Runs on the resource just created, and only for a validated user, granting
                    // read and execute; a null or blank user skips this step.
                    if (user != null) {
                        Trace.out("setting user information");
                        ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
                        perm.setPerm(ResourceType.ACL.USER, user, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.EXECUTE);
                        m_crsResource.setPermissions(perm);
                    }

        } catch (AlreadyExistsException ex) {
            // The original exception is passed as the third message argument, after the disk group
            // and volume names.
            throw new AlreadyExistsException(PrCaMsgID.ACFS_ALREADY_EXISTS,
                                             new Object[]{m_dgName, m_volName, ex});
        } catch (CmdToolUtilException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_RES_ADD_FAILED, ex,
                                                    new Object[]{m_nameAttr.getValue(), m_dgName, m_volName});
        } catch (CRSException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_RES_ADD_FAILED, ex,
                                                    new Object[]{m_nameAttr.getValue(), m_dgName, m_volName});
        } catch (NotExistsException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_RES_ADD_FAILED, ex,
                                                    new Object[]{m_nameAttr.getValue(), m_dgName, m_volName});
        } catch (SoftwareModuleException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_RES_ADD_FAILED, ex,
                                                    new Object[]{m_nameAttr.getValue(), m_dgName, m_volName});
        } catch (UtilException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_RES_ADD_FAILED, ex,
                                                    new Object[]{m_nameAttr.getValue(), m_dgName, m_volName});
        }
    }

    public String getDiskGroup()
    {
        return m_dgName;
    }

    public String getVolumeName()
    {
        return m_volName;
    }

    /**
     * Reads VOLUME_DEVICE from the resource held in m_crsResource; a CRS failure becomes
     * GET_VOLUME_DEVICE_FAILED.
     */
    public String getVolumeDevice() throws AsmClusterFileSystemException
    {
        try {
            return m_crsResource.getAttribute(ResourceType.AsmClusterFileSystem.VOLUME_DEVICE.name()).getValue();
        } catch (CRSException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.GET_VOLUME_DEVICE_FAILED, ex,
                                                    new Object[]{m_dgName, m_volName});
        }
    }

    /**
     * Reads CANONICAL_VOLUME_DEVICE, the value create stored from the ADVM canonical form; a CRS
     * failure becomes GET_CANONICAL_VOL_DEVICE_FAILED.
     */
    public String getCanonicalVolumeDevice() throws AsmClusterFileSystemException
    {
        try {
            return m_crsResource.getAttribute(ResourceType.AsmClusterFileSystem.CANONICAL_VOLUME_DEVICE.name()).getValue();
        }catch (CRSException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.GET_CANONICAL_VOL_DEVICE_FAILED, ex,
                                                    new Object[]{m_dgName, m_volName});
        }
    }

    /**
     * Reads MOUNTPOINT_PATH, which create filled from the caller or derived from the volume
     * device; a CRS failure becomes GET_MOUNTPOINT_FAILED.
     */
    public String getMountPoint() throws AsmClusterFileSystemException
    {
        try {
            return m_crsResource.getAttribute(ResourceType.AsmClusterFileSystem.MOUNTPOINT_PATH.name()).getValue();
        }catch (CRSException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.GET_MOUNTPOINT_FAILED, ex,
                                                    new Object[]{m_dgName, m_volName});
        }
    }

    /**
     * Replaces the resource's user ACL so that a single user holds read and execute. The root
     * check runs before the argument is validated, so a non-root caller gets SET_ACFS_USER_FAILED
     * even for a blank user.
     */
    public void setUser(String user) throws AsmClusterFileSystemException
    {
        try {
            NodeAppsFactoryImpl.getInstance().assertRoot();
        } catch (SoftwareModuleException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.SET_ACFS_USER_FAILED, ex,
                                                    new Object[]{m_dgName, m_volName});
        }
        if (user == null || user.trim().length() == 0) {
            throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE, "user", user);
        }
        try {
            Trace.out("setting user information, user="+user);
            ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
            // clear out old user settings first
            List<String> users = perm.getUsers();
            // Each listed user is given an empty permission set before the new grant. Clearing and
            // granting are both written by the single setPermissions call below, and a user
            // already in the list is cleared and then granted again.
            for (String u : users)
            {
                perm.setPerm(ResourceType.ACL.USER, u, new ResourceType.ACL_PERM[]{});
            }
            perm.setPerm(ResourceType.ACL.USER, user, ResourceType.ACL_PERM.READ, ResourceType.ACL_PERM.EXECUTE);
            m_crsResource.setPermissions(perm);
        } catch (CRSException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.SET_ACFS_USER_FAILED, ex,
                                                    new Object[]{m_dgName, m_volName});
        }
    }

    /**
     * Delegates to the superclass and rewraps its SoftwareModuleException; NotExistsException
     * passes through unchanged.
     */
    @Override
    public CRSResource crsResource() throws NotExistsException, AsmClusterFileSystemException
    {
        try {
            Trace.out("calling parent's crsResource");
            return super.crsResource();
        } catch (SoftwareModuleException ex) {
            throw new AsmClusterFileSystemException(ex);
        }
    }

    /**
     * Delegates to the superclass. AlreadyRunningException passes through, and other module
     * failures become ACFS_REMOVE_FAILED with the disk group and volume names.
     */
    @Override
    public void remove(boolean force)
        throws AlreadyRunningException, AsmClusterFileSystemException
    {
        try {
            super.remove(force);
        } catch (SoftwareModuleException ex) {
            throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_REMOVE_FAILED, ex,
                                                    new Object[]{m_dgName, m_volName});
        }
    }

    /**
     * Builds a resource name from a disk group and volume name through ResourceNames, without any
     * CRS lookup here.
     */
    public static String getResourceName(String dgName, String volName)
        throws CRSException
    {
        return ResourceNames.getACFSResourceName(dgName, volName);
    }

    /**
     * Applies the same name check as the constructor without touching CRS, then returns the disk
     * group and volume parts. For ora.DATA.VOL1.acfs it returns {DATA, VOL1}; null or blank input
     * fails before the split.
     */
    public final static String[] getUserAssignedNames(String acfsResName) throws AsmClusterFileSystemException
    {
        if (acfsResName == null || acfsResName.trim().length() == 0) {
            throw new AsmClusterFileSystemException(PrCcMsgID.INVALID_PARAM_VALUE, "dgResName");
        }
        String[] values = acfsResName.split(Pattern.quote(String.valueOf('.')));
        // the name of ACFS resource will be ora.<dg>.<vol>.acfs
        if (values.length !=4 ||
            !"ora.".equalsIgnoreCase(values[0]+String.valueOf('.')) ||
            !ResourceLiterals.ACFS.toString().equalsIgnoreCase(values[values.length-1]))
            throw new AsmClusterFileSystemException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                                    ResourceType.AsmClusterFileSystem.NAME.name(),
                                                    acfsResName);
        String[] acfsValues = new String[2];
        acfsValues[0] = values[1];  // dg name
        acfsValues[1] = values[2];  // vol name
        return acfsValues;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Requires exactly the same class, so a subclass instance never equals this one. With a
        // null m_name, only identity counts as equal.
        if (obj == null || obj.getClass() != this.getClass())
        {
            return false;
        }
        AsmClusterFileSystemImpl fs = (AsmClusterFileSystemImpl)obj;
        return m_name != null && m_name.equals(fs.getName());
    }

    @Override
    public int hashCode()
    {
        // Hashes by m_name when it is set, in line with equals comparing names; with a null name
        // it falls back to the superclass hash.
        return (m_name != null) ? m_name.hashCode() : super.hashCode();
    }
}
