package com.veldato.zhxnr.bean

/**
 * The recent weather at a base.
 */
class WeatherDetailBean
