/*
 * Runs the radio home screen: a pager of disc fragments whose page changes pick a web radio in
 * HomeViewModel and try an interstitial ad, plus a play button that forwards to the view model.
 * The view model calls back through the navigator methods here to start or stop AudioPlayerService
 * and to swap the play icon. Paper storage links runs: onDestroy writes the current radio under
 * PLAYING_RADIO, and checkStreamingPlaying reads it back when the service is still playing. Jsoup
 * helpers scrape program pages, and a storage-permission path downloads the first video found on
 * the program page through DownloadManager.
 */
package com.aldaro.jawhrafmlite.presentation.home

import android.Manifest
import android.app.ActivityManager
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInfoUpdateListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.aldaro.jawhrafmlite.R
import com.aldaro.jawhrafmlite.data.entities.RadioData
import com.aldaro.jawhrafmlite.data.entities.RadioProgramsData
import com.aldaro.jawhrafmlite.databinding.ActivityMainBinding
import com.aldaro.jawhrafmlite.domain.jsoup.RadioPrograms
import com.aldaro.jawhrafmlite.presentation.Const
import com.aldaro.jawhrafmlite.presentation.base.BaseActivity
import com.aldaro.jawhrafmlite.presentation.customView.FragmentPagerAdapter
import com.aldaro.jawhrafmlite.presentation.home.fragments.FragmentDisc
import com.aldaro.jawhrafmlite.presentation.home.fragments.FragmentDiscClubing
import com.aldaro.jawhrafmlite.presentation.home.fragments.FragmentDiscGold
import com.aldaro.jawhrafmlite.presentation.home.fragments.FragmentDiscHit
import com.aldaro.jawhrafmlite.presentation.home.fragments.FragmentDiscTounsi
import com.aldaro.jawhrafmlite.utils.exoPlayer.AudioPlayerService
import com.aldaro.jawhrafmlite.utils.exoPlayer.Samples
import com.onesignal.OneSignal

import de.hdodenhof.circleimageview.CircleImageView

import io.paperdb.Paper

import java.io.IOException
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Locale

import org.jsoup.Jsoup

/**
 * Implements HomeNavigator, so the view model drives playback, shimmer, icon and closing through
 * this activity.
 */
class HomeActivity : BaseActivity<ActivityMainBinding>(),HomeNavigator{

    private lateinit var viewModel:HomeViewModel
    /**
     * Set to false in init and to true after an interstitial shows; nothing shown resets it, so
     * each activity instance shows at most one interstitial.
     */
    private var adsShowedNow = ObservableField<Boolean>()
    /** True until FIRST_OPEN says otherwise: no stored flag means the app's first open. */
    private var firstTime = ObservableField<Boolean>(true)
    lateinit var adapter: FragmentPagerAdapter
    /**
     * Loaded from LINK_RADIO_IN_APP when stored, otherwise empty; the shown code only logs it.
     */
    private var linkRadioNow = ""
    var rotateAnimation: Animation? = null
    var stopIntent: Intent? = null
    var startIntent: Intent? = null
    var serviceRunningStatus = false
    /**
     * Created in initializeAds, which init calls last; showingAds uses it, so page swipes only
     * reach it once init has finished.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * getFragmentList appends to this field, so each call adds five more fragments.
     */
    private var list = ArrayList<Fragment>()
    private val TAG = "HomeActivity"



    override fun getLayoutId() = R.layout.activity_main

    /**
     * init reads the lateinit viewModel, so this has to run before init.
     */
    override fun setViewModel() {
        viewModel= ViewModelProviders.of(this).get(HomeViewModel::class.java)
    }

