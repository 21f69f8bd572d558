/*
 * Runs a rewarded ad and leaves once it ends. onCreate builds an AdHelperReward around a listener,
 * then calls load; as soon as a provider loads, the listener shows the ad. Exposure, failure,
 * reward and one click after the reward go to the AdStats reporter when one exists. The rewarded
 * flag is set on reward verification and controls both the close toast and click reporting. The
 * activity finishes when the ad closes or when every provider fails.
 */
package com.drarinex.common.activity

import lib.common.app.util.ToastUtil
import app.common.stats.report.AdStats
import com.drarinex.m4s2mp4.R
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.ifmvo.togetherad.core.helper.AdHelperReward
import com.ifmvo.togetherad.core.listener.RewardListener

class RewardActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before load() is called, so the onAdLoaded callback can safely use it
     * to show the ad.
     */
    private lateinit var adHelperReward: AdHelperReward
    private var loaded = false
    /**
     * Only onAdRewardVerify sets this, and it never resets for this activity instance; onAdClose
     * and onAdClicked read it.
     */
    private var rewarded = false
    /**
     * Limits click reporting to at most one report per activity instance.
     */
    private var clicked = false
    private val TAG = "RewardActivity"

    private fun logMessage(s: String?) {
        // Null messages are dropped instead of logged.
        s?.also { Log.i(TAG, it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_ad_layout)

        adHelperReward = AdHelperReward(this, "ad_reward", object : RewardListener {
            override fun onAdShow(providerType: String) {
                logMessage("展示了: $providerType")
            }

            override fun onAdExpose(providerType: String) {
                logMessage("曝光了: $providerType")
                // For a provider "p" this gives "reward_ad_p".
                val refer = "reward_ad_$providerType"
                HashMap<String, String>().run {
                    this["ad_type"] = refer
                    this["ad_action"] = "exposured"
                    // With no reporter, the event is silently dropped.
                    AdStats.getReporter()?.also { k -> k.reportExpose(this) }
                }
            }

            override fun onAdClose(providerType: String) {
                logMessage("关闭了: $providerType")
                // Leaving before the reward was verified earns nothing
                if (!rewarded) {
                    ToastUtil.show(this@RewardActivity, "此时退出无硬币奖励哦", 0, 0)
                }
                finish()
            }

            override fun onAdFailed(providerType: String, msg: String?) {
                logMessage("请求失败: $providerType")
                val refer = "reward_ad_$providerType"
                HashMap<String, String>().run {
                    this["ad_type"] = refer
                    // Kotlin templates print null as "null", so provider "p" with a null msg gives
                    // "reward_ad_fail_p_null".
                    this["ad_action"] = "reward_ad_fail_${providerType}_$msg"
                    AdStats.getReporter()?.also {
                        it.reportFail(this)
                    }
                }
            }

            override fun onAdClicked(providerType: String) {
                logMessage("点击了: $providerType")
                // Only the first click after the reward was granted is reported
                if (rewarded && !clicked) {
                    clicked = true
                    HashMap<String, String>().run {
                        // Unlike the other events, this one sends the bare provider type with no
                        // "reward_ad_" prefix.
                        this["ad_type"] = providerType.toString()
                        this["ad_refer"] = "reward_ad"
                        AdStats.getReporter()?.also {
                            it.reportClick(this)
                        }
                    }
                }
            }

            override fun onAdVideoCached(providerType: String) {
                logMessage("视频已缓存: $providerType")
            }

            override fun onAdStartRequest(providerType: String) {
                logMessage("\n开始请求: $providerType")
            }

            override fun onAdFailedAll(msg: String?) {
                logMessage("全部失败")
                // onAdFailed does not finish the activity; only this callback ends it on failure.
                finish()
            }

            override fun onAdLoaded(providerType: String) {
                logMessage("请求到了: $providerType")
                loaded = true
                // The ad is shown right after loading, with no user action in between.
                adHelperReward.show()
            }

            override fun onAdVideoComplete(providerType: String) {
                logMessage("视频播放完成: $providerType")
            }

            override fun onAdRewardVerify(providerType: String) {
                logMessage("激励验证，$providerType")
                // Setting this before the close callback stops the no-reward toast from appearing
                // and allows a later click to be reported.
                rewarded = true
                val refer = "reward_ad_$providerType"

                HashMap<String, String>().run {
                    this["ad_type"] = refer
                    this["ad_refer"] = "rewarded"
                    AdStats.getReporter()?.also {
                        it.reportReward(this)
                    }
                }
            }
        })

        // Starts the request; everything after this is driven by the listener callbacks.
        adHelperReward.load()
    }
}
