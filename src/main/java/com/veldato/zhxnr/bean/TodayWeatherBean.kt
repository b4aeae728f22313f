package com.veldato.zhxnr.bean

/**
 * The weather now: temperature (°C), text, wind, humidity (%), pressure, feels-like temperature,
 * precipitation (mm) and visibility (km).
 */
data class TodayWeatherBean(
    val temp: String? = null,
    val text: String? = null,
    val windDir: String? = null,
    val windScale: String? = null,
    val humidity: String? = null,
    val pressure: String? = null,
    val feelsLike: String? = null,
    val precip: String? = null,
    val vis: String? = null
)
