/*
 * On Windows only, runs a cleanup batch script, taken from the tool home's utl directory, once for
 * each comma-separated component in COMPS_TO_REMOVE. Each run goes through cmd, and its merged
 * output is appended to a file under LOGDIR. A message is recorded for each component. For a RACDB
 * home with remote nodes, it then copies tool directories to those nodes and runs the same script
 * on each node for each component. Local failures abort with FatalException, while remote failures
 * are only printed.
 */
package oracle.install.db.deinstall.core;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterWindows;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.util.RunCtlCommand;
import oracle.ops.util.FatalException;
import oracle.sysman.oii.oiix.OiixPlatform;

public class CleanWinprod
{
  // -3 is the platform group of Windows
  private static boolean s_bIsWindows = -3 == OiixPlatform.getPlatGroup(OiixPlatform.getCurrentPlatform());

  /**
   * Returns an empty list on other platforms. A FatalException from cleanup is rethrown as a new
   * FatalException carrying only the original message.
   */
  public static List cleanConfig(Properties properties) throws FatalException
  {
      CleanWinprod cw  = new CleanWinprod();
      List listOfMessages = new ArrayList();
      if (s_bIsWindows)
      {      
        System.out.println(CheckCleanResourceBundle.getString("S_CLEAN_WINPROD_START_MSG"));
        System.out.println();
        // May be null; it is passed unquoted into both the local and the remote command lines.
        String ohname = System.getProperty("ORACLE_HOME_NAME");
        try
        {
          listOfMessages = cw.cleanupWinprod(ohname, properties);
        }
        catch (FatalException fe)
        {
          throw new FatalException(fe.getMessage());
        }
        System.out.println();
        System.out.println(CheckCleanResourceBundle.getString("S_CLEAN_WINPROD_END_MSG"));
      }
      return listOfMessages;
  }

