package app.functions

// 3个参数
interface ThreeArgFunction<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R
