/*
 * Shows weather for the city whose id comes in the "baseId" extra. WeatherViewModel receives the
 * id and a Refresh action. Each WeatherDetailBean it publishes is written into the header views, a
 * six-cell grid of today's details and a list of near-day forecasts. initData sizes the status-bar
 * spacer, builds both adapters and switches the toolbar between transparent and white as the page
 * scrolls. The grid cells are fixed WeatherItem objects whose value text is overwritten on each
 * update, so their order in the adapter must match the indexes in updateTodayDetails.
 */
package com.veldato.zhxnr.ui.activity

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import action.StagingAction
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.lib.util.dp2px
import com.common.lib.util.getStatusBarHeight
import com.veldato.zhldl.base.ui.base.activity.GYBaseCommVMActivity
import com.veldato.zhxnr.R
import com.veldato.zhxnr.bean.NearDayWeatherBean
import com.veldato.zhxnr.bean.TodayWeatherBean
import com.veldato.zhxnr.bean.WeatherDetailBean
import com.veldato.zhxnr.databinding.ActivityWeatherBinding
import com.veldato.zhxnr.vm.WeatherViewModel
import app.utils.formatDate
import app.utils.getDateDaysAgo
import java.util.Date

class WeatherActivity : GYBaseCommVMActivity<ActivityWeatherBinding, WeatherViewModel>() {

    override fun isTransparentStatusBar() = true

    override fun setupViews() {
        viewModel.weatherData.observe(this) {
            bindWeather(it)
        }
    }

    override fun isInitialRefreshing() = true

    override fun reloadData() {
        // Reload is a separate action from the Refresh that loadData sends.
        viewModel.handleIntent(StagingAction.Reload)
    }

    override fun loadData() {
        // A missing extra gives city id 0.
        viewModel.setCityId(intent.getLongExtra("baseId", 0L))
        viewModel.handleIntent(StagingAction.Refresh)

    }

    /**
     * Both adapters stay null until initData builds them. While they are null, the safe calls in
     * bindWeather and updateTodayDetails do nothing.
     */
    private var dailyAdapter: BaseQuickAdapter<NearDayWeatherBean, BaseViewHolder>? = null
    private var todayDetailAdapter: BaseQuickAdapter<WeatherItem, BaseViewHolder>? = null


