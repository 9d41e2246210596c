/*
 * media() gives an empty temporary .mp4 path deleted at exit; player() throws NullPointerException
 * when no player has been built.
 */
package expo.modules.libvlcplayer

import java.io.File
import org.junit.After

/** A host with one view per test; the module is destroyed after each, so no player outlives its test. */
abstract class HostTest {
  val host = Host()

  @After
  fun destroyModule() {
    host.definition.runHook("module destroy")
  }

  fun media(): String = File.createTempFile("clip", ".mp4").apply { deleteOnExit() }.path

  fun player() = host.view.mediaPlayer!!
}
