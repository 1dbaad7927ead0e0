/*
 * Runs the app's helpers under Robolectric with a shadowed activity, a shadowed connectivity
 * service and a local HTTP server, then checks what their callbacks receive. The tests share
 * singletons such as ActivityManager, UserUtil and the selector config, so the tests that need an
 * activity open a fresh one first.
 */
package com.syderia.shenjjjs

import android.Manifest.permission.*
import android.content.pm.PackageManager.*
import android.net.ConnectivityManager
import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.syderia.shenjjjs.base.tools.*
import com.syderia.shenjjjs.network.api.AppApi
import com.syderia.shenjjjs.network.ext.*
import com.syderia.shenjjjs.network.response.ParseResponse
import com.syderia.shenjjjs.stub.ParseServer
import com.talrator.common.engine.GlideEngine
import com.talrator.common.manager.ActivityManager
import com.talrator.common.model.VipUserInfo
import com.talrator.common.util.*
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast.getTextOfLatestToast
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * setup() drives a plain activity through creation to the resumed state, so it becomes the top
     * activity that ActivityManager and PermissionHelper read.
     */
    private fun open() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun start() {
        // The test expects the app to be App and expects startup to have turned pageInterstitialAd
        // off, even though it defaults to true.
        assertTrue(getApplication() is App && !ActivityManager.pageInterstitialAd)
        assertSame(open(), ActivityManager.topActivity)
    }

    @Test
    fun albumPick() {
        val activity = open()
        SystemClock.setCurrentTimeMillis(1000)
        var result: Any? = null
        AlbumHelper.select(max = 3, min = 2, isDisplayCamera = false, cancel = { result = 0 }) { result = it }
        // Builds the selector activity from the intent that select started, before the test reads
        // the selector config.
        Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        val config = SelectorProviders.getInstance().selectorConfig
        assertEquals(listOf(3, 2, false, GlideEngine), config.run { listOf(maxSelectNum, minSelectNum, isDisplayCamera, imageEngine) })
        val list = arrayListOf(LocalMedia())
        // onResult must pass along the very list it gets, and onCancel must run the cancel lambda,
        // which sets result to 0.
        config.onResultCallListener.run { onResult(list); assertSame(list, result); onCancel() }
        assertEquals(0, result)
    }

    @Test
    fun mediaPermission() {
        val activity = open()
        var runs = 0
        // First type 1 is denied, then type 0 is granted: runs stays 0 and then becomes 1, which
        // equals 1 - type in each round.
        for ((type, answer) in listOf(1 to PERMISSION_DENIED, 0 to PERMISSION_GRANTED)) {
            requestVideoPermission(type) { runs++ }
            val asked = shadowOf(activity).lastRequestedPermission
            // Sends the answer back through the activity, so the registered result callback fires.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
            assertEquals(listOf(if (type == 1) READ_MEDIA_VIDEO else READ_MEDIA_IMAGES, 1 - type), listOf(*asked.requestedPermissions, runs))
        }
    }

    @Test
    fun offlineGuard() {
        // Robolectric starts out connected, so the guard returns false and no toast exists yet.
        assertFalse(blockIfOffline() || getTextOfLatestToast() != null)
        // Removing the active network makes the guard see no connection, so it returns true and
        // shows the default tip.
        shadowOf(getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(true to "当前无网络，请连接网络后重试", blockIfOffline() to getTextOfLatestToast())
        blockIfOffline("tip")
        assertEquals("tip", getTextOfLatestToast())
    }

    @Test
    fun linkParseAndHelpers() = runBlocking {
        // The server listens on the port taken from the base_url resource; use stops it when the
        // block ends.
        ParseServer(URI(getApplication().getString(R.string.base_url)).port).use {
            val seen = mutableListOf<Any?>()
            val record = { result: Result<Any?> -> seen += result.getOrElse { it.message } }
            // For this text the server takes the link up to the next space as url and the trimmed
            // words before it as title; the start and end hooks are expected around that result.
            launchApi({ seen += "start" }, { seen += "end" }, { AppApi.instance.linkParse("Look https://v.cn/a?b&c now") }, record).join()
            launchApi(request = { AppApi.instance.linkParse("none") }, onResult = record).join()
            // A failed request is recorded by its exception message, here "down".
            launchApi(request = { error("down") }, onResult = record).join()
            launchTask(request = { 1 }, onResult = record).join()
            // A null result is expected to arrive as a failure with the message "result is null".
            launchTask(request = { null }, onResult = record).join()
            val parsed = ParseResponse("https://v.cn/a?b&c", "Look")
            assertEquals(listOf("start", parsed, "end", "no link in the text", "down", 1, "result is null"), seen)
        }
    }

    @Test
    fun vipInfo() {
        val state = { UserUtil.run { listOf(vip, vipToken, freeAd) } }
        var seen: Any? = null
        val callback = VipDataSuccessCallback { seen = it to state() }
        val info = VipUserInfo(true, 7, emptyList())
        // An empty freeAdverTypes list is expected to set freeAd true, while the VIP flag and
        // token are copied as given.
        callback(info)
        assertEquals(info to listOf(true, 7, true), seen)
        // A non-empty free advert list is expected to clear freeAd.
        callback(VipUserInfo(true, 7, listOf(1)))
        assertEquals(listOf(true, 7, false), state())
        // Null info is expected to reset all three fields to false, 0 and false.
        callback(null)
        assertEquals(listOf(false, 0, false), state())
    }
}
