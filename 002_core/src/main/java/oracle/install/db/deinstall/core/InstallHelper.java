package oracle.install.db.deinstall.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;

public class InstallHelper
{
  public InstallHelper()
  {
  }

    /**
     * returns canonical hostname for the node  the program is running on
     * @return hostname of the node, or "NULL" if it cannot be determined
     */
  public String getLocalHostName()
  {
    try
    {
      InetAddress ipAdd = InetAddress.getLocalHost();
      // The canonical name may be fully qualified, so it can differ from a short host name.
      return ipAdd.getCanonicalHostName();
    }
    catch (UnknownHostException uhe)
    {
      uhe.printStackTrace();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    // The literal string "NULL", not a null reference, is returned on failure.
    return "NULL";
 }

    /**
     * copies filename from sourcepath to destination path
     * @param sourceFile filename to be copied
     * @param destinationFile destination filename  
     */

  public void copyFile(String sourceFile, String destinationFile) 
  {
    // Errors are rethrown as unchecked exceptions, and streams are left open if
    // read or write throws.
    try
    {
      InputStream in = new FileInputStream(sourceFile);
      OutputStream out = new FileOutputStream(destinationFile);
      byte[] buf = new byte[1024];
      int len;

      // read returns -1 at end of file; 0 is not expected for a non-empty buffer, so the loop ends
      // only at end of stream.
      while((len = in.read(buf)) > 0)
      {
        out.write(buf, 0, len);
      }

      in.close();
      out.close();
    }
    catch (IOException io)
    {
      io.printStackTrace();
      throw new RuntimeException(io);
    }
  }

  /**
     * check if the path passed as argument is a directory
     * @param name name of the path
     * @return true is the dirctory exists  - else returns false
     */

  public boolean directoryExists(String name)
  {

    // Leading and trailing spaces are trimmed; a null name throws NullPointerException.
    name = name.trim();
    File dirName = new File(name);
    boolean dirExists =dirName.exists();

    if(dirExists)
    {
      boolean isDir = dirName.isDirectory();
      if(isDir)
      {
        return true;
      }
      else
      {
        return false;
      }

    }
    else
    {
      return false;
    }

  }

   /**
     * check if the path passed as argument is a file
     * @param name name of the path
     * @return true is the file exists  - else returns false
     */

  public boolean fileExists(String name)
  {

    name = name.trim();
    File dirName = new File(name);
    boolean dirExists =dirName.exists();

    // Returns true for anything that exists and is not a directory, not only regular files.
    if(dirExists)
    {
      boolean isDir = dirName.isDirectory();
      if(isDir)
      {
        return false;
      }
      else
      {
        return true;
      }

    }
    else
    {
      return false;
    }

  }

  /**
    * check if a given infile is a valid directory
    * @param name directory to look for  - name can be passed as /tmp , trailing and leading spaces are cleaned
    * @return true if  name is a dirctory - otherwise is returns false
    */

  public boolean isValidDir(String name)
  {
    name = name.trim();
    File dirName = new File(name);
    boolean dirExists =dirName.exists();

    if(dirExists)
    {
      boolean isDir = dirName.isDirectory();
      if(isDir)
      {
        return true;
      }
      else
      {
        return false;
      }

    }
    else
    {
      return false;
    }

  }

   /**
    * check if a given directory is empty
    * @param dirName the directory to check
    * @return true is the directory is empty,  - false is is not
    */

  public boolean isEmptyDir(File dirName)
  {
           boolean isEmptyDirP=false;
           boolean isDir =false;
           String[] children = null;
           boolean dirExists = dirName.exists();

           if (dirExists)
           {
             isDir = dirName.isDirectory();
             if (isDir)
             { 
               children = dirName.list();
               // A null listing, which happens on an I/O error, is treated as empty.
               if ((children == null) || (children.length == 0))
                  return true;
               else
                  return false;
            
             }
              else
              {
                return false;
              }
                   
            }

          // Reached only when the path does not exist, giving false.
          return isEmptyDirP;  

  }

  /**
   * deletes a directory
   * @param dir the directory to be deleted - type of argument is file -this avoids any null checks
   * @return true if the directory and all its contents were deleted
   */

  public boolean deleteDir( File dir)
  {
          // Depth-first: children are removed before their parent, since a non-empty directory
          // cannot be deleted. A plain file goes straight to delete.
          if(dir.isDirectory() && !Files.isSymbolicLink(dir.toPath()))
          {
             String[] children = dir.list();
             if (children != null)
             {
               for(int i=0;i< children.length;i++)
               {
                 boolean success = deleteDir( new File(dir,children[i]));
                 // Stops at the first failure, leaving the rest of the tree in place.
                 if(!success)
                 {
                     return false;
                 }
               }
             }
          }
       // The directory is now empty so delete it
          return dir.delete();
  }


  /**
   * executes command passed as argument
   * @param command fully qualified command to be executed
   * @param showError if true, error stream of the command is dumped to standard out
   * @param showOutput if true, stdout of the command is dumped to standard out 
   * @return the command's exit value, -1 if it could not be run
   */

  public int executeCmdLine( String command, boolean showError,boolean showOutput)
  {
    try
    {
      Runtime runtime = Runtime.getRuntime();
      Process p = runtime.exec(command);
      //first thread is created - to check for error stream of the executed command
      Thread t_err = new Thread(new InputStreamCleaner(p.getErrorStream(), showError));
      t_err.start();
 
      /*second thread is created to check for output stream for the executed command*/
      Thread t_in = new Thread(new InputStreamCleaner(p.getInputStream(), showOutput));
      t_in.start();
      // Returns when the process ends; the reader threads may still be printing its last output.
      return p.waitFor();
    }
    catch(Exception  e )
    {
      e.printStackTrace();
      return -1;
    }
  }


  /*class to clean up input and error stream from commandline execution*/

   class InputStreamCleaner implements Runnable
   {
     InputStream in = null;
     boolean bShow = false; 

     public InputStreamCleaner(InputStream genericStream, boolean bFlag)
      {
          in = genericStream;
          bShow = bFlag;
      }
      public void run()
      {
        try
        {
          int ch;
          if(bShow)
          {
            // Bytes are cast to char one by one, so multi-byte characters print incorrectly split.
            while((ch =in.read()) != -1)
            System.out.print((char)ch);
          }
          else
          {
            while((ch =in.read()) != -1)  ;
          }
        }
        catch( Exception e)
        {
           e.printStackTrace();
        }
      }
    }
}
