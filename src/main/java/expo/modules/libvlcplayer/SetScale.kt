/*
 * Assigns the given Double to the view's scale property, unchanged here.
 */
package expo.modules.libvlcplayer

internal object SetScale : (LibVlcPlayerView, Double) -> Unit {
  override fun invoke(view: LibVlcPlayerView, scale: Double) {
    view.scale = scale
  }
}
