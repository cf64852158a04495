// Stand-in for com.github.mikephil.charting.components.Description (MPAndroidChart, served only by
// JitPack): the text in a chart's lower right corner, the library's placeholder unless it is switched off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
