// Stands in for the vendor XML parser's node: wraps a JDK DOM node and adds XPath selection.
package oracle.xml.parser.v2;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Unlike the vendor parser's XMLNode, this one does not implement org.w3c.dom.Node.
 */
public class XMLNode
{
  protected final Node m_node;

  XMLNode(Node node)
  {
    m_node = node;
  }

  static XMLNode wrap(Node node)
  {
    if (node == null)
      return null;
    return (node instanceof Element) ? new XMLElement((Element) node) : new XMLNode(node);
  }

  Object select(String xpath, javax.xml.namespace.QName kind) throws XPathExpressionException
  {
    return XPathFactory.newInstance().newXPath().evaluate(xpath, m_node, kind);
  }

  /** The first node the XPath (relative to this node) selects, or null. */
  public XMLNode selectSingleNode(String xpath) throws XPathExpressionException
  {
    return wrap((Node) select(xpath, XPathConstants.NODE));
  }

  public NamedNodeMap getAttributes()
  {
    return m_node.getAttributes();
  }

  public XMLNode removeChild(XMLNode child)
  {
    m_node.removeChild(child.m_node);
    return child;
  }

  public XMLNode appendChild(XMLNode child)
  {
    m_node.appendChild(child.m_node);
    return child;
  }
}
