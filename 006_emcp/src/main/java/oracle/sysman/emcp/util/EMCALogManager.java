package oracle.sysman.emcp.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OsUtilsBase;
import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.exception.FileUtilException;
import oracle.sysman.emcp.resource.ResourceBundleManager;

/**
 * Static holder for the shared "oracle.sysman.emcp" logger and its file handlers; all state is
 * static, so every caller in the process shares one emca log and at most one extra log file.
 */
public class EMCALogManager
{
  private static Logger               m_logger;
  private static FileHandler          s_emcaFileHandler;
  private static FileHandler          s_dbcaFileHandler;
  private static String               s_emcaLogFile;
  private static String               s_dbcaLogFile;
  private static String               s_emcaLogDir ;

  static
  {
    // Runs once at class load: reads logging properties from ORACLE_HOME, then attaches the emca
    // log file. If the properties file is missing or unreadable, only a message goes to stderr and
    // the default configuration stays in effect.
    LogManager manager = LogManager.getLogManager();
    FileInputStream iStream = null;
    String     emca_log_prop = System.getProperty("ORACLE_HOME") +
      File.separator + IEMCAConstants.EMCA_LOG;

      try
      {
          iStream = new FileInputStream(emca_log_prop);
          manager.readConfiguration(iStream);
      }
      catch (FileNotFoundException fnfe)
      {
        System.err.println(ResourceBundleManager.getString("EMCA_LOG_PROPERTY_FILE_NOT_FOUND", new String[] {emca_log_prop}));
      }
      catch (Exception e)
      {
        System.err.println(ResourceBundleManager.getString("ERROR_INIT_EMCA_LOG_SETTING"));
      }
      finally
      {
        try
        {
          if (iStream != null)
            iStream.close();
        }
        catch (Exception e)
        {
        }
      }

    m_logger = Logger.getLogger("oracle.sysman.emcp");
    manager.addLogger(m_logger);

    // A level from the properties file wins; INFO applies only when none was configured.
    if (m_logger.getLevel() == null)
      m_logger.setLevel(Level.INFO);
    // Must come after the logger exists, because addEMCALogFile logs through m_logger.
    addEMCALogFile();
  }

  /**
  *  Gets a logger object for the top-level logger
  */
  public static Logger getLogger()
  {
    return m_logger;
  }

  public static void logMetrics(String phase)
  {
    //Get level
    Level l = m_logger.getLevel();
    // Returns early unless the logger level is FINER or finer. This assumes a level is set, which
    // the static block guarantees.
    if (l.intValue() > Level.FINER.intValue())
      return;

    Runtime r = Runtime.getRuntime();
    Calendar c = Calendar.getInstance();
    long freeMem = r.freeMemory();
    long totalMem = r.totalMemory();
    // Used memory is total minus free heap, e.g. 256 MB total with 56 MB free logs 268435456 -
    // 58720256 = 209715200.
    m_logger.log(Level.FINER, "METRICS:\tPhase:\t" + phase + "\tDate:\t" + c.getTimeInMillis() +
                 "\tUsed memory:\t"  + (totalMem - freeMem));
  }
  
  /**
  * turn on srvconfig trace logging 
  */
  public static void addSrvmLogFile()
  {
    String oh = System.getProperty("ORACLE_HOME");

    String oracleBase = OsUtilsBase.getOsUtils().getOracleBase(oh);

    m_logger.log(Level.CONFIG, "ORACLE_BASE :" + oracleBase);

    // Tracing is enabled only when ORACLE_BASE resolves to an existing directory; otherwise this
    // method does nothing.
    if (oracleBase != null && oracleBase.length() > 0 &&
        (new File(oracleBase)).isDirectory())
    {
      String srvmTraceLogFile = oracleBase + File.separator + IEMCAConstants.LOG_DIR + File.separator + "srvm_emca.log";
      Trace.enableDebugTracing();
      Trace.enableLogging(srvmTraceLogFile);
      Trace.traceEnabled(true);
    }
  }
  
  /**
  * Creates and adds the EMCA log file to the logging system.
  */
  static void addEMCALogFile()
  {
    String oh = System.getProperty("ORACLE_HOME");
    String oracleBase = OsUtilsBase.getOsUtils().getOracleBase(oh);
    m_logger.log(Level.CONFIG, "ORACLE_BASE :" + oracleBase);

    // With no usable ORACLE_BASE, no emca log file is attached and s_emcaLogDir stays null.
    if (oracleBase != null && oracleBase.length() > 0 
         && (new File(oracleBase)).isDirectory())
    {
      String logDir= oracleBase + File.separator + IEMCAConstants.LOG_DIR;
      addEMCALogFile(logDir);
    }
  }
  
