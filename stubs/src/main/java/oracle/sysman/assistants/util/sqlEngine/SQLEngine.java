// Stands in for the assistants' SQL engine and the database server: the client's commands run on one H2 database per SID in <home>/dbs.
package oracle.sysman.assistants.util.sqlEngine;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.sysman.assistants.util.OracleHome;

/**
 * A database exists for a SID when the home's dbs/init&lt;SID&gt;.ora does (its parameters); its
 * accounts come from dbs/orapw&lt;SID&gt; (CSV: USERNAME,PASSWORD,ACCOUNT_STATUS,SYSDBA). On first
 * use the H2 database dbs/&lt;SID&gt; is made by running dbs/seed.sql with the SID and the dbs folder
 * as &amp;1 and &amp;2. The client's commands are handled here: connect (checked against
 * sys.dba_users), set, spool, @script with &amp;n arguments, exec and PL/SQL blocks, and the user
 * statements (create/alter/drop user, grant), which act on sys.dba_users. A procedure call
 * [schema.]package.procedure(args) adds the row (PROCEDURE, ARGUMENTS-text) to the table named
 * like the package (or like the procedure when it has none): packages are tables the scripts
 * make and later queries read. The database is open to other processes too (the command-line
 * client, bin/sqlplus, started with the java command and class path kept in dbs/sqlplus.jvm).
 */
public class SQLEngine
{
  static
  {
    // The database's server for other processes listens on loopback only.
    if (System.getProperty("h2.bindAddress") == null)
      System.setProperty("h2.bindAddress", "127.0.0.1");
  }

  private static final Pattern CONNECT = Pattern.compile(
    "(?is)conn(?:ect)?\\s+(\"[^\"]*\"|[^/\\s@]*)\\s*/\\s*(\"[^\"]*\"|[^@\\s]*)(?:@(\\S+))?(?:\\s+as\\s+(\\w+))?\\s*");
  private static final Pattern CALL = Pattern.compile("(?s)([\\w$#.\"]+)\\s*(?:\\((.*)\\))?");
  private static final Pattern QUOTED = Pattern.compile("(\"[^\"]*\"|[^\\s;]+)");
  private static final Pattern COMMAND = Pattern.compile(
    "(?i)(@.*|(set|spool|prompt|rem|remark|whenever|define|undefine|exit|quit|show|connect|conn|exec|execute|column|col)\\b.*)");
  private static final Pattern BLOCK = Pattern.compile(
    "(?is)(begin|declare|create\\s+(or\\s+replace\\s+)?(procedure|function|package|trigger|type))\\b.*");

  private final File m_dbs;
  private final String m_sid;
  private final String m_service;
  private Connection m_conn;
  private Writer m_spool;

  protected SQLEngine(OracleHome oracleHome, String sid, String serviceName)
  {
    m_dbs = new File(oracleHome.getPath(), "dbs");
    m_sid = sid;
    m_service = serviceName;
  }

  public void connect(String user, String pwd) throws SQLFatalErrorException
  {
    connect(user, pwd, null);
  }

  public void connect(String user, String pwd, String role) throws SQLFatalErrorException
  {
    open(m_sid != null ? m_sid : sidOf(m_service), m_sid == null,
         user == null ? "" : user.toUpperCase(), pwd == null ? "" : pwd, role);
  }

  /** Runs a query: one string a row, its columns joined by a space (null as empty). */
  public String[] executeQuery(String sql) throws SQLFatalErrorException, InterruptedException
  {
    if (Thread.interrupted())
      throw new InterruptedException();
    List<String> rows = new ArrayList<String>();
    run(sql, rows);
    return rows.toArray(new String[rows.size()]);
  }

  public void executeSql(String sql) throws SQLFatalErrorException
  {
    run(sql, null);
  }

  /** Runs "script arg1 arg2 ..." like @script. */
  public void executeScript(String scriptWithArgs) throws SQLFatalErrorException
  {
    run("@" + scriptWithArgs, null);
  }

  /** Runs a script, spooling its output to the log. */
  public void executeScript(String scriptWithArgs, String spoolLog) throws SQLFatalErrorException
  {
    run("spool " + spoolLog, null);
    executeScript(scriptWithArgs);
  }

  public void spoolOff()
  {
    try
    {
      if (m_spool != null)
        m_spool.close();
    }
    catch (IOException e)
    {
      // nothing more to write
    }
    m_spool = null;
  }

  public void done()
  {
    spoolOff();
    close();
  }

