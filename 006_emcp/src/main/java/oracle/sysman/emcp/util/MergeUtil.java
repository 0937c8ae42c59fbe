package oracle.sysman.emcp.util;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *  Utility Class for Merging Properties Files 
 */

public class MergeUtil
{
  
  /* Versions of the files will be appended to the bkup version of the new file */
  static final String VER101         = "ver101";
  static final String VER102         = "ver102";
  
  /* Name of keys in property files to identify the new properties added and properties whose values have been changed in the new release.
   This information is present in the 10.2 file, so the new release is the 10.2 file */
  static final String NEW_PROPS          = ".new";
  static final String CHANGED_PROPS      = ".changed";
  static final String KEY_VALUE_SEPARATOR = "=";

  private static Logger s_logger = EMCALogManager.getLogger();  

  /**
   * Merges an old properties file (ver1) into a new one (ver2) and writes the result to
   * opFilePath. Returns false if any required path is null or either version file is missing.
   * fileName only builds the lookup keys in the props file, so a null fileName yields keys such as
   * "null.new".
   */
  public static boolean mergeFiles(	String ver1FilePath
                                , String ver2FilePath
                                , String fileName
                                , String propsFilePath
                                , String opFilePath
                                )
  {
    if(ver1FilePath == null || ver2FilePath == null || opFilePath == null)
    {
      return false;
    }

    File ver1File,ver2File,props;
    ver1File = new File(ver1FilePath);
    ver2File = new File(ver2FilePath);
    props = null;
    // An empty propsFilePath is treated like a missing one: no key is then new or changed, so
    // values shared by ver1 and ver2 keep their ver1 value.
    if(propsFilePath != null && propsFilePath.length()!=0)
    {
      props = new File(propsFilePath);
    }

    /* IF Ver1 file or Ver2 File does not exist, exit the utility */   
    if(ver1File.isFile() && ver2File.isFile())
    {
      Properties propVer1, propVer2, propFile, propFinal;
      List lstNewProps;
      List lstChangedProps;

      propVer1 = new Properties();
      propVer2 = new Properties();
      propFile = new Properties();
      propFinal = new Properties();
      lstNewProps = new ArrayList();
      lstChangedProps = new ArrayList(); 

      /* Results of new propeties and changed properties would be stored in the file as CSV */
      String newKeyName = fileName + NEW_PROPS;
      String changeKeyName = fileName + CHANGED_PROPS;
      
      /* read the properties into key-value pairs in to the properties file and put it in hashtable */
      propVer1 = loadPropertiesFile(ver1FilePath);
      propVer2 = loadPropertiesFile(ver2FilePath);
      // loadPropertiesFile returns null on a read error, so that case is checked here; the
      // isFile() check above only covers files that are absent.
      if(propVer1 == null || propVer2 == null)
      {
        s_logger.log(Level.CONFIG,"Unable to read Ver1 file: " + ver1FilePath + " or Ver2 File: " + ver2FilePath);
        return false;
      }
      
      if(props!=null && props.isFile())
      {
       // The props file holds comma-separated key lists under "<fileName>.new" and
       // "<fileName>.changed". For example, for fileName "emd.properties" it reads
       // "emd.properties.new".
       propFile = loadPropertiesFile(propsFilePath);
       /* Load the file */
       Object[] array = GeneralUtil.convertStringToArray(propFile.getProperty(newKeyName));
       if(array != null)
       {
         lstNewProps = GeneralUtil.convertArrayToList(array);
       }
       else
       {
         s_logger.log(Level.CONFIG,"Unable to get the list of new properties in 10.2.");
       }
       
       /* Need to get the list of changed properties and then write them in hashmap with key-value pair */
       array = GeneralUtil.convertStringToArray(propFile.getProperty(changeKeyName));
       if(array != null)
       {
         lstChangedProps = GeneralUtil.convertArrayToList(array);
       }
       else
       {
         s_logger.log(Level.CONFIG,"Unable to get the list of properties whose values have changed in 10.2.");
       }
      } 
      else
      {
        s_logger.log(Level.CONFIG,"Properties File not present.");
      }
      
      /* Find the set of all keys from both versions */
      HashSet propsNamesSet = new HashSet();
      // The union of keys from both versions, so a key dropped from ver2 is still seen and keeps
      // its ver1 value.
      propsNamesSet.addAll(propVer1.keySet());
      propsNamesSet.addAll(propVer2.keySet());

      boolean isNewKey,isChangedKey,isKeyInVer1,isKeyInVer2;
      String key,value;
      
      Iterator it=propsNamesSet.iterator();
      while(it.hasNext())
      {
        key = (String) it.next();
        value = null;
        
        // Both lists are searched linearly on each key, so the loop costs keys times list length.
        isNewKey = lstNewProps.contains(key);
        isChangedKey = lstChangedProps.contains(key);
        
        isKeyInVer1 = propVer1.containsKey(key);
        isKeyInVer2 = propVer2.containsKey(key);
        
        // A key listed as new always takes its ver2 value, even if ver1 also has it. If ver2 lacks
        // it, the key is left out of the result.
        if(isNewKey)
        {
          /* If its a new key, get the value from ver2 */
          if(isKeyInVer2)
          {
            value = propVer2.getProperty(key);
          }
          else
          {
            s_logger.log(Level.CONFIG,"New key:"+key+" not present in 10.2 properties");  
          }
        }
        else
        {
          /* If it is an old key, then see if its present in ver1 or ver 2 */
          if(isKeyInVer1 && !isKeyInVer2)
          {
            /* present ONLY in version 1, so it might have been removed from version 2 */
            value = propVer1.getProperty(key);
          }
          else if(!isKeyInVer1 && isKeyInVer2)
          {
            /* present ONLY in version 2 */
            /* Will keep the old value only, since this shouldnt happen in normal merge cases */
            value = propVer1.getProperty(key);
          }
          else
          {
            /* present in ver1 and version 2 */
            /* If it is a changed key value, use the value in ver2 */ 
            if(isChangedKey)
            {
              value = propVer2.getProperty(key);
            }
            else
            {
              /* If its not a changedKey, but still the value is changed, keep the old value as user may have changed it */
              value = propVer1.getProperty(key);
            }
          }
        } 
        
        /* Add this key,value pair in the final properties table */
        if(value!=null)
        {
          propFinal.setProperty(key,value);
        }
      }

      return writeMergedFile(propFinal,opFilePath,ver2FilePath);
    }
    else
    {
      s_logger.log(Level.CONFIG,"Ver1 file: " + ver1FilePath + " or Ver2 File: " + ver2FilePath + " does not exist");
      return false;
    }
  }


