// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView): a wheel for each field of the type, within the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Only the year wheel follows the start and end dates in this stub; the month, day, hour, minute
 * and second wheels always keep their full spans, and a choice outside the range is pulled to the
 * nearer end only on confirm. The library narrows those wheels at the ends of the range.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar initial = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        clamp(initial);
        int[] min = {options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900, 1, 1, 0, 0, 0};
        int[] max = {options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                final String label = options.labels[i] == null ? "" : options.labels[i];
                NumberPicker wheel = addWheel();
                wheel.setMinValue(min[i]);
                wheel.setMaxValue(max[i]);
                wheel.setValue(initial.get(FIELDS[i]) + (i == 1 ? 1 : 0));
                wheel.setFormatter(value -> (value < 10 ? "0" : "") + value + label);
                pickers[i] = wheel;
            }
        }
        NumberPicker.OnValueChangeListener days = (picker, oldVal, newVal) -> limitDays();
        if (pickers[0] != null) {
            pickers[0].setOnValueChangedListener(days);
        }
        if (pickers[1] != null) {
            pickers[1].setOnValueChangedListener(days);
        }
        limitDays();
    }

    /** The day wheel ends at the last day of the chosen month. */
    private void limitDays() {
        if (pickers[2] != null) {
            pickers[2].setMaxValue(chosen().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar chosen() {
        Calendar c = (Calendar) initial.clone();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (pickers[i] != null && i != 2) {
                c.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = pickers[2] != null ? pickers[2].getValue() : initial.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void clamp(Calendar c) {
        if (options.startDate != null && c.before(options.startDate)) {
            c.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && c.after(options.endDate)) {
            c.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    @Override
    protected void returnData(View clickView) {
        Calendar c = chosen();
        clamp(c);
        options.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }
}
