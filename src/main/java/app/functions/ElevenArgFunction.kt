package app.functions

// 11个参数
interface ElevenArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, out R> : (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11) -> R