 /* For overwritten properties, this fuction will write the merged values to the representative destination files */  
 private static boolean writeMergedFile(Properties propFinal, String opFilePath, String ver2FilePath)
  {
  	return writeMergedFile(propFinal, opFilePath, ver2FilePath, "#");
  }

  /* For overwritten properties, this fuction will write the merged values to the representative destination files */
  private static boolean writeMergedFile(Properties propFinal, String opFilePath, String ver2FilePath, String commentStr)
  {
    /* If the destination file is the ver2 file, back it up first before writing to it */
    /* Verify the o/p file path and ver2 file path are same or not */
    if(FileUtil.arePathSame(opFilePath,ver2FilePath))
    {
      /* ver2 file path and opFilePath are the same */
      s_logger.log(Level.CONFIG,"10.2 and o/p file are the same, saving the 10.2 to " + ver2FilePath+"."+VER102);
      // The backup must happen before the copy over opFilePath at the end; otherwise the pristine
      // ver2 content would be lost when the output replaces it.
      FileUtil.backupFile(ver2FilePath,ver2FilePath+"."+VER102);
    }

    BufferedReader br = null;
    BufferedWriter bw = null;
    String line, key, value;
    line = key = value = null;

    String commentPattern = "^\\s*" + commentStr + ".*";
    String tempFile = opFilePath + ".merge.tmp";
    List keyListInVer2 = new ArrayList();

    try
    {  
      br = new BufferedReader(new FileReader(ver2FilePath));
      bw = new BufferedWriter(new FileWriter(tempFile));
      
      while((line = br.readLine())!= null)
      {
        key = null;
        line = line.trim();

        /* If the line starts with comment, then check if we want to enable or not */
        if(line.matches(commentPattern))
        {
          // Skips exactly one character, so this only strips the comment marker correctly when
          // commentStr is one character and the line starts with it. A line such as "#key=val"
          // yields "key".
          int cmtIdx = 1;
          int keyIdx = line.indexOf(KEY_VALUE_SEPARATOR);
          if(keyIdx != -1)
          {
            /* Get the key name */
            key = line.substring(cmtIdx,keyIdx);
          }

          if(key != null)
          {
            /* If the property is supposed to be there, then uncomment and write to file */
            if(propFinal.containsKey(key))
            {
              value = propFinal.getProperty(key);
              // An empty merged value leaves the line commented. The key is also not recorded, so
              // it will be appended again at the end.
              if(value != null && value.length()!=0)
              {
                line = key + KEY_VALUE_SEPARATOR + value;
                keyListInVer2.add(key);
              }
            }
          }
        }
        else
        {
          /*Else its not a comment, so pick the value, if different, store the value from version2 */
          int keyIdx = line.indexOf(KEY_VALUE_SEPARATOR);
          if(keyIdx != -1)
          {
            key = line.substring(0, keyIdx);
          } 

          if(key != null)
          {
            // Active ver2 keys that are absent from the merge are commented out rather than
            // deleted.
            if(!propFinal.containsKey(key))
            {
              /* comment the line since property not present in new 10.2 file */
              line = commentStr + line;
            }
            else
            {
              value = propFinal.getProperty(key);
              if(value != null && value.length()!=0)
              {
                line = key + KEY_VALUE_SEPARATOR + value;
                // Recording the key prevents it from being written a second time by the append
                // loop below.
                keyListInVer2.add(key);
              }
            }
          }
        }

        /* write the property to file */
        bw.write(line);
        bw.newLine();
      }
      
      /* keys not present in the ver2 file are written at the end of the file */
      Iterator it = propFinal.keySet().iterator();
      while(it.hasNext())
      {
        key = (String)it.next();
        if(!keyListInVer2.contains(key))
        {
          value = propFinal.getProperty(key);
          if(value != null && value.length()!=0)
          {
            line = key + KEY_VALUE_SEPARATOR + value;
            bw.write(line);
            bw.newLine();
          }
        }
      }
    }
    catch(IOException ioe)
    {
      // Returning here skips the copy, so the output file is left unchanged; the temp file may
      // remain on disk.
      return false;
    }
    finally
    {
      try{br.close();}catch(Exception ex){}
      try{bw.close();}catch(Exception ex){}
    }

    /* If writing succeeded, copy the temp file to the output file */
    if(FileUtil.backupFile(tempFile,opFilePath))
    {
      new File(tempFile).delete();
    }

    return true;
  }

