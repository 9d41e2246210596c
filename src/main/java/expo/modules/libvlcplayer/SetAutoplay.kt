/*
 * Stores the autoplay flag on the view by plain property assignment.
 */
package expo.modules.libvlcplayer

internal object SetAutoplay : (LibVlcPlayerView, Boolean) -> Unit {
  override fun invoke(view: LibVlcPlayerView, autoplay: Boolean) {
    view.autoplay = autoplay
  }
}
