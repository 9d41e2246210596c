/*
 * Calls initPlayer on the given view; a view that is not a LibVlcPlayerView fails the cast.
 */
package expo.modules.libvlcplayer

import android.view.View

public class ViewDidUpdatePropsInitPlayer : (View) -> Unit {
  override fun invoke(view: View) {
    (view as LibVlcPlayerView).initPlayer()
  }
}
