/*
 * Assigns the given Int to the view's volume property, unchanged here.
 */
package expo.modules.libvlcplayer

internal object SetVolume : (LibVlcPlayerView, Int) -> Unit {
  override fun invoke(view: LibVlcPlayerView, volume: Int) {
    view.volume = volume
  }
}
