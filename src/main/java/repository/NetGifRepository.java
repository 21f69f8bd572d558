/*
 * Fetches the meme server's JSON over HTTPS and uses Gson to parse it into NetGifRsp. Both public
 * loads go through request, which queues the work on a single-thread executor. Requests therefore
 * run one at a time, in the order they were called, and callbacks arrive on that worker thread
 * rather than the main thread. A non-200 status is reported with its HTTP code, while exceptions
 * are reported as -1.
 */
package repository;

import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.config.BackendConfigDefaults;
import log.Logger;

/**
 * The meme (bqb) server: the home list (hot memes and the categories) and one category's memes.
 * Requests run on the repository's own thread and answer there.
 */
public class NetGifRepository {

    public interface Callback {
        void onSuccess(NetGifRsp rsp);

        void onError(int code, String msg);
    }

    private static final NetGifRepository INSTANCE = new NetGifRepository();

    /**
     * Because there is only one worker thread, a slow request delays every request queued after
     * it.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    public static NetGifRepository getInstance() {
        return INSTANCE;
    }

    /** The hot memes and the category list. */
    public void load(Callback callback) {
        request("/v1/net-gif/home", callback);
    }

    /** The memes of one category. */
    public void loadCategory(String categoryId, Callback callback) {
        try {
            // Encoding keeps the category id inside one path segment; for example, "a b" becomes
            // "a+b". If the encoding call throws, onError runs right away on the caller's thread
            // instead of the executor.
            request("/v1/net-gif/categories/" + URLEncoder.encode(categoryId, "UTF-8"), callback);
        } catch (IOException e) {
            callback.onError(-1, e.toString());
        }
    }

    private void request(final String path, final Callback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    // The host is read again on every request rather than being cached.
                    URL url = new URL("https://" + BackendConfigDefaults.INSTANCE.getQuaId() + path);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    // getResponseCode sends the request. Any status other than 200 ends the call
                    // here, and the body is never read.
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        callback.onError(code, connection.getResponseMessage());
                        return;
                    }
                    String body;
                    try (InputStream in = connection.getInputStream()) {
                        body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                    // Gson returns null for an empty body, so onSuccess can receive null.
                    callback.onSuccess(gson.fromJson(body, NetGifRsp.class));
                } catch (Exception e) {
                    Logger.log("NetGifRepository", path + " failed: " + e);
                    callback.onError(-1, e.toString());
                } finally {
                    // disconnect runs on every path, including the early return for a non-200
                    // status.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
