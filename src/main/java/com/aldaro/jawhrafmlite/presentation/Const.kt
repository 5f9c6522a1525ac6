/*
 * Holds compile-time constants shared across the app: a permission request code, string keys, the
 * scraping page, radio stream addresses, and notification and media session identifiers. const val
 * values are inlined where they are used, so changing one takes effect only in code compiled
 * against the new value.
 */
package com.aldaro.jawhrafmlite.presentation

object Const {
    /* Codes */
    const val STORAGE_PERMISSION_CODE: Int = 1001

    /**
     * Each key's value spells its own name, so two keys collide only if their names match.
     */
    const val LINK_RADIO_IN_APP = "LINK_RADIO_IN_APP"
    const val PLAYING_NOW = "PLAYING_NOW"
    const val PLAYING_RADIO = "PLAYING_RADIO"
    const val FIRST_TIME_OPEN = "FIRST_TIME_OPEN"
    const val APP_LANGUAGE = "APP_LANGUAGE"
    /**
     * Holds the same address as the default of RadioPrograms.URL, but the two are separate values,
     * so changing one leaves the other as it is.
     */
    const val URL_JSOUP = "https://www.jawharafm.net/ar/live/56"

    /**
     * Stream addresses mix http and https; plain http streams need cleartext traffic to be
     * permitted, which Android 9 and later deny by default.
     */
    const val LINK_RADIO_1 = "http://radio.mosaiquefm.net:8000/mosalive"

    const val LINK_RADIO_2 = "https://streaming2.toutech.net/jawharafm"
    const val LINK_RADIO_3 = "http://stream6.tanitweb.com/shems"
    const val LINK_RADIO_4 = "http://188.166.109.186:8000/stream"
    const val LINK_RADIO_5 = "http://expressfm.ice.infomaniak.ch/expressfm-64.mp3"
    const val LINK_RADIO_6 = "http://streaming.knoozfm.net:8000/knoozfm"
    const val LINK_RADIO_7 = "http://stream6.tanitweb.com/sabrafm"
    const val LINK_RADIO_8 = "http://rtstream.tanitweb.com/nationale"
    const val LINK_RADIO_9 = "http://rtstream.tanitweb.com/sfax"
    const val LINK_RADIO_10 = "http://rtstream.tanitweb.com/monastir"
    const val LINK_RADIO_11 = "http://rtstream.tanitweb.com/kef"
    const val LINK_RADIO_12 = "http://rtstream.tanitweb.com/culturelle"
    const val LINK_RADIO_13 = "http://rtstream.tanitweb.com/gafsa"
    const val LINK_RADIO_14 = "http://rtstream.tanitweb.com/jeunes"
    const val LINK_RADIO_15 = "http://rtstream.tanitweb.com/tataouine"
    const val LINK_RADIO_16 = "http://rtstream.tanitweb.com/rtci"
    const val LINK_RADIO_17 = "https://r3---sn-hgn7yn76.c.2mdn.net/videoplayback/id/20b4c01ea0980623/itag/343/source/web_video_ads/ctier/L/acao/yes/ip/0.0.0.0/ipbits/0/expire/3718096074/sparams/acao,ctier,expire,id,ip,ipbits,itag,mip,mm,mn,ms,mv,mvi,pl,source/signature/3FB97415956739ABE4E2295DD40491560844465F.0BD212D67004C57B2F3C82D90823E731E8F830EE/key/cms1/cms_redirect/yes/mip/203.0.113.1/mm/42/mn/sn-hgn7yn76/ms/onc/mt/1575044143/mv/m/mvi/0/pl/19/ir/1/rr/12/file/file.mp4"
    const val LINK_RADIO_18 = "http://51.83.76.244:8020/radio.mp3?1554548942"
    const val LINK_RADIO_19 = "http://www.radiomarina.tn:8000/live"
    const val LINK_RADIO_20 = "https://stream6.tanitweb.com/diwanfm"
    const val LINK_RADIO_21 = "https://live.ifm.tn/radio/8000/ifmlive?1585267848"
    const val LINK_RADIO_22 = "http://188.165.125.102:2003/stream"
    const val LINK_RADIO_23 = "https://stream.tun-radio.com/radio/8050/live.mp3"
    const val LINK_RADIO_24 = "http://babnet.net:8080/;stream.nsv"
    const val LINK_RADIO_25 = "https://stream.tun-radio.com/radio/8010/radio.mp3"
    const val LINK_RADIO_26 = "http://5.135.194.225:8000/live"
    const val LINK_RADIO_27 = "http://serveur.wanastream.com:64900/;"
    const val LINK_RADIO_28 = "http://stream6.tanitweb.com/radiomed"
    const val LINK_RADIO_29 = "http://164.132.44.122:9998/;listen.mp3"
    const val LINK_RADIO_30 = "http://178.32.253.134:8000/stream?type=.mp3"

    /**
     * These four share host and port with LINK_RADIO_1 and differ only in the path after the port.
     */
    const val LINK_RADIO_31 = "http://radio.mosaiquefm.net:8000/mosadj"
    const val LINK_RADIO_32 = "http://radio.mosaiquefm.net:8000/mosatarab"
    const val LINK_RADIO_33 = "http://radio.mosaiquefm.net:8000/mosatounsi"
    const val LINK_RADIO_34 = "http://radio.mosaiquefm.net:8000/mosagold"

    /* Channel*/
    const val PLAYBACK_CHANNEL_ID = "PLAYBACK_CHANNEL_ID"
    /**
     * A notification posted again with the same id replaces the earlier one rather than adding
     * another, and a foreground service notification id must not be zero.
     */
    const val PLAYBACK_NOTIFICATION_ID = 1

    /* Media Session */
    const val MEDIA_SESSION_TAG = "MEDIA_SESSION_TAG"

    /* FIRST_OPEN */
    const val FIRST_OPEN = "FIRST_OPEN"
}
