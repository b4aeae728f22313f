package util

/** The text of a value, or "" for null. */
fun Any?.nullToEmpty(): String = this?.toString() ?: ""
