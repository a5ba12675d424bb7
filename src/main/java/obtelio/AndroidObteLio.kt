/*
 * Wraps an XML resource parser and collects the configuration-change flags of every TypedArray
 * read through it. Float attributes are read only when the parser declares them, otherwise the
 * caller's default is used. Equality and hashing use both the parser and the collected flags.
 */
package obtelio

import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import androidx.core.content.res.TypedArrayUtils

class AndroidObteLio(xmlParser: XmlResourceParser) {
    public val xmlParser: XmlPullParser = xmlParser

    /**
     * A bitmask that only grows. For example, reading arrays with flags 0x1 and 0x4 leaves 0x5.
     */
    var config = 0

    fun readFloatAttribute(
        typedArray: TypedArray, name: String, resId: Int, defaultValue: Float
    ): Float {
        // Only read the attribute when the parser declares it.
        val value = if (TypedArrayUtils.hasAttribute(xmlParser, name)) typedArray.getFloat(resId, defaultValue) else defaultValue
        // Flags are merged even when the default was returned, because the array was still
        // obtained for this parser.
        addConfigurations(typedArray.changingConfigurations)
        return value
    }

    fun addConfigurations(newConfigurations: Int) {
        config = config or newConfigurations
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndroidObteLio) return false
        if (xmlParser != other.xmlParser) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = xmlParser.hashCode()
        // Standard 31-multiplier combination of the two fields that equals compares.
        result = 31 * result + config.hashCode()
        return result
    }

    override fun toString(): String {
        return "AndroidObteLio(xmlParser=$xmlParser, config=$config)"
    }
}
