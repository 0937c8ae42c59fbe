// Stands in for the network configuration library's parser: the (NAME = value) entries of a network file.
package oracle.net.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

class NVPair
{
  final String name;
  /** The literal value, or null when the value is a list. */
  String value;
  /** The (NAME = value) entries of a list value, or null. */
  List<NVPair> list;

  NVPair(String name)
  {
    this.name = name;
  }

  /**
   * The top-level entries of a network file. An entry starts on a line that begins with
   * neither blank nor parenthesis, and runs on to the next one; "#" starts a comment.
   */
  static List<NVPair> parseFile(String path) throws IOException
  {
    List<NVPair> entries = new ArrayList<NVPair>();
    StringBuilder entry = null;
    for (String line : Files.readAllLines(new File(path).toPath()))
    {
      int hash = line.indexOf('#');
      if (hash >= 0)
        line = line.substring(0, hash);
      if (line.trim().length() == 0)
        continue;
      char first = line.charAt(0);
      if (!Character.isWhitespace(first) && first != '(' && first != ')')
      {
        if (entry != null)
          entries.add(parseEntry(entry.toString()));
        entry = new StringBuilder();
      }
      if (entry != null)
        entry.append(line).append('\n');
    }
    if (entry != null)
      entries.add(parseEntry(entry.toString()));
    return entries;
  }

  private static NVPair parseEntry(String text) throws IOException
  {
    int eq = text.indexOf('=');
    if (eq < 0)
      throw new IOException("Missing '=' in: " + text.trim());
    NVPair nv = new NVPair(text.substring(0, eq).trim());
    String rest = text.substring(eq + 1).trim();
    if (rest.startsWith("("))
    {
      int[] pos = { 0 };
      nv.list = parseList(rest, pos);
      if (pos[0] != rest.length())
        throw new IOException("Unbalanced parentheses in entry " + nv.name);
    }
    else
      nv.value = rest;
    return nv;
  }

  /** The (NAME = value) groups from pos[0] on, up to a ")" or the end. */
  private static List<NVPair> parseList(String s, int[] pos) throws IOException
  {
    List<NVPair> list = new ArrayList<NVPair>();
    while (skip(s, pos) < s.length() && s.charAt(pos[0]) == '(')
    {
      int eq = s.indexOf('=', pos[0]);
      int close = s.indexOf(')', pos[0]);
      if (eq < 0 || (close >= 0 && close < eq))
        throw new IOException("Missing '=' at: " + s.substring(pos[0]));
      NVPair nv = new NVPair(s.substring(pos[0] + 1, eq).trim());
      pos[0] = eq + 1;
      if (skip(s, pos) < s.length() && s.charAt(pos[0]) == '(')
        nv.list = parseList(s, pos);
      else
      {
        if (close < 0)
          throw new IOException("Missing ')' after " + nv.name);
        nv.value = s.substring(pos[0], close).trim();
        pos[0] = close;
      }
      if (skip(s, pos) >= s.length() || s.charAt(pos[0]) != ')')
        throw new IOException("Missing ')' after " + nv.name);
      pos[0]++;
      list.add(nv);
    }
    return list;
  }

  private static int skip(String s, int[] pos)
  {
    while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0])))
      pos[0]++;
    return pos[0];
  }
}
