/*
 * Shows one network GIF item passed in the launching intent, loads its image with Glide and lets
 * the user save it to the device album. A download tap goes through a media-permission check, then
 * a DownloadAd whose close callback starts FileDownloader. The result is handled on the
 * BackgroundTaskManager handler: onDownloadSuccess converts non-GIF files to GIF with VideoEditor,
 * saves the file with AlbumSaver, reports an event and records the item id in DownloadHistory. The
 * enabled state of downloadButton acts as the in-flight guard. A native ad is created by loadAd
 * and released before each reload and in onDestroy.
 */
package com.drarinex.apprecommend.netgif;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialogx.dialogs.PopTip;
import com.lansosdk.videoeditor.MediaInfo;
import com.lansosdk.videoeditor.VideoEditor;
import com.drarinex.m4s2mp4.R;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.base.app.BaseApplication;
import com.drarinex.common.ad.NativeAd;
import com.drarinex.multitouchimage.MultiTouchImageView;
import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ad.DownloadAd;

import com.drarinex.m4s2mp4.config.AppConstants;

import download.FileDownloader;

import lib.common.base.util.EventReporter;
import tip.TipHelper;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import log.Logger;

import repository.DownloadHistory;

import task.BackgroundTaskManager;

import settings.AdSettings;
import utils.AlbumSaver;
import com.drarinex.m4s2mp4.util.FileUtils;

public class NetGifDetailActivity extends QMUIActivity {

    private Context context;
    /**
     * Replaced on every init call from the intent extra, and null when the extra is missing, so
     * every click handler checks it before use.
     */
    private NetGifRsp.Bqb bqb;
    private QMUITopBarLayout topBar;
    private MultiTouchImageView imageView;
    private TextView titleView;
    private LinearLayout downloadButton;
    private FrameLayout adContainer;
    private NativeAd nativeAd;
    private LinearLayout categoryButton;
    private TextView categoryLabel;
    private boolean downloaded;

