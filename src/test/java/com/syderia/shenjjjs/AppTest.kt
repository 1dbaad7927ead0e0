package com.syderia.shenjjjs

import androidx.appcompat.app.AppCompatActivity
import com.talrator.common.manager.ActivityManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @Test
    fun startsAppAndTracksTopActivity() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        assertFalse(ActivityManager.getInstance().pageInterstitialAd)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        assertSame(activity, ActivityManager.getInstance().topActivity)
    }
}
