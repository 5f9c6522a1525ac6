/*
 * Exercises HomeActivity under Robolectric: the radio pager and list, the play button and
 * AudioPlayerService, saving and restoring the playing radio, ads, connectivity and dialogs. Each
 * test starts from Paper storage as the splash leaves it, with AudioPlayerService.etatplayer
 * cleared. The helpers open the activity through resume, advance the paused main looper, poll for
 * asynchronous changes, and read the binding, the activity-scoped HomeViewModel and the recorded
 * service intents. Start and stop intents queue up and each read removes one, so tests drain the
 * queues before the action they check.
 */
package com.aldaro.jawhrafmlite.presentation.home

import android.app.ActivityManager
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.data.entities.RadioData
import com.aldaro.jawhrafmlite.databinding.ActivityMainBinding
import com.aldaro.jawhrafmlite.presentation.home.adapter.AdapterRadios
import com.aldaro.jawhrafmlite.presentation.home.fragments.FragmentDisc
import com.aldaro.jawhrafmlite.presentation.home.fragments.FragmentDiscTounsi
import com.aldaro.jawhrafmlite.presentation.home.fragments.FragmentProgramsRadio
import com.aldaro.jawhrafmlite.utils.exoPlayer.AudioPlayerService
import com.aldaro.jawhrafmlite.utils.exoPlayer.Samples
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.onesignal.OneSignal
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * etatplayer is a static companion field, so it is reset here instead of being left at
     * whatever an earlier test set.
     */
    @Before
    fun storageAsTheSplashLeavesIt() {
        Paper.book().destroy()
        Paper.book().write("FIRST_OPEN", true)
        AudioPlayerService.etatplayer = false
    }

    /**
     * setup() runs create, start, post-create, resume and visible; the extra idle lets tasks
     * posted during those steps run.
     */
    private fun open(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java).setup().also { idle() }

    /**
     * Advances the main looper's clock by 500 ms and runs every task due in that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Runs up to 200 rounds of idling plus a 25 ms real sleep, stopping as soon as the condition
     * holds; it never fails by itself, so the caller asserts the condition afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    /**
     * The content frame's first child is the root of the activity's layout; getBinding returns the
     * binding attached to it, and !! fails the test if there is none.
     */
    private fun binding(activity: HomeActivity) =
        DataBindingUtil.getBinding<ActivityMainBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * A provider on the activity returns the ViewModel already stored for that activity, so this
     * is the same instance the screen uses.
     */
    private fun viewModel(activity: HomeActivity) = ViewModelProvider(activity).get(HomeViewModel::class.java)

    /**
     * Each call removes the oldest recorded stop intent and returns its class name, or null when
     * none is left; startedPlayer does the same for start intents.
     */
    private fun stoppedPlayer() = shadowOf(app).nextStoppedService?.component?.className

    private fun startedPlayer() = shadowOf(app).nextStartedService?.component?.className

    @Test
    fun pagerShowsFivePagesAndSwipingWhilePlayingPlaysThatRadio() {
        val activity = open().get()
        val binding = binding(activity)
        assertEquals(5, activity.adapter.count)
        assertTrue(activity.adapter.getItem(0) is FragmentDisc && activity.adapter.getItem(4) is FragmentDiscTounsi)
        assertEquals(5, binding.dotsIndicator.pager!!.count)
        binding.btnPlay.performClick()
        // Empties both queues so the assertions below see only the stop and start caused by the
        // page change.
        while (stoppedPlayer() != null || startedPlayer() != null) continue

        // Selecting page 3 while playing should select the radio at index 3 and restart the
        // service on it; numberrad is that index plus one, 4.
        binding.viewPager.currentItem = 3
        idle()
        assertEquals(viewModel(activity).listRadios[3], viewModel(activity).radioNow.get())
        assertEquals(AudioPlayerService::class.java.name, stoppedPlayer())
        assertEquals(AudioPlayerService::class.java.name, startedPlayer())
        assertEquals(4, Samples.Sample.numberrad)
        assertEquals(true, viewModel(activity).playingNowGen.get())
    }

    @Test
    fun selectWebRadioIgnoresPositionsOutsideTheFivePages() {
        val model = HomeViewModel()
        // 5 is one past the last of the five pages and -1 is before the first, so neither may
        // select a radio.
        model.selectWebRadio(5)
        model.selectWebRadio(-1)
        assertNull(model.radioNow.get())
    }

    @Test
    fun radioListIsFilledOnceTheFirstRadioIsSelectedAndATapPlaysAnother() {
        val activity = open().get()
        val binding = binding(activity)
        val model = viewModel(activity)
        assertEquals(model.listRadios[0], model.radioNow.get())
        assertEquals(5, binding.listRadios.adapter!!.itemCount)
        assertFalse(binding.shimmerViewContainer.isAnimationStarted)

        binding.listRadios.scrollToPosition(1)
        idle()
        // Position 1 is the second radio; tapping its head should select id 2, mark only index 1
        // as selected and show its playing indicator.
        val holder = binding.listRadios.findViewHolderForAdapterPosition(1) as AdapterRadios.Holder
        assertEquals(View.GONE, holder.binding.playingNow.visibility)
        holder.binding.head.performClick()
        assertEquals(2, model.radioNow.get()!!.id)
        assertEquals(AudioPlayerService::class.java.name, startedPlayer())
        assertEquals(2, Samples.Sample.numberrad)
        assertEquals(listOf(false, true, false, false, false), model.listRadios.map { it.selected })
        assertEquals(View.VISIBLE, holder.binding.playingNow.visibility)
        // The GIF loads asynchronously, so the test polls until the drawable becomes a
        // GifDrawable.
        waitFor { holder.binding.playingNow.drawable is GifDrawable }
        assertTrue(holder.binding.playingNow.drawable is GifDrawable)
    }

    @Test
    fun playStartsTheServiceOnTheSelectedRadioAndPlayAgainStopsIt() {
        val activity = open().get()
        val binding = binding(activity)
        binding.btnPlay.performClick()
        val started = shadowOf(app).nextStartedService
        assertEquals(AudioPlayerService::class.java.name, started.component!!.className)
        assertEquals("Jawhara FM", Samples.Sample.title)
        assertEquals("https://streaming2.toutech.net/jawharafm", Samples.Sample.uri.toString())
        assertEquals(1, Samples.Sample.numberrad)

        // Robolectric only records startService, so the service is created and started by hand
        // from the recorded intent.
        val controller = Robolectric.buildService(AudioPlayerService::class.java, started).create().startCommand(0, 1)
        val service = controller.get()
        idle()
        // onCreate read Samples.Sample, so the player's media item must carry the same URI the
        // click stored there.
        assertEquals(Samples.Sample.uri, service.player.currentMediaItem!!.playbackProperties!!.uri)
        assertTrue(service.player.playWhenReady)
        // The foreground notification comes from the notification listener calling
        // startForeground, and its title comes from Samples.Sample.title.
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("Jawhara FM", notification.extras.getCharSequence("android.title").toString())
        waitFor { shadowOf(binding.btnPlay.drawable).createdFromResId != R.drawable.ic_play_btn }
        assertNotEquals(R.drawable.ic_play_btn, shadowOf(binding.btnPlay.drawable).createdFromResId)

        // Drains earlier stop intents so that the next read is the stop caused by the second
        // click.
        while (stoppedPlayer() != null) continue
        binding.btnPlay.performClick()
        assertEquals(AudioPlayerService::class.java.name, stoppedPlayer())
        assertEquals(R.drawable.ic_play_btn, shadowOf(binding.btnPlay.drawable).createdFromResId)
        // Destroying the service releases the player and resets etatplayer to false.
        controller.destroy()
        assertEquals(false, AudioPlayerService.etatplayer)
    }

    @Test
    fun underAnArabicLocaleTheServiceGetsTheArabicTitle() {
        Paper.book().write("APP_LANGUAGE", "ar")
        try {
            binding(open().get()).btnPlay.performClick()
            assertEquals("جوهرة فم", Samples.Sample.title)
        } finally {
            // Setting the language changes the JVM default locale, so it is put back for the tests
            // that follow.
            Locale.setDefault(Locale.US)
        }
    }

    @Test
    fun leavingStoresTheRadioAndStopsTheService() {
        val controller = open()
        // Page index 2 is the radio with id 3, which the destroyed activity is expected to store
        // under PLAYING_RADIO.
        binding(controller.get()).viewPager.currentItem = 2
        idle()
        while (stoppedPlayer() != null) continue
        controller.pause().stop().destroy()
        assertEquals(3, Paper.book().read<RadioData>("PLAYING_RADIO")!!.id)
        assertEquals(AudioPlayerService::class.java.name, stoppedPlayer())
    }

    /**
     * Puts AudioPlayerService in the running-services list of the shadow ActivityManager and sets
     * its playing flag, as if a service had been left running by an earlier visit.
     */
    private fun playerRunning(playing: Boolean) {
        val info = ActivityManager.RunningServiceInfo()
        info.service = ComponentName(app, AudioPlayerService::class.java)
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(info))
        AudioPlayerService.etatplayer = playing
    }

    @Test
    fun comingBackToAPlayingServiceRestoresItsRadioPlaying() {
        // With a stored radio of id 4 and a running, playing service, the screen should select
        // index 3, start the service again on that radio and show the playing state.
        Paper.book().write("PLAYING_RADIO", RadioData(4, "100% Clubbing", "", null, "", "", true))
        playerRunning(true)
        val activity = open().get()
        val model = viewModel(activity)
        assertEquals(4, model.radioNow.get()!!.id)
        assertTrue(model.listRadios[3].selected!!)
        assertEquals(AudioPlayerService::class.java.name, startedPlayer())
        assertEquals(4, Samples.Sample.numberrad)
        val button = binding(activity).btnPlay
        waitFor { shadowOf(button.drawable).createdFromResId != R.drawable.ic_pause }
        assertNotEquals(R.drawable.ic_play_btn, shadowOf(button.drawable).createdFromResId)
        assertEquals(true, model.playingNowGen.get())
    }

    @Test
    fun comingBackToAnIdleServiceStopsItAndLeavingAgainSavesNoRadio() {
        // A running but idle service should be stopped when the screen opens, and with nothing
        // playing the activity saves no radio when destroyed.
        playerRunning(false)
        val controller = open()
        val activity = controller.get()
        assertEquals(AudioPlayerService::class.java.name, stoppedPlayer())
        assertEquals(false, viewModel(activity).playingNowGen.get())
        assertEquals(R.drawable.ic_play, shadowOf(binding(activity).btnPlay.drawable).createdFromResId)
        controller.pause().stop().destroy()
        assertFalse(Paper.book().contains("PLAYING_RADIO"))
    }

    @Test
    fun barButtonsToastComingSoonAndCloseFinishes() {
        val activity = open().get()
        val binding = binding(activity)
        // ShadowToast is reset before each click so the assertion reads only that button's toast.
        for (button in listOf(binding.btnTimer, binding.btnSettings, binding.btnVolume)) {
            ShadowToast.reset()
            button.performClick()
            assertEquals("Comming Soon", ShadowToast.getTextOfLatestToast())
        }
        assertFalse(activity.isFinishing)
        binding.btnClose.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * Messages of the alert dialogs that are still showing, in the order they were shown.
     */
    private fun shownMessages() = ShadowAlertDialog.getShownDialogs()
        .filterIsInstance<AlertDialog>().filter { it.isShowing }.map { shadowOf(it).message.toString() }

    @Test
    fun adsLoadAndTheInterstitialShowsOnceOnALaterPageChangeInTheForeground() {
        // With no FIRST_OPEN stored yet, as on a fresh install, the screen opens as a first open.
        Paper.book().delete("FIRST_OPEN")
        val activity = open().get()
        val binding = binding(activity)
        assertEquals("Ad", binding.mAdView.text)
        assertEquals(listOf("Consent form"), shownMessages())

        // The process lifecycle is driven by hand. CREATED puts the app in the background, where a
        // page change must not show the interstitial. After RESUMED, three page changes show it
        // exactly once.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.currentState = Lifecycle.State.CREATED
        binding.viewPager.currentItem = 1
        idle()
        assertEquals(listOf("Consent form"), shownMessages())

        process.currentState = Lifecycle.State.RESUMED
        binding.viewPager.currentItem = 2
        binding.viewPager.currentItem = 3
        binding.viewPager.currentItem = 4
        idle()
        assertEquals(listOf("Consent form", "Interstitial ad"), shownMessages())
    }

    @Test
    fun oneSignalInitRunsWithTheManifestsAppId() {
        open()
        // appId is private and static, so reflection reads it, and get(null) needs no instance.
        val appId = OneSignal::class.java.getDeclaredField("appId").apply { isAccessible = true }.get(null)
        assertEquals("00000000-0000-0000-0000-000000000000", appId)
    }

    @Test
    fun programmeScreenIsBoundToTheActivitysViewModel() {
        val activity = open().get()
        val fragment = FragmentProgramsRadio()
        // The fragment replaces the content frame; its binding should hold the activity's own
        // HomeViewModel, not a fresh one.
        activity.setFragment(android.R.id.content, fragment)
        idle()
        assertSame(viewModel(activity), fragment.getDataBinding().viewModel)
        assertTrue(fragment.getDataBinding().titleNow.isShown)
    }

    @Test
    fun offlineShowsARedSnackbarWhoseRetryOpensWifiSettings() {
        val activity = open().get()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // Clearing the active network and sending the connectivity broadcast makes the device
        // appear offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        app.sendBroadcast(Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION))
        idle()
        val text = activity.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
        assertEquals("No active Internet connection found.", text.text.toString())
        val retry = activity.findViewById<android.widget.Button>(com.google.android.material.R.id.snackbar_action)
        assertEquals("Retry", retry.text.toString())
        retry.performClick()
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun exitDialogsCancelClosesItsExitClosesTheScreenAndLoadingDialogClosesOnlyOnHide() {
        val activity = open().get()
        activity.showLogoutDialog(activity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Cancel must close the dialog without finishing. The loading dialog is not cancelable and
        // closes only through hideProgressBarLoading. Exit closes its dialog and finishes the
        // activity.
        dialog.findViewById<View>(R.id.cancel_text_view).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        activity.showProgressBarLoading(activity)
        val loading = activity.alertDialogLoading!!
        assertTrue(loading.isShowing)
        assertFalse(shadowOf(loading).isCancelable)
        activity.hideProgressBarLoading(activity)
        assertFalse(loading.isShowing)

        activity.showLogoutDialog(activity)
        val exit = ShadowAlertDialog.getLatestAlertDialog()
        exit.findViewById<View>(R.id.exit_text_view).performClick()
        assertFalse(exit.isShowing)
        assertTrue(activity.isFinishing)
    }
}