    /**
     * Destroys the ad and detaches it from whatever parent holds it, so a new ad can be added to
     * adContainer without stacking two. Nulling the field makes onResume skip it, and repeated
     * calls do nothing.
     */
    private void releaseAd() {
        if (nativeAd != null) {
            nativeAd.onDestroy();
            ViewParent parent = nativeAd.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(nativeAd);
            }
            nativeAd = null;
        }
    }

    /**
     * An invalid URL fails at once with a failure tip and leaves the button untouched. Otherwise
     * the button stays disabled until the download callback runs, whatever the outcome.
     */
    private void downloadImage(String url) {
        if (URLUtil.isValidUrl(url)) {
            downloadButton.setEnabled(false);
            FileDownloader.Request request = new FileDownloader.Request();
            request.setUrl(url);
            request.setCallback(new FileDownloader.Callback() {
                @Override
                public void onResult(boolean success, String path) {
                    // The outcome is handled on the same handler that showResultTip and the main
                    // screen post to, not inside the downloader callback.
                    BackgroundTaskManager.getHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (success) {
                                onDownloadSuccess(path);
                            } else {
                                showResultTip(false);
                            }
                            // The button is re-enabled after both success and failure, including
                            // the early return in onDownloadSuccess for an empty path.
                            if (downloadButton != null) {
                                downloadButton.setEnabled(true);
                            }
                        }
                    });
                }
            });
            FileDownloader.getInstance().download(request);
        } else {
            showResultTip(false);
        }
    }

    /**
     * When XXPermissions.isGranted returns true for the three media permissions, the download starts only once the
     * DownloadAd close callback fires. Otherwise the permissions are requested, and nothing on
     * that path starts the download, so the user has to tap again.
     */
    private void checkPermissionAndDownload(String url) {
        if(XXPermissions.isGranted(this, "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_VIDEO")) {
            // Stops an ad being shown on an activity that is already closing.
            if (isFinishing()) {
                Logger.debug("NetGifDetailActivity", "finishing return!");
                return;
            }
            // A disabled button means a download is still running, so repeated taps only log and
            // return.
            if (downloadButton != null && downloadButton.isEnabled()) {
                new DownloadAd(this, new DownloadAd.OnCloseListener() {
                    @Override
                    public void onAdClose() {
                        downloadImage(url);
                    }
                });
            } else {
                Logger.debug("NetGifDetailActivity", "downloading return!");
            }
        } else {
            XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").permission("android.permission.READ_MEDIA_VIDEO")
                    .permission("android.permission.READ_MEDIA_AUDIO")
                    .request(new OnPermissionCallback() {
                @Override
                public void onDenied(@NonNull List<String> list, boolean never) {
                    // A permanent denial keeps the page open and hands the denied list to XXPermissions.startPermissionActivity.
                    // Any other denial finishes the activity.
                    if (never) {
                        PopTip.show("被永久拒绝授权，请手动授予媒体文件权限");
                        XXPermissions.startPermissionActivity(context, list);
                    } else {
                        PopTip.show("获取媒体文件权限失败，请下次允许");
                        finish();
                    }
                }

                @Override
                public void onGranted(@NonNull List<String> list, boolean all) {
                    // A partial grant only shows a tip; nothing here starts the download.
                    if (!all) {
                        PopTip.show("获取部分权限成功，但部分权限未正常授予");
                    }
                }
            });
        }

    }

    /**
     * With ads turned off, nothing is created and nativeAd stays null. Otherwise the old ad is
     * released first, so a reload from onNewIntent replaces it rather than adding a second one.
     * adContainer must already be set, which onCreate does before calling init.
     */
    private void loadAd() {
        if (!AppConstants.isAdEnabled()) {
            Logger.debug("NetGifDetailActivity", "getIsShowAd is false not init Ad");
            return;
        }
        releaseAd();
        nativeAd = new NativeAd(this, "net_gif_detail");
        adContainer.addView(nativeAd);
    }

    @SuppressLint("ResourceType")
    private void initTopBar() {
        // 左侧返回按钮
        topBar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 右侧打开主页
        topBar.addRightTextButton(R.string.net_gif_home, R.id.z).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainActivity();
            }
        });

        // The top bar height is replaced by a dimension resource after the buttons are added.
        ViewGroup.LayoutParams layout = topBar.getTopBar().getLayoutParams();
        layout.height = context.getResources().getDimensionPixelSize(R.dimen.a);
        topBar.getTopBar().setLayoutParams(layout);
    }

    /**
     * An empty path returns silently, with no tip and no history entry.
     */
    private void onDownloadSuccess(String imagePath) {
        Logger.debug("NetGifDetailActivity", "onDownloadSuccess imagePath:" + imagePath);
        if (TextUtils.isEmpty(imagePath)) {
            return;
        }
        boolean isGif = false;
        // The file counts as a GIF only when MediaInfo prepares and reports codec "gif" with pixel
        // format "bgra". If the probe fails, the file is treated as non-GIF and conversion is
        // tried.
        MediaInfo mi = new MediaInfo(imagePath);
        if (mi.prepare()) {
            isGif = "gif".equals(mi.vCodecName) && "bgra".equals(mi.vPixelFmt);
        }
        if (!isGif) {
            // With inJustDecodeBounds set, only the image size is read and no bitmap is allocated.
            // The width and height are then passed to the GIF conversion.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(new File(imagePath).getAbsolutePath(), options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            String filePath = imagePath;
            String[] list = new String[] { filePath };
            // The converted file goes into FileUtils.outputDir under the name from
            // FileUtils.getFileName plus a ".gif" suffix.
            String outFile = FileUtils.outputDir + FileUtils.getFileName(filePath) + ".gif";
            final VideoEditor editor = new VideoEditor();
            // A one-element list is passed, so the output holds only this single image.
            String gifPaht = editor.executeImage2Gif(list,
                    outWidth, outHeight, 500, outFile, "");

            // 转码失败，不影响原文件下载
            if (!TextUtils.isEmpty(gifPaht)) {
                imagePath = gifPaht;
            }
            Logger.debug("NetGifDetailActivity", "onDownloadSuccess imagePath:" + filePath + " isGif:" + isGif + " gifPaht:" + gifPaht);
        }
        String outPath = imagePath;
        // Saves either the converted GIF or, when conversion returned an empty path, the
        // downloaded file itself.
        String finalPath = AlbumSaver.save(BaseApplication.getContext(), outPath);
        Logger.debug("NetGifDetailActivity", "onDownloadSuccess imagePath save Album: outPath:" + outPath + " finalPath:" + finalPath);
        HashMap<String, String> map = new HashMap<>();
        map.put("netgif", "download_success");
        EventReporter.report("page_click", map);
        showResultTip(true);
        AdSettings.onDownloadFinished();
        // A history entry is written only when the item has a non-empty id.
        if (bqb != null && !TextUtils.isEmpty(bqb.bqbId)) {
            DownloadHistory.getInstance().add(bqb.bqbId);
        }

        downloaded = true;
    }

    /**
     * Posts the tip to the handler and skips it when the context is no longer a live activity, so
     * a result that arrives after the user left shows nothing.
     */
    private void showResultTip(final boolean success) {
        BackgroundTaskManager.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
                    return;
                }
                // Success and failure use different style codes in TipHelper.
                TipHelper.show(context, success ? "下载成功" : "下载失败", success ? 2 : 3, 1000);
            }
        });
    }

    public void openMainActivity() {
        Intent intent = new Intent(this, NetGifMainActivity.class);
        startActivity(intent);
    }

    /**
     * Requires bqb to be non-null; init returns before calling this when the extra is missing.
     * Glide caches both the source and the decoded image on disk.
     */
    public void bindBqb() {
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(bqb.url).placeholder(R.color.b)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .apply(options.fitCenter())
                .into(imageView);

        titleView.setText(bqb.bqbName);
        topBar.setTitle(bqb.bqbName);
        categoryLabel.setText("来自分类：" + bqb.categoryName);
    }

    /**
     * Reads the intent on every call. A missing extra nulls bqb and returns, leaving the views
     * from the previous item on screen while the click handlers do nothing.
     */
    public void init() {
        Intent intent = getIntent();
        bqb = (NetGifRsp.Bqb) intent.getParcelableExtra("KEY_BQB_DATA");
        if (bqb == null) {
            return;
        }
        bindBqb();
        loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the views inflated
        // afterwards.
        setTheme(R.style.a);
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.f);
        topBar = findViewById(R.id.j0);
        imageView = findViewById(R.id.y);
        titleView = findViewById(R.id.q);
        downloadButton = findViewById(R.id.r);
        categoryButton = findViewById(R.id.j);
        categoryLabel = findViewById(R.id.k);
        downloadButton. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bqb != null) {
                    checkPermissionAndDownload(bqb.url);
                }
            }
        });
        categoryButton. setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bqb != null) {
                    // Only the id and name are copied. The main screen matches the target tab by
                    // categoryId.
                    NetGifRsp.Category category = new NetGifRsp.Category();
                    category.categoryId = bqb.categoryId;
                    category.categoryName = bqb.categoryName;
                    Intent intent = new Intent(context, NetGifMainActivity.class);
                    intent.putExtra("KEY_TARGET_CATEGORY_DATA", (Parcelable) category);
                    context.startActivity(intent);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("netgif", "detail_click_into_category");
                    EventReporter.report("page_click", map);
                }
            }
        });
        // Must be found before init runs, because loadAd adds the ad view to this container.
        adContainer = findViewById(R.id.a);
        initTopBar();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAd();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent inside init would still return the intent the activity was
        // started with.
        setIntent(intent);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only an ad that loadAd created and releaseAd has not yet cleared gets the resume call.
        if (nativeAd != null) {
            nativeAd.onResume();
        }
    }
}
