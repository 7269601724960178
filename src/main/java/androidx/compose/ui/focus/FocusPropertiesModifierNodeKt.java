/*
 * For each branch below a node, finds the first modifier node whose own kind set carries a given
 * bit and calls FocusTargetNodeKt.invalidateFocusTarget when it, or a matching delegate reached
 * through DelegatingNode chains, is a FocusTargetNode. A work vector of pending nodes drives the
 * search across modifier chains and layout-node children. A second vector is made only when a
 * delegating node has several matching delegates. An unattached starting node reaches
 * throwIllegalStateException instead.
 */
package androidx.compose.ui.focus;

import androidx.compose.foundation.lazy.layout.i_2;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeKind;

public final class FocusPropertiesModifierNodeKt {
    // Invalidates the nearest focus targets found below this node.
    public static final void invalidateFocusProperties(FocusPropertiesModifierNode focusPropertiesModifierNode) {
        // Kind bit tested against each node's kind sets.
        int focusTargetKind = NodeKind.constructor_impl(1024);
        if (focusPropertiesModifierNode.getNode().isAttached()) {
            MutableVector mutableVector = new MutableVector(new Modifier.Node[16], 0);
            // Begin with the next node in this node's own chain, or with its layout-node children
            // when it has none.
            Modifier.Node child = focusPropertiesModifierNode.getNode().getChild$ui_release();
            if (child == null) {
                DelegatableNodeKt.addLayoutNodeChildren(mutableVector, focusPropertiesModifierNode.getNode(), false);
            } else {
                mutableVector.add(child);
            }
            while (mutableVector.getSize() != 0) {
                Modifier.Node node = (Modifier.Node) i_2.k(mutableVector, 1);
                // The aggregate lacks the bit: skip this chain and queue its layout-node children.
                if ((node.getAggregateChildKindSet$ui_release() & focusTargetKind) == 0) {
                    DelegatableNodeKt.addLayoutNodeChildren(mutableVector, node, false);
                } else {
                    // Otherwise handle only the first node in the chain whose own kind set has the
                    // bit; the break below then leaves, queuing nothing beneath it.
                    for (Modifier.Node node2 = node; node2 != null; node2 = node2.getChild$ui_release()) {
                        if ((node2.getKindSet$ui_release() & focusTargetKind) != 0) {
                            MutableVector mutableVector2 = null;
                            while (node2 != null) {
                                if (node2 instanceof FocusTargetNode) {
                                    FocusTargetNodeKt.invalidateFocusTarget((FocusTargetNode) node2);
                                } else if ((node2.getKindSet$ui_release() & focusTargetKind) != 0 && (node2 instanceof DelegatingNode)) {
                                    Modifier.Node delegate = ((DelegatingNode) node2).getDelegate$ui_release();
                                    // The first matching delegate becomes node2; from the second
                                    // match on, all matches go into mutableVector2. E.g. delegates
                                    // A, B, C with A and C matching: node2 is A, then C moves A
                                    // and C into the vector and clears node2.
                                    int i = 0;
                                    while (delegate != null) {
                                        if ((delegate.getKindSet$ui_release() & focusTargetKind) != 0) {
                                            i++;
                                            if (i == 1) {
                                                node2 = delegate;
                                            } else {
                                                if (mutableVector2 == null) {
                                                    mutableVector2 = new MutableVector(new Modifier.Node[16], 0);
                                                }
                                                if (node2 != null) {
                                                    mutableVector2.add(node2);
                                                    node2 = null;
                                                }
                                                mutableVector2.add(delegate);
                                            }
                                        }
                                        delegate = delegate.getChild$ui_release();
                                    }
                                    // With one match, loop again on that delegate, so nested
                                    // delegating nodes are unwrapped the same way.
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                                // Otherwise, and after a FocusTargetNode or a non-matching node,
                                // the next node comes from mutableVector2, which is still null if
                                // it was never needed.
                                node2 = DelegatableNodeKt.pop(mutableVector2);
                            }
                            break;
                        }
                    }
                }
            }
            return;
        }
        InlineClassHelperKt.throwIllegalStateException("visitChildren called on an unattached node");
    }
}
