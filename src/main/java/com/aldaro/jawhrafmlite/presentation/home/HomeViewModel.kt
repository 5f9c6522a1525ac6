/*
 * Holds the home screen's radio state and drives playback through its HomeNavigator. Construction
 * fills listRadios with five fixed stations. selectWebRadio picks one by index and marks it
 * selected, then copies listRadios into listRad, the list the RecyclerView binding shows. If audio
 * was playing, it restarts playback on the new station. playPauseMethode flips playingNowGen and
 * has the navigator start or stop the service. Navigator calls use !!, so a navigator must be set
 * before selecting, playing or closing.
 */
package com.aldaro.jawhrafmlite.presentation.home

import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.aldaro.jawhrafmlite.data.entities.RadioData
import com.aldaro.jawhrafmlite.data.entities.RadioProgramsData
import com.aldaro.jawhrafmlite.presentation.App
import com.aldaro.jawhrafmlite.presentation.base.BaseViewModel

class HomeViewModel : BaseViewModel<HomeNavigator>() {

    private val TAG = "HomeViewModel"


    /**
     * Stays empty until the first selection. The binding adapter is built with this exact
     * instance, so it must be refilled in place, never reassigned.
     */
    var listRad = ObservableArrayList<RadioData>()
    var listRadios = ObservableArrayList<RadioData>()
    var radioNow = ObservableField<RadioData>()
    var radioProgramsNow = ObservableField<RadioProgramsData>()
    var radioProgramsNext = ObservableField<RadioProgramsData>()
    /**
     * Set to false in init so the !! reads in selectWebRadio never see null.
     */
    var playingNowGen = ObservableField<Boolean>()


    init {
        playingNowGen.set(false)
        initRadioList()
    }


    /**
     * fill a hardcoded radio list
     * */
    fun initRadioList() {
        listRadios.add(RadioData(1,"Jawhara FM", "جوهرة فم","https://upload.wikimedia.org/wikipedia/commons/9/9f/Logo_Jawhara_FM.jpg","https://streaming2.toutech.net/jawharafm","Radio Sahel Tunisien",false))
        listRadios.add(RadioData(2,"100% HIT", "جوهرة فم","https://www.jawharafm.net/htmlfiles/webradios/logo-hit-100-100.png","https://streaming2.toutech.net/jfmweb4","Web Radio",false))
        listRadios.add(RadioData(3,"100% Gold", "جوهرة فم","https://www.jawharafm.net/htmlfiles/webradios/logo-gold-100-100.png","https://streaming2.toutech.net/jfmweb2","Web Radio",false))
        listRadios.add(RadioData(4,"100% Clubbing","جوهرة فم","https://www.jawharafm.net/htmlfiles/webradios/logo-clubbing-100-100.png","https://streaming2.toutech.net/jfmweb3","Web Radio",false))
        listRadios.add(RadioData(5,"100% Tounsi","جوهرة فم","https://www.jawharafm.net/htmlfiles/webradios/logo-tounsi-100-100.png","https://streaming2.toutech.net/jfmweb1","Web Radio",false))

    }


    /**
     * The argument is the current state, not the wanted one. With false, it starts the service and
     * sets true. With true, it stops the service and sets false. updateView then gets the new
     * value.
     */
    fun playPauseMethode(play: Boolean) {


        if (!play) {
            playingNowGen.set(true)
            getNavigator()!!.startingService()
            getNavigator()!!.updateView(playingNowGen.get()!!)
        } else {
            playingNowGen.set(false)
            getNavigator()!!.stopingService()
            getNavigator()!!.updateView(playingNowGen.get()!!)

        }


    }

    /**
     * Positions 0 to 4 map to the five listRadios entries, and any other position is ignored. The
     * current play state is passed on, so switching stations while playing keeps playing.
     */
    fun selectWebRadio(position: Int){
        when (position) {
            0 -> {
                val data = listRadios[0]
                setRadioSelected(data,playingNowGen.get()!!)

            }
            1 -> {
                val data = listRadios[1]
                setRadioSelected(data,playingNowGen.get()!!)

            }

            2 -> {
                val data = listRadios[2]
                setRadioSelected(data,playingNowGen.get()!!)

            }

            3 -> {
                val data = listRadios[3]
                setRadioSelected(data,playingNowGen.get()!!)

            }

            4 -> {
                val data = listRadios[4]
                setRadioSelected(data,playingNowGen.get()!!)

            }
        }

    }

    /**
     * Stops the service first, then marks only the entry whose id matches item. With playing true,
     * playPauseMethode takes its start branch and plays item.
     */
    fun setRadioSelected(item: RadioData, playing: Boolean) {
        // When called from selectWebRadio, item is the listRadios entry itself, so the loop below
        // sets the same object's flag again.
        radioNow.set(item)
        radioNow.get()!!.selected = true
        getNavigator()!!.stopingService()
        for(selected in listRadios){
            if(item.id == selected.id) {
                Log.e(TAG, "setRadioSelected: "+selected)
                selected.selected=true
            }
            else
                selected.selected = false
        }
        // Clearing and refilling keeps the list instance AdapterRadios holds, so it sees the new
        // selected flags.
        listRad.clear()
        listRad.addAll(listRadios)
        getNavigator()!!.stopShimmerAnimation()

        if(playing)
           playPauseMethode(false)

    }


    /**
     * The timer, settings and volume actions each show only a short toast and change no state.
     */
    fun toTimeur() {
        Toast.makeText(App.context, "Comming Soon", Toast.LENGTH_SHORT).show()
    }

    fun toSettings() {
        Toast.makeText(App.context, "Comming Soon", Toast.LENGTH_SHORT).show()
    }


    fun toVolume() {
        Toast.makeText(App.context, "Comming Soon", Toast.LENGTH_SHORT).show()
    }


    fun toClose() {
        getNavigator()!!.toClose()
    }


}
