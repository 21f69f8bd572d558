/*
 * Hosts a NetGifGridLayout inside a screen with batch-download controls and runs the download of
 * the picked items. The batch button either opens an ad entrance or calls gridLayout.pause() and
 * swaps in the cancel and download buttons, while cancel calls resume() and swaps them back. The
 * download button takes the adapter's selected items and hands them to downloadBqbs, which waits
 * for BqbDownloader's onReady, starts one download per item and funnels each callback into
 * updateDownloadProgress. When the done count reaches the total, that method re-enables the
 * buttons, shows a summary tip and resumes the grid. showData fills the grid once, 50 ms after
 * being called.
 */
package com.drarinex.apprecommend.netgif.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarinex.m4s2mp4.R;
import com.drarinex.apprecommend.netgif.adapter.NetGifGridAdapter;
import com.drarinex.apprecommend.netgif.data.NetGifRsp;
import com.drarinex.apprecommend.netgif.layout.NetGifGridLayout;
import com.qmuiteam.qmui.arch.QMUIFragment;

import tip.TipHelper;

import java.util.ArrayList;

import download.BqbDownloader;

import repository.DownloadHistory;

import task.BackgroundTaskManager;

import log.Logger;

import settings.AdSettings;

import com.drarinex.m4s2mp4.config.AppConstants;

public class NetGifFragment extends QMUIFragment {
    private LinearLayout gridContainer; // 装载grid
    private NetGifGridLayout gridLayout;

    private FrameLayout tipContainer;
    private LinearLayout batchButton; // 批量下载按钮
    private LinearLayout cancelButton; //取消批量下载按钮
    private LinearLayout downloadButton; //确定批量下载按钮
    private TextView downloadText; //确定批量按钮的文字
    @Override
    protected View onCreateView() {
        Logger.log("NetGifFragment", "onCreateView");
        LinearLayout rootView = (LinearLayout)LayoutInflater.from(getActivity()).inflate(R.layout.h, null);

        gridContainer = rootView.findViewById(R.id.m);
        gridLayout = new NetGifGridLayout(getContext());
        // -1 is MATCH_PARENT for both dimensions, so the grid fills its container.
        gridContainer.addView(gridLayout, new LinearLayout.LayoutParams(-1, -1));

        tipContainer = rootView.findViewById(R.id.h);

        batchButton = rootView.findViewById(R.id.e);
        cancelButton = rootView.findViewById(R.id.i);
        downloadButton = rootView.findViewById(R.id.W);
        downloadText = rootView.findViewById(R.id.X);

        batchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppConstants.isAdEnabled()) {
                    AdSettings.showEntrance(getActivity(), "BATCH_DOWNLOAD_BQB");
                } else {
                    gridLayout.pause();

                    batchButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                    downloadButton.setVisibility(View.VISIBLE);
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridLayout.resume();

                batchButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<NetGifRsp.Bqb> selectedBqbs = gridLayout.getAdapter().getSelectedBqbs();
                if (selectedBqbs.size() > 0) {
                    downloadBqbs(selectedBqbs);
                }
            }
        });

        // Keeps the download label in step with the selection: 3 picked gives 开始下载（3张）, none gives
        // plain 开始下载.
        gridLayout.getAdapter().setOnSelectionChangedListener(new NetGifGridAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(int selectedCount) {
                downloadText.setText("开始下载" + (selectedCount > 0 ? ("（" + selectedCount + "张）") : ""));
            }
        });

        tipContainer.setVisibility(AdSettings.isEnabled(1) ? View.VISIBLE : View.GONE);
        return rootView;
    }

    /**
     * The counters are one-element arrays because the anonymous callbacks may only capture
     * effectively final locals yet must increment shared counts. Example with 3 items reporting
     * success, failure, success: the counts end at success 2, done 3, which equals total and shows
     * 下载成功2张，失败1张.
     */
    private void downloadBqbs(final ArrayList<NetGifRsp.Bqb> selectedBqbs) {
        final int total = selectedBqbs.size();
        final int[] successCount = {0};
        final int[] doneCount = {0};

        BqbDownloader.getInstance().prepare(getActivity(), new BqbDownloader.DownloadCallback() {
            @Override
            public void onSuccess(NetGifRsp.Bqb bqb) {

            }

            @Override
            public void onProgress(NetGifRsp.Bqb bqb) {

            }

            @Override
            public void onReady() {
                // Downloads start only after prepare reports onReady; if prepare reports onFailure
                // instead, nothing starts and no progress is shown.
                for (final NetGifRsp.Bqb bqb : selectedBqbs) {
                    BqbDownloader.getInstance().download(getActivity(), bqb, new BqbDownloader.DownloadCallback() {
                        @Override
                        public void onSuccess(NetGifRsp.Bqb bqb) {
                            successCount[0]++;
                            doneCount[0]++;

                            updateDownloadProgress(successCount[0], doneCount[0], total);

                            // Only items with a non-empty bqbId are recorded in DownloadHistory,
                            // though every success is counted.
                            if (bqb != null && !TextUtils.isEmpty(bqb.bqbId)) {
                                DownloadHistory.getInstance().add(bqb.bqbId);
                            }
                        }

                        @Override
                        public void onProgress(NetGifRsp.Bqb bqb) {
                            // Progress events only redraw the label with the current counts and
                            // change neither counter.
                            updateDownloadProgress(successCount[0], doneCount[0], total);
                        }

                        @Override
                        public void onReady() {

                        }

                        @Override
                        public void onFailure(NetGifRsp.Bqb bqb) {
                            doneCount[0]++;

                            updateDownloadProgress(successCount[0], doneCount[0], total);
                        }
                    });

                }
            }

            @Override
            public void onFailure(NetGifRsp.Bqb bqb) {

            }
        });
    }

    final void updateDownloadProgress(int success, int done, int total) {
        // Both buttons are disabled while no success has been counted, so a first progress or
        // failure callback locks them until done reaches total.
        if (success <= 0) {
            downloadButton.setEnabled(false);
            cancelButton.setEnabled(false);
        }
        downloadText.setText("正在下载（" + success + "/" + total + "）");
        // Reaching done == total ends the batch: buttons re-enabled, summary shown, grid resumed
        // and the batch controls swapped back.
        if (done == total) {
            downloadButton.setEnabled(true);
            cancelButton.setEnabled(true);

            // The callback may arrive after the fragment's activity is gone or finishing, in which
            // case the tip is skipped.
            if (getActivity() != null && !getActivity().isFinishing()) {
                String doneText = "下载成功" + success + "张，失败" + (total - success) + "张";
                TipHelper.show(getActivity(), doneText, 2, 1000);
            }

            if  (gridLayout != null) {
                gridLayout.resume();
                batchButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                downloadButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Returns without posting if the view isn't built yet or the grid already holds data.
     * Otherwise, after 50 ms on the BackgroundTaskManager handler, a category takes precedence
     * over a bqb list, and with neither the grid loads its own data.
     */
    public void showData(int distance, final ArrayList<NetGifRsp.Bqb> bqbs, final NetGifRsp.Category category) {
        if (gridLayout == null) { return; }
        if (gridLayout.isDataLoaded()) { return ; }

        BackgroundTaskManager.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (gridLayout != null) {
                    if (category != null) {
                        gridLayout.setData(category);
                    } else if (bqbs != null) {
                        gridLayout.setData(bqbs);
                    } else {
                        gridLayout.loadData();
                    }
                }
            }
        }, 50);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls resume() so a pause() made by the batch button isn't left in effect after the
        // fragment is destroyed.
        if (gridLayout != null) {
            gridLayout.resume();
        }
    }
}
