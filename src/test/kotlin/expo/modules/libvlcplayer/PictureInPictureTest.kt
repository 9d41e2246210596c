/*
 * Checks picture-in-picture from the view's side: entering emits a start event and builds rewind,
 * play/pause and forward actions that drive the player once their broadcasts are delivered, a
 * player in the mode keeps playing through background, and the prop turns on auto-enter.
 */
package expo.modules.libvlcplayer

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PictureInPictureTest : HostTest() {
  /**
   * Index 1 is the play/pause action, whose icon follows playback.
   */
  private fun playPauseIcon() = host.view.pictureInPictureParams().actions[1].icon.resId

  @Test
  fun startPictureInPictureWithActionsThatControlThePlayer() {
    shadowOf(Looper.getMainLooper()).idle()
    host.props("source" to media())
    host.taken()
    // Not yet in picture-in-picture, the receiver ignores this tap, so the autoplayed player is
    // still playing afterwards.
    host.view.pictureInPictureParams().actions[1].actionIntent.send()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(host.view.isPlaying)
    host.call("startPictureInPicture")
    assertTrue(host.activity.isInPictureInPictureMode)
    assertEquals(listOf("onPictureInPictureStart"), host.taken())
    val params = host.view.pictureInPictureParams()
    assertEquals(host.view.width.toFloat() / host.view.height, params.aspectRatioFloat, 0.01f)
    assertEquals(listOf(R.drawable.fast_rewind_24px, R.drawable.pause_24px, R.drawable.fast_forward_24px),
        params.actions.map { it.icon.resId })
    params.actions.forEach { assertNotNull(it.icon.loadDrawable(host.activity)) }
    // From 15 s, rewind lands on 5000 ms and the play/pause tap pauses; both broadcasts arrive
    // when the looper idles.
    host.call("seek", 15)
    params.actions[0].actionIntent.send()
    params.actions[1].actionIntent.send()
    shadowOf(Looper.getMainLooper()).idle()
    assertFalse(host.view.isPlaying)
    assertEquals(5000L, player().time)
    assertEquals(R.drawable.play_arrow_24px, playPauseIcon())
  }

  @Test
  fun playerInPictureInPictureKeepsPlayingInBackgroundUntilItLeaves() {
    host.props("source" to media())
    host.call("startPictureInPicture")
    host.definition.runHook("background")
    assertTrue(host.view.isPlaying)
    // Leaving the task is expected to end picture-in-picture, so foreground reports the stop
    // before onForeground, and no onPlaying since nothing was paused.
    host.activity.moveTaskToBack(true)
    host.taken()
    host.definition.runHook("foreground")
    assertEquals(listOf("onPictureInPictureStop", "onForeground"), host.taken())
  }

  @Test
  fun pictureInPicturePropLetsThePlayerEnterOnItsOwn() {
    // The prop alone turns on auto-enter and keeps the player playing through background.
    host.props("source" to media(), "pictureInPicture" to true)
    assertTrue(host.view.pictureInPictureParams().isAutoEnterEnabled)
    host.definition.runHook("background")
    assertTrue(host.view.isPlaying)
  }
}
