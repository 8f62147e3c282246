/*
 * Models a div in a tree of mask nodes that holds child nodes and styles itself as a clipping flex
 * container. toJsonArray turns each child into its JSON object. buildStyle adds the display and
 * overflow declarations after the inherited style.
 */
package sdk.pendo.io.style

import org.json.JSONArray

open class DivElement(
    posX: Int,
    posY: Int,
    elementName: String
) : MaskNode(
    posX,
    posY,
    elementName,
    "div"
) {
    private var children: MutableList<MaskNode>? = null
    private var display: Display2? = Display2(
        Display2.DisplayValue.FLEX
    )
    private var overflow: Overflow? = Overflow(
        Overflow.OverflowValue.HIDDEN
    )

    /**
     * The list is created on the first add, so a childless div keeps it null, and toJsonArray then
     * returns an empty array.
     */
    fun addChild(child: MaskNode) {
        (children ?: mutableListOf<MaskNode>().also { children = it }).add(child)
    }

    override fun toJsonArray(): JSONArray =
        JSONArray().apply {
            children?.forEach {
                put(it.toJsonObject())
            }
        }

    override fun buildStyle(): StringBuilder {
        // The inherited style comes first, so with the defaults the result ends in "display: flex;
        // overflow: hidden; ".
        val style = StringBuilder().append(super.buildStyle())
        display?.let {
            style.append(it.toCss())
        }
        overflow?.let {
            style.append(it.toCss())
        }
        return style
    }
}
