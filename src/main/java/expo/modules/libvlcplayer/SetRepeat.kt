/*
 * Stores the repeat flag on the view by plain property assignment.
 */
package expo.modules.libvlcplayer

internal object SetRepeat : (LibVlcPlayerView, Boolean) -> Unit {
  override fun invoke(view: LibVlcPlayerView, repeat: Boolean) {
    view.repeat = repeat
  }
}
