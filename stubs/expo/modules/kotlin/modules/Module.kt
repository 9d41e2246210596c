// Stand-in for Expo modules core's Module and its ModuleDefinition builder, with the host's side:
// creating the view, converting JS values to the declared types, calling props, functions and hooks.
package expo.modules.kotlin.modules

import android.content.Context
import android.view.View
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record
import kotlin.reflect.KClass
import kotlin.reflect.KType

abstract class Module {
  abstract fun definition(): ModuleDefinitionData

  @Suppress("FunctionName")
  protected fun ModuleDefinition(block: ModuleDefinitionData.() -> Unit) = ModuleDefinitionData().apply(block)
}

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionData {
  var name = ""
  val events = mutableListOf<String>()
  private lateinit var viewType: KType
  private val props = mutableMapOf<String, Pair<KType, (View, Any?) -> Unit>>()
  private val functions = mutableMapOf<String, Pair<List<KType>, (Array<Any?>) -> Any?>>()
  private val hooks = mutableMapOf<String, (Any?) -> Unit>()

  fun Name(name: String) { this.name = name }
  fun View(type: () -> KType, block: ModuleDefinitionData.() -> Unit) { viewType = type(); block() }
  fun Events(vararg names: String) { events += names }
  fun <V : View, T> Prop(name: String, type: () -> KType, setter: (V, T) -> Unit) {
    props[name] = type() to (setter as (View, Any?) -> Unit)
  }
  fun AsyncFunction(name: String, vararg types: () -> KType, body: (Array<Any?>) -> Any?) {
    functions[name] = types.map { it() } to body
  }
  fun OnViewDidUpdateProps(hook: (View) -> Unit) { hooks["props"] = hook as (Any?) -> Unit }
  fun OnViewDestroys(hook: (View) -> Unit) { hooks["destroy"] = hook as (Any?) -> Unit }
  fun OnActivityEntersForeground(hook: () -> Unit) { hooks["foreground"] = { hook() } }
  fun OnActivityEntersBackground(hook: () -> Unit) { hooks["background"] = { hook() } }
  fun OnDestroy(hook: () -> Unit) { hooks["module destroy"] = { hook() } }

  // The host's side.
  fun createView(context: Context, appContext: AppContext) = (viewType.classifier as KClass<*>).java
      .getConstructor(Context::class.java, AppContext::class.java).newInstance(context, appContext) as View

  fun setProps(view: View, values: Map<String, Any?>) {
    values.forEach { (name, value) -> props.getValue(name).let { (type, set) -> set(view, convert(value, type)) } }
    runHook("props", view)
  }

  fun call(name: String, view: View, vararg args: Any?): Any? {
    val (types, body) = functions.getValue(name)
    // Bodies run synchronously on the caller's thread, while Expo runs an AsyncFunction on a
    // module queue and settles a promise.
    return body(arrayOf(view, *types.drop(1).mapIndexed { i, type -> convert(args.getOrNull(i), type) }.toTypedArray()))
  }

  fun runHook(name: String, view: View? = null) = hooks[name]?.invoke(view)

  private fun convert(value: Any?, type: KType): Any? {
    value ?: return null.also { require(type.isMarkedNullable) { "null is not a $type" } }
    if (value is List<*>) return value.map { convert(it, type.arguments[0].type!!) }
    return convert(value, (type.classifier as KClass<*>).javaObjectType)
  }

  /**
   * Only Int and Double are made from a JS number here. For another numeric type such as Long or
   * Float the cast throws, while Expo converts to it.
   */
  private fun convert(value: Any, type: Class<*>): Any = when {
    type == Int::class.javaObjectType -> (value as Number).toInt()
    type == Double::class.javaObjectType -> (value as Number).toDouble()
    type.isEnum -> type.enumConstants.first { enumValue(it) == value }
    Record::class.java.isAssignableFrom(type) -> type.getDeclaredConstructor().newInstance().also { record ->
      for (field in type.declaredFields.filter { it.isAnnotationPresent(Field::class.java) }) {
        val fieldValue = (value as Map<*, *>)[field.name] ?: continue
        field.isAccessible = true
        field.set(record, convert(fieldValue, field.type.kotlin.javaObjectType))
      }
    }
    else -> type.cast(value)
  }

  private fun enumValue(constant: Any) =
      constant.javaClass.getDeclaredField("value").apply { isAccessible = true }.get(constant)
}
