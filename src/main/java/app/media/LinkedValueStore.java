/*
 * Holds one public mutable map backed by LinkedHashMap, so iteration follows insertion order.
 */
package app.media;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedValueStore {
   public final Map entries = (Map)(new LinkedHashMap());
}
