// Stands in for the vendor XML parser's print driver: writes a document through the JDK transformer.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.OutputStream;

import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLPrintDriver
{
  private final OutputStream m_out;
  private boolean m_pretty = false;

  public XMLPrintDriver(OutputStream out)
  {
    m_out = out;
  }

  public void setFormatPrettyPrint(boolean pretty)
  {
    m_pretty = pretty;
  }

  /** Writes the document; pretty printing re-indents a copy without its whitespace-only text. */
  public void printDocument(XMLDocument doc) throws IOException
  {
    Document d = doc.getDocument();
    if (m_pretty)
    {
      d = (Document) d.cloneNode(true);
      stripBlanks(d);
    }
    try
    {
      XMLDocument.write(d, new StreamResult(m_out), m_pretty);
    }
    catch (TransformerException e)
    {
      throw new IOException(e);
    }
    m_out.flush();
  }

  private static void stripBlanks(Node node)
  {
    NodeList children = node.getChildNodes();
    for (int i = children.getLength() - 1; i >= 0; i--)
    {
      Node child = children.item(i);
      if (child.getNodeType() == Node.TEXT_NODE && child.getNodeValue().trim().length() == 0)
        node.removeChild(child);
      else
        stripBlanks(child);
    }
  }
}
