package app.functions

// 2个参数
interface TwoArgFunction<in P1, in P2, out R> : (P1, P2) -> R
