/*
 * Describes a property's const and lateinit flags; its accessors are function descriptors.
 */
package app.descriptor

interface PropertyDescriptor<V> : DeclarationDescriptor<V> {

    val isConst: Boolean

    val isLateinit: Boolean

    interface PropertyAccessorDescriptor<V> : FunctionDescriptor<V>
}
