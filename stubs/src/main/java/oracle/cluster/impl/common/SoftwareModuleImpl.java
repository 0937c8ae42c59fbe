// Stands in for the cluster API's software module base: a module is its clusterware resource.
package oracle.cluster.impl.common;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

public abstract class SoftwareModuleImpl implements SoftwareModule
{
  protected String m_name;
  protected String m_displayName;
  protected CRSResourceImpl m_crsResource;

  public String getName()
  {
    return m_name;
  }

  public String getUserAssignedName()
  {
    return m_displayName;
  }

  /** The registered resource; NotExistsException when it is not registered. */
  public CRSResource crsResource() throws NotExistsException, SoftwareModuleException
  {
    try
    {
      if (m_crsResource == null)
      {
        CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
        m_crsResource = (CRSResourceImpl) crs.get(crs.create("NAME", m_name));
      }
      return m_crsResource;
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  public void start(List<Node> nodes) throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException
  {
    try
    {
      resource().start(nodes, new ResourceAttribute[0]);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  public void stop(List<Node> nodes, boolean force) throws AlreadyStoppedException, CompositeOperationException, SoftwareModuleException
  {
    try
    {
      resource().stop(nodes, force, new ResourceAttribute[0]);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  public void stop(boolean force) throws AlreadyStoppedException, SoftwareModuleException
  {
    try
    {
      resource().stop(force, new ResourceAttribute[0]);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  public void remove(boolean force) throws AlreadyRunningException, SoftwareModuleException
  {
    try
    {
      resource().delete(force);
      m_crsResource = null;
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  public void enable(List<Node> nodes) throws AlreadyEnabledException, CompositeOperationException, SoftwareModuleException
  {
    try
    {
      if (!resource().setEnabled(nodes, true))
        throw new AlreadyEnabledException("CRS-0213", m_name);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  public void disable(List<Node> nodes) throws AlreadyDisabledException, CompositeOperationException, SoftwareModuleException
  {
    try
    {
      if (!resource().setEnabled(nodes, false))
        throw new AlreadyDisabledException("CRS-0214", m_name);
    }
    catch (CRSException e)
    {
      throw new SoftwareModuleException(e);
    }
  }

  /** The value of the resource's attribute, or null when it has none. */
  protected String attribute(String name) throws SoftwareModuleException
  {
    try
    {
      return resource().getAttribute(name).getValue();
    }
    catch (CRSException e)
    {
      return null;
    }
  }

  /** The registered resources of the type. */
  protected static List<CRSResourceImpl> resources(String type) throws SoftwareModuleException
  {
    List<CRSResourceImpl> found = new ArrayList<CRSResourceImpl>();
    try
    {
      CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
      for (ResourceAttribute name : crs.searchResources(crs.create("TYPE", type)))
        found.add((CRSResourceImpl) crs.get(name));
    }
    catch (CRSException | NotExistsException e)
    {
      throw new SoftwareModuleException(e);
    }
    return found;
  }

  private CRSResourceImpl resource() throws SoftwareModuleException
  {
    try
    {
      return (CRSResourceImpl) crsResource();
    }
    catch (NotExistsException e)
    {
      throw new SoftwareModuleException(e);
    }
  }
}
