package oracle.sysman.emcp.util;

import java.util.Properties;

/**
 * Properties read from the assistant's files: emca.properties, emd.properties, oraInst.loc and
 * parameter files. Loading is that of java.util.Properties.
 */
public class EmcaProperties extends Properties
{
}
