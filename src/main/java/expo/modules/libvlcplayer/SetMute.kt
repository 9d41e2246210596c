/*
 * Stores the mute flag on the view by plain property assignment.
 */
package expo.modules.libvlcplayer

internal object SetMute : (LibVlcPlayerView, Boolean) -> Unit {
  override fun invoke(view: LibVlcPlayerView, mute: Boolean) {
    view.mute = mute
  }
}
