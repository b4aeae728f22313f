package app.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a name be typed in Chinese characters only, at most [maxLength] of them.
 */
class NameInputFilter(private val maxLength: Int = 5) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { Character.UnicodeScript.of(it.code) == Character.UnicodeScript.HAN }
        val room = maxLength - (dest.length - (dend - dstart))
        val result = kept.take(room.coerceAtLeast(0))
        return if (result.length == end - start) null else result
    }
}