  /**
  * Add an EMCA log file in the specified location to the logging system.
  * 
  * @param logDir The log directory.
  */
  public static void addEMCALogFile(String logDir)
  {
    // A missing directory is created; an existing non-directory path is rejected and the current
    // handler is kept.
    File tmp = new File(logDir);
    if (!tmp.exists())
      tmp.mkdirs();
    else if (!tmp.isDirectory())
    {
      m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_INVALID_LOG_DIR", new String[] {logDir}));
      return;
    }
    
    String logFile = null;
    
    // On a second call the open handler is closed first, so the old file and its .lck can be
    // moved, and the same file name is reused in the new directory.
    if (s_emcaFileHandler != null) // move emca.log to the new location
    {
      removeFileHandler(s_emcaFileHandler);
      s_emcaFileHandler = null;
      String oldLogFile = s_emcaLogDir + File.separator + s_emcaLogFile;
      removeLockFileImpl(oldLogFile);
      // A failed copy leaves the old file in place, but logging still continues in the new
      // directory under the same name.
      moveLogFile(oldLogFile, logDir + File.separator + s_emcaLogFile);
      logFile = s_emcaLogFile;
    }
    else
    {
      // A fresh timestamped name is chosen only on the first call, e.g.
      // emca_2024_01_31_13_05_09.log.
      SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
      logFile = "emca_" + sdf.format(new Date()) + ".log";
    }

    // This may be null if the FileHandler could not be opened. Directory and name are still
    // recorded, so getLogFile still returns the intended path.
    s_emcaFileHandler = addLogFileInternal(logDir + File.separator + logFile);
    
    s_emcaLogDir = logDir;
    s_emcaLogFile = logFile;
  }
  
  static FileHandler addLogFileInternal(String logFile)
  {
    FileHandler fh = null;
    
    try 
    {
      // Append mode keeps earlier content when a file is reopened, for example after a move.
      fh = new FileHandler(logFile, true);
      m_logger.addHandler(fh);
    }
    catch (IOException ioe) 
    {
      m_logger.log(Level.WARNING, ResourceBundleManager.getString("ERROR_ADDING_LOG_FILE", new String[] {logFile}));
    }  

    return fh;
  }

  /**
  * Add a log file to the logging system.
  * 
  * @param logFile The path of the log file.
  */
  public static void addLogFile(String logFile)
  {
    // What has been written to the emca log so far is copied into the new file first, so it starts
    // with that history; after that both handlers receive records.
    if (logFile != null && s_emcaFileHandler != null)
    {
      copyLogFile(s_emcaLogDir + File.separator + s_emcaLogFile, logFile);
    }
    
    s_dbcaFileHandler = addLogFileInternal(logFile);
    // s_dbcaLogFile is set only on success, so getLogFile falls back to the emca path when opening
    // fails.
    if (s_dbcaFileHandler != null)
      s_dbcaLogFile = logFile;
  }
  
  /**
  * Gets the selected log file. It is dbca.log if available or emca.log otherwise. 
  */
  public static String getLogFile()
  {
    if (s_dbcaLogFile != null)
      return s_dbcaLogFile;
    else
      return s_emcaLogDir + File.separator + s_emcaLogFile;
  }
  
  /**
  * Gets the current the directory of of log file.
  */
  public static String getLogDir()
  {
    return s_emcaLogDir;
  }
  
  /**
  * Copy logfile to the new location
  * 
  * @param curLogLoc current file path
  * @param newLogLoc file path to copy
  */
  static boolean copyLogFile(String curLogLoc, String newLogLoc) 
  {
    File curLog = new File(curLogLoc);
    if (curLog.exists())
    {
      // Returns false without copying when both paths are the same file, so moveLogFile never
      // deletes a file onto itself.
      if (!FileUtil.arePathSame(curLogLoc, newLogLoc)) 
      {
        try 
        {
          FileUtil.copyFile(curLogLoc, newLogLoc, null, false);
          return true;
        } 
        catch (FileUtilException fue) 
        {
          return false;
        }
      }
    }
    return false;
  }

  /**
  * move a log file to a new location 
  * 
  * @param curLogLoc current file path
  * @param newLogLoc destination file path
  */
  static void moveLogFile(String curLogLoc, String newLogLoc)
  {
    // The source is deleted only after a successful copy.
    if (copyLogFile(curLogLoc, newLogLoc))
    {
      File curLog = new File(curLogLoc);
      curLog.delete();
    }
  }
  
  /**
  * Removes the specified file handler
  * 
  * @param fh the file handler
  */
  static void removeFileHandler(FileHandler fh)
  {
    if (fh != null)
    {
      m_logger.removeHandler(fh);
      fh.close();
    }
  }
  
  /**
  * Removes the .lck file for a log file if exists. 
  * 
  * @param logFile the location of the log file
  */
  static void removeLockFileImpl(String logFile)
  {
    // This is the lock file that java.util.logging.FileHandler creates next to the log; it is
    // deleted after the handler is closed.
    String lckFile = logFile + ".lck";
    (new File(lckFile)).delete();
  }
  
  /**
  * Removes the emca.log and dbca.log lock files if exist.
  */
  public static void removeLockFiles()
  {
    // Each handler is closed before its lock file is deleted; the fields are cleared so a repeated
    // call does nothing.
    if (s_emcaFileHandler != null)
    {
      removeFileHandler(s_emcaFileHandler);
      s_emcaFileHandler = null;
      removeLockFileImpl(s_emcaLogDir + File.separator + s_emcaLogFile);
    }

    if (s_dbcaFileHandler != null)
    {
      removeFileHandler(s_dbcaFileHandler);
      s_dbcaFileHandler = null;
      removeLockFileImpl(s_dbcaLogFile);
    }
 }
}
