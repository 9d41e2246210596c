// Stand-in for LibVLC's Media: a source to open, by URI.
package org.videolan.libvlc

import android.net.Uri

class Media(val libVLC: LibVLC, val uri: Uri) {
  var isReleased = false
    private set

  fun release() { isReleased = true }

  class VideoTrack(@JvmField val width: Int, @JvmField val height: Int)

  object Slave { object Type { const val Subtitle = 0; const val Audio = 1 } }
}
