// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView's wheel): the text an option shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
