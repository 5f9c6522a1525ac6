package com.aldaro.jawhrafmlite.utils.exoPlayer

import android.net.Uri

/**
 * The radio that AudioPlayerService plays; HomeActivity fills it before it starts the service.
 */
object Samples {
    object Sample {
        var title = ""
        var mediaId = ""
        var uri: Uri = Uri.EMPTY
        var numberrad = 0
    }
}
