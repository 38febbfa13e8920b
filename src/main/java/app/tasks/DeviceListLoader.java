package app.tasks;

import android.content.Context;

import app.ads.UrlHelper;

import cast.model.ChannelItem;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Loads the apps installed on the connected TV (GET {base}/query/apps) as channel items, in the
 * TV's order; none when no TV is connected. Runs on the calling thread; a failed request throws.
 */
public class DeviceListLoader implements Callable<List<ChannelItem>> {

    private final Context context;

    public DeviceListLoader(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<ChannelItem> call() throws Exception {
        if (UrlHelper.getBaseUrl(context).isEmpty()) {
            return new ArrayList<>(); // no TV connected (UrlHelper's empty base): no apps
        }
        f.i.b.RequestData query = new f.i.b.RequestData("GET", UrlHelper.getBaseUrl(context) + "/query/apps");
        return (List<ChannelItem>) new f.i.b.c_2(query, DeviceListLoader::parseApps).send();
    }

    static List<ChannelItem> parseApps(String body) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setExpandEntityReferences(false);
        NodeList apps = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(body.getBytes(StandardCharsets.UTF_8)))
                .getElementsByTagName("app");
        List<ChannelItem> items = new ArrayList<>();
        for (int i = 0; i < apps.getLength(); i++) {
            items.add(new ChannelItem(((Element) apps.item(i)).getAttribute("id")));
        }
        return items;
    }
}