  /** The SID serving a service: its first label names the instance, alone or numbered. */
  private String sidOf(String service)
  {
    String label = service == null ? "" : service.replaceFirst("\\..*", "");
    String[] names = m_dbs.list();
    for (int pass = 0; names != null && pass < 2; pass++)
      for (String name : names)
        if (name.startsWith("init") && name.endsWith(".ora"))
        {
          String sid = name.substring(4, name.length() - 4);
          if (pass == 0 ? sid.equalsIgnoreCase(label)
                        : sid.toLowerCase().matches(Pattern.quote(label.toLowerCase()) + "\\d+"))
            return sid;
        }
    return null;
  }

  private void open(String sid, boolean remote, String user, String pwd, String role)
    throws SQLFatalErrorException
  {
    close();
    if (sid == null || !new File(m_dbs, "init" + sid + ".ora").isFile())
      throw new SQLFatalErrorException(remote
        ? "ORA-12514: TNS:listener does not currently know of service requested in connect descriptor"
        : "ORA-01034: ORACLE not available");
    File db = new File(m_dbs, sid);
    boolean seed = !new File(m_dbs, sid + ".mv.db").exists();
    try
    {
      m_conn = DriverManager.getConnection("jdbc:h2:" + db.getAbsolutePath()
                                           + ";MODE=Oracle;NON_KEYWORDS=VALUE;TRACE_LEVEL_FILE=0;AUTO_SERVER=TRUE", "sa", "");
      Files.write(new File(m_dbs, "sqlplus.jvm").toPath(), (System.getProperty("java.home") + "/bin/java\n"
                  + System.getProperty("java.class.path") + "\n").getBytes("UTF-8"));
      if (seed)
        runScript(new File(m_dbs, "seed.sql"), new String[] {sid, m_dbs.getAbsolutePath()});
      seed = false;
      boolean sysdba = "SYSDBA".equalsIgnoreCase(role);
      // SYSDBA without a name is the operating system's authentication on this machine
      if (!(sysdba && user.length() == 0))
      {
        PreparedStatement check = m_conn.prepareStatement(
          "select password, account_status, sysdba from sys.dba_users where username = ?");
        check.setString(1, user);
        ResultSet account = check.executeQuery();
        if (!account.next() || !pwd.equals(account.getString(1)))
          throw new SQLFatalErrorException("ORA-01017: invalid username/password; logon denied");
        if (sysdba && !"TRUE".equalsIgnoreCase(account.getString(3)))
          throw new SQLFatalErrorException("ORA-01031: insufficient privileges");
        if (account.getString(2).contains("LOCKED"))
          throw new SQLFatalErrorException("ORA-28000: the account is locked");
        if (account.getString(2).contains("EXPIRED"))
          throw new SQLFatalErrorException("ORA-28001: the password has expired");
      }
      String schema = sysdba ? "SYS" : user;
      Statement st = m_conn.createStatement();
      st.execute("create schema if not exists " + quote(schema));
      st.execute("set schema " + quote(schema));
      st.execute("set schema_search_path " + quote(schema) + ", SYS, PUBLIC");
    }
    catch (SQLException e)
    {
      fail(seed, sid);
      throw new SQLFatalErrorException(e.getMessage());
    }
    catch (IOException e)
    {
      fail(seed, sid);
      throw new SQLFatalErrorException("ORA-01034: ORACLE not available: " + e.getMessage());
    }
    catch (SQLFatalErrorException e)
    {
      fail(seed, sid);
      throw e;
    }
  }

  /** Closes a failed connection; a database whose seed failed is not kept. */
  private void fail(boolean seed, String sid)
  {
    close();
    if (seed)
      new File(m_dbs, sid + ".mv.db").delete();
  }

  private void close()
  {
    try
    {
      if (m_conn != null)
        m_conn.close();
    }
    catch (SQLException e)
    {
      // already gone
    }
    m_conn = null;
  }

