package app.functions

// 4个参数
interface FourArgFunction<in P1, in P2, in P3, in P4, out R> : (P1, P2, P3, P4) -> R
