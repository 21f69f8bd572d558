/*
 * Converts a string map into the loopj Header array that CmsHttpClient sends with each request. It
 * makes one BasicHeader per entry, in the map's iteration order.
 */
package app.cms;

import kotlin.collections.CollectionsKt;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class HeadersKt {

    public static final Header[] toHeaders(Map map) {
        return convertToHeaders(map);
    }

    public static final Header[] convertToHeaders(Map map) {
        Iterable entries = map.entrySet();
        // Presized to the number of entries. An entry whose key or value is not a String fails the
        // cast below.
        Collection headers = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Map.Entry entry = (Map.Entry) item;
            headers.add(new BasicHeader((String) entry.getKey(), (String) entry.getValue()));
        }
        List headerList = (List) headers;
        return (Header[]) headerList.toArray(new Header[0]);
    }
}
