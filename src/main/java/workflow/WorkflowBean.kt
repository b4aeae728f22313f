package workflow

import com.veldato.zhldl.base.ui.dialog.PickItem

/**
 * A node of the workflow tree, as the three-level picker shows it; a null id stands for "全部".
 */
data class WorkflowBean(
    override val id: Long? = null,
    override val name: String? = null,
    val children: MutableList<WorkflowBean>? = null,
) : PickItem {
    override fun children(): List<PickItem>? = children
}
