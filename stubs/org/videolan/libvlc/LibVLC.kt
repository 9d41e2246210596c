// Stand-in for LibVLC for Android, the native media engine: the instance that players and media
// belong to, holding its options and the dialog callbacks.
package org.videolan.libvlc

import android.content.Context

class LibVLC(val context: Context, val options: List<String>) {
  internal var dialogCallbacks: Dialog.Callbacks? = null
  var isReleased = false
    private set

  fun release() { isReleased = true }
}
