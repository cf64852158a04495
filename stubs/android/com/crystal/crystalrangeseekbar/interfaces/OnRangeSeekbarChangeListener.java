// Stand-in for com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener (crystalrangeseekbar,
// served only by JitPack): told the selected minimum and maximum whenever they change.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
