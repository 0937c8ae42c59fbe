package oracle.supercluster.common;

/**
 * The per-process super-cluster client: a member of the horizontal tier that keeps the
 * replicated super-cluster state.
 */
public interface SCClient
{
    /**
     * Leaves the tier: stops listening for state events and shuts down the runtime.
     */
    void stop();

    /**
     * @param tierName                - Tier name
     * @return whether the replicated state marks the tier as up
     */
    boolean getState(String tierName);

    /**
     * @param tierName                - Tier name
     * @param serviceName             - Service name within the tier
     * @return whether the replicated state marks the service of the tier as up
     */
    boolean getState(String tierName, String serviceName);
}