    /**
     * Order matters: the navigator and binding come first, then the pager, then FIRST_OPEN is read
     * before initializeAds checks firstTime.
     */
    override fun init() {
        viewModel.setNavigator(this)
        dataBinding?.viewModel = viewModel
        //init
        adsShowedNow.set(false)
        //init OneSignal
        initOneSignal()
        // init Admob Gdpr Consent Manager
        initFormPrivacy()
        //-------------------------
        adapter =  FragmentPagerAdapter(applicationContext, getFragmentList(),supportFragmentManager)
        dataBinding!!.viewPager.adapter = adapter
        adapter.notifyDataSetChanged()
        dataBinding!!.dotsIndicator.setViewPager(dataBinding!!.viewPager)
        dataBinding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                Log.e(TAG, "onPageSelected: "+position)
                // The page index selects the web radio, and the same swipe either starts loading
                // an interstitial or shows a loaded one.
                viewModel.selectWebRadio(position)
                showingAds()
            }
        })

        if (Paper.book().contains("LINK_RADIO_IN_APP")){
            linkRadioNow = Paper.book().read<String>("LINK_RADIO_IN_APP")!!
        }
        // A stored FIRST_OPEN replaces the default true.
        if (Paper.book().contains("FIRST_OPEN")){
            firstTime.set(Paper.book().read<Boolean>("FIRST_OPEN"))
        }


        val imageView: CircleImageView = findViewById(R.id.disc_rotate)
        Log.e(TAG, "init: "+linkRadioNow )
        dataBinding!!.btnPlay.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // checkStreamingPlaying sets playingNowGen on all three of its paths before the
                // user can tap, so the non-null assertion holds after init.
                viewModel.playPauseMethode(viewModel.playingNowGen.get()!!)
            }

        })
          checkStreamingPlaying()
            initializeAds()


    }
    /**
     * Blocking network calls, so on Android this has to run off the main thread.
     */
    @Throws(IOException::class)
     fun mainJsoup() {

        // Make a document from an URL
         val doc = Jsoup.connect(RadioPrograms.URL)
             .get()

         // Takes the links in the first cell of each row of the first program box; each href is
         // later resolved against the live-page URL.
         val liste =   doc.select(".box_proglive:first-of-type tr td:first-of-type a")
        // The parallel stream fetches detail pages concurrently; failed fetches come back as null
        // and are dropped, and printing order is not the link order.
        liste.map { it.attr("href") }.parallelStream().map {
                 extractRadioDataPrograms(it)
           }.filter { t-> t!=null }.forEach(::println)


    }
    /**
     * Resolves the href against RadioPrograms.URL, so a relative link such as "/prog/1" takes that
     * page's host. Any fetch exception returns null. Otherwise it always returns an object, with
     * empty strings in fields no row matched. Rows of the .infobox table are read in order, so a
     * later titr_proglive row overwrites a title first taken from a summary header.
     */
    fun extractRadioDataPrograms(url:String):RadioProgramsData?{
       val  doc  = try {
            Jsoup.connect(URL(URL(RadioPrograms.URL), url).toString()).get()
        }catch (e:Exception){
            return null
        }
        var radioProgramsData:RadioProgramsData?  = RadioProgramsData("","","","","","","")
        val tr = doc.select(".infobox tr")
         tr.forEach {
            val th = it.getElementsByTag("th")
            // hasClass on the collected th elements is true if any header in the row has the
            // summary class.
            if (th.hasClass("summary")){
                radioProgramsData?.setTitlePogram(it.getElementsByTag("th").text())
            } else{
                val li = it.getElementsByTag("li")
                var tdtext:String?  = null
                // Several list items are joined and blanks are skipped: items "A", "" and "B" give
                // "A, B"; otherwise the first cell's text is used, or null if the row has no cell.
                if (li.size > 1){
                     tdtext  = li.map { it.text() }.filter { it.isNotEmpty() }.joinToString(", ")
                }else{
                    val td = it.getElementsByTag("td")
                     tdtext = td.first()?.text()
                }
                // The header text picks the field; unknown labels are ignored and a null cell text
                // is stored as "".
                when(it.getElementsByTag("th").first()?.text()){
                    "dat_proglive"->{ radioProgramsData?.setDateProgram((tdtext ?: ""))
                    }
                    "parag_proglive"->{
                        radioProgramsData?.setAuteurProgram((tdtext ?: ""))
                    }
                    "titr_proglive"->{
                        radioProgramsData?.setTitlePogram((tdtext ?: ""))
                    }
                }

            }
        }
        Log.e(TAG, "extractRadioDataPrograms: $radioProgramsData", )
        return  radioProgramsData
    }


/**
 * The banner loads at once. On first open showingAds finds the new interstitial not loaded, so
 * that call only starts loading it; a later page change can show it.
 */
