// Stands in for the vendor XML parser's DOM parser: hands on to the JDK's DocumentBuilder.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class DOMParser
{
  private int m_validationMode = 0;
  private Map<String, Object> m_attributes = new HashMap<String, Object>();
  private XMLDocument m_document = null;

  /** 0 = non-validating: a referenced DTD is then neither read nor checked. */
  public void setValidationMode(int mode)
  {
    m_validationMode = mode;
  }

  public void setAttribute(String name, Object value)
  {
    m_attributes.put(name, value);
  }

  /** Parses into a new document, so a document taken earlier stays valid. */
  public void parse(Reader reader) throws SAXException, IOException
  {
    boolean validate = m_validationMode != 0;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setValidating(validate);
    try
    {
      factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", validate);
      m_document = new XMLDocument(factory.newDocumentBuilder().parse(new InputSource(reader)));
    }
    catch (ParserConfigurationException e)
    {
      throw new IOException(e);
    }
    if (Boolean.TRUE.equals(m_attributes.get("oracle.xml.parser.XMLParser.Standalone")))
      m_document.getDocument().setXmlStandalone(true);
  }

  public XMLDocument getDocument()
  {
    return m_document;
  }
}
