package com.veldato.zhxnr.bean

/**
 * The weather now, in the recent weather: the same fields as today's weather at a base.
 */
typealias TodayWeatherBean = TodayWeatherInfoBean
