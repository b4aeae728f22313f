package app.functions

// 0个参数
interface ZeroArgFunction<R> : () -> R
