package com.veldato.zhxnr.bean

/**
 * The recent weather at a base: today's and that of the seven days from today on.
 */
data class WeatherDetailBean(
    val baseId: Long? = null,
    val cityName: String? = null,
    val today: TodayWeatherBean? = null,
    val nearlySevenDays: List<NearDayWeatherBean>? = null
)
