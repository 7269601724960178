/*
 * Holds one ordered array of attribute resource ids for styled-attribute lookups.
 */
package ui.attrs;

public abstract class StyleableIds {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130969027, 2130969028, 2130969029, 2130969030,
            2130969031, 2130969181, 2130969468, 2130969525, 2130969531};
}
