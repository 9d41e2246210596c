/*
 * Builds a Robolectric activity, makes the module's view through its definition and sets it as the
 * activity's content. Every event the view sends goes through the AppContext callback into events
 * and on to onEvent, so props, call and taken can drive the view and read what it emitted, in
 * order.
 */
package expo.modules.libvlcplayer

import android.app.Activity
import expo.modules.kotlin.AppContext
import org.robolectric.Robolectric

/** The host's part under Robolectric: LibVlcPlayerModule's definition and one view of it in an activity. */
class Host(private val onEvent: (String, Map<String, Any?>) -> Unit = { _, _ -> }) {
  val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  val definition = LibVlcPlayerModule().definition()
  // Grows with every event until taken clears it; tests may also read or clear it directly.
  val events = mutableListOf<Pair<String, Map<String, Any?>>>()
  val view = definition.createView(activity, AppContext(activity) { _, name, payload ->
    events += name to payload
    onEvent(name, payload)
  }) as LibVlcPlayerView

  init {
    activity.setContentView(view)
  }

  fun props(vararg values: Pair<String, Any?>) = definition.setProps(view, mapOf(*values))

  fun call(name: String, vararg args: Any?) = definition.call(name, view, *args)

  /** The names of the events received since the last call. */
  fun taken() = events.map { it.first }.also { events.clear() }
}
