// Stands in for the vendor XML parser's document: a JDK DOM document with XPath and printing.
package oracle.xml.parser.v2;

import java.io.PrintWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NodeList;

/**
 * Unlike the vendor parser's XMLDocument, this one is no org.w3c.dom.Document, so it cannot go
 * where a DOM Document is wanted.
 */
public class XMLDocument extends XMLNode
{
  XMLDocument(Document document)
  {
    super(document);
  }

  Document getDocument()
  {
    return (Document) m_node;
  }

  public NodeList selectNodes(String xpath) throws XPathExpressionException
  {
    return (NodeList) select(xpath, XPathConstants.NODESET);
  }

  public NodeList getElementsByTagName(String tag)
  {
    return getDocument().getElementsByTagName(tag);
  }

  public XMLElement createElement(String tag)
  {
    return new XMLElement(getDocument().createElement(tag));
  }

  public Attr createAttribute(String name)
  {
    return getDocument().createAttribute(name);
  }

  /** Writes the document as it stands (its DOCTYPE kept). */
  public void print(PrintWriter out) throws TransformerException
  {
    write(getDocument(), new StreamResult(out), false);
    out.flush();
  }

  static void write(Document doc, StreamResult result, boolean indent) throws TransformerException
  {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    DocumentType type = doc.getDoctype();
    if (type != null && type.getSystemId() != null)
    {
      t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, type.getSystemId());
      if (type.getPublicId() != null)
        t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, type.getPublicId());
    }
    if (indent)
    {
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    }
    t.transform(new DOMSource(doc), result);
  }
}
