/*
 * Extracts the states of nested movable content from a slot table. References whose anchors the
 * table owns are sorted by position, and then a single writer walks forward to each one, storing
 * the extracted state under that reference. Two private SlotWriter helpers close finished groups
 * and open each target's parent. Because the writer only moves forward, they rely on the anchors
 * being visited in ascending index order.
 */
package androidx.compose.runtime

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.ScatterMap
import androidx.collection.emptyScatterMap
import androidx.compose.runtime.collection.sortedBy

@InternalComposeApi
internal class MovableContentState(internal val slotTable: SlotTable) {
  internal fun extractNestedStates(
    applier: Applier<*>,
    anchors: ObjectList<MovableContentStateReference>
  ): ScatterMap<Any?, Any?> {
    // Only references whose anchors belong to this slot table can be extracted.
    val resolvableAnchors =
      anchors.takeIf { references ->
        var allOwned = true
        // On the fast path, when every anchor is owned, the original list is kept uncopied.
        // Otherwise takeIf yields null and the filtered copy below is used instead.
        repeat(references.size) { index ->
          if (!slotTable.ownsAnchor(references[index].anchor)) allOwned = false
        }
        allOwned
      }
        ?: run {
          val filtered = MutableObjectList<MovableContentStateReference>()
          repeat(anchors.size) { index ->
            val reference = anchors[index]
            if (slotTable.ownsAnchor(reference.anchor)) {
              filtered.add(reference)
            }
          }
          filtered
        }
    val sortedAnchors = resolvableAnchors.sortedBy { slotTable.anchorIndex(it.anchor) }

    // When nothing is resolvable, no writer is opened and an empty map is returned.
    if (sortedAnchors.isEmpty()) return emptyScatterMap()

    val states = MutableScatterMap<Any?, Any?>()
    val writer = slotTable.openWriter()

    try {
      sortedAnchors.forEach {
        val index = writer.anchorIndex(it.anchor)
        val parent = writer.parent(index)
        writer.closeToGroupContaining(parent)
        writer.openParent(parent)
        writer.advanceBy(index - writer.currentGroup)
        states[it] = extractMovableContentAtCurrent(it.composition, it, writer, applier)
      }
      // Int.MAX_VALUE is at least every group end, so this ends every open group until the writer
      // is back at the root.
      writer.closeToGroupContaining(Int.MAX_VALUE)
    } catch (e: Throwable) {
      writer.close(false)
      throw e
    }
    writer.close(true)
    return states
  }

  private fun SlotWriter.closeToGroupContaining(group: Int) {
    // Ends groups from the innermost outward while the current group ends at or before `group`,
    // meaning it cannot contain it. The loop stops at the root, where parent is negative.
    while (parent >= 0 && currentGroupEnd <= group) {
      skipToGroupEnd()
      endGroup()
    }
  }

  private fun SlotWriter.openParent(group: Int) {
    closeToGroupContaining(group)
    // The loop enters groups that contain the target (target below nextGroup) and skips groups
    // that end before it. It stops on the target, and the target itself is then opened.
    while (currentGroup != group && !isGroupEnd) {
      if (group < nextGroup) {
        startGroup()
      } else {
        skipGroup()
      }
    }
    if (!(currentGroup == group)) composeImmediateRuntimeError("Unexpected slot table structure")
    startGroup()
  }
}
