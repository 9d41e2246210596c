/*
 * Checks that each prop reaches the LibVLC player: values set before the source are applied when
 * the player is built, later ones change it directly, and repeat, mute, the mixing mode, the
 * picture props, slaves and tracks show their effect on player state or events.
 */
package expo.modules.libvlcplayer

import android.content.Context
import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.videolan.libvlc.MediaPlayer.ScaleType

@RunWith(RobolectricTestRunner::class)
class PropsTest : HostTest() {
  @Test
  fun propsSetBeforeThePlayerAreAppliedWhenItIsCreated() {
    // source comes last, yet every value lands on the new player: delays 200 and -100 become
    // 200_000 and -100_000, and time 4000 moves it to 4000 ms.
    host.props("rate" to 0.5, "time" to 4000, "volume" to 30, "delays" to mapOf("audio" to 200, "subtitle" to -100),
        "scale" to 1.5, "contentFit" to "fill", "slaves" to listOf(mapOf("source" to "file:///a.mp3", "type" to "audio")),
        "tracks" to mapOf("audio" to 0), "source" to media())
    with(player()) {
      assertEquals(listOf(0.5f, 4000L, 30, 200_000L, -100_000L, 1.5f), listOf(rate, time, volume, audioDelay, spuDelay, scale))
      assertEquals(ScaleType.SURFACE_FILL, videoScale)
      // The audio slave shows up as a track named after its file.
      assertEquals(listOf("a.mp3"), audioTracks.map { it.name })
      assertEquals(0, audioTrack)
    }
  }

  @Test
  fun playbackProps() {
    host.props("source" to media(), "autoplay" to false)
    assertFalse(host.view.isPlaying)
    // Set on a live player, rate and time apply at once.
    host.props("rate" to 2.0, "time" to 1500)
    assertEquals(2f, player().rate)
    assertEquals(1500L, player().time)
  }

  @Test
  fun repeatReplaysAtTheEndAndOtherwiseStops() {
    host.props("source" to media(), "repeat" to true)
    // Seeking to the end with repeat on plays again from position 0; with repeat off the end stops
    // the player and emits onStopped.
    host.call("seek", 1.0, "position")
    assertTrue(host.view.isPlaying)
    assertEquals(0f, player().position)
    host.props("repeat" to false)
    host.taken()
    host.call("seek", 1.0, "position")
    assertFalse(host.view.isPlaying)
    assertEquals(listOf("onPositionChanged", "onStopped"), host.taken())
  }

  @Test
  fun muteSilencesAndUnmuteRestoresTheVolume() {
    host.props("source" to media(), "volume" to 70)
    // Mute zeroes the player while volume 40 is kept for unmute.
    host.props("mute" to true)
    assertEquals(0, player().volume)
    host.props("volume" to 40)
    assertEquals(0, player().volume)
    host.props("mute" to false)
    assertEquals(40, player().volume)
  }

  @Test
  fun audioMixingModeDecidesTheAudioFocusTakenOnPlay() {
    val audio = shadowOf(host.activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
    host.props("source" to media(), "autoplay" to false)
    // Plays and stops once per prop change, then reads the last focus request: mixWithOthers and
    // muted auto request none, so it stays null; the later ones request GAIN, TRANSIENT_MAY_DUCK
    // and GAIN.
    fun focusOnPlay(vararg props: Pair<String, Any?>): Int? {
      host.props(*props)
      host.call("play")
      host.call("stop")
      return audio.lastAudioFocusRequest?.durationHint
    }
    assertEquals(null, focusOnPlay("audioMixingMode" to "mixWithOthers"))
    assertEquals(null, focusOnPlay("audioMixingMode" to "auto", "mute" to true))
    assertEquals(AudioManager.AUDIOFOCUS_GAIN, focusOnPlay("mute" to false))
    assertEquals(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK, focusOnPlay("audioMixingMode" to "duckOthers"))
    assertEquals(AudioManager.AUDIOFOCUS_GAIN, focusOnPlay("audioMixingMode" to "doNotMix"))
    // Each stop gave up the focus its play took.
    assertNotNull(audio.lastAbandonedAudioFocusRequest)
  }

  @Test
  fun pictureProps() {
    host.props("source" to media(), "scale" to 0.5)
    assertEquals(0.5f, player().scale)
    // cover and contain map to FIT_SCREEN and BEST_FIT.
    for ((fit, scale) in listOf("cover" to ScaleType.SURFACE_FIT_SCREEN, "contain" to ScaleType.SURFACE_BEST_FIT)) {
      host.props("contentFit" to fit)
      assertEquals(scale, player().videoScale)
    }
  }

  @Test
  fun slavesAddTracksThatTracksSelect() {
    host.props("source" to media())
    host.taken()
    // Slaves added to a live player bring an ESAdded event whose lists show the new tracks with
    // their ids.
    host.props("slaves" to listOf(mapOf("source" to "file:///en.srt", "type" to "subtitle"),
        mapOf("source" to "file:///fr.mp3", "type" to "audio")))
    assertEquals(mapOf("audio" to listOf(mapOf("id" to 1, "name" to "fr.mp3")), "video" to listOf(),
        "subtitle" to listOf(mapOf("id" to 0, "name" to "en.srt"))), host.events.last().second)
    // Track ids, including -1, are handed to the player as given.
    host.props("tracks" to mapOf("audio" to -1, "video" to 2, "subtitle" to 0))
    assertEquals(listOf(-1, 2, 0), with(player()) { listOf(audioTrack, videoTrack, spuTrack) })
  }
}
