/*
 * Assigns the given VideoContentFit to the view's contentFit property, with no conversion done
 * here.
 */
package expo.modules.libvlcplayer

import expo.modules.libvlcplayer.enums.VideoContentFit

internal object SetContentFit : (LibVlcPlayerView, VideoContentFit) -> Unit {
  override fun invoke(view: LibVlcPlayerView, contentFit: VideoContentFit) {
    view.contentFit = contentFit
  }
}
