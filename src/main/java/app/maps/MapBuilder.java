package app.maps;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map being filled in insertion order before it is handed on. */
public final class MapBuilder {
    public final Map map;

    public MapBuilder(int expectedSize) {
        map = new LinkedHashMap(Math.max(expectedSize, 16));
    }
}