    private fun setupDailyRecycler() {
        dailyAdapter =
            object : BaseQuickAdapter<NearDayWeatherBean, BaseViewHolder>(R.layout.item_weather_7_day) {
                override fun convert(holder: BaseViewHolder, item: NearDayWeatherBean) {
                    // Every bind starts collapsed, with the arrow at -90°, the sun details
                    // hidden and the toggle unselected.
                    holder.getView<View>(R.id.weather_arrow).rotation = -90f
                    holder.setGone(R.id.sun_detail_layout, true)
                    holder.getView<View>(R.id.show_sun_detail_view_container).isSelected = false
                    // Only the first row's toggle is drawn at 30% opacity.
                    if (holder.adapterPosition == 0) {
                        holder.getView<View>(R.id.show_sun_detail_view_container).alpha = 0.3f
                    }
                    // The "today" and "yesterday" labels come from comparing fxDateStr with the
                    // formatted current date and the date one day back, so both sides must use the
                    // same format.
                    val date = item.fxDateStr.run {
                        if (this == Date().formatDate()) {
                            "今天";
                        } else if (this == getDateDaysAgo(1).formatDate()) {
                            "昨天";
                        } else {
                            // When the string has no "-", indexOf returns -1 and the start becomes
                            // 0, so the whole string is kept; "A-B-C" becomes "B-C". A null date
                            // shows "--".
                            try {
                                // Show only the part after the first "-"
                                this?.let { it.subSequence(it.indexOf("-") + 1, it.length) } ?: "--"
                            } catch (e: Exception) {
                                "--"
                            }
                        }
                    }
                    holder.setText(R.id.create_time_text, date)
                    try {

                        // The icon is read from assets using the iconDay code plus ".png", and use
                        // closes the stream. Any failure is only logged, and the previous image
                        // stays in place.
                        val openAssetManager =
                            this@WeatherActivity.assets.open("${item.iconDay}.png")
                        val createFromStream =
                            openAssetManager.use { Drawable.createFromStream(it, null) }
                        holder.getView<ImageView>(R.id.icon_img).setImageDrawable(createFromStream)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    holder.setText(R.id.temperature_text, "${item.tempMin}°C~${item.tempMax}°C")
                    holder.setText(R.id.wind_text, "${item.windDirDay} ${item.windScaleDay}级")
                    holder.setText(R.id.humidity_text, "${item.humidity}%")
                    holder.setText(R.id.uv_text, "${item.uvIndex}级")
                    holder.setText(R.id.date_text, "${item.textDay}")
                    holder.setText(R.id.sunrise_text, "日出时间 ${item.sunrise}")
                    holder.setText(R.id.sunset_text, "日落时间 ${item.sunset}")

                    // The listener is set again on every bind, so each recycled row toggles its
                    // own holder's views. The selected state flips the arrow between 90 and -90
                    // degrees and shows or hides the sun details.
                    holder.getView<View>(R.id.show_sun_detail_view_container)
                        .setOnClickListener { view ->
                            view.isSelected = !view.isSelected
                            if (view.isSelected) {
                                holder.getView<View>(R.id.weather_arrow).rotation = 90f
                                holder.setGone(R.id.sun_detail_layout, false)
                            } else {
                                holder.getView<View>(R.id.weather_arrow).rotation = -90f
                                holder.setGone(R.id.sun_detail_layout, true)
                            }
                        }
                }

            }
        mViewBinding.forecastList.layoutManager = LinearLayoutManager(this)
        mViewBinding.forecastList.adapter = dailyAdapter
    }

    /**
     * Each index writes the value for the cell at that position: 0 wind, 1 feels-like, 2
     * precipitation, 3 humidity, 4 pressure, 5 visibility. notifyDataSetChanged then redraws the
     * whole grid.
     */
    private fun updateTodayDetails(today: TodayWeatherBean) {
        todayDetailAdapter?.apply {
            data.forEachIndexed { index, item ->
                when (index) {
                    0 -> item.value = "${today.windDir} ${today.windScale}级"
                    1 -> item.value = "${today.feelsLike}°"
                    2 -> item.value = "${today.precip}mm"
                    3 -> item.value = "${today.humidity}%"
                    4 -> item.value = "${today.pressure}Pa"
                    5 -> item.value = "${today.vis}KM"
                }
            }
            notifyDataSetChanged()
        }
    }

    private fun setupTodayWeatherRecycler() {
        todayDetailAdapter = object : BaseQuickAdapter<WeatherItem, BaseViewHolder>(
            R.layout.item_weather_today_detail,
            mutableListOf(
                WeatherItem.WindDirectionItem,
                WeatherItem.FeelsLikeItem,
                WeatherItem.PrecipitationItem,
                WeatherItem.HumidityItem,
                WeatherItem.PressureItem,
                WeatherItem.VisibilityItem
            )
        ) {
            override fun convert(holder: BaseViewHolder, item: WeatherItem) {
                holder.setImageResource(R.id.icon_img, item.iconRes)
                holder.setText(R.id.value_text, item.value)
                holder.setText(R.id.type_text, item.title)
            }
        }
        // Three columns lay the six cells out as two rows.
        mViewBinding.hourlyList.layoutManager = GridLayoutManager(this, 3)
        mViewBinding.hourlyList.adapter = todayDetailAdapter
    }

    /**
     * Each subclass is a singleton object. A value written to it stays on that object after this
     * activity is gone and is shared with any later instance.
     */
    abstract class WeatherItem(
        val iconRes: Int,
        var value: String?,
        val title: String
    ) {

        object WindDirectionItem : WeatherItem(R.drawable.ic_blue_windsock, null, "风向")

        object FeelsLikeItem : WeatherItem(R.drawable.ic_blue_thermo, null, "体感温度")

        object PrecipitationItem : WeatherItem(R.drawable.ic_blue_water, null, "降雨量")

        object HumidityItem : WeatherItem(R.drawable.ic_blue_sea, null, "相对湿度")

        object PressureItem : WeatherItem(R.drawable.ic_blue_smoke, null, "大气压")

        object VisibilityItem : WeatherItem(R.drawable.ic_blue_eye, null, "可见度")

    }

    companion object {

    }

    /**
     * When today is null, the temperature shows "--", the other header fields are built from null
     * parts, and the detail grid is left unchanged. The forecast list is replaced with
     * nearlySevenDays in every case.
     */
    private fun bindWeather(weather: WeatherDetailBean) {

        val today = weather.today


        mViewBinding.tvTemperature.text = "${today?.temp ?: "--"}"
        mViewBinding.tvWind.text = "${today?.text} ${today?.windDir}${today?.windScale}级"
        mViewBinding.tvCity.text = weather.cityName ?: "--"
        mViewBinding.tvHumidity.text = "湿度 ${today?.humidity}%"
        mViewBinding.tvPressure.text = "大气压 ${today?.pressure}Pa"
        today?.let { updateTodayDetails(it) }
        dailyAdapter?.setList(weather.nearlySevenDays)
    }

    override fun isToolbarEnabled() = true

    override fun initData() {
        val divider = mViewBinding.divider
        val layoutParams = divider.layoutParams
        // The divider spacer takes the status bar height, so the content starts below the
        // transparent status bar.
        layoutParams.height = getStatusBarHeight(this)
        divider.layoutParams = layoutParams
        // Example: if dp2px(79) returns 237 and the status bar is 72 px, the toolbar turns white
        // once scrollY exceeds 165.
        val threshold =
            dp2px(79) - getStatusBarHeight(this)

        // Switch the toolbar to a white background once the header has scrolled past
        var isWhiteToolBar = false
        mViewBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > threshold) {
                // The flag stops the colors and title from being set again on every scroll event.
                // They change only when scrollY crosses the threshold.
                if (!isWhiteToolBar) {
                    mViewBinding.divider.setBackgroundColor(Color.WHITE)
                    mViewBinding.toolbar.setBackgroundColor(Color.WHITE)
                    mViewBinding.toolbar.setToolbarTitle("天气")

                    isWhiteToolBar = true
                }
            } else {
                if (isWhiteToolBar) {
                    mViewBinding.divider.setBackgroundColor(Color.TRANSPARENT)
                    mViewBinding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                    mViewBinding.toolbar.setToolbarTitle("")
                    isWhiteToolBar = false
                }
            }
        })
        setupDailyRecycler()
        setupTodayWeatherRecycler()
    }


}
