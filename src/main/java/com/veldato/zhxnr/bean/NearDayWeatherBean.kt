package com.veldato.zhxnr.bean

/**
 * One day of the forecast. fxDateStr is yyyy-MM-dd; iconDay names the icon (assets/<iconDay>.png).
 */
data class NearDayWeatherBean(
    val fxDateStr: String? = null,
    val iconDay: String? = null,
    val textDay: String? = null,
    val tempMin: String? = null,
    val tempMax: String? = null,
    val windDirDay: String? = null,
    val windScaleDay: String? = null,
    val humidity: String? = null,
    val uvIndex: String? = null,
    val sunrise: String? = null,
    val sunset: String? = null
)
