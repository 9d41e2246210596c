/*
 * Runs one scripted session against a Host view and prints it: a source with autoplay, then pause,
 * play, two seeks, the background and foreground hooks, stop, view destruction and a last play.
 * Each step's name prints before its action runs, so the event lines that action causes appear
 * under it.
 */
package expo.modules.libvlcplayer

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the module as its host does and prints each event: mvn -q test -Dtest=HostExample -Dsource=... */
@RunWith(RobolectricTestRunner::class)
class HostExample {
  @Test
  fun run() {
    val source = System.getProperty("source") ?: error("give the source: -Dsource=<file path or URI>")
    val host = Host { name, payload -> println("  event $name $payload") }
    println("module ${host.definition.name}, view ${host.view.javaClass.simpleName}")
    fun step(name: String, action: () -> Unit) = println(name).also { action() }
    step("props: source=$source, autoplay=true") { host.props("source" to source, "autoplay" to true) }
    step("pause") { host.call("pause") }
    step("play") { host.call("play") }
    // A bare number seeks in seconds, so 5 becomes 5000 ms; with "position" the 0.5 below is a
    // fraction of the length.
    step("seek 5 seconds") { host.call("seek", 5) }
    step("seek to position 0.5") { host.call("seek", 0.5, "position") }
    step("background") { host.definition.runHook("background") }
    step("foreground") { host.definition.runHook("foreground") }
    step("stop") { host.call("stop") }
    step("destroy the view") { host.definition.runHook("destroy", host.view) }
    step("play after destroy (no events)") { host.call("play") }
  }
}
