package lib.xml;

import java.io.Serializable;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Configuração lida de XML: cada campo String público recebe o texto do elemento de mesmo nome
 */
public abstract class VeSXmlConfiguration implements Serializable {

    private static final long serialVersionUID = 1L;

    // Carrega a semente da classe
    public VeSXmlConfiguration() throws VBIXmlException {
        this(true);
    }

    // Semente SS_XML_SEMENTE da classe concreta, ou nada
    public VeSXmlConfiguration(boolean loadXml) throws VBIXmlException {
        if (loadXml) {
            try {
                load((String) getClass().getField("SS_XML_SEMENTE").get(null));
            } catch (ReflectiveOperationException e) {
                throw new VBIXmlException(e);
            }
        }
    }

    public VeSXmlConfiguration(String as_xml) throws VBIXmlException {
        load(as_xml);
    }

    // Primeiro elemento com o nome do campo, em qualquer ponto do documento
    private void load(String as_xml) throws VBIXmlException {
        try {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(as_xml)));
            for (Field field : getClass().getFields()) {
                NodeList nodes = doc.getElementsByTagName(field.getName());
                if (field.getType() == String.class && !Modifier.isStatic(field.getModifiers())
                        && nodes.getLength() > 0) {
                    field.set(this, nodes.item(0).getTextContent());
                }
            }
        } catch (Exception e) {
            throw new VBIXmlException(e);
        }
    }
}