  /** Runs one client command, statement or block; query rows go to rows (when given), rows and errors to the spool. */
  private void run(String text, List<String> rows) throws SQLFatalErrorException
  {
    String sql = text.trim();
    if (!BLOCK.matcher(sql).matches())
      sql = sql.replaceAll("[;/\\s]+$", "");
    String lower = sql.toLowerCase().replaceAll("\\s+", " ");
    try
    {
      if (lower.startsWith("conn"))
      {
        Matcher m = CONNECT.matcher(sql);
        if (!m.matches())
          throw new SQLFatalErrorException("SP2-0306: Invalid option.");
        String desc = m.group(3) == null ? "" : m.group(3);
        Matcher sid = Pattern.compile("(?i)\\(\\s*SID\\s*=\\s*([^)\\s]+)").matcher(desc);
        Matcher service = Pattern.compile("(?i)\\(\\s*SERVICE_NAME\\s*=\\s*([^)\\s]+)|^[^(]*/([^/]+)$|^([^(:/]+)$").matcher(desc);
        String target = m_sid;
        if (sid.find())
          target = sid.group(1);
        else if (service.find())
          target = sidOf(service.group(1) != null ? service.group(1)
                         : service.group(2) != null ? service.group(2) : service.group(3));
        open(target, desc.length() > 0, unquote(m.group(1), true), unquote(m.group(2), false), m.group(4));
      }
      else if (lower.startsWith("@"))
      {
        String[] words = sql.replaceFirst("^@+", "").trim().split("\\s+");
        File script = new File(words[0]);
        if (!script.isFile() && words[0].indexOf('.', words[0].lastIndexOf(File.separatorChar) + 1) < 0)
          script = new File(words[0] + ".sql");
        String[] args = new String[words.length - 1];
        System.arraycopy(words, 1, args, 0, args.length);
        runScript(script, args);
      }
      else if (lower.startsWith("spool"))
      {
        spoolOff();
        String file = sql.substring(5).trim();
        if (!file.equalsIgnoreCase("off"))
          m_spool = new FileWriter(file);
      }
      else if (lower.matches("(exec|execute) .*"))
        call(sql.replaceFirst("^\\S+\\s+", ""));
      else if (BLOCK.matcher(sql).matches() && !lower.startsWith("create"))
        block(sql);
      else if (lower.matches("alter session set current_schema ?=.*"))
        statement().execute("set schema " + quote(unquote(sql.replaceFirst("^[^=]*=\\s*", ""), true)));
      else if (lower.matches("(create|alter|drop) user .*|grant .*"))
        user(sql.replaceAll("\\s+", " "), lower);
      else if (COMMAND.matcher(sql).matches() || sql.length() == 0 || lower.startsWith("--"))
        return;   // the client's settings: nothing for the database
      else
      {
        Statement st = statement();
        if (st.execute(sql))
        {
          ResultSet rs = st.getResultSet();
          int columns = rs.getMetaData().getColumnCount();
          while (rs.next())
          {
            StringBuilder row = new StringBuilder();
            for (int i = 1; i <= columns; i++)
              row.append(i > 1 ? " " : "").append(rs.getString(i) == null ? "" : rs.getString(i));
            if (rows != null)
              rows.add(row.toString());
            spool(row.toString());
          }
        }
      }
    }
    catch (SQLException e)
    {
      spool(e.getMessage());
      throw new SQLFatalErrorException(e.getMessage());
    }
    catch (IOException e)
    {
      throw new SQLFatalErrorException("SP2-0310: unable to open file \"" + e.getMessage() + "\"");
    }
  }

  /** Runs a script's commands, statements (ending in ';' or '/') and blocks (ending in '/'). */
  private void runScript(File script, String[] args) throws SQLFatalErrorException, IOException
  {
    runText(new String(Files.readAllBytes(script.toPath()), "UTF-8"), args);
  }

  /** Runs a script's text, its &amp;n replaced by args. */
  void runText(String text, String[] args) throws SQLFatalErrorException
  {
    Matcher arg = Pattern.compile("&&?(\\d+)\\.?").matcher(text);
    StringBuffer substituted = new StringBuffer();
    while (arg.find())
    {
      int n = Integer.parseInt(arg.group(1));
      arg.appendReplacement(substituted, Matcher.quoteReplacement(n <= args.length ? args[n - 1] : ""));
    }
    arg.appendTail(substituted);
    StringBuilder buf = new StringBuilder();
    boolean block = false;
    for (String line : substituted.toString().split("\r?\n"))
    {
      String t = line.trim();
      if (buf.length() == 0)
      {
        if (t.length() == 0 || t.startsWith("--"))
          continue;
        if (COMMAND.matcher(t).matches())
        {
          run(t, null);
          continue;
        }
        block = BLOCK.matcher(t).matches();
      }
      if (!t.equals("/"))
        buf.append(line).append('\n');
      if (t.equals("/") || (!block && t.endsWith(";")))
      {
        run(buf.toString(), null);
        buf.setLength(0);
      }
    }
  }

  /** A procedure call: a row (procedure, arguments) in the table of its package. */
  private void call(String text) throws SQLException, SQLFatalErrorException
  {
    Matcher m = CALL.matcher(text.trim().replaceAll(";$", "").trim());
    if (!m.matches())
      throw new SQLFatalErrorException("ORA-06550: PLS-00103: " + text);
    String name = m.group(1);
    int dot = name.lastIndexOf('.');
    PreparedStatement insert = connection().prepareStatement(
      "insert into " + (dot < 0 ? name : name.substring(0, dot)) + " values (?, ?)");
    insert.setString(1, name.substring(dot + 1).toUpperCase());
    insert.setString(2, m.group(2) == null ? "" : m.group(2).trim());
    insert.executeUpdate();
  }

