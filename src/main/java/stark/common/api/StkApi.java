package stark.common.api;

import java.util.LinkedHashMap;
import java.util.Map;

/** Request parameters shared by the content APIs. */
public class StkApi {

    /** A mutable map with "page" (1-based) and "pageSize"; callers may add more keys. */
    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }
}
