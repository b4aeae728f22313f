package com.veldato.zhxnr.bean

/**
 * Today's weather at a base.
 */
class TodayWeatherInfoBean
