/*
 * Runs RewardActivity with no ad provider registered. A reporter set on AdStats records the fail
 * reports, and the screen must finish once setup is done.
 */
package com.drarinex.legacy

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.common.stats.report.AdStats
import com.drarinex.base.app.BaseApplication
import com.drarinex.common.activity.RewardActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The TogetherAd reward screen: with no ad provider here, its request fails and that is reported. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class LegacyRewardTest {

    /**
     * AdStats keeps the reporter beyond a single test, so it is cleared after each one to keep it
     * from catching reports from later tests.
     */
    @After
    fun tearDown() = AdStats.setReporter(null)

    @Test
    fun rewardScreenReportsTheFailedAdRequest() {
        // String? because a missing ad_action key reads as null.
        val failed = ArrayList<String?>()
        AdStats.setReporter(object : AdStats.Reporter {
            override fun reportExpose(params: Map<String, String>) {}
            override fun reportFail(params: Map<String, String>) { failed += params["ad_action"] }
            override fun reportClick(params: Map<String, String>) {}
            override fun reportReward(params: Map<String, String>) {}
        })
        val context = ApplicationProvider.getApplicationContext<BaseApplication>()
        // setup() alone triggers the ad request.
        Robolectric.buildActivity(RewardActivity::class.java, Intent(context, RewardActivity::class.java)).setup()
        // Exactly one fail report, its ad_action carrying the no-provider message.
        assertEquals(listOf("reward_ad_fail_ad_reward_no ad provider registered"), failed)
    }

    @Test
    fun rewardScreenClosesWhenNoAdCanBeLoaded() {
        val context = ApplicationProvider.getApplicationContext<BaseApplication>()
        val activity = Robolectric.buildActivity(RewardActivity::class.java, Intent(context, RewardActivity::class.java)).setup().get()
        assertTrue(activity.isFinishing)
    }
}
