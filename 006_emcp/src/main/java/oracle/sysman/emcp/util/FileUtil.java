package oracle.sysman.emcp.util;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.sysman.emcp.IEMCAConstants;
import oracle.sysman.emcp.exception.FileUtilException;
import oracle.sysman.emcp.resource.ResourceBundleManager;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLPrintDriver;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Every member is static except expandWildCardSpec, which needs an instance; the only state kept
 * between calls is the two counters and the logger.
 */
public class FileUtil {

    /**
     * Number of bytes moved per read and write in _copyFile; it is not final, so a change here
     * affects every later copy.
     */
    private static int defaultCharBufferSize = 8192;
    /**
     * Separator that filterByFileType uses to split off a name's extension; the text after the
     * last one is compared with the filter string.
     */
    private static final char TYPE_CHAR = '.';
    /**
     * Marks a wildcard for isWildCard and expandWildCardSpec, which expands only one occurrence
     * per recursion level.
     */
    private static final char WILDCARD_CHAR = '*';
    private static final String COPY_SUFFIX = "_copy";
    /**
     * Raised once for each _copyFile call that finishes both the copy and the stream closes,
     * across all callers since the class was loaded.
     */
    private static int filesCopied = 0;
    /**
     * Raised once per _makeDirectory call that actually creates something, even when mkdirs builds
     * several missing parent directories in that one call.
     */
    private static int dirsCreated = 0;

    private static Logger m_logger;

    static {
        // Fetched once at class initialisation so that every static method, including those called
        // from the static copy helpers, logs to the same logger.
        m_logger = EMCALogManager.getLogger();
    }

    /**
     * Get files copied
     * @return
     */
    public static int getFilesCopied() { return (filesCopied); }

    /**
     * Get directories created
     * @return
     */
    public static int getDirsCreated() { return (dirsCreated); }

    /**
     * Inserts the suffix before the file extension (or appends it when there is none).
     */
    public static String makeDestFile(String p_srcFile, String p_suffix) {
        // The suffix goes before the last dot anywhere in the path: "conf/a.xml" with "_copy"
        // gives "conf/a_copy.xml", and "README" gives "README_copy". Because the search covers the
        // whole string, "dir.d/file" gives "dir_copy.d/file".
        String stem = new String();
        int dotIdx = p_srcFile.lastIndexOf('.');

        if (dotIdx == -1) {
            stem = p_srcFile;
            stem = stem + p_suffix;
        } else {
            stem = p_srcFile.substring(0, dotIdx);
            stem = stem + p_suffix;
            stem = stem + p_srcFile.substring(dotIdx, p_srcFile.length());
        }

        return (stem);
    }

    /**
     *
     * Delete the file (path given by delSpec).
     * If for some reason the delete cannot happen, it throws an exception.
     *
     * @param    delSpec    the file to be deleted.
     *
     * @return   true       if delete succeeds.
     *
     */
    static boolean _deleteFile(String delSpec) throws FileUtilException {

        // A missing file is not an error here: delete() returns false, exists() is false, and the
        // method returns true without logging.
        File delFile = new File(delSpec);

        try {
            // A delete that fails while the file is still present is only logged at CONFIG; the
            // caller still gets true, so a later write to the same path may find the old file
            // there.
            if (!delFile.delete() && delFile.exists()) {
                Object[] msgsArgs = { delFile.getAbsolutePath() };
                m_logger.log(Level.CONFIG, ResourceBundleManager.getString("DELETING_FILE", msgsArgs));
            }
            // The only way to get anything other than true is an exception thrown by delete() or
            // exists(), which is wrapped below.
            return (true);
        } catch (Exception ex) {
            Object[] msgsArgs = { delFile.getAbsolutePath() };
            throw new FileUtilException(ResourceBundleManager.getString("DELETING_FILE", msgsArgs), ex);
        }
    }

