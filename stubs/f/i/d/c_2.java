package f.i.d;

import app.roku.remote.core.model.DeviceResponse;

import f.i.b.Parser;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Stand-in for the ECP client library's device-info parser (f.i.d.c_2; not served here): reads the
 * TV's &lt;device-info&gt; answer into a DeviceResponse (name, serial number, power mode).
 */
public class c_2 implements Parser {
    @Override
    public Object parse(String body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        Document document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)));
        if (!"device-info".equals(document.getDocumentElement().getTagName())) {
            throw new IllegalArgumentException("not a device-info answer");
        }
        String name = text(document, "friendly-device-name");
        if (name == null) {
            name = text(document, "user-device-name");
        }
        return new DeviceResponse(name, text(document, "serial-number"), text(document, "power-mode"));
    }

    private static String text(Document document, String tag) {
        NodeList nodes = document.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }
}
