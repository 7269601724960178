/*
 * Wraps a list and an int kind in a Function1. All of its branches behave the same, so kind has no
 * effect on the outcome. Callers always get null back, and any effect comes only from the list's
 * get.
 */
package app.chat;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemAccessor implements Function1 {
    public final int kind;
    public final List items;

    public ListItemAccessor(List list, int kind) {
        this.kind = kind;
        this.items = list;
    }

    // Reads the item at the given index; the result itself is not used.
    @Override
    public final Object invoke(Object object) {
        // Cases 0 through 6 and the default are identical. A non-Number argument fails the cast,
        // and a null one throws on unboxing. An index outside 0 to size minus one makes get throw
        // IndexOutOfBoundsException under the List contract.
        switch (this.kind) {
            case 0: {
                int index = ((Number) object).intValue();
                this.items.get(index);
                return null;
            }
            case 1: {
                int index = ((Number) object).intValue();
                this.items.get(index);
                return null;
            }
            case 2: {
                int index = ((Number) object).intValue();
                this.items.get(index);
                return null;
            }
            case 3: {
                int index = ((Number) object).intValue();
                this.items.get(index);
                return null;
            }
            case 4:
                this.items.get(((Number) object).intValue());
                return null;
            case 5: {
                int index = ((Number) object).intValue();
                this.items.get(index);
                return null;
            }
            case 6: {
                int index = ((Number) object).intValue();
                this.items.get(index);
                return null;
            }
            default: {
                int index = ((Number) object).intValue();
                this.items.get(index);
                return null;
            }
        }
    }
}
