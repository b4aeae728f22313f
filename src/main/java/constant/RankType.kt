package constant

/**
 * The rank boards: [rankName] titles a board, [valueName] heads its value column.
 */
enum class RankType(val rankName: String, val valueName: String) {
    SALARY("工资榜", "工资(元)"),
    WORK_TIME("工时榜", "工时(天)"),
    WORK_STAR("工作之星榜", "工作量"),
    QUALITY_STAR("质量之星榜", "合格率(%)"),
    EFFICIENCY_STAR("工效之星榜", "日均工作量")
}
