/*
 * Assigns the given Int to the view's time property, unchanged here.
 */
package expo.modules.libvlcplayer

internal object SetTime : (LibVlcPlayerView, Int) -> Unit {
  override fun invoke(view: LibVlcPlayerView, time: Int) {
    view.time = time
  }
}
