package constant

/**
 * The time ranges of the rank boards, [typeName] being the tab label; the dates of each are
 * computed by app.utils.DateUtils.
 */
enum class RankTimeFilterType(val typeName: String) {
    LAST_DAY("昨日"),
    LAST_WEEK("上周"),
    NOW_WEEK("本周"),
    LAST_MONTH("上月"),
    NOW_MONTH("本月")
}
