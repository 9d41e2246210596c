/*
 * Assigns the given Double to the view's rate property, unchanged here.
 */
package expo.modules.libvlcplayer

internal object SetRate : (LibVlcPlayerView, Double) -> Unit {
  override fun invoke(view: LibVlcPlayerView, rate: Double) {
    view.rate = rate
  }
}
