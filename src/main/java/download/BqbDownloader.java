/*
 * Saves memes into the album in two steps: prepare gets the media permission and answers with
 * onReady, or with onFailure and a null meme, and then download is called once per meme. download
 * reports onProgress at once, fetches the URL with FileDownloader, saves the file with AlbumSaver
 * and posts onSuccess or onFailure to the main thread. The singleton keeps no state between calls.
 */
package download;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.m4s2mp4.perm.PermissionCallback;
import com.drarinex.m4s2mp4.perm.PermissionManager;
import com.drarinex.m4s2mp4.perm.PermissionRequest;

import java.util.List;

import shared.lib.core.thread.ThreadManager;
import utils.AlbumSaver;

/**
 * Downloads memes into the album, for the batch download. prepare asks for the media permission
 * first; each meme's result is reported on the main thread.
 */
public class BqbDownloader {

    /**
     * A null meme in onFailure means the permission was refused in prepare, not that a download
     * failed.
     */
    public interface DownloadCallback {
        void onSuccess(NetGifRsp.Bqb bqb);

        void onProgress(NetGifRsp.Bqb bqb);

        void onReady();

        void onFailure(NetGifRsp.Bqb bqb);
    }

    private static final BqbDownloader INSTANCE = new BqbDownloader();

    public static BqbDownloader getInstance() {
        return INSTANCE;
    }

    /** Ready once the album may be written; a refusal fails the batch before it starts. */
    public void prepare(Activity activity, final DownloadCallback callback) {
        // From API 33 the images permission is asked for; older systems ask for write access to
        // external storage.
        String permission = Build.VERSION.SDK_INT >= 33
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
        PermissionManager.getInstance().request(new PermissionRequest.Builder().permissions(permission).build(),
                new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        callback.onReady();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        callback.onFailure(null);
                    }
                });
    }

    public void download(final Activity activity, final NetGifRsp.Bqb bqb, final DownloadCallback callback) {
        callback.onProgress(bqb);
        FileDownloader.Request request = new FileDownloader.Request();
        request.setUrl(bqb.url);
        request.setCallback(new FileDownloader.Callback() {
            @Override
            public void onResult(boolean success, String path) {
                // A meme counts as saved only when the download succeeded and AlbumSaver returned
                // a non-null result; the save runs on the thread FileDownloader answers on.
                final boolean saved = success && AlbumSaver.save(activity.getApplicationContext(), path) != null;
                // Posting keeps every result callback on the main thread, whatever thread the
                // downloader used.
                ThreadManager.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (saved) {
                            callback.onSuccess(bqb);
                        } else {
                            callback.onFailure(bqb);
                        }
                    }
                });
            }
        });
        FileDownloader.getInstance().download(request);
    }
}