  /**
   * Remote work starts only after every local component has been processed without an exception.
   */
  private List cleanupWinprod(String oracleHomeName, Properties properties) throws FatalException
  {
    List lom = new ArrayList();
    String oraHome   = properties.getProperty(InstallConstants.S_OHKEY);
    String toolHome  = System.getProperty("BOOTSTRAP_DIR");
    String comps     = properties.getProperty("COMPS_TO_REMOVE");
    String homeType = properties.getProperty(InstallConstants.S_HOMETYPE);
    // Reused for every component; only the third element changes between iterations.
    String[] cmdToRun = new String[3];
    String scriptLoc = toolHome + "\\utl\\winprod_cleanup.bat";
    // FileWriter is opened in append mode, so output from every component, and from earlier runs,
    // accumulates in one file.
    String winprodOutFile = System.getProperty("LOGDIR") + File.separator + "winprod_cleanup.out";
    PrintWriter redirectOutput = null;
    // A null or blank component list skips all local and remote work and returns an empty list.
    if (comps!=null && comps.trim().length()!=0)
    {
      // Entries are not trimmed, so "a, b" yields "a" and " b", with the space kept inside the
      // quoted argument.
      String[] winProd_comps   = comps.split(",");
      int compsLen = winProd_comps.length;
      for(int cntr=0; cntr<compsLen; cntr++)
      {
        // The whole command is wrapped in an extra pair of quotes because cmd /c strips the outer
        // quotes and runs the rest; the paths and the component name are quoted separately so
        // values with spaces stay one argument.
        String cmdLoc = "\"\"" + scriptLoc + "\" \"" + toolHome + "\" \"" + oraHome + "\" " + oracleHomeName + " \"" + winProd_comps[cntr] + "\"\"";
        cmdToRun[0] = "cmd";
        cmdToRun[1] = "/c";
        cmdToRun[2] = cmdLoc;
        try
        {
          // The message is added before the script starts and does not depend on the script's exit
          // value.
          String msg = "Removed " + winProd_comps[cntr] + " configuration";
          lom.add(msg);
          Process proc = new ProcessBuilder(cmdToRun).redirectErrorStream(true).start();
          InputStream batchFileOutput = proc.getInputStream();
          InputStreamReader isr = new InputStreamReader(batchFileOutput);
          BufferedReader br = new BufferedReader(isr);
          // Autoflush is on, so each line reaches the file as it is read. The writer is reopened
          // for each component and closed in finally.
          redirectOutput = new PrintWriter(new FileWriter(winprodOutFile, true), true);
          String line = null;
          // Stdout is drained fully before waitFor, otherwise a full pipe buffer could block the
          // script; stderr is merged into stdout.
          while ((line = br.readLine()) != null)
          {
              if (redirectOutput != null)
                  redirectOutput.println(line);
          }
          br.close();
          proc.waitFor();
        }
        catch (IOException ioe)
        {
          // Any failure on one component stops the remaining components, and the collected
          // messages are not returned.
          ioe.printStackTrace();
          throw new FatalException("Caught IOException" + ioe.getMessage());
        }
        catch (Exception e)
        {
          e.printStackTrace();
          throw new FatalException("Caught generic exception" + e.getMessage());
        }
        finally
        {
           if (redirectOutput != null)
           {
             redirectOutput.close();
           }
        }
      }
      if (homeType!=null && homeType.equals("RACDB"))
      {
        // Entries are not trimmed, so spaces around commas stay part of each node name.
        String remoteNodes = properties.getProperty(InstallConstants.S_REMOTENODES);
      	if(remoteNodes!=null && remoteNodes.trim().length()!=0)
        {
          String[] remoteNodesArray = remoteNodes.split(",");
          // Used only as a null check below: if construction fails, the copies still run but all
          // remote executions are skipped.
          ClusterWindows cw = null;
          try
          {
            cw = new ClusterWindows();
          }
          catch (ClusterException cwe)
          {
            cw = null;
            System.out.println("Failed to create ClusterWindows object" + cwe.getMessage());
          }
          try
          {
            ClusterCmd cmd = new ClusterCmd();
            // Copy the tool's binaries and scripts to all remote nodes before invoking the batch script there
            cmd.transferDirToNodes(remoteNodesArray, toolHome + File.separator + "bin", null);
            cmd.transferDirToNodes(remoteNodesArray, toolHome + File.separator + "utl", null);
            cmd.transferDirToNodes(remoteNodesArray, toolHome + File.separator + "ODP.NET" + File.separator + "bin" + File.separator + "2.x", null);
            cmd.transferDirToNodes(remoteNodesArray, toolHome + File.separator + "ODP.NET" + File.separator + "bin" + File.separator + "4", null);
          }
          catch (ClusterException ce)
          {
            // Copy failures are printed and do not prevent the remote script runs that follow.
            System.out.println("Caught ClusterException " + ce.getMessage());
            ce.printStackTrace();
          }
          catch (RemoteFileOperationException rfoe)
          {
            System.out.println("Caught RemoteFileOperationException " + rfoe.getMessage());
            rfoe.printStackTrace();
          }
          if (cw != null)
          {
            try
            {
              // Runs the script once per node and component, so 2 nodes and 3 components give 6
              // remote runs.
              for(String node : remoteNodesArray)
              {
                for(int cntr=0; cntr<compsLen; cntr++)
                {
                  // Paths are quoted here individually, because arguments are passed separately
                  // rather than as one cmd string.
                  String[] args = { "\"" + toolHome + "\"", "\"" + oraHome + "\"", oracleHomeName, winProd_comps[cntr] };
                  Command command = new RunCtlCommand(scriptLoc, args, null, node);
                  // A false result prints the error string and continues with the next component.
                  if (command.execute())
                  {
                    String[] result = command.getCommandResult().getResultString();
                    for (int i = 0; i < result.length; i++)
                    {
                      System.out.println(result[i]);
                    }
                  }
                  else
                  {
                    System.out.println("Error when executing batch script " + command.getCommandResult().getErrorString());
                  }
                }
              }
            }
            catch (Exception e)
            {
              System.out.println("Caught Exception when checking for OracleRemExecService on remote nodes " + remoteNodes);
              System.out.println(e.getMessage());
              e.printStackTrace();
            }
          }
        }
      }
    }
    return lom;
  }
}
