/*
 * Stores the picture-in-picture flag on the view by plain property assignment.
 */
package expo.modules.libvlcplayer

internal object SetPictureInPicture : (LibVlcPlayerView, Boolean) -> Unit {
  override fun invoke(view: LibVlcPlayerView, pictureInPicture: Boolean) {
    view.pictureInPicture = pictureInPicture
  }
}