    /**
     *
     * Copy the source file to the destination file.  The source file parameter
     * is a path to a file.  The destination file parameter is a path to a file.
     * The source file and the destination file parameters are not
     * wild-carded.
     *
     * @param    srcSpec    the source file to be copied.
     * @param    dstSpec    the destination path for the copy.
     *
     */
    static void _copyFile(String srcSpec, String dstSpec) throws FileUtilException {
        // Copies raw bytes, so text files keep their encoding and line endings unchanged; the
        // destination's parent directory must already exist, which copyFile arranges before
        // calling this.
        File srcFile = new File(srcSpec);
        File dstFile = new File(dstSpec);

        BufferedInputStream inStream = null;
        BufferedOutputStream outStream = null;

        char[] buf = new char[defaultCharBufferSize];
        byte[] bbuf = new byte[defaultCharBufferSize];
        int read = 0;
        int written = 0;
        boolean opCompleted = false;

        try {

            // Both source checks throw from inside the try, so the catch below wraps these
            // FileUtilExceptions once more under the COPYING_FILE message.
            if (!srcFile.exists()) {
                Object[] msgsArgs = { srcFile.getAbsolutePath() };
                throw new FileUtilException(ResourceBundleManager.getString("FILE_NOT_EXIST", msgsArgs));
            }

            if (!srcFile.canRead()) {
                Object[] msgsArgs = { srcFile.getAbsolutePath() };
                throw new FileUtilException(ResourceBundleManager.getString("CANNOT_READ_FILE", msgsArgs));
            }

            // An existing destination is only noted at FINE; opening a FileOutputStream on it
            // below truncates it, so this method always overwrites.
            if (dstFile.exists()) {
                m_logger.log(Level.FINE, "Destination file already exist: "
                             + dstFile.getAbsolutePath());
            }

            inStream = new BufferedInputStream(new FileInputStream(srcFile));
            outStream = new BufferedOutputStream(new FileOutputStream(dstFile));

            // Copies in chunks of defaultCharBufferSize bytes until read() returns -1; a
            // zero-length source writes nothing and still produces an empty destination file.
            while ((read = inStream.read(bbuf, 0, defaultCharBufferSize)) != -1) {
                outStream.write(bbuf, 0, read);
                written += read;
            }

            // Reached only when every chunk was written; any earlier failure has already left the
            // method through the catch below.
            opCompleted = true;

        } catch (Exception ex) {
            Object[] msgsArgs = { srcFile.getAbsolutePath(), dstFile.getAbsolutePath() };
            throw new FileUtilException(ResourceBundleManager.getString("COPYING_FILE", msgsArgs), ex);
        }

        // Closing the output stream flushes its buffer, so a write error that the buffer held back
        // surfaces here as COMPLETE_COPYING_FILE rather than COPYING_FILE.
        try {
            if (inStream != null) {
                inStream.close();
            }
            if (outStream != null) {
                outStream.close();
            }
        } catch (Exception ex) {
            Object[] msgsArgs = { srcFile.getAbsolutePath(), dstFile.getAbsolutePath() };
            throw new FileUtilException(ResourceBundleManager.getString("COMPLETE_COPYING_FILE", msgsArgs), ex);
        }

        // The counter and the success log come only after both the copy and the closes succeeded.
        if (opCompleted) {
            ++filesCopied;
            Object[] msgsArgs = { srcFile.getAbsolutePath(), dstFile.getAbsolutePath() };
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("COPYING_FILE", msgsArgs));
        }
    }

    /**
     * Accepts directories, names without an extension and names whose
     * extension matches afn (case-insensitive).
     */
    static FilenameFilter filterByFileType(final String afn) {
        // Filters a directory listing by extension: the text after the last dot of each name is
        // compared, ignoring case, with afn, which therefore has no leading dot. With afn "xml",
        // "a.XML" passes, "a.txt" fails and "Makefile" passes because it has no dot.
        FilenameFilter nFilter = new FilenameFilter() {

                public boolean accept(File dir, String n) {
                    File checkFile = new File(n);
                    if (checkFile.isDirectory()) {
                        return (true);
                    }

                    String fn = afn;
                    String stem = checkFile.getName();
                    int idx = stem.lastIndexOf(TYPE_CHAR);

                    // Names without any dot are always accepted, so extension-less files are
                    // copied even when a filter is given.
                    if (idx == -1) {
                        return (true);
                    }

                    return (fn.equalsIgnoreCase(stem.substring(idx + 1,
                                                               stem.length())));
                }
            };

        return nFilter;
    }

    /**
     *
     * Create a directory at path specified by the dirSpec String
     * The dirSpec String is a path to a directory. This method uses
     * File.mkdirs() to create all the needed intermediate directories.
     *
     * @param    dirSpec    the directory to be created.
     *
     * @return   true       if directory creation succeeds.
     * @return   void       a FileUtilException is thrown if directory creation fails.
     *
     *
     */
    static boolean _makeDirectory(String dirSpec) throws FileUtilException {
        // An existing path returns true at once without touching dirsCreated, even when that path
        // is a plain file rather than a directory.
        try {
            File fObj = new File(dirSpec);
            if (fObj.exists()) {
                return (true);
            }
            // mkdirs also creates any missing parents; when it returns false the FileUtilException
            // thrown here is caught below and wrapped in a second CREATE_DIR FileUtilException.
            if (!fObj.mkdirs()) {
                Object[] msgsArgs = { fObj.getAbsolutePath() };
                throw new FileUtilException(ResourceBundleManager.getString("CREATE_DIR", msgsArgs));
            }

            ++dirsCreated;
            Object[] msgsArgs = { fObj.getAbsolutePath() };
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("CREATE_DIR", msgsArgs));
        } catch (Exception ex) {
            Object[] msgsArgs = { dirSpec };
            throw new FileUtilException(ResourceBundleManager.getString("CREATE_DIR", msgsArgs), ex);
        }
        // The method returns true or throws; callers in this file ignore the result and rely on
        // the exception.
        return true;
    }

    /**
     *
     * Like the Unix/Linux cp command, this method will copy sourceSpec to targetSpec
     * (i.e., copy sourceSpec "into" targetSpec whenever it makes sense).  This method
     * does not handle wild-carded parameters, but it does the recursive copy whenever
     * sourceSpec represents a directory and recursive is true.
     *
     * If filterString is provided the copying will only occur on files that match
     * within the sourceSpec directory.
     *
     * Existing target files are overwritten.
     *
     * @param    srcSpec    the source file or directory.
     * @param    dstSpec    the target file or directory name.
     * @param    afn        the filter string.
     * @param    rFlag      whether to copy subdirectories recursively.
     *
     */
    public static void copyFile(String srcSpec,
                                String dstSpec,
                                String afn,
                                boolean rFlag) throws FileUtilException {
        // Existing target files are deleted and replaced; use copyFileNotOverwrite to keep them.
        boolean overwrite = true;
        copyFile(srcSpec, dstSpec, afn, rFlag, overwrite);
    }

    /**
     * Same copy as copyFile, except that any target file that already exists is left untouched and
     * reported at INFO with FILE_EXISTS_NOT_COPIED.
     */
    public static void copyFileNotOverwrite(String srcSpec,
                                    String dstSpec,
                                    String afn,
                                    boolean rFlag) throws FileUtilException {
        boolean overwrite = false;
        copyFile(srcSpec, dstSpec, afn, rFlag, overwrite);
    }

    /**
     * Shared implementation for both public variants; a directory source is walked breadth-first
     * through processList, while a file source is copied once into or onto dstSpec. Every failure,
     * including a FileUtilException from a helper, is logged and rethrown wrapped in a
     * COPYING_FILE FileUtilException.
     */
    static void copyFile(String srcSpec,
                          String dstSpec,
                          String afn,
                          boolean rFlag,
                          boolean overwrite) throws FileUtilException {

        File srcFile = new File(srcSpec);
        File dstFile = new File(dstSpec);

        // Works as a growing queue: directories are appended while the loop below walks it by
        // index, so no recursion is needed and the tree is visited level by level.
        ArrayList processList = new ArrayList();
        int processUnits = 0;
        // Recomputed for each queued directory; it is the destination directory that mirrors the
        // directory being listed.
        String currDstSpec = new String(dstFile.getAbsolutePath());

        m_logger.log(Level.FINE, "copyFile [in]srcSpec = " + srcFile.getAbsolutePath());
        m_logger.log(Level.FINE, "copyFile [in]dstSpec = " + dstFile.getAbsolutePath());

        if (afn != null) {
            m_logger.log(Level.FINE, "copyFile [in]filterString = " + afn);
        }

        if (rFlag) {
            m_logger.log(Level.FINE, "copyFile [in]rFlag = " + rFlag);
        }
        if (overwrite) {
            m_logger.log(Level.FINE, "copyFile [in]overwrite = " + overwrite);
        }

        try {

            if (!srcFile.exists()) {
                Object[] msgsArgs = { srcFile.getAbsolutePath() };
                throw new FileUtilException(ResourceBundleManager.getString("FILE_NOT_EXIST", msgsArgs));
            }

            if (!srcFile.canRead()) {
                Object[] msgsArgs = { srcFile.getAbsolutePath() };
                throw new FileUtilException(ResourceBundleManager.getString("CANNOT_READ_FILE", msgsArgs));
            }

            // Directory source: dstSpec is taken as the root that mirrors srcSpec itself, not as a
            // parent to copy srcSpec into.
            if (srcFile.isDirectory()) {

                processList.add(srcFile);
                ++processUnits;

                // processUnits grows inside this loop whenever rFlag queues a subdirectory, so the
                // loop condition re-reads it each pass until the queue is drained.
                for (int i = 0; i < processUnits; ++i) {
                    File currFile = (File) processList.get(i);
                    File[] list;

                    // A null or empty filter lists everything; otherwise only names that
                    // filterByFileType accepts are returned.
                    if ((afn == null) || (afn.length() == 0)) {
                        list = currFile.listFiles();
                    } else {
                        list = currFile.listFiles(filterByFileType(afn));
                    }

                    // Maps a queued directory to its destination by cutting off the source root:
                    // with source /a/src, current /a/src/x/y and destination /b/dst, the relative
                    // part is "/x/y" and the target becomes /b/dst/x/y. This works because every
                    // queued entry came from listing a directory under the source root.
                    if (i > 0) {
                        String relativePath = currFile.getAbsolutePath()
                                              .substring(srcFile.getAbsolutePath()
                                              .length());
                        currDstSpec = dstFile.getAbsolutePath() + relativePath;
                    } else {
                        currDstSpec = dstFile.getAbsolutePath();
                    }

                    File currDstFile = new File(currDstSpec);

                    // An empty listing, whether truly empty or emptied by the filter, still gets
                    // its destination directory, so empty directories are reproduced; a listing
                    // that holds only subdirectories gets no directory here.
                    if (list.length == 0) {
                        _makeDirectory(currDstFile.getAbsolutePath());
                    }

                    for (int j = 0; j < list.length; ++j) {

                        // Without rFlag, subdirectories are skipped completely, so only the files
                        // directly inside srcSpec are copied.
                        if (list[j].isDirectory()) {
                            if (rFlag) {
                                processList.add(new File(list[j].getAbsolutePath()));
                                ++processUnits;
                            }

                        } else {

                            // The destination directory is created lazily before the first file
                            // copied into it; _makeDirectory also returns quietly if it already
                            // exists.
                            if (!currDstFile.exists()) {
                                //Make Directory here
                                _makeDirectory(currDstFile.getAbsolutePath());
                            }

                            // Each file keeps its own name inside the mirrored destination
                            // directory.
                            String actualDstSpec = currDstFile.getAbsolutePath()
                                                   + File.separatorChar
                                                   + list[j].getName();

                            File checkDstFile = new File(actualDstSpec);

                            // With overwrite the old target is deleted before copying; without it
                            // the file is skipped and the loop moves on to the next entry.
                            if (checkDstFile.exists()) {
                                if (!overwrite) {
                                    Object[] msgsArgs = { actualDstSpec };
                                    m_logger.log(Level.INFO, ResourceBundleManager.getString("FILE_EXISTS_NOT_COPIED"), msgsArgs);
                                    continue;
                                } else {
                                    _deleteFile(actualDstSpec);
                                }
                            }
                            _copyFile(list[j].getAbsolutePath(), actualDstSpec);

                        }

                    }

                }

                return;
            } else { //source spec is a file; destination may be a file or a directory

                String dirName;
                // File source: an existing directory at dstSpec receives the file under its source
                // name; any other dstSpec is taken as the full target file path, and its parent is
                // created if missing. For example, /a/x.txt to an existing /b gives /b/x.txt,
                // while /a/x.txt to /b/y.txt gives /b/y.txt.
                if (dstFile.isDirectory()) {
                    dirName = dstFile.getAbsolutePath();
                } else {
                    dirName = dstFile.getParent();
                }

                File dirFile = new File(dirName);
                if (!dirFile.exists()) {
                    //make this directory
                    _makeDirectory(dirFile.getAbsolutePath());
                }

                String actualDstSpec = new String();

                // dstFile is checked again here; if it did not exist above, creating its parent
                // did not make it a directory, so the target stays dstSpec itself.
                if (dstFile.isDirectory()) {
                    actualDstSpec = dstFile.getAbsolutePath() + File.separatorChar
                                    + srcFile.getName();
                } else {
                    actualDstSpec = dstFile.getAbsolutePath();
                }

                File checkDstFile = new File(actualDstSpec);
                // Same overwrite rule as in the directory branch, except that a skipped file ends
                // the whole call because there is only one file.
                if (checkDstFile.exists()) {
                    if (!overwrite) {
                        Object[] msgsArgs = { actualDstSpec };
                        m_logger.log(Level.INFO, ResourceBundleManager.getString("FILE_EXISTS_NOT_COPIED"), msgsArgs);
                        return;
                    } else {
                        _deleteFile(actualDstSpec);
                    }
                }

                _copyFile(srcFile.getAbsolutePath(), actualDstSpec);

                return;
            }

        } catch (Exception ex) {
            // The full cause is logged at CONFIG before the rethrow, so the stack trace can be
            // found even when a caller catches and ignores the exception.
            m_logger.log(Level.CONFIG, "exception caught in copyFile: ", ex);
            Object[] msgsArgs = { srcFile.getAbsolutePath(), dstFile.getAbsolutePath() };
            throw new FileUtilException(ResourceBundleManager.getString("COPYING_FILE", msgsArgs), ex);
        }

    }

    /**
     * Given a filespec String with a wildcard character '*' , this
     * method expands the wildcard over the subdirectories of the path
     * before it and returns the matching existing, readable paths,
     * or null if there are none.
     **/
    public String[] expandWildCardSpec(String spec) throws FileUtilException {
        ArrayList workList = new ArrayList();
        String[] list = null;

        try {
            int idx = spec.indexOf(WILDCARD_CHAR);
            // A spec without a wildcard is returned as given, without any check that it exists.
            if (idx == -1) { //no wild card character at all
                workList.add(spec);
            } else {
                // The prefix is used as a directory path exactly as written, so the '*' only
                // matches a whole path element; "/u/ab*" lists "/u/ab" rather than names that
                // start with "ab".
                String curr = spec.substring(0, idx);
                File currFile = new File(curr);

                File[] fileList = currFile.listFiles();

                // listFiles returns null when the prefix is not a readable directory; that branch
                // adds nothing, so the result is null.
                if (fileList != null) {
                    for (int i = 0; i < fileList.length; ++i) {

                        String[] elist = null;
                        // Plain files in the listed directory never match the '*'; only
                        // subdirectories take its place.
                        if (fileList[i].isDirectory()) {

                            if (spec.length() <= (idx + 2)) {
                                workList.add(fileList[i].getAbsolutePath());
                            } else {
                                // idx + 2 skips the '*' and the one character after it, which is
                                // taken to be the path separator.
                                String expand = fileList[i].getAbsolutePath()
                                                + File.separatorChar
                                                + spec.substring(idx + 2); // to escape the /
                                if (expand.indexOf(WILDCARD_CHAR) != -1) {
                                    elist = expandWildCardSpec(expand);
                                    if (elist != null) {
                                        for (int j = 0; j < elist.length; ++j) {
                                            workList.add(elist[j]);
                                        }
                                    }
                                } else {
                                    File expandFile = new File(expand);
                                    if ((expandFile.exists())
                                                && (expandFile.canRead())) {
                                        workList.add(expand);
                                    }
                                }
                            }
                        }

                    } //end for

                }
            }

            // An empty result is returned as null rather than as an empty array, so callers must
            // check for null.
            if (!workList.isEmpty()) {
                list = new String[workList.size()];
                workList.toArray(list);
            }

            return (list);
        } catch (Exception ex) {
            m_logger.log(Level.SEVERE, "exception caught in expandWildCardSpec: ");
            m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
            Object[] msgsArgs = { spec };
            throw new FileUtilException(ResourceBundleManager.getString("EXPAND_WILDCARD", msgsArgs), ex);
        }

    }

    /**
     * True when '*' appears anywhere in spec; a null spec throws NullPointerException.
     */
    public static boolean isWildCard(String spec) {
        if (spec.indexOf(WILDCARD_CHAR) == -1) {
            return (false);
        }

        return (true);
    }

    /**
     * Returns false when the source is missing; otherwise any existing destination is removed
     * first and the result of File.renameTo is returned.
     */
    public static boolean rename(String src, String dest) {
        File srcFile = new File(src);
        File destFile = new File(dest);

        if (!srcFile.exists()) {
            return false;
        }

        if (destFile.exists()) {
            m_logger.log(Level.CONFIG, "Directory " + destFile
                         + " already exists. Deleting " + destFile);
            try {
                // deleteDirectory also removes a plain file, because _deleteDirectory first tries
                // a direct delete; if that fails, the error is only logged and renameTo below will
                // usually fail as well.
                deleteDirectory(dest);
            } catch (FileUtilException e) {
                m_logger.log(Level.CONFIG, "Unable to delete " + destFile.getAbsolutePath());
            }
        }

        return srcFile.renameTo(destFile);
    }

    public static void deleteDirectory(String dirName) throws FileUtilException {
        File path = new File(dirName);

        _deleteDirectory(path);
    }

    public static void deleteFile(String fileName) throws FileUtilException  {
        _deleteFile(fileName);
    }

    /**
     * A plain file or an empty directory is removed by the first delete; otherwise the children
     * are removed depth-first and then the directory itself.
     */
    static void _deleteDirectory(File path) throws FileUtilException {
        if (path.delete()) {
            m_logger.log(Level.CONFIG, "Done deleting " + path.getAbsolutePath());
            return;
        }

        File[] files = path.listFiles();

        // A subdirectory that cannot be emptied throws from the recursive call; a file that cannot
        // be deleted throws DELETING_DIRECTORY, naming the directory that holds it.
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                _deleteDirectory(files[i]);
            } else {
                if (!files[i].delete()) {
                    Object[] msgsArgs = { path.getAbsolutePath() };
                    throw new FileUtilException(ResourceBundleManager.getString("DELETING_DIRECTORY",
                                                                                msgsArgs));
                }
            }
        }

        // Runs after all children have been removed, so the directory is empty by now.
        path.delete();
        m_logger.log(Level.CONFIG, "Done deleting " + path.getAbsolutePath());
    }

    /**
     * Finds a matching target element and returns its queryAttr value, or null. Elements named tag
     * whose conditionalAttr equals conditionalAttrValue match as follows: "cluster" matches at
     * once; "oracle_database" and "osm_instance" need a child whose queryAttr is SID and whose
     * VALUE equals id; "rac_database" needs ServiceName; "oracle_listener" needs LsnrName,
     * ListenerOraDir and PORT equal to lsnrIDComp. Case is ignored everywhere. For example,
     * <Target TYPE="oracle_database" NAME="db1"><Property NAME="SID" VALUE="ORCL"/></Target> with
     * id "orcl" returns "db1".
     */
    public static String getXMLAttributeValue(String file,
                                              String tag,
                                              String conditionalAttr,
                                              String conditionalAttrValue,
                                              String queryAttr,
                                              String id,
    // This works for both sid and cluster case
                                                                                        String[] lsnrIDComp) {

        FileReader fr = null;
        PrintWriter pw = null;
        XMLDocument doc = null;

        try {
            DOMParser parser = new DOMParser();
            parser.setValidationMode(0); // non-validating
            // Marks the document as standalone, so the parser does not fetch an external DTD
            // before the file can be read.
            parser.setAttribute("oracle.xml.parser.XMLParser.Standalone",
                                Boolean.TRUE);

            // read from file
            fr = new FileReader(file);
            parser.parse(fr);
            doc = parser.getDocument();
            // "//" + tag selects elements with this name at any depth, and they are tried in
            // document order; the first that matches wins.
            NodeList nodes = doc.selectNodes("//" + tag);

            if (nodes == null) {
                return (null);
            }

            for (int i = 0; i < nodes.getLength(); i++) {
                Node nodeTarget = nodes.item(i);
                // Non-element nodes have no attribute map and are skipped.
                NamedNodeMap nodeMap = nodeTarget.getAttributes();

                if (nodeMap != null) {
                    Node nodeType = nodeMap.getNamedItem(conditionalAttr);

                    if (nodeType != null) {

                        String lsnrName = null;
                        String lsnrOraDir = null;
                        String port = null;
                        // The element's own queryAttr value is both the required marker and the
                        // value returned on a match.
                        Node nodeName = nodeMap.getNamedItem(queryAttr);

                        if (nodeName != null) {
                            NodeList childnodeList = nodeTarget.getChildNodes();
                            int childListLen = childnodeList.getLength();
                            String sid = null;
                            String sidComp = null;
                            // Each child element supplies one property: its queryAttr attribute
                            // gives the property name and its VALUE attribute gives the value.
                            // Text nodes have no attributes and are skipped.
                            for (int j = 0; j < childListLen; j++) {
                                Node nodeProperty = childnodeList.item(j);

                                NamedNodeMap nodePropertyMap = nodeProperty.getAttributes();

                                if (nodePropertyMap != null) {
                                    Node propertyName = nodePropertyMap.getNamedItem(queryAttr);
                                    Node propertyValue = nodePropertyMap.getNamedItem("VALUE");

                                    String name = null;

                                    if (propertyName != null) {
                                        name = propertyName.getNodeValue();
                                    }

                                    String value = null;

                                    if (propertyValue != null) {
                                        value = propertyValue.getNodeValue();
                                    }

                                    // The type checks sit inside the child loop, so even a
                                    // "cluster" element matches only once a child with attributes
                                    // has been seen.
                                    if (nodeType.getNodeValue()
                                        .equalsIgnoreCase(conditionalAttrValue)) {
                                        // check only cluster name for cluster
                                        if (nodeType.getNodeValue().equalsIgnoreCase("cluster")) {
                                            return (nodeName.getNodeValue());
                                        }

                                        // check sid then for SIDs
                                        if (name != null) {
                                            // for db case
                                            if (nodeType.getNodeValue().equalsIgnoreCase("oracle_database")
                                                &&
                                                name.equalsIgnoreCase("SID")) {
                                                // A SID or ServiceName property without a VALUE
                                                // attribute leaves value null, and the comparison
                                                // then throws; the catch below logs it as a parse
                                                // error and returns null.
                                                sid = value;
                                                sidComp = id;

                                                if (sid.equalsIgnoreCase(sidComp)) {
                                                    return (nodeName.getNodeValue());
                                                }
                                            }

                                            // for db case
                                            if (nodeType.getNodeValue().equalsIgnoreCase("rac_database")
                                                &&
                                                name.equalsIgnoreCase("ServiceName")) {
                                                sid = value;
                                                sidComp = id;

                                                if (sid.equalsIgnoreCase(sidComp)) {
                                                    return (nodeName.getNodeValue());
                                                }
                                            }

                                            // for osm instance case
                                            if (nodeType.getNodeValue().equalsIgnoreCase("osm_instance")
                                                &&
                                                name.equalsIgnoreCase("SID")) {
                                                sid = value;
                                                sidComp = id;

                                                if (sid.equalsIgnoreCase(sidComp)) {
                                                    return (nodeName.getNodeValue());
                                                }
                                            }

                                            // Listener properties are collected across all
                                            // children first, because a listener can only be
                                            // compared once all three values are known.
                                            if (nodeType.getNodeValue()
                                                .equalsIgnoreCase("oracle_listener") &&
                                                name.equalsIgnoreCase("LsnrName")) {
                                                lsnrName = value;
                                            }

                                            if (nodeType.getNodeValue()
                                                .equalsIgnoreCase("oracle_listener") &&
                                                name.equalsIgnoreCase("ListenerOraDir")) {
                                                lsnrOraDir = value;
                                            }

                                            if (nodeType.getNodeValue()
                                                .equalsIgnoreCase("oracle_listener") &&
                                                name.equalsIgnoreCase("PORT")) {
                                                port = value;
                                            }

                                        }
                                    }
                                }
                            }

                        }

                        // for listener
                        if (nodeType.getNodeValue().equalsIgnoreCase("oracle_listener") &&
                            (lsnrIDComp != null) && (lsnrIDComp.length == 3)) {
                            if (lsnrIDComp[0].equalsIgnoreCase(lsnrName) &&
                                lsnrIDComp[1].equalsIgnoreCase(lsnrOraDir) &&
                                lsnrIDComp[2].equalsIgnoreCase(port)) {
                                return (nodeName.getNodeValue());
                            }
                        }
                    }
                }
            }

            return (null);
        } catch (Exception e) {
            m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_PARSE_XML", new String[] { file }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (null);
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Changes the attribute only on elements matched by "//" + tag that already have it; elements
     * without the attribute are left as they are, unlike setAttributeInXML, which adds it. Returns
     * false on any parse or write failure.
     */
    public static boolean modifyPortValuesInXML(String file,
                                                String tag,
                                                String attribute,
                                                String value) {

        FileReader fr = null;
        PrintWriter pw = null;
        XMLDocument doc = null;
        // The edited document is written to this sibling file first and then copied over the
        // original, so a failed serialisation leaves the original unchanged.
        String tmp = file + ".emca.util.tmp";

        try {
            DOMParser parser = new DOMParser();
            parser.setValidationMode(0); // non-validating
            parser.setAttribute("oracle.xml.parser.XMLParser.Standalone",
                                Boolean.TRUE);

            // read from file
            fr = new FileReader(file);
            parser.parse(fr);
            doc = parser.getDocument();
            NodeList nodes = doc.selectNodes("//" + tag);

            for (int i = 0; i < nodes.getLength(); i++) {
                Node n = nodes.item(i);
                NamedNodeMap attrMap = n.getAttributes();

                if (attrMap != null) {
                    Node attrNode = attrMap.getNamedItem(attribute);

                    if (attrNode != null) {
                        attrNode.setNodeValue(value);
                    }
                }

            }
        } catch (Exception e) {
            m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_PARSE_XML", new String[] { file }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (false);
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
            } catch (Exception ex) {
            }
        }

        // Runs only if parsing succeeded, because every failure above returns false, so doc is set
        // here. copyFile overwrites the original with the temporary copy.
        try {
            // write new file
            pw = new PrintWriter(new FileOutputStream(tmp));
            doc.print(pw);
            copyFile(tmp, file, null, false);
        } catch (Exception e) {
            m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_WRITE_FILE", new String[] { file }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (false);
        } finally {
            try {
                if (pw != null) {
                    pw.close();
                }
            } catch (Exception ex) {
            }
        }

        // Reached only on success; both failure paths return earlier and leave the temporary file
        // on disk.
        File f = new File(tmp);
        f.delete();

        return (true);
    }

    /**
     * Sets the attribute on every element with exactly this tag name anywhere in the document,
     * adding it where it is missing and replacing it elsewhere. The rewrite then goes through the
     * same temporary-file cycle as modifyPortValuesInXML.
     */
    public static boolean setAttributeInXML(String file,
                                            String tag,
                                            String attribute,
                                            String value) {

        FileReader fr = null;
        PrintWriter pw = null;
        XMLDocument doc = null;
        String tmp = file + ".emca.util.tmp";

        try {
            DOMParser parser = new DOMParser();
            parser.setValidationMode(0); // non-validating
            parser.setAttribute("oracle.xml.parser.XMLParser.Standalone",
                                Boolean.TRUE);

            // read from file
            fr = new FileReader(file);
            parser.parse(fr);
            doc = parser.getDocument();
            NodeList nodes = doc.getElementsByTagName(tag);
            Element el;

            for (int i = 0; i < nodes.getLength(); i++) {
                // getElementsByTagName returns only elements, so this cast holds.
                el = (Element) nodes.item(i);
                el.setAttribute(attribute, value);
            }
        } catch (Exception e) {
            m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_PARSE_XML", new String[] { file }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (false);
        } finally {
            try {
                if (fr != null) {
                    fr.close();
                }
            } catch (Exception ex) {
            }
        }

        try {
            // write new file
            pw = new PrintWriter(new FileOutputStream(tmp));
            doc.print(pw);
            copyFile(tmp, file, null, false);
        } catch (Exception e) {
            m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_WRITE_FILE", new String[] { file }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (false);
        } finally {
            try {
                if (pw != null) {
                    pw.close();
                }
            } catch (Exception ex) {
            }
        }

        File f = new File(tmp);
        f.delete();

        return (true);
    }

    /**
     * Missing or unreadable files are logged at WARNING; see the two-argument form for the null
     * result.
     */
    public static Properties getProperties(String propFile) {
        return (getProperties(propFile, true));
    }

    /**
     * This function returns the properties from the specified file
     * @param propFile
     * @param logWarning
     * @return props
     */
    public static Properties getProperties(String propFile,
                                           boolean logWarning) {
        // Filled by Properties.load, so the file is read as ISO-8859-1 with backslash escapes.
        Properties props = new EmcaProperties();

        // open for input
        FileInputStream iStream = null;

        try {
            iStream = new FileInputStream(propFile);
            props.load(iStream);
            // This returns the properties from the property file
            return props;
        } catch (Exception ex) {
            String msg = ResourceBundleManager.getString("ERROR_READ_FILE",
                                                         new String[] { propFile });

            if (logWarning) {
                m_logger.log(Level.WARNING, msg);
                return null;
            } else {
                m_logger.log(Level.CONFIG, msg);
                return null;
            }
        } finally {
            // Close the stream
            try {
                if (iStream != null) {
                    iStream.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * This function writes the properties to the specified file
     * @param props
     * @param propFile
     * @return boolean
     */
    public static boolean writeProperties(Properties props, String propFile) {
        // Replaces the whole file with the contents of props, with the current date as the header
        // comment; earlier comments, blank lines and key order in the file are lost. Returns false
        // on any error.
        FileOutputStream oStream = null;

        try {
            Date date = new Date();

            oStream = new FileOutputStream(propFile);
            props.store(oStream, date.toString());
            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("UPDATE_COMPLETE",
                                                         new String[] { propFile }));
            return (true);
        } catch (Exception e) {
            m_logger.log(Level.SEVERE, ResourceBundleManager.getString("ERROR_WRITE_FILE", new String[] { propFile }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (false);
        } finally {
            try {
                if (oStream != null) {
                    oStream.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * This function returns the state directory of the target in RAC specific
     * location $ORACLE_HOME/<host>_<sid>
     * @param oracleHome - oracle home
     * @param host - host
     * @param node - node
     * @param sid - sid
     * @return stateDir
     */
    public static String getStateDir(String oracleHome,
                                     String host,
                                     String node,
                                     String sid) {
        // Uses node in place of host only when node is non-empty and
        // ClusterUtil.isCRSHomeInstantaited accepts the Oracle home. With home "/u01/db", host
        // "h1", node "n1" and sid "orcl", that check gives "/u01/db/n1_orcl"; without it the
        // result is "/u01/db/h1_orcl". A null sid becomes the text "null".
        String hostNode = null;

        if ((node != null) && (node.length() != 0) &&
            ClusterUtil.isCRSHomeInstantaited(oracleHome)) {
            hostNode = node;
        } else {
            hostNode = host;
        }

        String host_sid = hostNode + "_" + sid;

        return (oracleHome + File.separator + host_sid);
    }

    /**
     * This function returns the OC4J directory of the target, located under
     * the OC4J relative path of the oracle home as OC4J_DBConsole_<host>_<sid>
     * @param oracleHome - oracle home
     * @param host - host
     * @param node - node
     * @param sid - sid
     * @return OC4J directory
     */
    public static String getOC4JDir(String oracleHome,
                                    String host,
                                    String node,
                                    String sid) {
        // Uses the same choice between host and node as getStateDir, then places
        // "OC4J_DBConsole_<hostOrNode>_<sid>" under IEMCAConstants.OC4J_RELATIVE_PATH inside the
        // Oracle home.
        String hostNode = null;

        if ((node != null) && (node.length() != 0) &&
            ClusterUtil.isCRSHomeInstantaited(oracleHome)) {
            hostNode = node;
        } else {
            hostNode = host;
        }

        String host_sid = hostNode + "_" + sid;

        return (oracleHome + File.separator +
                IEMCAConstants.OC4J_RELATIVE_PATH + File.separator +
                "OC4J_DBConsole_" + host_sid);
    }

    /**
     * This function replaces the values marked by the keys in the given file by the respective values
     * @param fileName
     * @param markerValueMap
     * @return boolean
     */
    public static boolean replaceMarkers(String fileName, Map markerValueMap) {
        // Marker replacement only; no property lines are set or commented.
        return (setPropsReplaceMarkers(fileName, null, markerValueMap));
    }

    /**
     * This function backs up the given file.
     * @param src
     * @param dest
     */
    public static boolean backupFile(String src, String dest) {

        // A missing source is not an error and returns true without creating dest; an existing
        // dest is overwritten. Only a failed copy returns false, logged at WARNING.
        File srcFile = new File(src);
        if (srcFile.exists()) {
            try {
                FileUtil.copyFile(src, dest, null, false);
                m_logger.log(Level.CONFIG, ResourceBundleManager.getString("BACKUP_FILE", new String[] { src, dest }));
            } catch (Exception e) {
                m_logger.log(Level.WARNING,
                             ResourceBundleManager.getString("BACKUP_ERROR",
                                                             new String[] { src }));
                m_logger.log(Level.CONFIG, "Stack trace: ", e);
                return (false);
            }
        }

        return (true);
    }

    /**
     * This function sets the properties in the given file and also replaces the values marked by the keys in markerValueMap by the respective values
     * @param fileName
     * @param props
     * @param markerValueMap
     * @return boolean
     */
    public static boolean setPropsReplaceMarkers(String fileName, Map props,
                                                 Map markerValueMap) {
        // addProps is off, so only lines already in the file are changed; the default comment
        // prefix is irrelevant here.
        return (setPropsReplaceMarkers(fileName, props, markerValueMap, false,
                                       null));
    }

    /**
     * This function sets the properties in the given file and also replaces the values marked by the keys in markerValueMap by the respective values, also it adds the properties not currently part of the file if addProps is true
     * @param fileName
     * @param props
     * @param markerValueMap
     * @param addProps
     * @param commentStr
     * @return boolean
     */
    public static boolean setPropsReplaceMarkers(String fileName, Map props,
                                                 Map markerValueMap,
                                                 boolean addProps,
                                                 String commentStr) {
        // No properties are commented out in this form; commentProps is passed as null.
        return (setCommentPropsReplaceMarkers(fileName, props, markerValueMap,
                                              null, addProps, commentStr));
    }

    /**
     * Rewrites fileName line by line into a temporary file and then copies it back. Each line goes
     * through three passes in order: set props, comment out commentProps, then replace markers.
     * Afterwards, with addProps, keys never matched are appended. Returns false if the file is
     * missing or any read, write or copy fails.
     */
    public static boolean setCommentPropsReplaceMarkers(String fileName,
                                                        Map props,
                                                        Map markerValueMap,
                                                        Properties commentProps,
                                                        boolean addProps,
                                                        String commentStr) {

        // commentStr is used in regular expressions and as a text prefix, so a prefix containing
        // regex metacharacters changes how lines are matched.
        if ((commentStr == null) || (commentStr.length() == 0)) {
            commentStr = "#";
        }
        String tempFile = fileName + ".emca.util.tmp";
        BufferedReader br;
        BufferedWriter bw;
        File file = new File(fileName);
        File tmp = new File(tempFile);
        ArrayList propsUpdated = new ArrayList();

        br = null;
        bw = null;

        if (!file.exists()) {
            m_logger.log(Level.FINE, ResourceBundleManager.getString("FILE_NOT_EXIST", new String[] { file.toString() }));
            return (false);
        }

        try {
            br = new BufferedReader(new FileReader(fileName));
            bw = new BufferedWriter(new FileWriter(tempFile));

            String line = null;
            int cntr = 0;

            // Lines are written back with BufferedWriter.newLine, so the output uses the platform
            // line ending and always ends with one, whatever the input had.
            while ((line = br.readLine()) != null) {
                cntr++;
                if (props != null) {
                    Iterator it = props.keySet().iterator();

                    while (it.hasNext()) {
                        String key = (String) it.next();
                        String value = (String) props.get(key);
                        // The indexOf test is a cheap pre-check; the real match is the anchored
                        // pattern below, in which the key is also read as a regex. Null or empty
                        // values never replace a line.
                        if ((value != null) && (value.length() > 0) &&
                            (line.indexOf(key) != -1)) {
                            String pattern = "^\\s*";
                            if (addProps) {
                                // With addProps, a commented-out assignment also matches and is
                                // uncommented: with props {port=5500}, both "  port = 1158" and "#
                                // port=1158" become "port=5500".
                                pattern += "(" + commentStr + ")?\\s*";
                            }
                            pattern += key + "\\s*=.*";
                            if (line.matches(pattern)) {
                                // A key is recorded once for every line it rewrites, and the first
                                // key that matches a line wins because of the break.
                                propsUpdated.add(key);
                                line = key + "=" + value;
                                break;
                            }
                        }
                    }
                }

                if (commentProps != null) {
                    Iterator it = commentProps.keySet().iterator();

                    while (it.hasNext()) {
                        String key = (String) it.next();
                        String value = (String) commentProps.get(key);
                        // A line that assigns the key is prefixed with commentStr: "trace=on"
                        // becomes "#trace=on". A non-empty value writes commentStr + key=value
                        // instead. This runs after the props pass, so a line just set there can be
                        // commented in the same pass.
                        if (line.indexOf(key) != -1) {
                            String pattern = "^\\s*" + key + "\\s*=.*";
                            if (line.matches(pattern)) {
                                if ((value != null) && (value.length() != 0)) {
                                    line = commentStr + key + "=" + value;
                                } else {
                                    line = commentStr + line;
                                }
                                break;
                            }
                        }
                    }
                }

                if (markerValueMap != null) {
                    Iterator it = markerValueMap.keySet().iterator();

                    // Unlike the passes above, every marker key is applied to the same line, in
                    // map iteration order, and each one replaces all of its occurrences.
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        String value = (String) markerValueMap.get(key);
                        if ((value != null) && (value.length() > 0) &&
                            (line.indexOf(key) != -1)) {
                            // Backslashes in the value are doubled, because replaceAll treats them
                            // as escapes in the replacement. For example, C:\x becomes C:\\x,
                            // which writes back C:\x. A '$' in the value is escaped as well, and
                            // the key itself is a regex.
                            value = value.replaceAll("\\\\", "\\\\\\\\");
                            value = value.replaceAll("\\$", "\\\\\\$");
                            line = line.replaceAll(key, value);
                        }
                    }
                }

                bw.write(line);
                bw.newLine();
            }

            // Missing keys are appended at the end of the file as key=value, with null values
            // written as empty.
            if (addProps && (props != null) &&
                (props.keySet().size() != propsUpdated.size())) {
                Iterator it = props.keySet().iterator();
                while (it.hasNext()) {
                    String key = (String) it.next();
                    if (!propsUpdated.contains(key)) {
                        String value = (String) props.get(key);
                        if (value == null)
                            value = "";

                        line = key + "=" + value;
                        bw.write(line);
                        bw.newLine();
                    }
                }
            }
        } catch (Exception ex) {
            m_logger.log(Level.SEVERE, ex.getLocalizedMessage());
            m_logger.log(Level.CONFIG, "Stack Trace: ", ex);
            return (false);
        } finally {
            try {
                // A reader or writer that never opened is still null here; the resulting
                // NullPointerException is swallowed along with any real close error.
                br.close();
            } catch (Exception ex) {
            }
            try {
                bw.close();
            } catch (Exception ex) {
            }
        }

        try {
            FileUtil fu = new FileUtil();
            // This is the static copyFile, called with overwrite on, so the original file is
            // replaced by the rewritten temporary file.
            fu.copyFile(tempFile, fileName, null, false);
        } catch (FileUtilException fue) {
            m_logger.log(Level.FINE,
                         ResourceBundleManager.getString("ERROR_WRITE_FILE",
                                                         new String[] { file.toString() }),
                         fue);
            return (false);
        }

        // Reached only after a successful copy; failure paths above leave the temporary file in
        // place.
        tmp.delete();

        return (true);
    }

    /**
     * This function comments out the given properties in the given file using '#'
     * @param fileName
     * @param commentProps
     * @return boolean
     */
    public static boolean commentProperties(String fileName, Properties commentProps) {
        // Uses "#" as the prefix added to each commented line.
        return (commentProperties(fileName, commentProps, "#"));
    }

    /**
     * Only commentProps is applied; props and markers are null, and addProps is off.
     */
    public static boolean commentProperties(String fileName, Properties commentProps,
                                            String commentStr) {
        return (setCommentPropsReplaceMarkers(fileName, null, null, commentProps, false,
                                              commentStr));
    }

    /**
     * This function sets the given properties in the given file
     * @param fileName
     * @param props
     * @return boolean
     */
    public static boolean setProperties(String fileName, Map props) {
        // Updates only the keys already assigned in the file; nothing is appended.
        return (setPropsReplaceMarkers(fileName, props, null));
    }

    /**
     * This function sets the given properties in the given file and also adds the properties not currently part of the file if addProps is true
     * @param fileName
     * @param props
     * @param addProps
     * @param commentStr
     * @return boolean
     */
    public static boolean setProperties(String fileName, Map props,
                                        boolean addProps, String commentStr) {
        // With addProps, commented-out assignments of the keys are restored and absent keys are
        // appended; commentStr is the comment prefix that the match allows.
        return (setPropsReplaceMarkers(fileName, props, null, addProps,
                                       commentStr));
    }

    /**
     * This function checks if the two input paths are same or not.
     * @param path1
     * @param path2
     * @return boolean
     */

    public static boolean arePathSame(String path1, String path2) {

        // Null or empty paths never compare equal, even to each other.
        if ((path1 == null) || (path1.length() == 0) || (path2 == null) ||
            (path2.length() == 0)) {
            return (false);
        }

        try {
            // Canonical forms resolve ".", ".." and relative paths against the working directory,
            // so "/tmp/a/../b" equals "/tmp/b"; an IOException while resolving counts as not
            // equal.
            return (new File(path1).getCanonicalFile().equals(new File(path2).getCanonicalFile()));
        } catch (IOException ex) {
            return (false);
        }
    }

    /** this function filters the files on their filenames */
    public static FileFilter filterByFilename(final String[] excludeFiles) {
        // Rejects any path that arePathSame finds equal to an excluded entry, so "dir/./f" and
        // "dir/f" are treated alike; a null or empty exclusion list accepts everything.
        FileFilter filter = new FileFilter() {

                String[] exclFiles = excludeFiles;

                public boolean accept(File path) {
                    if ((exclFiles == null) || (exclFiles.length == 0)) {
                        return (true);
                    }

                    for (int i = 0; i < exclFiles.length; i++) {
                        if (arePathSame(exclFiles[i], path.getPath())) {
                            return (false);
                        }
                    }

                    return (true);
                }
            };

        return filter;
    }

    /**
     * This function copies the given attribute from the source XML to the destination xml
     * @param srcFile
     * @param dstFile
     * @param tagName
     * @param attrName
     * @return boolean
     */
    public static boolean copyAttributeFromXml(String srcFile, String dstFile,
                                               String tagName, String attrName) {

        // Copies the attribute from the first tagName element of srcFile onto the first tagName
        // element of dstFile, then rewrites dstFile through a temporary file. If either element or
        // the source attribute is missing, dstFile is still rewritten with its content unchanged;
        // failures return false.
        FileReader frSrc = null;
        FileReader frDst = null;
        PrintWriter pw = null;
        XMLDocument docSrc = null;
        XMLDocument docDst = null;
        String tmp = dstFile + ".emca.util.tmp";

        try {
            DOMParser parser = new DOMParser();
            parser.setValidationMode(0); // non-validating
            parser.setAttribute("oracle.xml.parser.XMLParser.Standalone",
                                Boolean.TRUE);

            // read from file
            frSrc = new FileReader(srcFile);
            frDst = new FileReader(dstFile);

            // One parser handles both files in turn; getDocument is called right after each parse,
            // so docSrc keeps the first document before the second parse.
            parser.parse(frSrc);
            docSrc = parser.getDocument();

            parser.parse(frDst);
            docDst = parser.getDocument();

            XMLNode ndSrc = (XMLNode) docSrc.selectSingleNode("//" + tagName);
            XMLNode ndDst = (XMLNode) docDst.selectSingleNode("//" + tagName);

            if ((ndSrc != null) && (ndDst != null)) {
                NamedNodeMap attrMap = ndSrc.getAttributes();
                if (attrMap != null) {
                    Node attrNode = attrMap.getNamedItem(attrName);
                    if (attrNode != null) {
                        ((XMLElement) ndDst).setAttribute(attrName,
                                                          attrNode.getNodeValue());
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, even one in the destination file, is logged with srcFile as the file
            // name.
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_PARSE_XML", new String[] { srcFile }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (false);
        } finally {
            try {
                if (frSrc != null) {
                    frSrc.close();
                }
                if (frDst != null) {
                    frDst.close();
                }
            } catch (Exception ex) {
            }
        }

        try {
            // write new file
            pw = new PrintWriter(new FileOutputStream(tmp));
            docDst.print(pw);
            copyFile(tmp, dstFile, null, false);
        } catch (Exception e) {
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_WRITE_FILE", new String[] { dstFile }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (false);
        } finally {
            try {
                if (pw != null) {
                    pw.close();
                }
            } catch (Exception ex) {
            }
        }

        File f = new File(tmp);

        f.delete();

        return (true);

    }

    /**
     * This function copies a child node (with its attributes) of one node from the source XML to the destination xml
     * @param srcFile
     * @param dstFile
     * @param parentNodeTag
     * @param childNodeTag
     * @return boolean
     */

    public static boolean copyNodeFromXml(String srcFile, String dstFile,
                                          String parentNodeTag,
                                          String childNodeTag) {
        // Replaces the childNodeTag child of the first parentNodeTag element in dstFile with a
        // copy built from the one in srcFile. Only the attributes are copied; the child's own
        // children and text are not. Nothing changes when the source child or either parent is
        // missing, though dstFile is still rewritten.
        FileReader frSrc = null;
        FileReader frDst = null;
        PrintWriter pw = null;
        XMLDocument docSrc = null;
        XMLDocument docDst = null;
        String tmp = dstFile + ".emca.util.tmp";

        try {
            DOMParser parser = new DOMParser();
            parser.setValidationMode(0); // non-validating
            parser.setAttribute("oracle.xml.parser.XMLParser.Standalone",
                                Boolean.TRUE);

            // read from file
            frSrc = new FileReader(srcFile);
            frDst = new FileReader(dstFile);

            parser.parse(frSrc);
            docSrc = parser.getDocument();

            parser.parse(frDst);
            docDst = parser.getDocument();

            XMLNode ndSrc = (XMLNode) docSrc.selectSingleNode("//" + parentNodeTag);
            XMLNode ndDst = (XMLNode) docDst.selectSingleNode("//" + parentNodeTag);

            if ((ndSrc != null) && (ndDst != null)) {
                // childNodeTag is evaluated relative to the parent element, so with a plain name
                // only direct children are found.
                XMLNode sslNdSrc = (XMLNode) ndSrc.selectSingleNode(childNodeTag);
                XMLNode sslNdDst = (XMLNode) ndDst.selectSingleNode(childNodeTag);

                if (sslNdSrc != null) {
                    XMLElement elem = (XMLElement) docDst.createElement(childNodeTag);
                    NamedNodeMap attrMap = sslNdSrc.getAttributes();
                    if (attrMap != null) {
                        for (int i = 0; i < attrMap.getLength(); i++) {
                            Node nd = attrMap.item(i);
                            Attr atr = docDst.createAttribute(nd.getNodeName());

                            atr.setValue(nd.getNodeValue());
                            elem.setAttributeNode(atr);
                        }
                    }

                    // The old child is removed before the copy is appended, so the destination
                    // keeps one such child, now placed last under its parent.
                    if (sslNdDst != null) {
                        ndDst.removeChild(sslNdDst);
                    }

                    ndDst.appendChild(elem);

                }
            }

        } catch (Exception e) {
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_PARSE_XML", new String[] { srcFile }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (false);
        } finally {
            try {
                if (frSrc != null) {
                    frSrc.close();
                }
                if (frDst != null) {
                    frDst.close();
                }
            } catch (Exception ex) {
            }
        }

        try {
            // write new file
            pw = new PrintWriter(new FileOutputStream(tmp));
            docDst.print(pw);
            copyFile(tmp, dstFile, null, false);

            // After the plain copy, dstFile is written a second time with pretty-printed output;
            // if formatting fails this is only logged and true is still returned.
            try {
                FileOutputStream oStream = new FileOutputStream(dstFile);
                formatXml(docDst, oStream);
            } catch (Exception e) {
                m_logger.log(Level.CONFIG, "Error formatting :" + dstFile);
                m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            }

        } catch (Exception e) {
            m_logger.log(Level.CONFIG, ResourceBundleManager.getString("ERROR_WRITE_FILE", new String[] { dstFile }));
            m_logger.log(Level.CONFIG, "Stack Trace: ", e);
            return (false);
        } finally {
            try {
                if (pw != null) {
                    pw.close();
                }
            } catch (Exception ex) {
            }
        }

        File f = new File(tmp);

        f.delete();

        return (true);

    }

    /**
     * Writes the document with indentation through XMLPrintDriver; a null document or stream
     * throws IllegalArgumentException before anything is written.
     */
    private static void formatXml(XMLDocument xDoc,
                                  OutputStream oStream) throws IOException,
                                                               IllegalArgumentException {
        if ((xDoc == null) || (oStream == null)) {
            throw new IllegalArgumentException("Invalid arguments: " + xDoc + ", output stream");
        }
        XMLPrintDriver xpd = new XMLPrintDriver(oStream);

        xpd.setFormatPrettyPrint(true);
        xpd.printDocument(xDoc);
    }

    /**
     * Ends the file with a line break after the last line.
     */
    public static boolean createFile(String fileName, String[] contents) {
        return (createFile(fileName, contents, true));
    }

    /**
     * Creates or truncates fileName and writes contents joined by line breaks, skipping null
     * entries. {"a", null, "c"} gives "a", "c" and, with newLine, a final break; {"a", null} gives
     * "a" followed by two breaks, because the break after "a" is written while more entries
     * remain. Null contents leave an empty file.
     */
    public static boolean createFile(String fileName, String[] contents,
                                     boolean newLine) {

        m_logger.log(Level.CONFIG, "Creating file: " + fileName);

        BufferedWriter bw = null;
        try {
            bw = new BufferedWriter(new FileWriter(fileName));

            if (contents != null) {
                for (int i = 0; i < contents.length; i++) {
                    if (contents[i] != null) {
                        bw.write(contents[i]);
                        if ((i + 1) != contents.length) {
                            bw.newLine();
                        }
                    }
                }

                if (newLine) {
                    bw.newLine();
                }
            }

        } catch (Exception ex) {
            m_logger.log(Level.CONFIG, "Failed to create file: " + fileName, ex);
            return (false);
        } finally {
            try {
                // If the FileWriter could not be created, bw is null; the resulting exception is
                // swallowed here, and false has already been chosen.
                bw.close();
            } catch (Exception ex) {
            }
        }

        m_logger.log(Level.CONFIG, "Successfully crated file: " + fileName);

        return (true);

    }

    /**
     * Moves entryName to the top of the file: it is written first, then every original line except
     * those starting with entryName. With lines "x", "ORCL:/u01:N", "y" and that entry, the result
     * is "ORCL:/u01:N", "x", "y". A missing file is created empty first, and an empty entryName
     * drops every existing line.
     */
    public static boolean addLine(String file, String entryName) {

        String file_tmp = file + ".emca.util.tmp";

        File f = new File(file);
        if (!f.exists()) {
            m_logger.log(Level.CONFIG, f.getAbsolutePath()
                         + " does not exist; creating it now.");
            try {
                f.createNewFile();
            } catch (Exception e) {
                m_logger.log(Level.CONFIG, "Error creating " + f.getAbsolutePath(),
                             e);
                return false;
            }
        }

        m_logger.log(Level.CONFIG,
                     ResourceBundleManager.getString("UPDATE_FILE",
                                                     new String[] { file }));

        // Copies the file onto the temporary path before the writer below truncates that path
        // again; a failed backup stops the update before the file is touched.
        if (!backupFile(file, file_tmp)) {
            return false;
        }

        String portEntry = null;

        FileReader in = null;
        FileWriter out = null;
        BufferedReader bi = null;
        BufferedWriter bw = null;
        try {
            in = new FileReader(file);
            out = new FileWriter(file_tmp);
            bi = new BufferedReader(in);
            bw = new BufferedWriter(out);

            m_logger.log(Level.CONFIG, "Writing " + entryName + " to rfile ");
            // Written before the existing lines so that the entry always ends up as the first
            // line.
            bw.write(entryName, 0, entryName.length());
            bw.newLine();

            String s = null;
            while ((s = bi.readLine()) != null) {
                // A prefix match, so any line beginning with entryName is dropped, including
                // longer lines that merely start with it.
                if (s.startsWith(entryName)) {
                    m_logger.log(Level.CONFIG, "Removing existing entries from file "
                                 + s);
                } else {
                    bw.write(s, 0, s.length());
                    bw.newLine();
                }
            }
        } catch (Exception e) {
            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("ERROR_UPDATE",
                                                         new String[] { file }));
            return false;
        } finally {
            try {
                if (bi != null) {
                    bi.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception ex) {
            }
        }

        try {
            // Copies the rebuilt temporary file back over the original; the temporary file is
            // deleted only after this succeeds.
            copyFile(file_tmp, file, null, false);

            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("UPDATE_COMPLETE",
                                                         new String[] { file }));

        } catch (Exception e) {
            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("ERROR_WRITE_FILE",
                                                         new String[] { file }),
                         e);
            return false;
        }

        File tmp = new File(file_tmp);
        tmp.delete();

        return true;
    }

    /**
     * Passing entryName as its own replacement rewrites each matching line to exactly entryName.
     */
    public static boolean replaceLine(String file, String entryName) {
        return replaceLine(file, entryName, entryName);
    }

    /**
     * Every line starting with entryName is replaced by replaceEntry, so duplicate matches become
     * duplicate replacements, and the file is unchanged when nothing matches. With "ORCL:" and
     * "ORCL:/u02:Y", the line "ORCL:/u01:N" becomes "ORCL:/u02:Y". A missing file is created
     * empty, and an empty entryName replaces every line.
     */
    public static boolean replaceLine(String file, String entryName,
                                      String replaceEntry) {

        String file_tmp = file + ".emca.util.tmp";

        File f = new File(file);
        if (!f.exists()) {
            m_logger.log(Level.CONFIG, f.getAbsolutePath()
                         + " does not exist; creating it now.");
            try {
                f.createNewFile();
            } catch (Exception e) {
                m_logger.log(Level.CONFIG, "Error creating " + f.getAbsolutePath(),
                             e);
                return false;
            }
        }

        m_logger.log(Level.CONFIG,
                     ResourceBundleManager.getString("UPDATE_FILE",
                                                     new String[] { file }));

        if (!backupFile(file, file_tmp)) {
            return false;
        }

        String portEntry = null;

        FileReader in = null;
        FileWriter out = null;
        BufferedReader bi = null;
        BufferedWriter bw = null;
        try {
            in = new FileReader(file);
            out = new FileWriter(file_tmp);
            bi = new BufferedReader(in);
            bw = new BufferedWriter(out);

            String s = null;
            while ((s = bi.readLine()) != null) {
                if (s.startsWith(entryName)) {
                    m_logger.log(Level.CONFIG, "Removing existing entries from file "
                                 + s);
                    // Add the replaceEntry
                    m_logger.log(Level.CONFIG, "Writing " + replaceEntry + " to rfile ");
                    bw.write(replaceEntry, 0, replaceEntry.length());
                    bw.newLine();
                } else {
                    bw.write(s, 0, s.length());
                    bw.newLine();
                }
            }
        } catch (Exception e) {
            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("ERROR_UPDATE",
                                                         new String[] { file }));
            return false;
        } finally {
            try {
                if (bi != null) {
                    bi.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception ex) {
            }
        }

        try {
            // Copies back with _copyFile directly rather than copyFile, which skips the directory
            // and overwrite checks; _copyFile still truncates and overwrites the original.
            FileUtil._copyFile(file_tmp, file);

            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("UPDATE_COMPLETE",
                                                         new String[] { file }));

        } catch (Exception e) {
            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("ERROR_WRITE_FILE",
                                                         new String[] { file }),
                         e);
            return false;
        }

        File tmp = new File(file_tmp);
        tmp.delete();

        return true;
    }

    /**
     * Drops every line starting with entryName and keeps the rest in order. A missing file counts
     * as success, since there is nothing to remove, and an empty entryName empties the file.
     * Unlike addLine and replaceLine, no backup copy is made first.
     */
    public static boolean removeLine(String file, String entryName) {

        File f = new File(file);
        if (!f.exists()) {
            m_logger.log(Level.CONFIG, f.getAbsolutePath() + " does not exist.");
            return true;
        }

        String file_tmp = file + ".emca.util.tmp";

        FileReader in = null;
        FileWriter out = null;
        BufferedReader bi = null;
        BufferedWriter bw = null;
        try {
            in = new FileReader(file);
            out = new FileWriter(file_tmp);
            bi = new BufferedReader(in);
            bw = new BufferedWriter(out);

            String s = null;
            while ((s = bi.readLine()) != null) {
                // Same prefix rule as addLine: "ORCL" also removes a line such as "ORCL2:/u01:N".
                if (s.startsWith(entryName)) {
                    m_logger.log(Level.CONFIG, "Removing entry from file for "
                                 + entryName);
                } else {
                    bw.write(s, 0, s.length());
                    bw.newLine();
                }
            }
        } catch (Exception e) {
            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("ERROR_UPDATE",
                                                         new String[] { file }));
            return false;
        } finally {
            try {
                if (bi != null) {
                    bi.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (bw != null) {
                    bw.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception ex) {
            }
            try {
                if (out != null) {
                    out.close();
                }
            } catch (Exception ex) {
            }
        }

        try {
            // The original is replaced only after the whole file has been read and written without
            // error, so a read failure leaves it unchanged.
            copyFile(file_tmp, file, null, false);
            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("UPDATE_COMPLETE",
                                                         new String[] { file }));

        } catch (Exception e) {
            m_logger.log(Level.CONFIG,
                         ResourceBundleManager.getString("ERROR_WRITE_FILE",
                                                         new String[] { file }),
                         e);
            return false;
        }

        File tmp = new File(file_tmp);
        tmp.delete();

        return true;
    }

}
