package cache;

import com.drarinex.apprecommend.netgif.data.NetGifRsp;

import java.util.ArrayList;

/**
 * The meme category list last received from the server, which the all-categories page shows.
 */
public class CategoryCache {

    private static final CategoryCache INSTANCE = new CategoryCache();

    private ArrayList<NetGifRsp.Category> categories = new ArrayList<>();

    public static CategoryCache getInstance() {
        return INSTANCE;
    }

    public synchronized void save(ArrayList<NetGifRsp.Category> categories) {
        this.categories = new ArrayList<>(categories);
    }

    public synchronized ArrayList<NetGifRsp.Category> getCategories() {
        return new ArrayList<>(categories);
    }
}
