package app.utils

/**
 * Text for a value that may be missing: "-" for null or empty.
 */
object StringUtils {
    fun display(text: String?): String = if (text.isNullOrEmpty()) "-" else text
}

fun String?.nullSafe(): String = StringUtils.display(this)
