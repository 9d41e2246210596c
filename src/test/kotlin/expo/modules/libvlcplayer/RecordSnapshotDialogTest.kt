/*
 * Drives the player view through a host that sets props and calls module functions, then checks
 * the events it emits and the player state behind it. Recording is started with a directory and
 * stopped with null. Snapshots are written as image files at a given path. Login and question
 * dialogs raised while a source opens are answered through postLogin, postAction and dismiss. Each
 * test sets a source first, because playback, recording and dialogs all start from opening one.
 */
package expo.modules.libvlcplayer

import android.graphics.BitmapFactory
import android.os.Looper
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.videolan.libvlc.Dialog

@RunWith(RobolectricTestRunner::class)
class RecordSnapshotDialogTest : HostTest() {
  @Test
  fun recordStartsAndRecordNullStops() {
    val directory = Files.createTempDirectory("records").toFile()
    host.props("source" to media())
    // Drops the events from setting the source, so single() below sees only the recording event.
    host.events.clear()
    host.call("record", directory.path)
    val recording = host.events.single()
    val file = File(recording.second["path"] as String)
    assertEquals("onRecordChanged" to true, recording.first to recording.second["isRecording"])
    assertTrue(file.exists() && file.parentFile == directory)
    host.call("record", null)
    assertEquals(mapOf("isRecording" to false, "path" to file.path), host.events.last().second)
    // With no recording left, a second stop emits nothing, so the count stays at two: one start
    // and one stop.
    host.call("record", null)
    assertEquals(2, host.events.size)
  }

  @Test
  fun snapshotSavesTheFrameAtPath() {
    // Idles the main looper before the source is set, so work posted there has already run when
    // the frame is taken.
    shadowOf(Looper.getMainLooper()).idle()
    host.props("source" to media())
    val path = File.createTempFile("frame", ".png").path
    host.call("snapshot", path)
    assertEquals("onSnapshotTaken" to mapOf("path" to path), host.events.last())
    // The decoded PNG must be as wide as the view, so the frame is saved at the view's size.
    assertEquals(host.view.width, BitmapFactory.decodeFile(path).width)
  }

  @Test
  fun loginDialogIsAnsweredByPostLogin() {
    // A user part with no colon in the URI makes the player raise a login dialog that offers that
    // name.
    host.props("source" to "http://guest@example.com/clip.mp4")
    assertEquals("guest", host.events.single().second["defaultUsername"])
    val login = host.view.dialog as Dialog.LoginDialog
    // The null password and store are expected to reach the dialog as an empty string and false.
    host.call("postLogin", "guest", null, null)
    assertEquals(listOf("guest", "", false), listOf(login.username, login.password, login.store))
    assertTrue(host.view.isPlaying)
  }

  @Test
  fun questionDialogGoesOnWithActionOneAndCancelsOtherwise() {
    // Only action 1.0, a JS number, accepts the certificate. Action 2 and dismiss both reject it
    // and leave the player in error.
    val answers = listOf("postAction" to arrayOf<Any?>(1.0), "postAction" to arrayOf<Any?>(2), "dismiss" to arrayOf())
    for ((i, answer) in answers.withIndex()) {
      val (function, args) = answer
      // A different https source in each round makes each opening raise a fresh question dialog.
      host.props("source" to "https://example.com/$i.mp4")
      assertEquals("Reject", host.events.last().second["action2Text"])
      host.call(function, *args)
      assertNull(host.view.dialog)
      assertEquals(args.firstOrNull() == 1.0, host.view.isPlaying)
      assertEquals(if (host.view.isPlaying) "onFirstPlay" else "onEncounteredError", host.events.last().first)
    }
  }

  @Test
  fun answerWithNoDialogShownDoesNothing() {
    host.props("source" to media())
    // Called once to discard earlier output, so the later call returns only what the three answers
    // produced.
    host.taken()
    host.call("postLogin", "user", "secret", true)
    host.call("postAction", 2)
    host.call("dismiss")
    assertEquals(listOf<String>(), host.taken())
    assertTrue(host.view.isPlaying)
    assertFalse(host.view.dialog != null)
  }
}
