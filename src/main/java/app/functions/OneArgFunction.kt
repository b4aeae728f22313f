package app.functions

// 1个参数
interface OneArgFunction<in P1, out R> : (P1) -> R
