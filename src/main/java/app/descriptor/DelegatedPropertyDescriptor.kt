/*
 * Describes a delegated property that exposes its delegate object; the property and its getter are
 * each zero-argument functions.
 */
package app.descriptor

import app.functions.ZeroArgFunction

interface DelegatedPropertyDescriptor<V> : PropertyDescriptor<V>, ZeroArgFunction<V> {

    val delegate: Any

    val getter: DelegatedAccessorDescriptor<V>

    interface DelegatedAccessorDescriptor<V>
        : PropertyDescriptor.PropertyAccessorDescriptor<V>, ZeroArgFunction<V>
}