  /** A PL/SQL block: its statements between begin and end, one by one (no variables). */
  private void block(String text) throws SQLException, SQLFatalErrorException
  {
    String lower = text.toLowerCase();
    String body = text.substring(lower.indexOf("begin") + 5, lower.lastIndexOf("end"));
    for (String part : body.split(";(?=(?:[^']*'[^']*')*[^']*$)"))
    {
      String st = part.trim();
      String low = st.toLowerCase();
      if (st.length() == 0 || low.equals("null"))
        continue;
      if (low.startsWith("execute immediate"))
        run(unquote(st.substring(17).trim(), false).replace("''", "'"), null);
      else if (CALL.matcher(st).matches() && !low.matches("(commit|rollback)\\b.*"))
        call(st);
      else
        run(st, null);
    }
  }

  /** create user, alter user, drop user and grant: the accounts in sys.dba_users. */
  private void user(String sql, String lower) throws SQLException, SQLFatalErrorException
  {
    Matcher words = QUOTED.matcher(sql);
    List<String> w = new ArrayList<String>();
    while (words.find())
      w.add(words.group(1));
    String name = lower.startsWith("grant") ? unquote(w.get(w.size() - 1), true) : unquote(w.get(2), true);
    PreparedStatement find = connection().prepareStatement(
      "select account_status from sys.dba_users where username = ?");
    find.setString(1, name);
    ResultSet rs = find.executeQuery();
    String status = rs.next() ? rs.getString(1) : null;
    if (lower.startsWith("grant"))
    {
      if (lower.matches("grant\\s.*\\bsysdba\\b.*"))
        update("update sys.dba_users set sysdba = 'TRUE' where username = ?", name, status, "ORA-01917");
      return;
    }
    if (lower.startsWith("drop"))
    {
      update("delete from sys.dba_users where username = ?", name, status, "ORA-01918");
      statement().execute("drop schema if exists " + quote(name) + " cascade");
      return;
    }
    boolean create = lower.startsWith("create");
    if (create && status != null)
      throw new SQLFatalErrorException("ORA-01920: user name '" + name + "' conflicts with another user or role name");
    if (create)
    {
      PreparedStatement insert = connection().prepareStatement(
        "insert into sys.dba_users select coalesce(max(user_id), 0) + 1, ?, null, 'OPEN', 'FALSE' from sys.dba_users");
      insert.setString(1, name);
      insert.executeUpdate();
      statement().execute("create schema if not exists " + quote(name));
      status = "OPEN";
    }
    boolean expired = status != null && status.contains("EXPIRED");
    boolean locked = status != null && status.contains("LOCKED");
    int by = lower.indexOf(" identified by ");
    if (by >= 0)
    {
      Matcher pwd = QUOTED.matcher(sql.substring(by + 15));
      pwd.find();
      update("update sys.dba_users set password = ? where username = ?",
             unquote(pwd.group(1), false), name, status, "ORA-01918");
      expired = false;
    }
    expired |= lower.matches(".*\\spassword\\s+expire\\b.*");
    locked = lower.matches(".*\\saccount\\s+lock\\b.*") || (locked && !lower.matches(".*\\saccount\\s+unlock\\b.*"));
    String newStatus = expired && locked ? "EXPIRED & LOCKED" : expired ? "EXPIRED" : locked ? "LOCKED" : "OPEN";
    update("update sys.dba_users set account_status = ? where username = ?",
           newStatus, name, status, "ORA-01918");
  }

  private void update(String sql, String name, String status, String missing)
    throws SQLException, SQLFatalErrorException
  {
    update(sql, null, name, status, missing);
  }

  private void update(String sql, String value, String name, String status, String missing)
    throws SQLException, SQLFatalErrorException
  {
    if (status == null)
      throw new SQLFatalErrorException(missing + ": user or role '" + name + "' does not exist");
    PreparedStatement st = connection().prepareStatement(sql);
    int i = 1;
    if (value != null)
      st.setString(i++, value);
    st.setString(i, name);
    st.executeUpdate();
  }

  private Connection connection() throws SQLFatalErrorException
  {
    if (m_conn == null)
      throw new SQLFatalErrorException("SP2-0640: Not connected");
    return m_conn;
  }

  private Statement statement() throws SQLException, SQLFatalErrorException
  {
    return connection().createStatement();
  }

  private void spool(String line)
  {
    try
    {
      if (m_spool != null && line.length() > 0)
        m_spool.write(line + System.getProperty("line.separator"));
    }
    catch (IOException e)
    {
      spoolOff();
    }
  }

  /** A name or password as written: "quoted" kept as is, else upper-case for a name. */
  private static String unquote(String word, boolean name)
  {
    if (word.length() >= 2 && (word.startsWith("\"") && word.endsWith("\"")
                               || word.startsWith("'") && word.endsWith("'")))
      return word.substring(1, word.length() - 1);
    return name ? word.toUpperCase() : word;
  }

  private static String quote(String name)
  {
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }
}
