package com.aldaro.jawhrafmlite.data.entities

/**
 * One radio of the home list; selected marks the radio that is shown as the current one.
 */
data class RadioData(
    var id: Int?,
    var title: String,
    var titleAr: String,
    var img: String?,
    var url: String,
    var desc: String,
    var selected: Boolean?
)
