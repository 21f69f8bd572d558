package cache;

import com.drarinex.apprecommend.netgif.data.NetGifRsp;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The meme lists already fetched in this run, by category id, so a category is asked of the
 * server once.
 */
public class BqbCache {

    private static final BqbCache INSTANCE = new BqbCache();

    private final HashMap<String, ArrayList<NetGifRsp.Bqb>> lists = new HashMap<>();

    public static BqbCache getInstance() {
        return INSTANCE;
    }

    public synchronized boolean contains(String categoryId) {
        return lists.containsKey(categoryId);
    }

    public synchronized ArrayList<NetGifRsp.Bqb> get(String categoryId) {
        return lists.get(categoryId);
    }

    public synchronized void put(String categoryId, ArrayList<NetGifRsp.Bqb> bqbList) {
        lists.put(categoryId, bqbList);
    }
}
