// Stand-in for IPickerViewData of Android-PickerView (com.contrarywind), which no registry here serves.
package com.contrarywind.interfaces;

/**
 * An option item that gives the text a picker wheel shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
