// Stand-in for OnRangeSeekbarChangeListener of CrystalRangeSeekbar (com.crystal), which no registry
// here serves.
package com.crystal.crystalrangeseekbar.interfaces;

/**
 * Told the selected range while the user drags a thumb.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
