package com.veldato.zhxnr.bean

/**
 * Today's weather at a base: the weather now, and today's icon and lowest and highest temperature.
 */
data class TodayWeatherInfoBean(
    val baseId: Long? = null,
    val cityName: String? = null,
    val fxDateStr: String? = null,
    val temp: String? = null,
    val text: String? = null,
    val windDir: String? = null,
    val windScale: String? = null,
    val humidity: String? = null,
    val pressure: String? = null,
    val feelsLike: String? = null,
    val precip: String? = null,
    val vis: String? = null,
    val iconDay: String? = null,
    val tempMin: String? = null,
    val tempMax: String? = null
)
