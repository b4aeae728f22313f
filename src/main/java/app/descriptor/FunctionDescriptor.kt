/*
 * Describes a function declaration with suspend, inline, infix, operator and external modifier
 * flags.
 */
package app.descriptor

import core.FunctionType

interface FunctionDescriptor<R> : DeclarationDescriptor<R>, FunctionType<R> {

    override val isSuspend: Boolean

    val isInline: Boolean

    val isInfix: Boolean

    val isOperator: Boolean

    val isExternal: Boolean
}
