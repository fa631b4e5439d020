// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): up to three linked wheels of options.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Draws the wheels as Android NumberPickers rather than the library's WheelView, and offers only
 * linked setPicker, not the library's setNPicker or setSelectOptions.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker[] pickers = new NumberPicker[3];
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /** Level 2 and 3 hold the options of each choice above them, by index; either may be null. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheels.removeAllViews();
        Object[] levels = {items1, items2, items3};
        for (int i = 0; i < 3; i++) {
            pickers[i] = levels[i] == null ? null : addWheel();
            if (pickers[i] != null) {
                final int level = i;
                pickers[i].setOnValueChangedListener((picker, oldVal, newVal) -> fill(level + 1));
            }
        }
        fill(0);
    }

    /** Refills the wheels from this level down, each from the choice above it. */
    private void fill(int level) {
        for (int i = level; i < 3; i++) {
            if (pickers[i] == null) {
                continue;
            }
            List<?> list = null;
            int i1 = value(0);
            if (i == 0) {
                list = items1;
            } else if (i == 1 && i1 < items2.size()) {
                list = items2.get(i1);
            } else if (i == 2 && i1 < items3.size() && value(1) < items3.get(i1).size()) {
                list = items3.get(i1).get(value(1));
            }
            int size = list == null ? 0 : list.size();
            String[] names = new String[Math.max(size, 1)];
            names[0] = "";
            for (int k = 0; k < size; k++) {
                Object item = list.get(k);
                names[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
            }
            pickers[i].setDisplayedValues(null);
            pickers[i].setMinValue(0);
            pickers[i].setMaxValue(names.length - 1);
            pickers[i].setDisplayedValues(names);
            pickers[i].setValue(0);
        }
    }

    private int value(int level) {
        return pickers[level] == null ? 0 : pickers[level].getValue();
    }

    /**
     * The library checks the listener for null first; this stub does not, and stays silent when
     * the first list is empty.
     */
    @Override
    protected void returnData(View clickView) {
        if (items1 != null && !items1.isEmpty()) {
            options.optionsSelectListener.onOptionsSelect(value(0), value(1), value(2), clickView);
        }
    }
}