   /* Reads a properties file and returns the Properties table */
  public static Properties loadPropertiesFile(String fileName)
  {
    return loadPropertiesFile(fileName,"#");
  }

  /**
   * A minimal parser: each line is split at its first "=" with no trimming around key or value,
   * and lines without "=" are ignored. Returns null if the file is missing or unreadable. A later
   * duplicate key overwrites an earlier one.
   */
  public static Properties loadPropertiesFile(String fileName, String commentStr)
  {
    /* Verify If File Exists or not */
    if(fileName == null || fileName.length()==0 || !new File(fileName).isFile() )
    {
      s_logger.log(Level.CONFIG,"Filename does not exists: " + fileName);
      return null;
    }

    Properties props = new Properties();
    BufferedReader br = null;

    String line = null;
    String key = null;
    String value = null;

    // commentStr is inserted into a regex, so regex metacharacters in it change the pattern.
    String commentPattern = "^\\s*" + commentStr + ".*";
 
    try
    {
      br = new BufferedReader(new FileReader(fileName));
      while((line = br.readLine())!= null)
      {
        key = null;
        value = null;
        // We Need to skip the commented properties
        line = line.trim();
        if(line.matches(commentPattern))
        {
          continue;
        }

        /* Its a valid key value pair, need to store this information in properties table */
        int cmtIdx = 0;
        int keyIdx = line.indexOf(KEY_VALUE_SEPARATOR);
        if(keyIdx != -1)
        {
          key = line.substring(cmtIdx,keyIdx);
          int valueIdxStart = keyIdx + KEY_VALUE_SEPARATOR.length();
         
          // substring never returns null, so the check below never fires; "key=" gives an empty
          // value.
          value = line.substring(valueIdxStart,line.length());
          if(value == null)
            value = "";

          props.setProperty(key,value);
        } 
      }
    } 
    catch(FileNotFoundException fnfe)
    {
      s_logger.log(Level.CONFIG,fnfe.getMessage(),fnfe);
      return null;
    }
    catch(IOException ioe)
    {
      s_logger.log(Level.CONFIG,"Error reading file.",ioe);
      return null;
    }
    finally
    {
      if(br!= null){ try{br.close();}catch(Exception ex){} }
    }
    return props;
  }


}