fun initializeAds() {
    MobileAds.initialize(this)

    // banier
    val adRequest = AdRequest.Builder()
        .build()
    dataBinding!!.mAdView.loadAd(adRequest)

    //INterstitiel
    mInterstitialAd = InterstitialAd(this)
    mInterstitialAd.adUnitId = this.resources.getString(R.string.app_admob_int1)
    if (firstTime.get()!!) {
        showingAds()
        firstTime.set(false)
    }
}
    /**
     * Two steps: a call while nothing is loaded starts a load; a call after loading shows the ad
     * once, and only if the app process is at least STARTED, so nothing is shown from the
     * background and the loaded ad waits for a later swipe.
     */
    fun showingAds(){
        if (mInterstitialAd.isLoaded.not()) {
            mInterstitialAd.loadAd(AdRequest.Builder().build())
        } else {
            if (adsShowedNow.get()!!.not()) {
                if(ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)){
                    mInterstitialAd.show()
                    adsShowedNow.set(true)
                }


            }

        }
    }
    /**
     * The consent info update ignores its result. The form is built with personalized,
     * non-personalized and ad-free options and is shown as soon as it loads, whatever the consent
     * status.
     */
    private fun initFormPrivacy() {
        // Declared before building so the listener can reach it; it is assigned before load()
        // starts, so onConsentFormLoaded sees the built form.
        var form: ConsentForm? = null
        val consentInformation: ConsentInformation =
            ConsentInformation.getInstance(this)
        val publisherIds = arrayOf("pub-0000000000000000")
        consentInformation.requestConsentInfoUpdate(
            publisherIds,
            object : ConsentInfoUpdateListener {
                override fun onConsentInfoUpdated(consentStatus: ConsentStatus) {}
                override fun onFailedToUpdateConsentInfo(errorDescription: String) {}
            })
        var privacyUrl: URL? = null
        try {
            privacyUrl = URL("https://privacy.example/home")
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
        form = ConsentForm.Builder(this, privacyUrl)
            .withListener(object : ConsentFormListener() {
                override fun onConsentFormLoaded() {
                    form?.show()
                }
            })
            .withPersonalizedAdsOption()
            .withNonPersonalizedAdsOption()
            .withAdFreeOption()
            .build()
        form.load()
    }

    /**
     * get fragment list
     * @return fragment list
     */
    private fun getFragmentList(): List<Fragment> {
        list.add(FragmentDisc())
        list.add(FragmentDiscHit())
        list.add(FragmentDiscGold())
        list.add(FragmentDiscClubing())
        list.add(FragmentDiscTounsi())
        return list

    }

    override fun startShimmerAnimation() {
       dataBinding!!.shimmerViewContainer.startShimmerAnimation()
    }

    override fun stopShimmerAnimation() {
         dataBinding!!.shimmerViewContainer.stopShimmerAnimation()
    }

    /**
     * Copies the current radio into Samples.Sample before the service starts. The title is Arabic
     * when the default locale language is "ar". radioNow and its id must be non-null.
     * Util.startForegroundService picks the start call that suits the API level.
     */
    override fun startingService() {
        if (Locale.getDefault().language=="ar"){
            Samples.Sample.title = viewModel.radioNow.get()!!.titleAr
        }else{
            Samples.Sample.title = viewModel.radioNow.get()!!.title
        }
        Samples.Sample.mediaId = viewModel.radioNow.get()!!.desc
        Samples.Sample.uri = Uri.parse(viewModel.radioNow.get()!!.url)
        Samples.Sample.numberrad = viewModel.radioNow.get()!!.id!!
        val intent = Intent(this, AudioPlayerService::class.java)
        startIntent = intent
        Util.startForegroundService(this, intent)
    }

    override fun stopingService() {
       stopIntent = Intent(this, AudioPlayerService::class.java)
        stopService(stopIntent)
    }

    /**
     * The pause icon is loaded through Glide and the play icon is set directly.
     */
    override fun updateView(played: Boolean) {
        Log.e(TAG, "updateView: ${viewModel.radioNow.get()} //// $played" )
        if (played){
            Glide.with(this).load(R.drawable.ic_pause_btn).into(dataBinding!!.btnPlay)
        }else{
            dataBinding!!.btnPlay.setImageResource(R.drawable.ic_play_btn)
        }
    }

    /**
     * Compares the class name against each running service the system reports; on newer Android
     * versions that list only holds the app's own services, which suffices here.
     */
    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }
    /**
     * Three cases: service running and playing restores the pause icon and the saved radio, or the
     * first radio if none is saved; service running but idle is stopped and shows play; no service
     * selects the first radio, not playing.
     */
    private fun checkStreamingPlaying() {
        serviceRunningStatus = isServiceRunning(AudioPlayerService::class.java)
        if (serviceRunningStatus) {
            if (AudioPlayerService.etatplayer == true) {
                dataBinding!!.btnPlay.setImageResource(R.drawable.ic_pause)
                viewModel.playingNowGen.set(true)
                if (Paper.book().contains("PLAYING_RADIO")){
                    viewModel.setRadioSelected(Paper.book().read<RadioData>("PLAYING_RADIO")!!,true)
                }else{
                    viewModel.listRadios[0]?.let { viewModel.setRadioSelected(it,true) }
                }
            } else {
                stopingService()
                dataBinding!!.btnPlay.setImageResource(R.drawable.ic_play)
                viewModel.playingNowGen.set(false)
            }
        } else {
            viewModel.playingNowGen.set(false)

            viewModel.listRadios[0]?.let { viewModel.setRadioSelected(it,false) }
        }
        Log.e(TAG, "checkStreamingPlaying: ${viewModel.playingNowGen.get()}" )
        Log.e(TAG, "checkStreamingPlaying: ${viewModel.radioNow.get()}" )
    }
    /**
     * Notifications received while the app is in focus still appear as system notifications, and
     * the device is unsubscribed once notifications are disabled.
     */
    fun initOneSignal(){
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Saved before the service is stopped; checkStreamingPlaying reads it back under the same
        // key. After an idle service was stopped at start, no radio may be selected yet.
        viewModel.radioNow.get()?.let { Paper.book().write("PLAYING_RADIO",it) }
       stopingService()
    }

    /**
     * Below API 23 the permission is granted at install time, so nothing is requested; from API 23
     * on, it is requested only while denied.
     */
    private fun getPermissions() {
        // STORAGE_PERMISSION_CODE is the request code matched in onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    Const.STORAGE_PERMISSION_CODE
                )
            }
            return
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == Const.STORAGE_PERMISSION_CODE) {
            // A grant starts the video download from RadioPrograms.URL; a denial shows a toast and
            // asks again, and this repeats until the user grants it.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val asyncTask = MyAsyncTask(this)
                asyncTask.execute(RadioPrograms.URL)
            } else {
                Toast.makeText(this, "Allow all the permissions to continue", Toast.LENGTH_LONG)
                    .show()
                getPermissions()
            }
        }
    }
    /**
     * Allows Wi-Fi or mobile data, notifies on completion and saves to the public Downloads folder
     * as the current time in milliseconds plus ".mp4".
     */
    private fun startDownloading(url: String? ) {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI
                or DownloadManager.Request.NETWORK_MOBILE)
        request.setTitle("Download")
        request.setDescription("The file is downloading ..")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "" + System.currentTimeMillis() + ".mp4"
        )
        val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.enqueue(request)
    }
    companion object {
        /**
         * Holds the activity through a WeakReference so a running task does not keep a destroyed
         * activity alive. doInBackground returns null after a successful enqueue and the exception
         * message on failure.
         */
        class MyAsyncTask(context: HomeActivity) : AsyncTask<String?, String?, String?>() {
            private var resp: String? = null
            private val activityReference = WeakReference(context)
            override fun onPreExecute() {
                val activity = activityReference.get()
                Toast.makeText(activity, "Download Started", Toast.LENGTH_SHORT).show()
            }

            override fun doInBackground(vararg params: String?): String? {
                try {
                    // Connect to the web site
                    val pageDocument = Jsoup.connect(params.get(0)).get()
                    val videoElement =
                        pageDocument.select("video").first()
                    // A page without a video element throws on this assertion; the general catch
                    // turns that into the returned message.
                    val url = videoElement!!.absUrl("src")

                    Log.d("Video URL", url)

                    activityReference.get()?.startDownloading(url)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                    resp = e.message
                } catch (e: Exception) {
                    e.printStackTrace()
                    resp = e.message
                }
                return resp
            }

            override fun onPostExecute(result: String?) {
                val activity = activityReference.get()
                // Skips the toast when the activity is gone or finishing; otherwise it shows
                // whatever the result.
                if (activity == null || activity.isFinishing) return
                Toast.makeText(activity, "Download Finished", Toast.LENGTH_SHORT).show()
                Log.d("Video URL", result.toString())
            }
        }
    }

    /**
     * Finishing leads to onDestroy, which saves the radio and stops the player.
     */
    override fun toClose() {
      finish()
    }

}
