package oracle.supercluster.impl.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

import oracle.eons.MessageNotification;
import oracle.eons.ONSFactory;
import oracle.supercluster.common.Version;

/**
 * The replicated super-cluster state: entries "tier=value" and "tier/service=value", where "true"
 * marks the tier or service as up. A tier's state is its own entry and those of its services.
 */
class StateImpl
{
    private Version    m_version;
    /**
     * Values go through Boolean.parseBoolean, so anything but "true" (in any case) reads as down.
     */
    private Properties m_state = new Properties();

    StateImpl(Version version)
    {
        m_version = version;
    }

    /**
     * The tier's entries as a body block, headed by the application version.
     */
    synchronized byte[] getState(String tierId)
    {
        // Only this tier's entries are copied: for tierId "tier1", "tier1/db" is included but
        // "tier10" is not.
        Properties tierState = new Properties();
        for (String key : m_state.stringPropertyNames())
            if (inTier(key, tierId))
                tierState.setProperty(key, m_state.getProperty(key));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try
        {
            // Properties.store writes ISO 8859-1 with escapes, adds a timestamp comment, and puts
            // this version as the first comment.
            tierState.store(out, "version " + m_version);
        }
        catch (IOException e)
        {
            // Writes go to memory, so this wraps the checked exception and getState declares none.
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /**
     * Replaces the state with a peer's snapshot.
     */
    synchronized void setInitialState(Properties body)
    {
        // Clearing first keeps entries the snapshot lacks from surviving.
        m_state.clear();
        m_state.putAll(body);
    }

    /**
     * Applies the entries a message carries.
     */
    synchronized void process(MessageNotification msg)
    {
        // A message only adds or overwrites entries and never removes a key.
        m_state.putAll(ONSFactory.generateBodyBlock(msg.getArgBytes()));
    }

    synchronized void clearState(String tierId)
    {
        // stringPropertyNames returns a separate set, so removing keys inside the loop is allowed.
        for (String key : m_state.stringPropertyNames())
            if (inTier(key, tierId))
                m_state.remove(key);
    }

    synchronized void clearState()
    {
        m_state.clear();
    }

    /**
     * Whether the state marks the tier (serviceName null) or the service of the tier as up.
     */
    synchronized boolean isUp(String tierId, String serviceName)
    {
        // A missing key gives null, which parses as false, so an unknown tier or service reads as
        // down.
        return Boolean.parseBoolean(m_state.getProperty(serviceName == null ? tierId : tierId + "/" + serviceName));
    }

    private static boolean inTier(String key, String tierId)
    {
        return key.equals(tierId) || key.startsWith(tierId + "/");
    }
}
