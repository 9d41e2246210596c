/*
 * Drives the view through the module definition and checks the events and player state that
 * follow: prop conversion, loading and replacing sources, play, pause and stop, the promise
 * bodies, seeking, background and foreground, and destruction.
 */
package expo.modules.libvlcplayer

import expo.modules.kotlin.Promise
import expo.modules.libvlcplayer.enums.AudioMixingMode
import expo.modules.libvlcplayer.enums.VideoContentFit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerTest : HostTest() {
  @Test
  fun moduleStartRegistersEveryPropForItsView() {
    // Sixteen distinct event names, matching the view's sixteen EventDispatcher fields.
    assertEquals(16, host.definition.events.toSet().size)
    // Numbers arrive converted to each prop's type: 1.0 becomes track id 1, and 2 becomes rate
    // 2.0. With source null no player is built, so only the stored values are checked.
    host.props("options" to listOf("--no-audio"), "slaves" to listOf(mapOf("source" to "a.srt", "type" to "subtitle")),
        "tracks" to mapOf("audio" to 1.0), "delays" to mapOf("audio" to 5.0), "scale" to 2, "contentFit" to "cover",
        "rate" to 2, "time" to 1000.0, "volume" to 50.0, "mute" to true, "audioMixingMode" to "duckOthers",
        "repeat" to true, "autoplay" to false, "pictureInPicture" to false, "source" to null)
    with(host.view) {
      assertEquals(listOf("--no-audio"), options)
      assertEquals("subtitle", slaves.single().type)
      assertEquals(1, tracks!!.audio)
      assertEquals(5, delays!!.audio)
      assertEquals(VideoContentFit.COVER, contentFit)
      assertEquals(AudioMixingMode.DUCK_OTHERS, audioMixingMode)
      assertEquals(listOf(2.0, 2.0, 1000, 50, true, true, false), listOf(scale, rate, time, volume, mute, repeat, autoplay))
    }
  }

  @Test
  fun sourceLoadsAndPlays() {
    host.props("source" to media(), "options" to listOf("--verbose=2"))
    // autoplay defaults to true, so loading alone plays and emits the first play.
    assertEquals(listOf("onBuffering", "onPlaying", "onFirstPlay"), host.taken())
    assertEquals(listOf("--verbose=2"), player().libVLC.options)
  }

  @Test
  fun sourceThatCannotBeOpenedReportsAnError() {
    host.props("source" to "/no/such/clip.mp4")
    // A file that cannot be opened yields a dialog first, then the error event.
    assertEquals(listOf("onDialogDisplay", "onEncounteredError"), host.taken())
  }

  @Test
  fun newSourceReplacesThePlayerAndNullReleasesIt() {
    host.props("source" to media())
    val first = player()
    host.props("source" to media())
    val second = player()
    // A new source rebuilds: the old player and its media are released; a null source releases
    // without building another.
    assertNotSame(first, second)
    assertTrue(first.isReleased && first.media!!.isReleased)
    host.props("source" to null)
    assertTrue(second.isReleased)
    assertNull(host.view.mediaPlayer)
  }

  @Test
  fun firstPlayOncePerSource() {
    host.props("source" to media())
    host.call("pause")
    host.call("play")
    host.props("volume" to 10)
    host.props("source" to media())
    // Pause, play and a volume change keep the same player, so only the second source arms
    // onFirstPlay again: 2 in all.
    assertEquals(2, host.events.count { it.first == "onFirstPlay" })
  }

  @Test
  fun playPauseStop() {
    host.props("source" to media(), "autoplay" to false)
    // With autoplay off, loading emits nothing.
    assertEquals(listOf<String>(), host.taken())
    host.call("play")
    host.call("pause")
    host.call("stop")
    assertEquals(listOf("onBuffering", "onPlaying", "onFirstPlay", "onPaused", "onStopped"), host.taken())
  }

  @Test
  fun promiseFormsActOnTheViewInArgsAndResolve() {
    val resolved = mutableListOf<Any?>()
    val promise = object : Promise {
      override fun resolve(value: Any?) { resolved += value }
    }
    val args = arrayOf<Any?>(host.view)
    host.props("source" to media(), "autoplay" to false)
    // PlayPromiseFunction is an object and the others are constructed; all get the same args.
    PlayPromiseFunction.invoke(args, promise)
    PausePromiseFunction().invoke(args, promise)
    StartPictureInPicturePromiseFunction().invoke(args, promise)
    StopPromiseFunction().invoke(args, promise)
    // This source cannot be opened, so it brings a dialog, which dismiss then clears, and the
    // error event.
    host.props("source" to "https://example.com/clip.mp4", "autoplay" to true)
    DismissPromiseFunction().invoke(args, promise)
    assertNull(host.view.dialog)
    assertEquals(listOf("onBuffering", "onPlaying", "onFirstPlay", "onPaused", "onPictureInPictureStart", "onStopped",
        "onDialogDisplay", "onEncounteredError"), host.taken())
    // Five calls, five resolutions, whatever each body returned.
    assertEquals(5, resolved.size)
  }

  @Test
  fun seekTakesSecondsOrAPosition() {
    host.props("source" to media())
    // Clears the load events so only the seeks remain.
    host.events.clear()
    // 2.5 seconds is reported as time 2500 ms; 0.25 as a position comes back as 0.25f.
    host.call("seek", 2.5)
    host.call("seek", 0.25, "position")
    assertEquals(listOf("onTimeChanged" to mapOf("time" to 2500L), "onPositionChanged" to mapOf("position" to 0.25f)),
        host.events)
  }

  @Test
  fun backgroundPausesPlayingPlayersAndForegroundResumesThem() {
    host.props("source" to media())
    host.taken()
    // Background pauses the playing player and foreground resumes it, each followed by its own
    // lifecycle event.
    host.definition.runHook("background")
    assertFalse(host.view.isPlaying)
    host.definition.runHook("foreground")
    assertEquals(listOf("onPaused", "onBackground", "onPlaying", "onForeground"), host.taken())
    // A player paused before background is not resumed by foreground.
    host.call("pause")
    host.definition.runHook("background")
    host.definition.runHook("foreground")
    assertFalse(host.view.isPlaying)
    val player = player()
    // Destroying the module releases both the player and its LibVLC instance.
    host.definition.runHook("module destroy")
    assertTrue(player.isReleased && player.libVLC.isReleased)
  }

  @Test
  fun destroyedViewReleasesItsPlayerAndEmitsNoMore() {
    host.props("source" to media())
    val player = player()
    // After the view is destroyed, play and background reach nothing: the player is released and
    // no event follows.
    host.definition.runHook("destroy", host.view)
    host.taken()
    host.call("play")
    host.definition.runHook("background")
    assertTrue(player.isReleased)
    assertEquals(listOf<String>(), host.taken())
  }
}
