// Stand-in for the woong calendar's CalendarListener.
package com.woong.calendar.listener;

import java.util.Date;

public interface CalendarListener {
    void onDateSelected(Date date);
}
