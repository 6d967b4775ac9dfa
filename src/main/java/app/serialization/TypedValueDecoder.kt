/*
 * Provides a kotlinx.serialization decoder base that leaves the integer reads to subclasses and
 * routes structure, inline and element reads back to this same object's value reads. Float,
 * double, char, boolean and string reads all throw through throwUntyped. The class also builds an
 * ErrorConfig when the object is an ErrorConfigBuilder, and it renders itself by kind in toString.
 * decodeMap in the companion reads back the kind 2 Base64 form.
 */
package app.serialization

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import app.splitinstall.ErrorConfig
import app.splitinstall.ErrorConfigBuilder
import com.google.android.gms.internal.ads.AdsPayload
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Collections
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlin.reflect.KClass

/**
 * Decoder whose element reads delegate to the matching value reads; untyped value reads throw.
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class TypedValueDecoder(val kind: Int) : Decoder, CompositeDecoder {

  /**
   * Leaves kind at 0, so toString falls through to the default Any text.
   */
  constructor(preserve: Boolean) : this(0)

  /**
   * Returns this, so nested structures are read by the same decoder with no per-level state;
   * endStructure correspondingly does nothing.
   */
  override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
    return this
  }

  override fun endStructure(descriptor: SerialDescriptor) {
  }

  /**
   * Always reports a value as present, so nullable reads on this decoder never yield null here.
   */
  override fun decodeNotNullMark(): Boolean {
    return true
  }

  abstract override fun decodeInt(): Int

  override fun decodeIntElement(descriptor: SerialDescriptor, index: Int): Int {
    return decodeInt()
  }

  override fun <T : Any> decodeNullableSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T?>,
    previousValue: T?
  ): T? {
    // The condition is always true because decodeNotNullMark returns true, so the value is always
    // decoded; for example, a non-nullable deserializer fails the first test, reaches
    // decodeNotNullMark, gets true, and decodes.
    return (if (deserializer.descriptor.isNullable || decodeNotNullMark()) {
      decodeSerializableValue(deserializer)
    } else
      null)
  }

  abstract override fun decodeByte(): Byte

  abstract override fun decodeShort(): Short

  abstract override fun decodeLong(): Long

  /**
   * These five reads throw, so any element read routed to them, such as decodeStringElement,
   * throws as well.
   */
  override fun decodeFloat(): Float {
    return throwUntyped()
  }

  override fun decodeDouble(): Double {
    return throwUntyped()
  }

  override fun decodeChar(): Char {
    return throwUntyped()
  }

  override fun decodeBoolean(): Boolean {
    return throwUntyped()
  }

  override fun decodeString(): String {
    return throwUntyped()
  }

  /**
   * Inline values are read through this same decoder, so an inline class wrapping an Int reaches
   * decodeInt.
   */
  override fun decodeInline(descriptor: SerialDescriptor): Decoder {
    return this
  }

  /**
   * Element reads ignore descriptor and index and delegate to the matching value read.
   */
  override fun <T> decodeSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previousValue: T?
  ): T {
    return decodeSerializableValue(deserializer)
  }

  override fun decodeByteElement(descriptor: SerialDescriptor, index: Int): Byte {
    return decodeByte()
  }

  override fun decodeCharElement(descriptor: SerialDescriptor, index: Int): Char {
    return decodeChar()
  }

  override fun decodeBooleanElement(descriptor: SerialDescriptor, index: Int): Boolean {
    return decodeBoolean()
  }

  override fun decodeDoubleElement(descriptor: SerialDescriptor, index: Int): Double {
    return decodeDouble()
  }

  override fun decodeLongElement(descriptor: SerialDescriptor, index: Int): Long {
    return decodeLong()
  }

  override fun decodeFloatElement(descriptor: SerialDescriptor, index: Int): Float {
    return decodeFloat()
  }

  override fun decodeShortElement(descriptor: SerialDescriptor, index: Int): Short {
    return decodeShort()
  }

  override fun decodeStringElement(descriptor: SerialDescriptor, index: Int): String {
    return decodeString()
  }

  /**
   * Looks up the element's descriptor only to pass it on; decodeInline ignores it and returns
   * this.
   */
  override fun decodeInlineElement(descriptor: SerialDescriptor, index: Int): Decoder {
    return decodeInline(descriptor.getElementDescriptor(index))
  }

  /**
   * Being open, this can be overridden; the message names the runtime class.
   */
  open fun throwUntyped(): Nothing {
    throw SerializationException("${this::class} can't retrieve untyped values")
  }

  /**
   * Requires this object to also be an ErrorConfigBuilder, or the cast throws ClassCastException;
   * a null splitInstallErrorCodeByModule throws IllegalStateException before anything is built.
   */
  fun buildConfig(): ErrorConfig {
    val builder = this as ErrorConfigBuilder
    val byModule = builder.splitInstallErrorCodeByModule
      ?: throw IllegalStateException("Property \"splitInstallErrorCodeByModule\" has not been set")
    // Wraps the map in a read-only view and writes that view back into the builder, so the builder
    // and the ErrorConfig share it, and later changes to the original map still show through.
    val map = Collections.unmodifiableMap(byModule)
      ?: throw NullPointerException("Null splitInstallErrorCodeByModule")
    builder.splitInstallErrorCodeByModule = map
    val builder1 = this as ErrorConfigBuilder
    if (builder1.splitInstallErrorCodeByModule == null) {
      throw IllegalStateException("Missing required properties: splitInstallErrorCodeByModule")
    }
    return ErrorConfig(builder1.errorCode, builder1.splitInstallErrorCodeByModule)
  }

  /**
   * deserializerFor, serializerFor, measure and gather are not called within this class; toMap is
   * used by toString for kind 2 and content for kind 4.
   */
  abstract fun deserializerFor(key: KClass<*>, serialName: String): DeserializationStrategy<*>

  abstract fun serializerFor(key: KClass<*>, value: Any?): SerializationStrategy<*>

  abstract fun measure(payload: AdsPayload): Int

  abstract fun toMap(): HashMap<*, *>

  abstract fun gather(payload: AdsPayload, into: Set<*>)

  abstract fun content(): Any

  // kind 2: Base64 of the serialized map, kind 4: text of the content
  override fun toString(): String {
    return when (kind) {
      2 -> {
        var s: String? = null
        try {
          // Java serialization needs every key and value in toMap to be Serializable; a
          // NotSerializableException is an IOException and is swallowed below.
          val stream = ByteArrayOutputStream()
          val stream1 = ObjectOutputStream(stream)
          stream1.writeObject(toMap())
          stream1.close()
          // Base64.DEFAULT inserts line breaks, which the DEFAULT decode in decodeMap accepts.
          s = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
        } catch (e: IOException) {
        }
        // If writing failed, s is still null, and this yields the text "null" rather than
        // throwing.
        s.toString()
      }
      4 -> content().toString()
      else -> super.toString()
    }
  }

  companion object {

    /**
     * Decodes a Base64 string holding a serialized HashMap.
     *
     * @return The map, or null if the string is empty or can't be read
     */
    @JvmStatic
    fun decodeMap(bytes: String?): kotlin.collections.HashMap<Any, Any>? {
      var ret: HashMap<Any, Any>? = null
      try {
        // Null or empty input skips decoding and returns null; this check also keeps the !! below
        // from failing.
        if (!TextUtils.isEmpty(bytes)) {
          val decoded = Base64.decode(bytes!!.toByteArray(), Base64.DEFAULT)
          val bais = ByteArrayInputStream(decoded)
          val ois = ObjectInputStream(bais)
          // The cast checks only that the object is a HashMap; any other type throws
          // ClassCastException, which is not caught, and element types are not checked.
          ret = ois.readObject() as HashMap<Any, Any>
        }
      } catch (ioe: IOException) {
        // Read failures and unknown classes are logged and give null, the same as empty input.
        Log.d("p", "decode object failure")
      } catch (ex: ClassNotFoundException) {
        Log.d("p", "decode object failure")
      }
      return ret
    }
  }

}
