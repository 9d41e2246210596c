// Stand-in for LibVLC's VLCVideoLayout: the view a player draws its video into.
package org.videolan.libvlc.util

import android.content.Context
import android.widget.FrameLayout

class VLCVideoLayout(context: Context) : FrameLayout(context)
